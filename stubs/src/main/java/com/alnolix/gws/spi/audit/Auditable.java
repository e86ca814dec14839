// Stand-in for the GWS service framework's audit interface, which no registry serves.
package com.alnolix.gws.spi.audit;

/**
 * An object that can describe itself in an audit record.
 */
public interface Auditable {
	public String getAuditDetails();
}
