package com.alnolix.dms.businessobjects;

import com.alnolix.gws.spi.audit.Auditable;

import java.io.Serializable;
import java.util.LinkedList;

/**
 * Represents a terminal attribute.
 * <br/>
 * The following table highlights the definitions of attributes:<br/>
 * Attribute: General need to reduce:<br/>
 * Path: [component]<br/>
 * Value: [value]<br/>
 * Status: [Current]<br/>
 * Attribute: General need to improve reduction:<br/>
 * Path: [component].[reduction level]<br/>
 * Value: [value]<br/>
 * Status: [Current]<br/>
 * Attribute: TMS URL:<br/>
 * Path: [component].TMS_URL<br/>
 * Value: [url]<br/>
 * Status: [Current]<br/>
 * Attribute: Package install by named date:<br/>
 * Path: PACKAGES.[package name].INSTALL_BY_DATE<br/>
 * Value: [date]<br/>
 * Status: [Current]<br/>
 * Attribute: Named application deleted:<br/>
 * Path: PACKAGES.[application name].DELETED<br/>
 * Value: false<br/>
 * Status: Deleted<br/>
 */
public class Attribute implements Serializable, Comparable<Attribute>, Auditable {
	/**
	 * The path separator to use to separate structure levels in attribute path.
	 */
	public static final char PATH_SEPARATOR = '.';

	/**
	 * Attribute status is current. In this case, the attribute value is
	 * identical to that on the current terminal configuration.
	 */
	public static final int STATUS_CURRENT = 0;

	/**
	 * Attribute status is new. In this case, the attribute value does not
	 * exist on the current terminal configuration.
	 */
	public static final int STATUS_NEW = 1;

	/**
	 * Attribute status is deleted. In this case, the attribute value exists but
	 * is not being used anymore.
	 */
	public static final int STATUS_DELETED = 2;

	/**
	 * Attribute status is modified. In this case, the attribute value exists
	 * but has been modified to be set to another value.
	 */
	public static final int STATUS_MODIFIED = 3;

	/**
	 * The terminal this attribute belongs to.
	 */
	private Terminal terminal;

	/**
	 * The attribute path. (see Attribute description for more details.)
	 */
	private String path;

	/**
	 * The attribute value.
	 */
	private String value;

	/**
	 * The status of this attribute. (Usually set during comparison with
	 * current terminal configuration).
	 */
	private int status;

	/**
	 * The status of this attribute before it got deleted.
	 */
	private int statusAtDeletion = -1;

	/**
	 * Basic constructor.
	 */
	public Attribute() {
	}

	/**
	 * Constructor with parameters.
	 * 
	 * @param terminal
	 *            the terminal this attribute belongs to.
	 * @param path
	 *            the attribute path.
	 * @param value
	 *            the attribute value
	 * @param status
	 *            the status of this attribute
	 */
	public Attribute(Terminal terminal, String path, String value, int status) {
		// The status is stored as given and statusAtDeletion stays -1, so an attribute built here
		// with STATUS_DELETED cannot be restored by reverseDeletion.
		this.terminal = terminal;
		this.path = path;
		this.value = value;
		this.status = status;
	}

	/**
	 * Retrieves the terminal this set of attributes belongs to.
	 * 
	 * @return the terminal.
	 */
	public Terminal getTerminal() {
		return terminal;
	}

	/**
	 * Sets the terminal this set of attributes belongs to.
	 * 
	 * @param terminal
	 *            the terminal.
	 */
	public void setTerminal(Terminal terminal) {
		this.terminal = terminal;
	}

	/**
	 * Gets the attribute path.
	 * 
	 * @return the path.
	 */
	public String getPath() {
		return path;
	}

	/**
	 * Sets the attribute path.
	 * 
	 * @param path
	 *            the attribute path.
	 */
	public void setPath(String path) {
		this.path = path;
	}

	/**
	 * Gets this attribute value.
	 * 
	 * @return the attribute value.
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Sets the attribute value.
	 * 
	 * @param value
	 *            the attribute value.
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Updates this attribute value meaning that it has been modified from a
	 * status point of view.
	 * 
	 * @param aValue
	 *            the value to set.
	 */
	public void updateValue(String aValue) {
		setValue(aValue);
		// A NEW attribute stays NEW because it does not exist on the terminal yet. Every other
		// status, DELETED included, becomes MODIFIED, and statusAtDeletion is left as it was.
		if (status != STATUS_NEW) {
			status = STATUS_MODIFIED;
		}
	}

