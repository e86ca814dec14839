package com.alnolix.dms.api;

import com.alnolix.dms.businessobjects.DmsException;
import com.alnolix.dms.businessobjects.FindTerminalsCriteria;
import com.alnolix.dms.businessobjects.Terminal;

import java.rmi.RemoteException;
import java.util.LinkedList;
import java.util.List;

/**
 * TerminalFinderUtilities enables a client to retrieve a list of Terminals for all children (either sub-estates or terminals or both) of a specified parent.
 * This class is not itself a service, but is rather a collections convenience object, which maintains a reference to a DownloadManagerService
 * object in order to make calls for each of the IDs returned.
 */
public class TerminalFinderUtilities {
	/**
	 * Stays null until initialise is called. The finder methods below dereference it without a
	 * check, so calling them first throws NullPointerException.
	 */
	protected DownloadManagerService dms;
	
	/**
	 * Identifier value specifying that a search should be performed by database ID.
	 */
	public static final int IDENTIFIER_DB_ID = 0;
	
	/**
	 * Identifier value specifying that a search should be performed by terminal signature.
	 */
	public static final int IDENTIFIER_SIGNATURE = 1;

	/**
	 * Initialises the TerminalFinderUtilities object with an already instantiated DownloadManagerService object. The dms parameter may be null, in which
	 * case an IllegalArgumentException will be thrown.
	 * 
	 * @param dms a reference to a DownloadManagerService instance.
	 */
	public void initialise(DownloadManagerService dms) {
		// Rejecting null here is what lets every later use of dms skip its own null check.
		if (dms == null)
			throw new IllegalArgumentException("NULL download manager service supplied");
		
		this.dms = dms;
	}

	/**
	 * Finds terminals (and sub-estates) that are parented to an estate for which a search is requested.
	 * This method simply queries the Data Store - duplicates will occur and it is the responsibility of the calling object to ensure that any duplicate 
	 * object is identified and remove as appropriate.
	 * In addition, this method will return those terminals whose parent is the ID specified. The search will not be conducted recursively - in order to 
	 * enforce this, the value false is passed to the search criteria for the 'recursive' search attribute.
	 * 
	 * @param estateId a String value representing the parent estate for which to find terminals (and sub-estates).
	 * @param category -1 for both terminals and sub-estates, 1 for terminals only, 0 for sub-estates only.
	 * 
	 * @return a List of Terminal elements that are children (i.e. sub-estates and terminals), or null if no terminals (or sub-estates) can be
	 * found directly under the parent estate.
	 * 
	 * @throws DmsException if any error occurs during the query for sub-estates.
	 * @throws RemoteException if any communication error occurs between the client and the server while querying for sub-estates.
	 */
	public List<Terminal> findTerminalsForEstate(String estateId, int category) throws DmsException, RemoteException {
		// Only -1 (both), 0 (sub-estates) and 1 (terminals) are accepted; any other value fails
		// fast instead of quietly returning nothing.
		if (category != Terminal.CATEGORY_ANY && category != Terminal.CATEGORY_ESTATE && category != Terminal.CATEGORY_TERMINAL)
			throw new IllegalArgumentException("Invalid category supplied - '" + category + "'");
		
		// Terminals are appended before sub-estates, so for category -1 the result lists all
		// direct terminals first.
		LinkedList<Terminal> resultList = new LinkedList<Terminal>();

		// The direct children of the estate, of the one category set before each call below.
		FindTerminalsCriteria criteria = new FindTerminalsCriteria();
		criteria.setParentId(estateId);
		criteria.setRecursive(false);

		// Find actual terminals
		if (category == Terminal.CATEGORY_ANY || category == Terminal.CATEGORY_TERMINAL) {
			criteria.setCategory(Terminal.CATEGORY_TERMINAL);
			List<Terminal> terminalList = dms.findTerminals2(criteria);
			// findTerminals2 returns null when nothing matches, so a null here means an empty
			// level, not an error.
			if (terminalList != null) {
				// filterTerminalList is a subclass hook. The base version returns the same list,
				// but an override may return null, which is why the result is checked again.
				List<Terminal> filteredTerminalList = filterTerminalList(terminalList);
				if (filteredTerminalList != null) {
					resultList.addAll(filteredTerminalList);
				}
			}
		}
		
		// Find sub-estates
		if (category == Terminal.CATEGORY_ANY || category == Terminal.CATEGORY_ESTATE) {
			criteria.setCategory(Terminal.CATEGORY_ESTATE);
			List<Terminal> subEstateList = dms.findTerminals2(criteria);
			if (subEstateList != null) {
				// Same hook pattern as for terminals: filterSubEstateList may be overridden to
				// alter or drop entries, or to return null.
				List<Terminal> filteredSubEstateList = filterSubEstateList(subEstateList);
				if (filteredSubEstateList != null) {
					resultList.addAll(filteredSubEstateList);
				}
			}
		}

		// Returns null rather than an empty list to keep the service's "no result is null"
		// convention; callers must check for it.
		if (resultList.size() == 0)
			return null;
		
		return resultList;
	}
	
