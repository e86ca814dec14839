/*
 * Records one software item on a processor: its name, version and a short status code. A new
 * instance starts with status 0, which equals STATUS_OK. toString gives a three-line summary that
 * TerminalProcessor embeds in its own text.
 */
package com.alnolix.dms.businessobjects;

import java.io.Serializable;

public class TerminalSoftware implements Serializable {
	public final static short STATUS_OK = 0;
	public final static short STATUS_NOK = 1;

	private String terminalSoftwareId;
	private String terminalProcessorId;
	private String softwareName;
	private String softwareVersion;
	/**
	 * Compared against STATUS_OK and STATUS_NOK, but the setter accepts any short value without
	 * checking it.
	 */
	private short softwareStatus;

	public String getTerminalSoftwareId() {
		return terminalSoftwareId;
	}

	public void setTerminalSoftwareId(String terminalSoftwareId) {
		this.terminalSoftwareId = terminalSoftwareId;
	}

	public String getTerminalProcessorId() {
		return terminalProcessorId;
	}

	public void setTerminalProcessorId(String terminalProcessorId) {
		this.terminalProcessorId = terminalProcessorId;
	}

	public String getSoftwareName() {
		return softwareName;
	}

	public void setSoftwareName(String softwareName) {
		this.softwareName = softwareName;
	}

	public String getSoftwareVersion() {
		return softwareVersion;
	}

	public void setSoftwareVersion(String softwareVersion) {
		this.softwareVersion = softwareVersion;
	}

	public short getSoftwareStatus() {
		return softwareStatus;
	}

	public void setSoftwareStatus(short softwareStatus) {
		this.softwareStatus = softwareStatus;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("Name    = " + softwareName);
		sb.append("\nVersion = " + softwareVersion);
		// The status prints as its raw number, for example 1 for STATUS_NOK, not as a constant
		// name.
		sb.append("\nStatus  = " + softwareStatus);
		return sb.toString();
	}
}
