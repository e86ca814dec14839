package com.alnolix.dms.businessobjects;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Represents a call task command.
 * 
 */
public class CallTaskCommand implements Serializable, Comparable<CallTaskCommand> {
	/**
	 * Download summary separator.
	 */
	public static final char DOWNLOAD_SUMMARY_SEPARATOR = ';';

	/**
	 * Multi package separator.
	 */
	public static final String MULTI_PACKAGE_SEPARATOR = ":";

	/**
	 * Success status.
	 */
	public static final int CMD_STATUS_SUCCESS = 0;

	/**
	 * Partial failure status.
	 */
	public static final int CMD_STATUS_PARTIAL_FAILED = 20;

	/**
	 * Failure status.
	 */
	public static final int CMD_STATUS_FAILED = 30;

	/**
	 * Success reason: Nothing to do.
	 */
	public static final int CMD_REASON_NOTHING_TO_DO = 11;

	/**
	 * Success reason: Requirements not met.
	 */
	public static final int CMD_REASON_REQ_NOT_MET = 12;

	/**
	 * Success reason: Up to date.
	 */
	public static final int CMD_REASON_UP_TO_DATE = 13;

	/**
	 * Success reason: Download realised.
	 */
	public static final int CMD_REASON_DOWNLOAD_REALISED = 14;

	/**
	 * Success reason: Partial download.
	 */
	public static final int CMD_REASON_PARTIAL_DOWNLOAD = 15;

	/**
	 * Partial failure reason: Failed line cut.
	 */
	public static final int CMD_REASON_FAILED_LINE_CUT = 31;

	/**
	 * Partial failure reason: Failed bad signature.
	 */
	public static final int CMD_REASON_FAILED_BAD_SIGNATURE = 32;

	/**
	 * Partial failure reason: Failed storage error.
	 */
	public static final int CMD_REASON_FAILED_STORAGE_ERROR = 33;

	/**
	 * Partial failure reason: Failed other error.
	 */
	public static final int CMD_REASON_OTHER_ERROR = 34;

	/**
	 * Partial failure reason: Failed reboot required.
	 */
	public static final int CMD_REASON_REBOOT_REQUIRED = 35;

	/**
	 * Partial failure reason: Failed forbidden.
	 */
	public static final int CMD_REASON_FAILED_FORBIDDEN = 36;

	/**
	 * Partial failure reason: Failed file not found.
	 */
	public static final int CMD_REASON_FAILED_FILENOTFOUND = 37;

	/**
	 * Partial failure reason: Failed no TLS session.
	 */
	public static final int CMD_REASON_FAILED_NO_TLS_SESSION = 38;

	/**
	 * Partial failure reason: Failed application not on POS.
	 */
	public static final int CMD_REASON_FAILED_APPLICATION_NOT_ON_POS = 39;

	/**
	 * Partial failure reason: Failed application already on POS.
	 */
	public static final int CMD_REASON_FAILED_APPLICATION_ALREADY_ON_POS = 40;
	
	/**
	 * Partial failure reason: Failed, error report by POS.
	 */
	public static final int CMD_REASON_FAILED_ERROR_REPORTED_BY_POS = 41;

	/**
	 * Failure reason: Application compatibility error.
	 */
	public static final int CMD_REASON_APP_COMPATIBILITY_ERROR = 42;

	/**
	 * Failure reason: GKIT compatibility error.
	 */
	public static final int CMD_REASON_GKIT_COMPATIBILITY_ERROR = 43;
	
	/**
	 * Status unknown.
	 */
	public static final int CMD_STATUS_UNKNOWN = -1;

	/**
	 * Status reason unknown.
	 */
	public static final int CMD_REASON_UNKNOWN = -1;

	/**
	 * CallTaskCommand ID.
	 */
	private String callTaskCommandID;

	/**
	 * CallTask ID.
	 */
	private String callTaskID;

	/**
	 * Command name
	 */
	private String commandName;

	/**
	 * Command arguments
	 */
	private String commandArgs;

	/**
	 * Command order.
	 */
	private int commandOrder;

	/**
	 * Start date.
	 */
	private Calendar startDate;

	/**
	 * End date.
	 */
	private Calendar endDate;

	/**
	 * Download summary.
	 */
	private String downloadSummary;

	/**
	 * Command status.
	 */
	private int commandStatus;

	/**
	 * Command status reason.
	 */
	private int commandStatusReason;

	/**
	 * Execution context.
	 */
	private String executionContext;