	/**
	 * Finds __all__ terminals under the specified estate ID supplied.
	 * 
	 * @param estateId a String representing the ID of the estate under which to search.
	 * @param category -1 for both terminals and sub-estates, 1 for terminals only, 0 for sub-estates only.
	 * 
	 * @return a List whose elements are of type Terminal, each a instance of a physical terminal underneath the parent specified, or null if no 
	 * terminals can be found underneath the parent estate. Note that recursive calls to this method will ensure that if a terminal is
	 * found, it will be returned at all levels (over and above depth thresholds).
	 * 
	 * @throws DmsException if any error occurs during the query for sub-estates.
	 * @throws RemoteException if any communication error occurs between the client and the server while querying for sub-estates.
	 */
	public List<Terminal> findAllTerminalsUnderEstate(String estateId, int category) throws DmsException, RemoteException {
		if (category != Terminal.CATEGORY_ANY && category != Terminal.CATEGORY_ESTATE && category != Terminal.CATEGORY_TERMINAL)
			throw new IllegalArgumentException("Invalid category supplied - '" + category + "'");

		// Results are collected depth-first. Estate E holding terminal T1 and sub-estate S, which
		// holds terminal T2, gives [T1, S, T2] for category -1. The same element may appear more
		// than once, because nothing removes duplicates.
		List<Terminal> resultList = new LinkedList<Terminal>();

		// Find all terminals directly parented to the estate defined.
		if (category == Terminal.CATEGORY_ANY || category == Terminal.CATEGORY_TERMINAL) {
			// CATEGORY_TERMINAL is passed explicitly so this level contributes only directly parented
			// terminals; sub-estates are fetched separately below.
			List<Terminal> terminalList = findTerminalsForEstate(estateId, Terminal.CATEGORY_TERMINAL);
			if (terminalList != null) {
				resultList.addAll(terminalList);
			}
		}
		
		// Recursively search for each sub-estate and for each sub-estate of that sub-estate, etc... recurse down
		// to the lowest of the low and append the terminals in each estate.
		List<Terminal> subEstateList = findTerminalsForEstate(estateId, Terminal.CATEGORY_ESTATE);
		
		// Sub-estates are fetched whatever the category, because the recursion needs them even for
		// category 1. They are added to the result only when the caller asked for sub-estates.
		if ( (category == Terminal.CATEGORY_ANY || category == Terminal.CATEGORY_ESTATE) && subEstateList != null) {
			resultList.addAll(subEstateList);
		}
		
		if (subEstateList != null) {
			for (Terminal currentTerminal : subEstateList) {
				// The recursion passes the caller's category down unchanged and ends only at
				// estates with no sub-estates. Each level costs one stack frame and one or two
				// remote findTerminals2 calls.
				List<Terminal> recursionList = findAllTerminalsUnderEstate(currentTerminal.getId(), category);
				
				if (recursionList != null) {
					resultList.addAll(recursionList);
				}
			}
		}

		// An estate tree that yields nothing at any depth gives null, not an empty list, matching
		// findTerminalsForEstate.
		if (resultList.size() == 0)
			return null;
		
		return resultList;
	}
	
	/**
	 * Filters a list of all *terminals* contained within an estate.
	 * 
	 * @param unfilteredList a List of Terminal instances.
	 * 
	 * @return a List of Terminal instances, having filtered/modified (as required) each element of the supplied list.
	 * 
	 * @throws DmsException if any error occurs during any additional terminal lookup.
	 * @throws RemoteException if any communication error occurrs between the client and the server while querying for additional terminals.
	 */
	protected List<Terminal> filterTerminalList(List<Terminal> unfilteredList) throws DmsException, RemoteException {
		// Returns the same list instance. The caller copies it with addAll, so the returned list
		// is not modified by this class.
		return unfilteredList;
	}

