/*
 * Checks Terminal as a node of an estate tree: lookups and enabled status that consult the
 * ancestors, ordering, cloning of the parent chain, and date equality by instant. It also checks
 * the attribute lifecycle, in which a node's own attribute overrides one inherited from above and,
 * once deleted, falls back to it.
 */
package com.alnolix.dms.businessobjects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

class TerminalTest {
	/**
	 * Builds the chain R > E > T afresh for each test, each node with signature "sig-" plus its id
	 * and registration date 1000.
	 */
	private final Terminal root = terminal("R", "Root", Terminal.CATEGORY_ESTATE, null);
	private final Terminal estate = terminal("E", "Estate", Terminal.CATEGORY_ESTATE, root);
	private final Terminal till = terminal("T", "Till", Terminal.CATEGORY_TERMINAL, estate);

	private static Terminal terminal(String id, String name, int category, Terminal parent) {
		return new Terminal(id, "sig-" + id, name, null, new Date(1000L), Terminal.STATUS_ENABLED, null, category, parent);
	}

	@Test
	void worksWithTheTreeFromAnyNode() {
		// till counts as enabled only while its ancestors are; disabling root disables it.
		assertTrue(till.isEnabled());
		// The search runs upward and ignores case, so "r" finds R from till, while T, which lies
		// below estate, is not found from there.
		assertSame(root, till.findTerminal("r"));
		assertNull(estate.findTerminal("T"));
		assertNull(till.findTerminal(null));
		// collectRelatedTerminals lists the node, then each ancestor upward.
		assertEquals(Arrays.asList(till, estate, root), till.collectRelatedTerminals());
		assertEquals("Terminal Signature=sig-T", till.getAuditDetails());

		root.setStatus(Terminal.STATUS_DISABLED);
		assertFalse(till.isEnabled());
	}

	@Test
	void ordersEstatesBeforeTerminalsThenByNameIgnoringCase() {
		// Estates come before terminals whatever their names; among estates "Estate" precedes
		// "Root", names equal ignoring case give 0 despite different ids, and a null name leads.
		assertTrue(estate.compareTo(till) < 0);
		assertTrue(till.compareTo(estate) > 0);
		assertTrue(root.compareTo(estate) > 0);
		assertEquals(0, estate.compareTo(terminal("X", "ESTATE", Terminal.CATEGORY_ESTATE, null)));
		assertTrue(terminal("X", null, Terminal.CATEGORY_ESTATE, null).compareTo(estate) < 0);
	}

	@Test
	void clonesTheParentChainAndComparesDatesByInstant() {
		// The clone copies the parents as new objects, yet still equals till.
		Terminal copy = (Terminal) till.clone();
		assertEquals(till, copy);
		assertNotSame(till.getParent(), copy.getParent());
		assertNotSame(root, copy.getParent().getParent());

		// The same instant in another time zone keeps equality and hash.
		Calendar elsewhere = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"));
		elsewhere.setTimeInMillis(1000L);
		copy.setRegistrationDate(elsewhere);
		assertEquals(till, copy);
		assertTrue(new HashSet<Terminal>(Arrays.asList(till)).contains(copy));

		// Renaming the copy's parent breaks equality, so the parent chain takes part in equals.
		copy.getParent().setName("Other");
		assertNotEquals(till, copy);
		assertNotEquals(till, "T");
	}

	@Test
	void keepsAttributesInheritedDownTheTree() {
		root.setCurrentAttribute("A.B", "root");
		root.setCurrentAttribute("A.C", "root");
		// till's own value for A.B overrides root's, with status CURRENT.
		Attribute own = till.setCurrentAttribute("A.B", "till");
		assertEquals(Attribute.STATUS_CURRENT, own.getStatus());

		assertSame(own, till.findAttribute("A.B"));
		// A.C is not set on till, so root's value is inherited.
		assertEquals("root", till.findAttribute("A.C").getValue());
		assertNull(till.findAttribute("A.D"));

		// collectAttributes merges own and inherited attributes, with own ones winning.
		Hashtable<String, Attribute> collected = till.collectAttributes();
		assertEquals("till", collected.get("A.B").getValue());
		assertEquals("root", collected.get("A.C").getValue());

		// Adding to an existing path updates the same object in place and marks it MODIFIED.
		assertSame(own, till.addAttribute("A.B", "changed"));
		assertEquals(Attribute.STATUS_MODIFIED, own.getStatus());

		// The deleted attribute stays in till's map with status DELETED, but lookups skip it and
		// return root's value.
		till.deleteAttribute(own);
		assertEquals(Attribute.STATUS_DELETED, own.getStatus());
		assertSame(own, till.getAttributes().get("A.B"));
		assertEquals("root", till.findAttribute("A.B").getValue());
		assertEquals("root", till.collectAttributes().get("A.B").getValue());
	}

	@Test
	void dropsANewAttributeWhenItIsDeleted() {
		// An absent path gives a NEW attribute, and adding to it again keeps NEW.
		Attribute added = till.addAttribute("A.B", "1");
		assertEquals(Attribute.STATUS_NEW, added.getStatus());
		assertEquals(Attribute.STATUS_NEW, till.addAttribute("A.B", "again").getStatus());

		// Deleting a NEW attribute removes it from the map entirely, so a later add starts NEW
		// again.
		till.deleteAttribute(added);
		assertFalse(till.getAttributes().containsKey("A.B"));
		assertEquals(Attribute.STATUS_NEW, till.addAttribute("A.B", "2").getStatus());
	}

	@Test
	void restoresTheStatusADeletionReplaced() {
		Attribute attribute = new Attribute(till, "A", "v", Attribute.STATUS_MODIFIED);
		// After two deletions, the reversal still restores MODIFIED, so the second call does not
		// overwrite the status that was saved.
		attribute.setDeleted();
		attribute.setDeleted();
		attribute.reverseDeletion();
		assertEquals(Attribute.STATUS_MODIFIED, attribute.getStatus());

		attribute.setDeleted();
		// After setAsCurrent and a plain setStatus to DELETED, reverseDeletion leaves DELETED in
		// place.
		attribute.setAsCurrent();
		attribute.setStatus(Attribute.STATUS_DELETED);
		attribute.reverseDeletion();
		assertEquals(Attribute.STATUS_DELETED, attribute.getStatus());

		// Updating the value of a deleted attribute marks it MODIFIED.
		attribute.updateValue("w");
		assertEquals(Attribute.STATUS_MODIFIED, attribute.getStatus());
	}
}
