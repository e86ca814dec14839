package com.alnolix.dms.businessobjects;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Represents a call task.
 * 
 */
public class CallTask implements Serializable, Comparable<CallTask> {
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
	 * Status disconnected.
	 */
	public static final int STATUS_DISCONNECTED = 2;
	
	/**
	 * Status rejected.
	 */
	public static final int STATUS_REJECTED = 3;
	
	/**
	 * Status any.
	 */
	public static final int STATUS_ANY = -1;
	
	/**
	 * The unique identifier.
	 */
	private String callTaskID;

	/**
	 * The call identifier.
	 */
	private String callID;
	
	/**
	 * The user name
	 */
	private String userName;

	/**
	 * The task identifier.
	 */
	private String taskID;

	/**
	 * The task order.
	 */
	private int taskOrder;

	/**
	 * The start date.
	 */
	private Calendar startDate;

	/**
	 * The end date.
	 */
	private Calendar endDate;

	/**
	 * The scenario.
	 */
	private String scenario;

	/**
	 * The summary.
	 */
	private String summary;

	/**
	 * The status.
	 */
	private int status;

	/**
	 * The list of call task commands.
	 */
	private Collection<CallTaskCommand> callTaskCommand;

	/**
	 * Constructor without any parameters.
	 */
	public CallTask() {
		super();
	}

	/**
	 * Constructor with parameters.
	 * 
	 * @param callTaskID
	 *            the call task ID.
	 * @param callID
	 *            the call ID.
	 * @param userName
	 *            the user name.
	 * @param taskID
	 *            the task ID.
	 * @param taskOrder
	 *            the task order.
	 * @param startDate
	 *            the start date.
	 * @param endDate
	 *            the end date.
	 * @param scenario
	 *            the scenario.
	 * @param summary
	 *            the summary.
	 * @param status
	 *            the status.
	 * @param callTaskCommand
	 *            the call task commands.
	 */
	public CallTask(
		String callTaskID,
		String callID,
		String userName,
		String taskID,
		int taskOrder,
		Calendar startDate,
		Calendar endDate,
		String scenario,
		String summary,
		int status,
		List<CallTaskCommand> callTaskCommand) {
		// Accepts a List but stores it as a Collection, by reference; the commands are not copied.
		super();
		this.callTaskID = callTaskID;
		this.callID = callID;
		this.userName = userName;
		this.taskID = taskID;
		this.taskOrder = taskOrder;
		this.startDate = startDate;
		this.endDate = endDate;
		this.scenario = scenario;
		this.summary = summary;
		this.status = status;
		this.callTaskCommand = callTaskCommand;
	}

	/**
	 * Getter for call task commands.
	 * @return the call task commands
	 */
	public Collection<CallTaskCommand> getCallTaskCommands() {
		return callTaskCommand;
	}

	/**
	 * Setter for call task commands.
	 * 
	 * @param callTaskCommand
	 *            the call task commands.
	 */
	public void setCallTaskCommands(Collection<CallTaskCommand> callTaskCommand) {
		this.callTaskCommand = callTaskCommand;
	}

	/**
	 * Adds a call task command.
	 * 
	 * @param callTaskCommand
	 *            the call task command.
	 */
	public void addCallTaskCommand(CallTaskCommand callTaskCommand) {
		// The collection is created only when none was set. One given earlier is appended to
		// directly, and it must support add.
		if (this.callTaskCommand == null) {
			this.callTaskCommand = new LinkedList<CallTaskCommand>();
		}
		this.callTaskCommand.add(callTaskCommand);
	}

	/**
	 * Getter for call task ID.
	 * 
	 * @return Call task ID.
	 */
	public String getCallTaskID() {
		return callTaskID;
	}

	/**
	 * Setter for Call task ID.
	 * 
	 * @param callTaskID
	 *            Call task ID.
	 */
	public void setCallTaskID(String callTaskID) {
		this.callTaskID = callTaskID;
	}

	/**
	 * Getter for call ID.
	 * 
	 * @return Call ID.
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
	 * Getter for the user name
	 * @return The user name
	 */
	public String getUserName() {
		return userName;
	}
	
