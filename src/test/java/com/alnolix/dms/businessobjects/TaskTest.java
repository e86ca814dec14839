/*
 * Checks Task's factories for terminal and public tasks, and that clone, equals and hashCode
 * agree. It also checks that a task keeps its own copies of dates, and its ordering by priority
 * then name.
 */
package com.alnolix.dms.businessobjects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.Test;

class TaskTest {
	private final Terminal terminal = new Terminal("T", "SIG", "Till");

	/**
	 * Builds an enabled task with only name and priority set.
	 */
	private static Task named(String name, int priority) {
		return Task.createTask(name, null, null, null, null, Task.STATUS_ENABLED, priority, false, null);
	}

	@Test
	void buildsTerminalAndPublicTasks() {
		// A task built with a terminal is not public and keeps that exact terminal.
		Task task = Task.buildTask("1", "Update", null, new Date(1000L), null, "scenario", Task.STATUS_ENABLED, 5, true, terminal);
		assertFalse(task.isPublic());
		assertSame(terminal, task.getTerminal());
		assertEquals("Task name=Update", task.getAuditDetails());

		// The clone is a separate object, equal and with the same hash, so a HashSet holding the
		// original finds it; priority takes part in equality.
		Task copy = (Task) task.clone();
		assertNotSame(task, copy);
		assertEquals(task, copy);
		assertTrue(new HashSet<Task>(Arrays.asList(task)).contains(copy));
		copy.setPriority(4);
		assertNotEquals(task, copy);

		// A created public task has no id and no terminal.
		Task shared = Task.createPublicTask("Shared", null, null, null, null, Task.STATUS_ENABLED, 1, Task.PUBLIC_REGION, "North", false, "C1");
		assertTrue(shared.isPublic());
		assertNull(shared.getId());
		assertNull(shared.getTerminal());
		assertEquals("North", shared.getAccessName());
	}

	@Test
	void rejectsAPublicTaskWithAnAccessTypeOutsideOneToThree() {
		// Access type 0 is rejected with its value in the message, and 4 is rejected too, so only
		// 1 to 3 are accepted.
		DmsRuntimeException error = assertThrows(DmsRuntimeException.class, () -> Task.buildPublicTask("1", "Shared", null, null,
				null, null, Task.STATUS_ENABLED, 1, Task.NOT_PUBLIC, null, false, null));
		assertEquals("Invalid public task type: 0", error.getMessage());
		assertThrows(DmsRuntimeException.class, () -> Task.createPublicTask("Shared", null, null, null, null,
				Task.STATUS_ENABLED, 1, 4, null, false, null));
	}

	@Test
	void keepsDatesApartFromTheCallersCalendars() {
		Task task = named("A", 1);
		assertNull(task.getStartDate());

		// Changing the caller's Calendar after the set, or the Calendar returned by the getter,
		// leaves the stored 1000 untouched.
		Calendar start = Calendar.getInstance();
		start.setTimeInMillis(1000L);
		task.setExpiryDate(start);
		start.setTimeInMillis(2000L);
		assertEquals(1000L, task.getExpiryDate().getTimeInMillis());

		task.getExpiryDate().setTimeInMillis(3000L);
		assertEquals(1000L, task.getExpiryDate().getTimeInMillis());
	}

	@Test
	void ordersByHigherPriorityThenName() {
		// Higher priority comes first: 5, then 3, then 1. Among priority 3 the null name leads,
		// then "B", then "a".
		Task[] tasks = { named("Z", 5), named(null, 3), named("B", 3), named("a", 3), named("A", 1) };
		List<Task> list = new ArrayList<Task>(Arrays.asList(tasks));
		Collections.reverse(list);
		Collections.sort(list);
		assertEquals(Arrays.asList(tasks), list);
		// A task with no name has empty audit text.
		assertEquals("", named(null, 1).getAuditDetails());
	}
}
