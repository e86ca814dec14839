/*
 * Checks TerminalFinderUtilities against an eight-node tree that is rebuilt before each test and
 * served through DownloadManagerServiceStandIn. It covers direct-child and whole-subtree listings
 * filtered by category, rejection of a null service and an unknown category, and the quoting of
 * terminal identifiers into SQL lists. Categories are passed as raw ints, and the expected results
 * show -1 as any, 0 as estates and 1 as terminals.
 */
package com.alnolix.dms.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.alnolix.dms.businessobjects.Terminal;
import com.alnolix.dms.stub.DownloadManagerServiceStandIn;

import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Walks the tree root(E) > [t1, east(E) > [t2, t3, north(E) > [t4]], west(E)] through the server's stand-in.
 */
class TerminalFinderUtilitiesTest {
	/**
	 * Collects every node in creation order; buildTree hands the whole list to the service.
	 */
	private final List<Terminal> tree = new LinkedList<Terminal>();
	private final TerminalFinderUtilities finder = new TerminalFinderUtilities();

	/**
	 * Each node gets "sig-" plus its id as signature and its id as name, so ordering by name
	 * matches ordering by id in the assertions.
	 */
	private Terminal add(String id, int category, Terminal parent) {
		Terminal terminal = new Terminal(id, "sig-" + id, id, null, (Date) null, Terminal.STATUS_ENABLED, null, category, parent);
		tree.add(terminal);
		return terminal;
	}

	private static List<String> ids(List<Terminal> terminals) {
		List<String> ids = new LinkedList<String>();
		for (Terminal terminal : terminals) {
			ids.add(terminal.getId());
		}
		return ids;
	}

	@BeforeEach
	void buildTree() {
		Terminal root = add("root", Terminal.CATEGORY_ESTATE, null);
		add("t1", Terminal.CATEGORY_TERMINAL, root);
		Terminal east = add("east", Terminal.CATEGORY_ESTATE, root);
		// t3 is added before t2, so the expected t2, t3 order shows the results are sorted, not
		// left in insertion order.
		add("t3", Terminal.CATEGORY_TERMINAL, east);
		add("t2", Terminal.CATEGORY_TERMINAL, east);
		Terminal north = add("north", Terminal.CATEGORY_ESTATE, east);
		add("t4", Terminal.CATEGORY_TERMINAL, north);
		// west has no children, giving the empty case checked below.
		add("west", Terminal.CATEGORY_ESTATE, root);
		finder.initialise(DownloadManagerServiceStandIn.create(tree));
	}

	@Test
	void listsDirectChildrenTerminalsFirstThenSubEstates() throws Exception {
		// Sorted only by name, the children would be east, t1, west; the expected t1, east, west
		// puts the terminal ahead of the sub-estates.
		assertEquals(Arrays.asList("t1", "east", "west"), ids(finder.findTerminalsForEstate("root", -1)));
		assertEquals(Arrays.asList("t2", "t3"), ids(finder.findTerminalsForEstate("east", 1)));
		assertEquals(Arrays.asList("north"), ids(finder.findTerminalsForEstate("east", 0)));
		// An estate with nothing under it yields null, not an empty list.
		assertNull(finder.findTerminalsForEstate("west", -1));
	}

	@Test
	void listsEverythingUnderAnEstateDepthFirst() throws Exception {
		// Each level comes out whole before the next: root's children (terminal first), then
		// east's t2, t3, north, then north's t4.
		assertEquals(Arrays.asList("t1", "east", "west", "t2", "t3", "north", "t4"), ids(finder.findAllTerminalsUnderEstate("root", -1)));
		// Only terminals, in the same level order: t1 from root, t2 and t3 from east, t4 from
		// north.
		assertEquals(Arrays.asList("t1", "t2", "t3", "t4"), ids(finder.findAllTerminalsUnderEstate("root", 1)));
		assertEquals(Arrays.asList("east", "west", "north"), ids(finder.findAllTerminalsUnderEstate("root", 0)));
		// west holds no terminal, so the filtered result is null.
		assertNull(finder.findAllTerminalsUnderEstate("west", 1));
	}

	@Test
	void rejectsANullServiceAndAnUnknownCategory() {
		assertThrows(IllegalArgumentException.class, () -> finder.initialise(null));
		// 2 lies outside the three categories -1, 0 and 1.
		assertThrows(IllegalArgumentException.class, () -> finder.findTerminalsForEstate("root", 2));
		assertThrows(IllegalArgumentException.class, () -> finder.findAllTerminalsUnderEstate("root", 2));
	}

	@Test
	void quotesIdentifiersAsAnSqlList() {
		// Both the id and the signature hold a single quote, which the expected output doubles.
		Terminal quoted = new Terminal("o'k", "s'ig", "q");
		// The middle entry has a null id, and the ID list leaves it out; the signature list
		// likewise leaves out Terminal("a").
		List<Terminal> list = Arrays.asList(new Terminal("a"), new Terminal(null, "s", "n"), quoted);

		assertEquals("'a','o''k'", TerminalFinderUtilities.createQueryStringOfTerminals(list, TerminalFinderUtilities.IDENTIFIER_DB_ID));
		assertEquals("'s','s''ig'", TerminalFinderUtilities.createQueryStringOfTerminals(list, TerminalFinderUtilities.IDENTIFIER_SIGNATURE));
		// A single Terminal is accepted in place of a list.
		assertEquals("'o''k'", TerminalFinderUtilities.createQueryStringOfTerminals(quoted, TerminalFinderUtilities.IDENTIFIER_DB_ID));
	}

	@Test
	void quotesNothingForMissingOrUnsupportedInput() {
		assertEquals("", TerminalFinderUtilities.createQueryStringOfTerminals(null, TerminalFinderUtilities.IDENTIFIER_DB_ID));
		assertEquals("", TerminalFinderUtilities.createQueryStringOfTerminals(new Terminal("a"), 7));
		assertEquals("", TerminalFinderUtilities.createQueryStringOfTerminals(new Terminal("a"), TerminalFinderUtilities.IDENTIFIER_SIGNATURE));
		assertEquals("", TerminalFinderUtilities.createQueryStringOfTerminals(Arrays.asList(new Terminal("a")), TerminalFinderUtilities.IDENTIFIER_SIGNATURE));
		// A value that is neither a Terminal nor a list gives null, unlike the empty strings for
		// the cases above.
		assertNull(TerminalFinderUtilities.createQueryStringOfTerminals("a", TerminalFinderUtilities.IDENTIFIER_DB_ID));
	}
}