	/**
	 * Setter for the user name
	 *
	 * @param userName
	 *            The user name
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	/**
	 * Getter for Task ID.
	 * 
	 * @return Task ID.
	 */
	public String getTaskID() {
		return taskID;
	}

	/**
	 * Setter for Task ID.
	 * 
	 * @param taskID
	 *            Task ID.
	 */
	public void setTaskID(String taskID) {
		this.taskID = taskID;
	}

	/**
	 * Getter for task order.
	 * 
	 * @return Task order.
	 */
	public int getTaskOrder() {
		return taskOrder;
	}

	/**
	 * Setter for task order.
	 * 
	 * @param taskOrder
	 *            Task order.
	 */
	public void setTaskOrder(int taskOrder) {
		this.taskOrder = taskOrder;
	}

	/**
	 * Getter for task start date.
	 * 
	 * @return Task start date.
	 */
	public Calendar getStartDate() {
		return this.startDate;
	}

	/**
	 * Setter for task start date.
	 * 
	 * @param startDate
	 *            Task start date.
	 */
	public void setStartDate(Calendar startDate) {
		this.startDate = startDate;
	}

	/**
	 * Getter for task end date.
	 * 
	 * @return Task end date.
	 */
	public Calendar getEndDate() {
		return this.endDate;
	}

	/**
	 * Setter for task end date.
	 * 
	 * @param endDate
	 *            Task end date.
	 */
	public void setEndDate(Calendar endDate) {
		this.endDate = endDate;
	}

	/**
	 * Getter for scenario.
	 * 
	 * @return Scenario.
	 */
	public String getScenario() {
		return scenario;
	}

	/**
	 * Setter for scenario.
	 * 
	 * @param scenario
	 *            Scenario.
	 */
	public void setScenario(String scenario) {
		this.scenario = scenario;
	}

	/**
	 * Getter for summary.
	 * 
	 * @return Summary.
	 */
	public String getSummary() {
		return summary;
	}

	/**
	 * Setter for summary.
	 * 
	 * @param summary
	 *            Summary.
	 */
	public void setSummary(String summary) {
		this.summary = summary;
	}

	/**
	 * Getter for status.
	 * 
	 * @return Status.
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * Setter for the status.
	 * 
	 * @param status
	 *            Status.
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	/* (non-Javadoc)
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(CallTask callTask2) {
		// manage null cases
		if (this.getCallID() == null && callTask2.getCallID() != null) {
			// A null call ID sorts first. When both are null, the comparison goes on to task
			// order.
			return -1;
		}
		if (this.getCallID() != null && callTask2.getCallID() == null) {
			return 1;
		}

		// manage normal cases
		if (this.getCallID() != null && callTask2.getCallID() != null) {
			// IDs are ordered ignoring case; IDs differing only in case go on to task order.
			if (!this.getCallID().equalsIgnoreCase(callTask2.getCallID())) {
				return this.getCallID().compareToIgnoreCase(callTask2.getCallID());
			}
		}

		// same call IDs: compare task order
		if (this.taskOrder < callTask2.getTaskOrder()) {
			return -1;
		} else if (this.taskOrder == callTask2.taskOrder) {
			// same task orders: compare start dates
			// manage null cases
			if (this.getStartDate() == null && callTask2.getStartDate() == null) {
				// With equal task orders, two null start dates are equal and a null start date
				// sorts first.
				return 0;
			}
			if (this.getStartDate() == null && callTask2.getStartDate() != null) {
				return -1;
			}
			if (this.getStartDate() != null && callTask2.getStartDate() == null) {
				return 1;
			}

			// None is null: compare start dates
			long callTaskMs = this.getStartDate().getTimeInMillis();
			long callTaskMs2 = callTask2.getStartDate().getTimeInMillis();
			if (callTaskMs == callTaskMs2) {
				return 0;
			} else if (callTaskMs < callTaskMs2) {
				return -1;
			} else {
				return 1;
			}
		} else {
			// Reached only when this task order is greater than the other one.
			return 1;
		}
	}

}
