/*
 * Checks CentralAudit's Status enum, found by numeric code, and the two-way mapping between the
 * soap status text and that enum. It also checks the audit text and the ordering by start date,
 * then end date, then signature.
 */
package com.alnolix.dms.businessobjects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class CentralAuditTest {
	private static Calendar at(long millis) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(millis);
		return calendar;
	}

	private static CentralAudit audit(Calendar start, Calendar end, String signature) {
		return new CentralAudit("A1", start, end, null, null, CentralAudit.DIRECTION_INCOMING, null, signature,
				CentralAudit.Status.SUCCESS, null);
	}

	@Test
	void keepsAnAuditRecordWithItsStatus() {
		CentralAudit audit = audit(null, null, "SIG");
		// Code 11 maps to HANDSHAKE_FAILED; code 3's status counts as a call, while UNREGISTERED
		// does not.
		assertSame(CentralAudit.Status.HANDSHAKE_FAILED, CentralAudit.Status.findStatus(11));
		assertTrue(CentralAudit.Status.findStatus(3).isCall());
		assertFalse(CentralAudit.Status.UNREGISTERED.isCall());

		assertEquals("SUCCESS", audit.getSoapStatus());
		// setSoapStatus takes a constant's name, and retrieveStatus returns that constant.
		audit.setSoapStatus("BAD_HANDSHAKE");
		assertSame(CentralAudit.Status.BAD_HANDSHAKE, audit.retrieveStatus());
		assertEquals("CentralAudit(ID = A1; Start Date = null; End Date = null)", audit.getAuditDetails());
	}

	@Test
	void findsNoStatusForAnUnknownCodeAndRejectsAnUnknownName() {
		// Code 4 matches no status, so the lookup gives null.
		assertNull(CentralAudit.Status.findStatus(4));
		// Names match by exact case: "success" is rejected although SUCCESS exists.
		assertThrows(IllegalArgumentException.class, () -> new CentralAudit().setSoapStatus("success"));
		// A default audit has no status, so reading the soap status throws.
		assertThrows(NullPointerException.class, () -> new CentralAudit().getSoapStatus());
	}

	@Test
	void ordersByStartThenEndThenSignature() {
		// A null start leads. Among start 1, a null end precedes end 1; within end 1, a null
		// signature precedes "a"; end 2 follows. Start 2 comes last despite its end 0.
		CentralAudit[] audits = { audit(null, at(9L), "z"), audit(at(1L), null, "z"), audit(at(1L), at(1L), null),
				audit(at(1L), at(1L), "a"), audit(at(1L), at(2L), "a"), audit(at(2L), at(0L), "a") };
		List<CentralAudit> list = new ArrayList<CentralAudit>(Arrays.asList(audits));
		Collections.reverse(list);
		Collections.sort(list);
		assertEquals(Arrays.asList(audits), list);
		// A null signature and an empty one compare equal.
		assertEquals(0, audit(null, null, null).compareTo(audit(null, null, "")));
	}
}
