/*
 * Checks when FindTerminalsCriteria counts as returning every terminal, and the multi-line text
 * that TerminalSoftware and TerminalProcessor print.
 */
package com.alnolix.dms.businessobjects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class TerminalReportTest {
	@Test
	void tellsWhetherFindCriteriaAreLeftAtTheirDefaults() {
		FindTerminalsCriteria criteria = new FindTerminalsCriteria();
		// A new criteria is at its defaults; turning recursion off, or attaching any software
		// criteria, even an empty one, ends that.
		assertTrue(criteria.configuredToReturnAllTerminals());

		criteria.setRecursive(false);
		assertFalse(criteria.configuredToReturnAllTerminals());

		criteria = new FindTerminalsCriteria();
		criteria.setFindTerminalsCriteriaSW(new FindTerminalsCriteriaSW());
		assertFalse(criteria.configuredToReturnAllTerminals());
	}

	@Test
	void reportsAProcessorAndItsSoftware() {
		TerminalSoftware software = new TerminalSoftware();
		software.setSoftwareName("EMV");
		software.setSoftwareVersion("1.2");
		software.setSoftwareStatus(TerminalSoftware.STATUS_NOK);
		// The labels are padded so the "=" signs line up, and the status prints as its number.
		assertEquals("Name    = EMV\nVersion = 1.2\nStatus  = 1", software.toString());

		TerminalProcessor processor = new TerminalProcessor();
		processor.setProcessorNumber(TerminalProcessor.MAIN_PROCESSOR);
		processor.setProcessorType("ARM");
		processor.setSerialNumber("S1");
		processor.setPartNumber("42");
		processor.setTerminalSoftwareList(Arrays.asList(software, new TerminalSoftware()));
		// After its four own lines, the processor prints each software as "SW i of n" followed by
		// that software's text; a software with nothing set prints null fields and status 0.
		assertEquals("ID   = 0\nType = ARM\nSN   = S1\nPN   = 42\nSW 1 of 2\n" + software
				+ "\nSW 2 of 2\nName    = null\nVersion = null\nStatus  = 0", processor.toString());

		// An empty software list drops the software part with no note.
		processor.setTerminalSoftwareList(Collections.emptyList());
		assertEquals("ID   = 0\nType = ARM\nSN   = S1\nPN   = 42", processor.toString());
	}

	@Test
	void putsTheNoSoftwareNoteOnItsOwnLine() {
		// A software list that was never set ends the text with a note on its own line, unlike the
		// empty list above.
		TerminalProcessor processor = new TerminalProcessor();
		processor.setPartNumber("42");
		assertEquals("ID   = 0\nType = null\nSN   = null\nPN   = 42\nNo software attached to processor", processor.toString());
	}
}