	/**
	 * Gets the status of this attribute.
	 * 
	 * @return the status.
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * Sets the status of this attribute.
	 * 
	 * @param status
	 *            the status.
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * Set this attribute as a current one.
	 */
	public void setAsCurrent() {
		status = STATUS_CURRENT;
		// Clearing the saved status makes a later reverseDeletion do nothing until setDeleted runs
		// again.
		statusAtDeletion = -1;
	}

	/**
	 * Flags this attribute as deleted.
	 */
	public void setDeleted() {
		// This guard keeps the first saved status. A second call must not overwrite it with
		// STATUS_DELETED, which reverseDeletion would then restore.
		if (status != STATUS_DELETED) {
			statusAtDeletion = status;
			status = STATUS_DELETED;
		}
	}

	/**
	 * Reverses the attribute deletion.
	 */
	public void reverseDeletion() {
		// Only a deletion made through setDeleted can be reversed. One made through setStatus or
		// the constructor leaves statusAtDeletion at -1, so nothing changes.
		if ((status == STATUS_DELETED) && (statusAtDeletion != -1)) {
			status = statusAtDeletion;
			statusAtDeletion = -1;
		}
	}

	/**
	 * Retrieves, if it exists, the next structure part in the attribute path
	 * after the attribute root path.
	 * 
	 * @param rootPath
	 *            the root path.
	 * @return the next part.
	 */
	public String getNextPartAfterPath(String rootPath) {
		// Assumes path starts with rootPath followed by the separator, which is not checked. The
		// search starts just past that separator. Example: path "PACKAGES.app.DELETED" with
		// rootPath "PACKAGES" (length 8) searches from index 9, finds '.' at 12 and returns "app".
		int nextPartStop = path.indexOf(PATH_SEPARATOR, rootPath.length() + 1);
		if (nextPartStop == -1) {
			// With no further separator, the rest of the path is the part. If path is not longer
			// than rootPath, substring throws StringIndexOutOfBoundsException.
			return path.substring(rootPath.length() + 1);
		}
		return path.substring(rootPath.length() + 1, nextPartStop);
	}

	/**
	 * Converts the attribute path to a list.
	 * 
	 * @param attributePath
	 *            the attribute path.
	 * @return the list of parts.
	 */
	public static LinkedList<String> getPathAsList(String attributePath) {
		if (attributePath == null) {
			return null;
		}

		// stopIndex starts at -1 so that the first part begins at index 0.
		int startIndex = -1;
		int stopIndex = -1;
		LinkedList<String> parts = new LinkedList<String>();

		// Empty parts are kept. "a.b.c" gives [a, b, c], "a..b" gives [a, "", b], "a." gives [a,
		// ""] and "" gives [""]. Only null input returns null.
		while (true) {
			startIndex = stopIndex + 1;
			stopIndex = attributePath.indexOf(PATH_SEPARATOR, startIndex);
			if (stopIndex == -1) {
				parts.add(attributePath.substring(startIndex));
				break;
			}
			parts.add(attributePath.substring(startIndex, stopIndex));
		}

		return parts;
	}

	/**
	 * Gets a key which uniquely identifies an attribute in a category.
	 * 
	 * @param category
	 *            the category this attribute belongs to.
	 * @param parentPath
	 *            the parent path for this attribute.
	 * @param lineValue
	 *            the value of this attribute.
	 * 
	 * @return the key. May be stored within a Hashtable.
	 */
	public static String getKey(
		String category,
		String parentPath,
		String lineValue) {
		return category + "/n" + parentPath + "/n" + lineValue;
	}

	/**
	 * Compares this attribute to another one, by path then by value,
	 * ignoring case.
	 * 
	 * @param another
	 *            the attribute to compare this one to.
	 */
	public int compareTo(Attribute another) {
		// Path and value must be non-null on both attributes, or this throws NullPointerException.
		// Case is ignored, so "X" and "x" with equal values compare as 0.
		int pathComparison = path.compareToIgnoreCase(another.path);
		if (pathComparison != 0) {
			return pathComparison;
		}
		return value.compareToIgnoreCase(another.value);
	}

	/** {@inheritDoc} */
	public String getAuditDetails() {
		String auditDetails = "";
		if (getTerminal() != null) {
			// Terminal details are followed by "-" before the path, as in
			// "<terminal>-/Path:X/Value:Y/Status:0". A null path or value is left out, but the
			// status number is always written.
			auditDetails = auditDetails + getTerminal().getAuditDetails() + "-";
		}
		if (getPath() != null) {
			auditDetails += ("/Path:" + getPath());
		}
		if (getValue() != null) {
			auditDetails += ("/Value:" + getValue());
		}
		auditDetails += ("/Status:" + getStatus());

		return auditDetails;
	}
}
