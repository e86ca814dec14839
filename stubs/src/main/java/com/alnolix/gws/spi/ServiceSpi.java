// Stand-in for the GWS service framework's service marker interface, which no registry serves.
package com.alnolix.gws.spi;

/**
 * Marks an interface as a service of the framework. The library calls no member of it.
 */
public interface ServiceSpi {
}
