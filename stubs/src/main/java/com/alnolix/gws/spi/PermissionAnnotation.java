// Stand-in for the GWS service framework's permission annotation, which no registry serves.
package com.alnolix.gws.spi;

/**
 * Names the permission class that guards a service.
 */
public @interface PermissionAnnotation {
	String classname();
}
