/*
 * Checks Call, CallTask and CallTaskCommand working together. Tasks attach to a call and commands
 * to a task, and the call's summary is built from its tasks' summaries. Each sort test reverses a
 * list that is already in the expected order, sorts it, and expects the original order back; this
 * covers Call, CallTask, CallTaskCommand, CallData and CommandDetails.
 */
package com.alnolix.dms.businessobjects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class CallTest {
	/**
	 * Fixes a Calendar at an exact instant so start dates compare predictably.
	 */
	private static Calendar at(long millis) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(millis);
		return calendar;
	}

	/**
	 * Only call id, order, start date and summary vary, so the task sort depends on these three
	 * alone.
	 */
	private static CallTask task(String callId, int order, Calendar start, String summary) {
		return new CallTask(null, callId, null, null, order, start, null, null, summary, CallTask.STATUS_SUCCESS, null);
	}

	private static CallTaskCommand command(String callTaskId, int order, Calendar start) {
		return new CallTaskCommand(null, callTaskId, "download", null, order, start, null,
				CallTaskCommand.CMD_STATUS_SUCCESS, CallTaskCommand.CMD_REASON_UP_TO_DATE, null, null);
	}

	private static Call call(String terminalId, Calendar start) {
		return new Call("C", start, null, terminalId, null, null, Call.DIRECTION_INCOMING, null, Call.STATUS_SUCCESS, null, null, null);
	}

	@Test
	void recordsACallWithItsTasksAndCommands() {
		Call call = call("T1", at(1000L));
		CallTask first = task("C", 1, null, "A");
		call.addCallTask(first);
		// With summaries "A", " ", null and "B", the blank and null ones are left out and the rest
		// joined with ";", giving "A;B".
		call.addCallTask(task("C", 2, null, " "));
		call.addCallTask(task("C", 3, null, null));
		call.addCallTask(task("C", 4, null, "B"));
		assertEquals("A;B", call.buildSummaryFromCallTasks());

		CallTaskCommand command = command("CT", 1, at(1000L));
		first.addCallTaskCommand(command);
		assertSame(command, first.getCallTaskCommands().iterator().next());

		command.addToDownloadSummary("p1");
		command.addToDownloadSummary("p2");
		// The copy constructor carries the download summary and status reason over, and the start
		// date as the very same Calendar object.
		CallTaskCommand copy = new CallTaskCommand(command);
		assertEquals("p1;p2", copy.getDownloadSummary());
		assertEquals(CallTaskCommand.CMD_REASON_UP_TO_DATE, copy.getCommandStatusReason());
		assertSame(command.getStartDate(), copy.getStartDate());
		assertEquals(0, copy.compareTo(command));

		assertEquals(call.toString(), call.getAuditDetails());
		assertTrue(call.getAuditDetails().startsWith("Call (ID = C; Start Date = "));
	}

	@Test
	void summarisesNothingAsNullAndStartsTheDownloadSummaryAfresh() {
		Call call = new Call();
		// A call with no tasks, or only tasks with empty summaries, gives null rather than "".
		assertNull(call.buildSummaryFromCallTasks());
		call.addCallTask(task("C", 1, null, ""));
		assertNull(call.buildSummaryFromCallTasks());

		CallTaskCommand command = new CallTaskCommand();
		assertEquals(CallTaskCommand.CMD_STATUS_UNKNOWN, command.getcommandStatus());
		// Once the summary is set to "", the first addition has no leading ";".
		command.setDownloadSummary("");
		command.addToDownloadSummary("p1");
		assertEquals("p1", command.getDownloadSummary());
	}

	@Test
	void ordersCallsByTerminalIgnoringCaseThenStartDate() {
		// Expected order none, undated, early, late, other: a null terminal id leads. "t1" and
		// "T1" tie ignoring case, so start date decides, with a null date first. T2 comes last
		// despite the earliest date, because the terminal id is compared before the date.
		Call none = call(null, at(5L));
		Call early = call("t1", at(1L));
		Call late = call("T1", at(2L));
		Call undated = call("T1", null);
		Call other = call("T2", at(0L));
		List<Call> calls = new ArrayList<Call>(Arrays.asList(other, late, undated, early, none));
		Collections.sort(calls);
		assertEquals(Arrays.asList(none, undated, early, late, other), calls);
	}

	@Test
	void ordersTasksAndCommandsByIdIgnoringCaseThenOrderThenStartDate() {
		// Null id first; "a" and "A" tie ignoring case, so order 1 precedes order 2; within order
		// 1, start 1 precedes start 2; "B" sorts last.
		CallTask[] tasks = { task(null, 9, null, null), task("a", 1, at(1L), null), task("A", 1, at(2L), null),
				task("a", 2, null, null), task("B", 1, null, null) };
		List<CallTask> taskList = new ArrayList<CallTask>(Arrays.asList(tasks));
		Collections.reverse(taskList);
		Collections.sort(taskList);
		assertEquals(Arrays.asList(tasks), taskList);

		// Within "a"/"A" order 1, the null start date precedes date 2; order 2 follows despite its
		// earlier date 0, since order is compared first.
		CallTaskCommand[] commands = { command(null, 9, null), command("a", 1, null), command("A", 1, at(2L)),
				command("a", 2, at(0L)), command("B", 1, null) };
		List<CallTaskCommand> commandList = new ArrayList<CallTaskCommand>(Arrays.asList(commands));
		Collections.reverse(commandList);
		Collections.sort(commandList);
		assertEquals(Arrays.asList(commands), commandList);
	}

	@Test
	void ordersCallDataAndCommandDetails() {
		CallData[] data = new CallData[4];
		// A null call id leads; "c1" and "C1" tie ignoring case, and the filenames then come out
		// as null, "B", "a".
		String[][] fields = { { null, "z" }, { "c1", null }, { "C1", "B" }, { "c1", "a" } };
		for (int i = 0; i < data.length; i++) {
			data[i] = new CallData();
			data[i].setCallId(fields[i][0]);
			data[i].setFilename(fields[i][1]);
		}
		List<CallData> dataList = new ArrayList<CallData>(Arrays.asList(data));
		Collections.reverse(dataList);
		Collections.sort(dataList);
		assertEquals(Arrays.asList(data), dataList);

		// The second argument decides first, so "z", which has none, leads.
		CommandDetails[] details = { new CommandDetails("z", null, null, 0), new CommandDetails("b", "P1", null, 0),
				new CommandDetails("C", "p1", null, 0), new CommandDetails("a", "p2", null, 0) };
		List<CommandDetails> detailList = new ArrayList<CommandDetails>(Arrays.asList(details));
		Collections.reverse(detailList);
		Collections.sort(detailList);
		assertEquals(Arrays.asList(details), detailList);
	}
}
