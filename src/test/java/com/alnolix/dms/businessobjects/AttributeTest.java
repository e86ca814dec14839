/*
 * Checks Attribute's dotted-path helpers, its audit text, and its ordering, which compares path
 * then value ignoring case.
 */
package com.alnolix.dms.businessobjects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class AttributeTest {
	@Test
	void readsAttributePaths() {
		// getNextPartAfterPath returns the single segment that follows the given prefix, so
		// "PACKAGES" gives "app".
		Attribute attribute = new Attribute(new Terminal("T", "SIG", "Till"), "PACKAGES.app.DELETED", "false", Attribute.STATUS_DELETED);

		assertEquals("app", attribute.getNextPartAfterPath("PACKAGES"));
		assertEquals("DELETED", attribute.getNextPartAfterPath("PACKAGES.app"));
		assertEquals(Arrays.asList("PACKAGES", "app", "DELETED"), Attribute.getPathAsList(attribute.getPath()));
		assertEquals("cat/nparent/nline", Attribute.getKey("cat", "parent", "line"));
		assertEquals("Terminal Signature=SIG-/Path:PACKAGES.app.DELETED/Value:false/Status:2", attribute.getAuditDetails());
	}

	@Test
	void keepsEmptyPartsAndMissingFields() {
		// Splitting keeps empty segments, the trailing one included: "a..b." gives four parts.
		assertEquals(Arrays.asList("a", "", "b", ""), Attribute.getPathAsList("a..b."));
		assertNull(Attribute.getPathAsList(null));
		// A default Attribute has status 0, and its audit text then holds only the status.
		assertEquals("/Status:0", new Attribute().getAuditDetails());
	}

	@Test
	void comparesByPathThenValueIgnoringCase() {
		Attribute attribute = new Attribute(null, "A.b", "x", Attribute.STATUS_CURRENT);

		// The statuses differ yet compareTo gives 0, so status takes no part in the order.
		assertEquals(0, attribute.compareTo(new Attribute(null, "a.B", "X", Attribute.STATUS_NEW)));
		assertTrue(attribute.compareTo(new Attribute(null, "A.b", "Y", Attribute.STATUS_CURRENT)) < 0);
		assertTrue(attribute.compareTo(new Attribute(null, "A.a", "z", Attribute.STATUS_CURRENT)) > 0);
	}
}
