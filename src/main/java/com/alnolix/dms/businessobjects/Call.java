package com.alnolix.dms.businessobjects;

import com.alnolix.gws.spi.audit.Auditable;

import java.io.Serializable;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

/**
 * Represents a call information.
 * 
 */
public class Call implements Serializable, Comparable<Call>, Auditable {
	/**
	 * Summary separator.
	 */
	public static final char SUMMARY_SEPARATOR = ';';

	/**
	 * Status success.
	 */
	public static final int STATUS_SUCCESS = 0;

	/**
	 * Status failure.
	 */
	public static final int STATUS_FAILURE = 1;
	
	/**
	 * Direction outgoing.
	 */
	public static final int DIRECTION_OUTGOING = 0;
	
	/**
	 * Direction incoming.
	 */
	public static final int DIRECTION_INCOMING = 1;
	
	/**
	 * Direction unknown.
	 */
	public static final int DIRECTION_UNKNOWN = 2;
	
	/**
	 * Status disconnected.
	 */
	public static final int STATUS_DISCONNECTED = 2;

	/**
	 * Status rejected.
	 */
	public static final int STATUS_REJECTED = 3;

	/**
	 * The unique identifier.
	 */
	private String callID;

	/**
	 * The start date
	 */
	private Calendar startDate;

	/**
	 * The end date
	 */
	private Calendar endDate;

	/**
	 * The terminal identifier.
	 */
	private String terminalID;

	/**
	 * The application status.
	 */
	private String application;

	/**
	 * The connector status.
	 */
	private String connector;

	/**
	 * The call direction.
	 */
	private int direction;

	/**
	 * The configuration status.
	 */
	private String configuration;

	/**
	 * The messages status.
	 */
	private String messages;

	/**
	 * The status.
	 */
	private int status;

	/**
	 * The terminal.
	 */
	private Terminal terminal;

	/**
	 * The list of call tasks.
	 */
	private List<CallTask> callTasks;

	/**
	 * Constructor without parameters
	 */
	public Call() {
		super();
	}

	/**
	 * Constructor with parameters
	 */
	public Call(
		String callID,
		Calendar startDate,
		Calendar endDate,
		String terminalID,
		String application,
		String connector,
		int direction,
		String configuration,
		int status,
		String messages,
		Terminal terminal,
		List<CallTask> callTasks) {
		// The Calendar objects and the callTasks list are stored by reference, not copied. Note
		// that status comes before messages in the parameter list.
		this.callID = callID;
		this.startDate = startDate;
		this.endDate = endDate;
		this.terminalID = terminalID;
		this.application = application;
		this.connector = connector;
		this.direction = direction;
		this.configuration = configuration;
		this.status = status;
		this.messages = messages;
		this.terminal = terminal;
		this.callTasks = callTasks;
	}

	/**
	 * Getter for call ID.
	 * 
	 * @return Call ID
	 */
	public String getCallID() {
		return callID;
	}

	/**
	 * Setter for call ID.
	 * 
	 * @param callID
	 *            Call ID.
	 */
	public void setCallID(String callID) {
		this.callID = callID;
	}

	/**
	 * Getter for call start date
	 * 
	 * @return Call start date.
	 */
	public Calendar getStartDate() {
		return startDate;
	}

	/**
	 * Setter for call start date
	 * 
	 * @param startDate
	 *            Call start date.
	 */
	public void setStartDate(Calendar startDate) {
		this.startDate = startDate;
	}

	/**
	 * Getter for call end date
	 * 
	 * @return Call end date.
	 */
	public Calendar getEndDate() {
		return this.endDate;
	}

	/**
	 * Setter for call end date
	 * 
	 * @param endDate
	 *            Call end date.
	 */
	public void setEndDate(Calendar endDate) {
		this.endDate = endDate;
	}

	/**
	 * Getter for terminal ID
	 * 
	 * @return Terminal ID
	 */
	public String getTerminalID() {
		return terminalID;
	}

	/**
	 * Setter for terminal ID
	 * 
	 * @param terminalID
	 *            Terminal ID.
	 */
	public void setTerminalID(String terminalID) {
		this.terminalID = terminalID;
	}

	/**
	 * Getter for application status.
	 * 
	 * @return the application status.
	 */
	public String getApplication() {
		return application;
	}

	/**
	 * Setter for application status.
	 * 
	 * @param application
	 *            the application status.
	 */
	public void setApplication(String application) {
		this.application = application;
	}

	/**
	 * Getter for connector status.
	 * 
	 * @return the connector status.
	 */
	public String getConnector() {
		return connector;
	}

	/**
	 * Setter for the connector status.
	 * 
	 * @param connector
	 *            the connector status.
	 */
	public void setConnector(String connector) {
		this.connector = connector;
	}

	/**
	 * Getter for call direction.
	 * 
	 * @return the call direction.
	 */
	public int getDirection() {
		return direction;
	}