	/**
	 * Filters a list of all estates (where all elements of the list represent an estate, not just the first in the list) of a list of all sub-estates
	 * under the single estate received.
	 * 
	 * @param unfilteredList a List of Terminal instances.
	 * 
	 * @return a List of Terminal instances, having filtered/modified (as required) each element of the supplied list.
	 * 
	 * @throws DmsException if any error occurs during any additional terminal lookup.
	 * @throws RemoteException if any communication error occurrs between the client and the server while querying for additional terminals.
	 */
	protected List<Terminal> filterSubEstateList(List<Terminal> unfilteredList) throws DmsException, RemoteException {
		// Returns the same list instance. Overrides may filter or replace entries, or return null
		// to contribute nothing.
		return unfilteredList;
	}
	
	/**
	 * Creates a String that represents a quoted comma-separated list of terminal identifiers. The strings contained within the SQL will only be
	 * quoted and comma-separated if the identifiers are of type Terminal. In addition, the terminal must have a non-null identifier and if the identifier
	 * specified within this method is not supported, an empty String will be returned. Single quotes within identifiers are doubled.
	 *
	 * 	@param entity either and instance of Terminal or an instance of List where each element is an instance of Terminal.
	 * 	@param idType the type of identifier to query against - this must be a value thats constant is defined within this class.
	 * 
	 * 	@return an empty String if no valid terminals on which to search can be obtained, <code>null</code> if the object received is of an invalid
	 * type, or a quoted, comma-separated String representing the values contained in each Terminal's identifier within the List.
	 */
	public static String createQueryStringOfTerminals(Object entity, int idType) {
		// A null entity gives an empty String, whereas an entity of an unsupported type gives
		// null, so callers must handle both.
		if (entity == null)
			return "";
		
		// Bad ID type supplied for a valid entity
		if ( (idType != IDENTIFIER_DB_ID) && (idType != IDENTIFIER_SIGNATURE) )
			return "";
		
		// A single Terminal gives one quoted value with no comma, or "" when the chosen identifier
		// is null.
		if (entity instanceof Terminal) {
			Terminal terminal = (Terminal) entity;
			switch (idType) {
				case IDENTIFIER_DB_ID:
					// Single quotes are doubled inside the value. An ID of ab'c becomes 'ab''c',
					// keeping the quoting balanced when the result is embedded in SQL.
					if (terminal.getId() != null)
						return new String("'" + terminal.getId().replace("'", "''") + "'");
					else
						return "";
					
				case IDENTIFIER_SIGNATURE:
					if (terminal.getSignature() != null)
						return new String("'" + terminal.getSignature().replace("'", "''") + "'");
					else
						return "";
					
				default:
						break; // for the compiler
			}
		}
		else if (entity instanceof List<?>) {
			// The cast is unchecked. Each element is cast to Terminal when read, so a non-Terminal
			// element throws ClassCastException and a null element throws NullPointerException.
			List list = (List<Terminal>) entity;
			
			if (list.size() == 0)
				return "";
			else {
				// Build up a string of IDs
				StringBuffer sb = new StringBuffer();
				
				// Use a counting approacj to ensure that we do not trail any commas at the end.
				int terminalCount = 0;
				
				// Elements whose chosen identifier is null are skipped. terminalCount, not the
				// loop index, decides whether a comma is written, so IDs a, null, b give 'a','b'
				// with no empty slot or trailing comma.
				for (int i = 0; i < list.size(); i++) {
					Terminal terminal = (Terminal) list.get(i);
					
					switch (idType) {
						case IDENTIFIER_DB_ID:
							if (terminal.getId() != null) {
								if (terminalCount > 0)
									sb.append(",");
								
								sb.append("'" + terminal.getId().replace("'", "''") + "'");
								terminalCount += 1;
							}
							break;
							
						case IDENTIFIER_SIGNATURE:
							if (terminal.getSignature() != null) {
								if (terminalCount > 0)
									sb.append(",");
								
								sb.append("'" + terminal.getSignature().replace("'", "''") + "'");
								terminalCount += 1;
							}
							break;
							
						default:
							break; // again, for the compiler
					}
				}
				
				// If every element had a null identifier, nothing was appended and "" is returned,
				// the same as for an empty list.
				if (sb.length() > 0)
					return sb.toString();
				else
					return "";
			}
		}
		else
			return null;
		
		// Reached only if the Terminal switch falls to its default, which the idType check at the
		// top already rules out.
		return null; // For the compiler
	}
}
