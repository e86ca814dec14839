/*
 * Holds one processor of a terminal: its number, type, serial and part numbers, and the software
 * installed on it. It is a plain bean with no checks in the setters. toString renders the fields
 * and then each software entry as multi-line text for display or logging.
 */
package com.alnolix.dms.businessobjects;

import java.io.Serializable;
import java.util.List;

public class TerminalProcessor implements Serializable {
	public static final int MAIN_PROCESSOR = 0;

	private String terminalProcessorId;
	private int processorNumber;
	private String processorType;
	private String serialNumber;
	private String partNumber;

	private List<TerminalSoftware> terminalSoftwareList;

	public String getTerminalProcessorId() {
		return terminalProcessorId;
	}

	public void setTerminalProcessorId(String terminalProcessorId) {
		this.terminalProcessorId = terminalProcessorId;
	}

	public int getProcessorNumber() {
		return processorNumber;
	}

	public void setProcessorNumber(int processorNumber) {
		this.processorNumber = processorNumber;
	}

	public String getProcessorType() {
		return processorType;
	}

	public void setProcessorType(String processorType) {
		this.processorType = processorType;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public List<TerminalSoftware> getTerminalSoftwareList() {
		return terminalSoftwareList;
	}

	public void setTerminalSoftwareList(List<TerminalSoftware> terminalSoftwareList) {
		this.terminalSoftwareList = terminalSoftwareList;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		// The "ID" line shows processorNumber; terminalProcessorId is never printed.
		sb.append("ID   = " + processorNumber);
		sb.append("\nType = " + processorType);
		sb.append("\nSN   = " + serialNumber);
		sb.append("\nPN   = " + partNumber);

		// A null list prints a notice, while an empty list prints nothing after the PN line.
		if (terminalSoftwareList == null) {
			sb.append("\nNo software attached to processor");
		}
		else {
			TerminalSoftware ts;

			for (int i = 0; i < terminalSoftwareList.size(); i++) {
				ts = terminalSoftwareList.get(i);
				// Counts from 1, so the first of two entries reads "SW 1 of 2", followed by that
				// software's own multi-line toString.
				sb.append("\nSW " + (i+1) + " of " + terminalSoftwareList.size());
				sb.append("\n" + ts);
			}
		}

		return sb.toString();
	}
}