	/**
	 * Default constructor. Status and status reason are set to unknown.
	 */
	public CallTaskCommand() {
		super();
		// Without these assignments both int fields would default to 0, which reads as
		// CMD_STATUS_SUCCESS. -1 marks status and reason as not yet known.
		commandStatus = CMD_STATUS_UNKNOWN;
		commandStatusReason = CMD_REASON_UNKNOWN;
	}

	/**
	 * The copy constructor
	 * @param copyMe
	 *            the command to copy.
	 */
	public CallTaskCommand(CallTaskCommand copyMe) {
		// This is a shallow copy. The start and end Calendar objects are shared with copyMe, so
		// changing a date in place through one command also changes the other. The ints are copied
		// by value.
		this.callTaskCommandID = copyMe.callTaskCommandID;
		this.callTaskID = copyMe.callTaskID;
		this.commandArgs = copyMe.commandArgs;
		this.commandName = copyMe.commandName;
		this.commandOrder = copyMe.commandOrder;
		this.downloadSummary = copyMe.downloadSummary;
		this.endDate = copyMe.endDate;
		this.startDate = copyMe.startDate;
		this.commandStatus = copyMe.commandStatus;
		this.commandStatusReason = copyMe.commandStatusReason;
		this.executionContext = copyMe.executionContext;
	}
	
	/**
	 * Constructor with parameters.
	 * 
	 * @param callTaskCommandID
	 *            CallTaskCommand ID.
	 * @param callTaskID
	 *            CallTask ID.
	 * @param commandName
	 *            Command name.
	 * @param commandArgs
	 *            Command args.
	 * @param commandOrder
	 *            Command order.
	 * @param startDate
	 *            Start date.
	 * @param endDate
	 *            End date.
	 * @param status
	 *            Status.
	 * @param reason
	 *            Status reason.
	 * @param downloadSummary
	 *            Download summary.
	 * @param executionContext
	 *            Execution context.
	 */
	public CallTaskCommand(
		String callTaskCommandID,
		String callTaskID,
		String commandName,
		String commandArgs,
		int commandOrder,
		Calendar startDate,
		Calendar endDate,
		int status,
		int reason,
		String downloadSummary,
		String executionContext) {
		super();
		this.callTaskCommandID = callTaskCommandID;
		this.callTaskID = callTaskID;
		this.commandArgs = commandArgs;
		this.commandName = commandName;
		this.commandOrder = commandOrder;
		this.downloadSummary = downloadSummary;
		this.endDate = endDate;
		this.startDate = startDate;
		// Values are stored without checks. Status codes are 0, 20, 30 or -1 (unknown). Reasons
		// are 11–15 for success, 31–41 for partial failure, 42–43 for failure and -1 for unknown.
		commandStatus = status;
		commandStatusReason = reason;
		this.executionContext = executionContext;
	}

	/**
	 * Getter for Execution Context
	 * 
	 * @return Execution context.
	 */
	public String getExecutionContext() {
		return this.executionContext;
	}
	
	/**
	 * Setter for Execution Context
	 */
	public void setExecutionContext(String executionContext) {
		this.executionContext = executionContext;
	}
	
	/**
	 * Getter for CallTaskCommand ID.
	 * 
	 * @return Call task command ID.
	 */
	public String getCallTaskCommandID() {
		return callTaskCommandID;
	}

	/**
	 * Setter for Call task command ID.
	 * 
	 * @param callTaskCommandID
	 *            Call task command ID.
	 */
	public void setCallTaskCommandID(String callTaskCommandID) {
		this.callTaskCommandID = callTaskCommandID;
	}

	/**
	 * Getter for Call task ID.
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
	 * Getter for Command name.
	 * 
	 * @return Command name.
	 */
	public String getCommandName() {
		return commandName;
	}

	/**
	 * Setter for Command name.
	 * 
	 * @param commandName
	 *            Command name.
	 */
	public void setCommandName(String commandName) {
		this.commandName = commandName;
	}

	/**
	 * Getter for Command args.
	 * 
	 * @return Command args.
	 */
	public String getCommandArgs() {
		return commandArgs;
	}

	/**
	 * Setter for Command args.
	 * 
	 * @param commandArgs
	 *            Command args.
	 */
	public void setCommandArgs(String commandArgs) {
		this.commandArgs = commandArgs;
	}

	/**
	 * Getter for Command order.
	 * 
	 * @return Command order.
	 */
	public int getCommandOrder() {
		return commandOrder;
	}

	/**
	 * Setter for Command order.
	 * 
	 * @param commandOrder
	 *            Command order.
	 */
	public void setCommandOrder(int commandOrder) {
		this.commandOrder = commandOrder;
	}

