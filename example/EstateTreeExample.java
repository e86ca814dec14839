/*
 * Builds a four-node tree (estate E1 holding till T1 and sub-estate E2, which holds kiosk T2),
 * serves it to a TerminalFinderUtilities through DownloadManagerServiceStandIn, and prints what
 * the finder returns. It prints the direct children of E1, then everything below E1 for each of
 * three categories, then the terminal IDs below E1 as an SQL list. initialise is called with the
 * service before any find call.
 */
import com.alnolix.dms.api.TerminalFinderUtilities;
import com.alnolix.dms.businessobjects.Terminal;
import com.alnolix.dms.stub.DownloadManagerServiceStandIn;

import java.util.Date;
import java.util.List;

/**
 * Walks a small estate tree through TerminalFinderUtilities, with the server's stand-in handed in.
 */
public class EstateTreeExample {
	public static void main(String[] args) throws Exception {
		// A null parent makes E1 the root; the service matches nodes by their parent's id, so
		// later calls pass "E1".
		Terminal estate = new Terminal("E1", null, "Head office", null, (Date) null, Terminal.STATUS_ENABLED, null, Terminal.CATEGORY_ESTATE, null);
		Terminal till = new Terminal("T1", "SIG-T1", "Till 1", null, (Date) null, Terminal.STATUS_ENABLED, null, Terminal.CATEGORY_TERMINAL, estate);
		Terminal branch = new Terminal("E2", null, "Branch", null, (Date) null, Terminal.STATUS_ENABLED, null, Terminal.CATEGORY_ESTATE, estate);
		// T2 hangs under E2, not E1, so it appears only in the listings of everything under E1,
		// never among E1's direct children.
		Terminal kiosk = new Terminal("T2", "SIG-T2", "Kiosk", null, (Date) null, Terminal.STATUS_ENABLED, null, Terminal.CATEGORY_TERMINAL, branch);

		TerminalFinderUtilities finder = new TerminalFinderUtilities();
		finder.initialise(DownloadManagerServiceStandIn.create(List.of(estate, till, branch, kiosk)));

		System.out.println("Direct children of E1: " + names(finder.findTerminalsForEstate("E1", Terminal.CATEGORY_ANY)));
		// The category is printed as its int value, not its name.
		for (int category : new int[] { Terminal.CATEGORY_ANY, Terminal.CATEGORY_ESTATE, Terminal.CATEGORY_TERMINAL }) {
			System.out.println("Everything under E1, category " + category + ": " + names(finder.findAllTerminalsUnderEstate("E1", category)));
		}
		System.out.println("Terminal IDs as SQL: " + TerminalFinderUtilities.createQueryStringOfTerminals(
				finder.findAllTerminalsUnderEstate("E1", Terminal.CATEGORY_TERMINAL), TerminalFinderUtilities.IDENTIFIER_DB_ID));
	}

	/**
	 * Joins each entry as name and id, for example "Till 1 (T1)"; the sb.length() test keeps ", "
	 * off the first entry.
	 */
	private static String names(List<Terminal> terminals) {
		StringBuffer sb = new StringBuffer();
		for (Terminal terminal : terminals) {
			sb.append((sb.length() > 0 ? ", " : "") + terminal.getName() + " (" + terminal.getId() + ")");
		}
		return sb.toString();
	}
}
