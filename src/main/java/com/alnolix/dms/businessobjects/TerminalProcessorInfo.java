/*
 * Pairs a terminal id with a list of processors. It is a serializable holder whose setters store
 * values as given, so the list may be null or empty.
 */
package com.alnolix.dms.businessobjects;

import java.io.Serializable;
import java.util.List;

public class TerminalProcessorInfo implements Serializable {
	private String terminalId;
	private List<TerminalProcessor> terminalProcessorList;

	public String getTerminalId() {
		return terminalId;
	}

	public void setTerminalId(String terminalId) {
		this.terminalId = terminalId;
	}

	public List<TerminalProcessor> getTerminalProcessorList() {
		return terminalProcessorList;
	}

	public void setTerminalProcessorList(List<TerminalProcessor> terminalProcessorList) {
		this.terminalProcessorList = terminalProcessorList;
	}
}