	/**
	 * Getter for Start date.
	 * 
	 * @return Start date.
	 */
	public Calendar getStartDate() {
		return this.startDate;
	}

	/**
	 * Setter for Start date.
	 * 
	 * @param startDate
	 *            Start date.
	 */
	public void setStartDate(Calendar startDate) {
		this.startDate = startDate;
	}

	/**
	 * Getter for End date.
	 * 
	 * @return End date.
	 */
	public Calendar getEndDate() {
		return this.endDate;
	}

	/**
	 * Setter for End date.
	 * 
	 * @param endDate
	 *            End date.
	 */
	public void setEndDate(Calendar endDate) {
		this.endDate = endDate;
	}

	/**
	 * Getter for Download summary.
	 * 
	 * @return The Download summary.
	 */
	public String getDownloadSummary() {
		return downloadSummary;
	}

	/**
	 * Setter for Download summary.
	 * 
	 * @param downloadSummary
	 *            Download summary.
	 */
	public void setDownloadSummary(String downloadSummary) {
		this.downloadSummary = downloadSummary;
	}

	/**
	 * Adds a download in the download summary.
	 * 
	 * @param newDownload
	 *            download.
	 */
	public void addToDownloadSummary(String newDownload) {
		// A null or empty summary is replaced rather than appended to, so no leading separator is
		// written. Example: "" then "p1" then "p2" gives "p1;p2". A null newDownload on the first
		// call leaves the summary null; on later calls it appends ";null".
		if (downloadSummary == null || downloadSummary.length() == 0) {
			downloadSummary = newDownload;
		} else {
			// The char separator becomes text only because newDownload is a String. With a numeric
			// right operand the char would be added as a number.
			downloadSummary += (DOWNLOAD_SUMMARY_SEPARATOR + newDownload);
		}
	}

	/**
	 * Getter for Command status.
	 * 
	 * @return The call task command status.
	 */
	public int getcommandStatus() {
		return this.commandStatus;
	}

	/**
	 * Setter for Call task command status.
	 * 
	 * @param status
	 *            Command status.
	 */
	public void setcommandStatus(int status) {
		// Any int is accepted. Callers are expected to pass one of the CMD_STATUS constants.
		commandStatus = status;
	}

	/**
	 * Getter for Call task command status reason.
	 * 
	 * @return The call task command status reason.
	 */
	public int getCommandStatusReason() {
		return commandStatusReason;
	}

	/**
	 * Setter for Call task command status reason.
	 * 
	 * @param commandStatusReason
	 *            Command status reason.
	 */
	public void setCommandStatusReason(int commandStatusReason) {
		this.commandStatusReason = commandStatusReason;
	}

	/* (non-Javadoc)
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(CallTaskCommand callTaskCommand2) {
		// manage null cases
		if (this.getCallTaskID() == null && callTaskCommand2.getCallTaskID() != null) {
			// A null call task ID sorts first. When both are null, the comparison goes on to
			// command order.
			return -1;
		}
		if (this.getCallTaskID() != null && callTaskCommand2.getCallTaskID() == null) {
			return 1;
		}

		// manage normal cases
		if (this.getCallTaskID() != null && callTaskCommand2.getCallTaskID() != null) {
			// IDs are ordered ignoring case; IDs differing only in case go on to command order.
			if (!this.getCallTaskID().equalsIgnoreCase(callTaskCommand2.getCallTaskID())) {
				return this.getCallTaskID().compareToIgnoreCase(callTaskCommand2.getCallTaskID());
			}
		}

		// same call task IDs: compare command order
		if (this.commandOrder < callTaskCommand2.getCommandOrder()) {
			return -1;
		} else if (this.commandOrder == callTaskCommand2.getCommandOrder()) {
			// same command orders: compare start dates
			// manage null cases
			if (this.getStartDate() == null && callTaskCommand2.getStartDate() == null) {
				return 0;
			}
			if (this.getStartDate() == null && callTaskCommand2.getStartDate() != null) {
				return -1;
			}
			if (this.getStartDate() != null && callTaskCommand2.getStartDate() == null) {
				return 1;
			}

			// None is null: compare start dates
			long callTaskCommandMs = this.getStartDate().getTimeInMillis();
			long callTaskCommandMs2 = callTaskCommand2.getStartDate().getTimeInMillis();
			if (callTaskCommandMs == callTaskCommandMs2) {
				return 0;
			} else if (callTaskCommandMs < callTaskCommandMs2) {
				return -1;
			} else {
				return 1;
			}
		} else {
			// Reached only when this command order is greater than the other one.
			return 1;
		}
	}

}