	/**
	 * Setter for the call direction.
	 * 
	 * @param direction
	 *            the call direction.
	 */
	public void setDirection(int direction) {
		this.direction = direction;
	}

	/**
	 * Getter for the configuration status.
	 * 
	 * @return the configuration status.
	 */
	public String getConfiguration() {
		return configuration;
	}

	/**
	 * Setter for the configuration status.
	 * 
	 * @param configuration
	 *            the configuration status.
	 */
	public void setConfiguration(String configuration) {
		this.configuration = configuration;
	}

	/**
	 * Getter for the messages status.
	 * @return messages status.
	 */
	public String getMessages() {
		return messages;
	}

	public void setMessages(String messages) {
		this.messages = messages;
	}

	/**
	 * Getter for the call status.
	 * 
	 * @return status the call status.
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * Setter of the call status.
	 * 
	 * @param status
	 *            the call status.
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * Getter for the call tasks.
	 * 
	 * @return the call tasks.
	 */
	public List<CallTask> getCallTasks() {
		return callTasks;
	}

	/**
	 * Setter for call tasks.
	 * 
	 * @param callTasks
	 *            the call tasks.
	 */
	public void setCallTasks(List<CallTask> callTasks) {
		this.callTasks = callTasks;
	}

	/**
	 * Adds a call task.
	 * 
	 * @param callTask
	 *            the call task.
	 */
	public void addCallTask(CallTask callTask) {
		// The list is created only when none was set. A list given to the constructor or setter is
		// appended to directly, so its owner sees the added task.
		if (callTasks == null) {
			callTasks = new LinkedList<CallTask>();
		}
		callTasks.add(callTask);
	}

	/**
	 * Getter for the terminal.
	 * 
	 * @return the terminal.
	 */
	public Terminal getTerminal() {
		return terminal;
	}

	/**
	 * Setter for the terminal.
	 * 
	 * @param terminal
	 *            the terminal.
	 */
	public void setTerminal(Terminal terminal) {
		this.terminal = terminal;
	}

	/**
	 * Builds a summary from call tasks.
	 * 
	 * @return summary.
	 */
	public String buildSummaryFromCallTasks() {
		// This stays null until a non-blank summary is found. The method then returns null, not an
		// empty string, when there are no tasks or every summary is null or blank.
		StringBuffer sb = null;

		if (callTasks != null) {
			// Entries must be non-null; a null task throws NullPointerException at getSummary.
			for (int i = 0; i < callTasks.size(); i++) {
				CallTask ct = callTasks.get(i);
				// The blank check trims, but the summary is appended untrimmed. Example: summaries
				// "A", " ", null and "B" give "A;B".
				if ((ct.getSummary() != null) && (ct.getSummary().trim().length() > 0)) {
					if (sb == null) {
						sb = new StringBuffer(ct.getSummary());
					} else {
						// The char separator is appended as text because the right operand is a
						// String.
						sb.append(SUMMARY_SEPARATOR + ct.getSummary());
					}
				}
			}
		}
		return (sb == null) ? null : sb.toString();
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Dates are printed with Calendar.toString, not formatted.
		return "Call (ID = " + callID + "; Start Date = " + startDate + "; End Date = " + endDate + ")";
	}

	/* (non-Javadoc)
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(Call call2) {
		// manage null cases
		if (this.getTerminalID() == null && call2.getTerminalID() != null) {
			// A null terminal ID sorts before any non-null one. Two null IDs go on to the
			// start-date comparison.
			return -1;
		}
		if (this.getTerminalID() != null && call2.getTerminalID() == null) {
			return 1;
		}
		// if none is null: compare terminal IDs
		if (this.getTerminalID() != null && call2.getTerminalID() != null) {
			// Terminal IDs are compared ignoring case, so IDs differing only in case count as the
			// same terminal.
			int result = this.getTerminalID().compareToIgnoreCase(call2.getTerminalID());
			if (result != 0) {
				return result;
			}
		}

		// same terminal IDs: compare start dates
		// manage null cases
		if (this.getStartDate() == null && call2.getStartDate() == null) {
			// Two null start dates compare as equal, and a null start date sorts before a non-null
			// one.
			return 0;
		}
		if (this.getStartDate() == null && call2.getStartDate() != null) {
			return -1;
		}
		if (this.getStartDate() != null && call2.getStartDate() == null) {
			return 1;
		}

		// none is null => compare!
		long callMs = this.getStartDate().getTimeInMillis();
		long callMs2 = call2.getStartDate().getTimeInMillis();
		// Uses < and == rather than subtraction, because the difference of two millisecond values
		// can overflow an int result.
		if (callMs == callMs2) {
			return 0;
		} else if (callMs < callMs2) {
			return -1;
		} else {
			return 1;
		}
	}

	/** {@inheritDoc} */
	public String getAuditDetails() {
		String auditDetails = "";
		// The audit text is exactly toString, so changing toString changes the audit output.
		auditDetails += toString();
		return auditDetails;
	}

}
