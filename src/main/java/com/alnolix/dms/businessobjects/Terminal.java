/*
 * Models a terminal or estate node that links to one parent, so nodes form a chain up to a root
 * whose parent is null. findTerminal, isEnabled, collectRelatedTerminals, findAttribute and
 * collectAttributes all start at this node and follow parent until it is null. Attributes live in
 * a table keyed by path that is created on first add. When attributes are read, a nearer node's
 * entry hides an ancestor's, and entries marked deleted are skipped. clone copies the whole parent
 * chain but shares the attribute table, and compareTo orders estates before terminals and then by
 * name.
 */
package com.alnolix.dms.businessobjects;

import com.alnolix.gws.spi.audit.Auditable;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Objects;

public class Terminal implements Serializable, Cloneable, Comparable<Terminal>, Auditable {
	// constants
	public static final int CATEGORY_ESTATE = 0;
	public static final int CATEGORY_TERMINAL = 1;
	/**
	 * compareTo only ranks the ESTATE/TERMINAL pair by category, so ANY or other category values
	 * fall through to the name comparison.
	 */
	public static final int CATEGORY_ANY = -1;
	public static final int STATUS_ENABLED = 0;
	public static final int STATUS_DISABLED = 1;
	public static final int STATUS_ANY = -1;

	// data
	private String id;
	private String signature;	
	private String name;
	private String description;
	private Calendar registrationDate;
	private int status;
	private String type;
	private int category;
	/**
	 * Every walk up the chain stops only on a null parent, so the chain must end; a loop would
	 * make those walks recurse or loop forever.
	 */
	private Terminal parent;
	/**
	 * Null until addAttributeInternal first creates it, and reset to null by clearAttributes;
	 * readers check for null before use.
	 */
	private Hashtable<String, Attribute> attributes;
	private String commDetails;
	private Calendar nextCallDate;

	public Terminal() {
	}

	public Terminal(String id) {
		this.id = id;
	}

	public Terminal(String id, String signature, String name) {
		this.id = id;
		this.signature = signature;
		this.name = name;
	}

	/**
	 * The Date is copied into a new Calendar in the default time zone, while the Calendar
	 * constructor below keeps the reference it is given.
	 */
	public Terminal(String id, String signature, String name, String description, Date registrationDate, int status,
			String type, int category, Terminal parent) {
		this.id = id;
		this.signature = signature;
		this.name = name;
		this.description = description;
		this.status = status;
		this.type = type;
		this.category = category;
		this.parent = parent;
		
		if (registrationDate == null) {
			this.registrationDate = null;
		}
		else {
			this.registrationDate = Calendar.getInstance();
			this.registrationDate.setTime(registrationDate);
		}
	}
	
	public Terminal(String id, String signature, String name, String description, Calendar registrationDate, int status,
			String type, int category, Terminal parent, Calendar nextCallDate, String commDetails) {
		this.id = id;
		this.signature = signature;
		this.name = name;
		this.description = description;
		this.registrationDate = registrationDate;
		this.status = status;
		this.type = type;
		this.category = category;
		this.parent = parent;
		this.nextCallDate = nextCallDate;
		this.commDetails = commDetails;
	}

	/**
	 * Copies deeply except for the attribute table, which super.clone leaves as the same
	 * reference, so adding to or deleting from the clone's attributes also changes the original's.
	 * The parent is cloned recursively, so every ancestor is copied too.
	 */
	public Object clone() {
		Terminal result;
		
		try {
			result = (Terminal) super.clone();
		} 
		catch (CloneNotSupportedException ex) {
			// Terminal implements Cloneable, so super.clone does not throw here; the checked
			// exception is only wrapped to satisfy the compiler.
			throw new DmsRuntimeException(ex);
		}
		
		result.id = (this.id == null) ? null : new String(this.id);
		result.signature = (this.signature == null) ? null : new String(this.signature);
		result.name = (this.name == null) ? null : new String(this.name);
		result.description = (this.description == null) ? null : new String(this.description);
		result.registrationDate = (this.registrationDate == null) ? null : (Calendar) this.registrationDate.clone();
		result.parent = (this.parent == null) ? null : (Terminal) this.parent.clone();
		result.nextCallDate = (this.nextCallDate == null) ? null : (Calendar) this.nextCallDate.clone();
		result.commDetails = (this.commDetails == null) ? null : new String(this.commDetails);
		return result;
	}
	
	/**
	 * Compares fields null-safely and leaves attributes out. Dates match by instant in
	 * milliseconds, so Calendars in different zones for the same moment are equal. Parents are
	 * compared recursively, so the whole ancestor chain must match.
	 */
	public boolean equals(Object obj) {

		if (!(obj instanceof Terminal)) {
			return false;
		}
		
		Terminal terminal = (Terminal) obj;
		
		return ((this.id == null && terminal.id == null) || (this.id != null && this.id.equals(terminal.id)))
		   &&  ((this.signature == null && terminal.signature == null) || (this.signature != null && this.signature.equals(terminal.signature)))
		   &&  ((this.name == null && terminal.name == null) || (this.name != null && this.name.equals(terminal.name)))
		   &&  ((this.description == null && terminal.description == null) || (this.description != null && this.description.equals(terminal.description)))
		   &&  ((this.registrationDate == null && terminal.registrationDate == null) || (this.registrationDate != null && terminal.registrationDate != null && this.registrationDate.getTimeInMillis() == terminal.registrationDate.getTimeInMillis()))
		   &&  ((this.parent == null && terminal.parent == null) || (this.parent != null && this.parent.equals(terminal.parent)))
		   &&  ((this.type == null && terminal.type == null) || (this.type != null && this.type.equals(terminal.type)))
		   &&  ((this.nextCallDate == null && terminal.nextCallDate == null) || (this.nextCallDate != null && terminal.nextCallDate != null && this.nextCallDate.getTimeInMillis() == terminal.nextCallDate.getTimeInMillis()))
		   &&  ((this.commDetails == null && terminal.commDetails == null) || (this.commDetails != null && this.commDetails.equals(terminal.commDetails)))		   
		   &&   this.category == terminal.category
		   &&   this.status == terminal.status;
	} 	

	/**
	 * Hashes some of the fields that equals compares, so equal terminals hash alike.
	 */
	public int hashCode() {
		return Objects.hash(id, signature, name, category, status);
	}
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSignature() {
		return signature;
	}
	
	public void setSignature(String signature) {
		this.signature = signature;
	}
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Terminal getParent() {
		return parent;
	}

	public void setParent(Terminal parent) {
		this.parent = parent;
	}

	public Calendar getRegistrationDate() {
		return registrationDate;
	}

	public void setRegistrationDate(Calendar date) {
		this.registrationDate = date;
	}

	public int getCategory() {
		return category;
	}

	public void setCategory(int category) {
		this.category = category;
	}
	
	public String getCommDetails() {
		return commDetails;
	}

	public void setCommDetails(String commDetails) {
		this.commDetails = commDetails;
	}

	public Calendar getNextCallDate() {
		return nextCallDate;
	}

	public void setNextCallDate(Calendar nextCallDate) {
		this.nextCallDate = nextCallDate;
	}

	public boolean isEstate() {
		return category == CATEGORY_ESTATE;
	}
	
	/**
	 * Matches ids ignoring case, first on this node and then up the chain, and returns the nearest
	 * match. For example, with child "T1" under parent "E1", findTerminal("e1") returns the
	 * parent. A null id returns null at once.
	 */
	public Terminal findTerminal(String id) {
		
		if (id == null) {
			return null;
		}
		
		if (id.equalsIgnoreCase(this.id)) {
			return this;
		}
		
		if (parent == null){
			return null;
		}
		
		return parent.findTerminal(id);
	}
	
	/**
	 * True only if this node and every ancestor have STATUS_ENABLED; STATUS_DISABLED, STATUS_ANY
	 * or any other value anywhere in the chain gives false.
	 */
	public boolean isEnabled() {
		if (getStatus() != STATUS_ENABLED) {
			return false;
		}
		
		if (getParent() == null) {
			return true;
		}
		
		return getParent().isEnabled();
	}

	/**
	 * The list always holds at least this node and runs from this node down to the root, in that
	 * order.
	 */
	public LinkedList<Terminal> collectRelatedTerminals() {
		LinkedList<Terminal> terminalList = new LinkedList<Terminal>();		
		Terminal temp = this;
		
		while (temp != null) {
			terminalList.add(temp);
			temp = temp.getParent();
		}
		
		return terminalList;
	}
	
	/**
	 * Returns the live table, or null if no attribute was ever added; changes to it affect this
	 * terminal.
	 */
	public Hashtable<String, Attribute> getAttributes() {
		return attributes;
	}

	public void setAttributes(Hashtable<String, Attribute> attributes) {
		this.attributes = attributes;
	}
	
	public void clearAttributes() {
		this.attributes = null;
	}
	
	/**
	 * New attributes get STATUS_NEW, while setCurrentAttribute uses STATUS_CURRENT. If the path
	 * already exists, only the value changes and the stored status is kept.
	 */
	public Attribute addAttribute(String path, String value) {	
		return addAttributeInternal(path, value, Attribute.STATUS_NEW);
	}
	
	public Attribute setCurrentAttribute(String path, String value) {
		return addAttributeInternal(path, value, Attribute.STATUS_CURRENT);
	}
	
	/**
	 * The status argument applies only when a new Attribute is created; an existing one just gets
	 * updateValue. The new entry is stored under the Attribute's own getPath().
	 */
	private Attribute addAttributeInternal(String path, String value, int status) {
		Attribute attribute = null;
		
		if (attributes == null) {
			attributes = new Hashtable<String, Attribute>();
		}
		else {
			// A table created a moment earlier is empty, so the lookup runs only when the table
			// already existed.
			attribute = attributes.get(path);
		}
		
		if (attribute != null) {
			attribute.updateValue(value);
		}
		else {
			attribute = new Attribute(this, path, value, status);
			attributes.put(attribute.getPath(), attribute);
		}
		
		return attribute;
	}
		
	/**
	 * Acts only when this node's table has the attribute's path. Entries that are not new stay in
	 * the table and are marked deleted, so findAttribute and collectAttributes fall back to the
	 * parent's value.
	 */
	public void deleteAttribute(Attribute attribute) {
		if (attributes.containsKey(attribute.getPath())) {
			// new attributes are not on the terminal yet, so they are dropped from the table
			if (attribute.getStatus() == Attribute.STATUS_NEW) {
				attributes.remove(attribute.getPath());
			}
			// setDeleted is called on the passed object in both branches, even when the table
			// holds a different Attribute under the same path.
			attribute.setDeleted();
		}
	}
	
	/**
	 * Returns null only when no node up to the root holds the path with a status other than
	 * STATUS_DELETED.
	 */
	public Attribute findAttribute(String path) {
		Attribute result = null;
		
		if (this.attributes != null) {
			result = attributes.get(path);
		}
		
		// deleted attributes are treated as absent and looked up in the parent
		if (result == null || result != null && result.getStatus() == Attribute.STATUS_DELETED) {
			if (this.parent != null) {
				return this.parent.findAttribute(path);
			}
			else {
				return null;
			}
		}
		else {
			return result;
		}
	}
	
	/**
	 * Recurses to the root first, so nearer nodes overwrite their ancestors. E.g. root a=1 and
	 * child a=2 gives a=2. If the child's entry is deleted, it is skipped and the root's a=1 is
	 * kept.
	 */
	public static Hashtable<String, Attribute> collectAttributes(Terminal terminal) {
		// Builds a new table each call, but the Attribute objects in it are shared with the nodes,
		// not copied.
		Hashtable<String, Attribute> result;		

		if (terminal.getParent() != null) {
			result = collectAttributes(terminal.getParent());
		}
		else {
			result = new Hashtable<String, Attribute>();
		}

		if (terminal.getAttributes() != null) {
			Collection<Attribute> currentAttributes = terminal.getAttributes().values();

			for (Attribute attribute : currentAttributes) {
				if (attribute.getStatus() != Attribute.STATUS_DELETED) {
					result.put(attribute.getPath(), attribute);
				}
			}
		}
		
		return result;
	}
	
	public Hashtable<String, Attribute> collectAttributes() {
		return collectAttributes(this);
	}
	
	public int compareTo(Terminal other) {
		// Checking categories first means an estate sorts before any terminal whatever the names.
		if (getCategory() == CATEGORY_ESTATE && other.getCategory() == CATEGORY_TERMINAL) {
			return -1;
		}

		if (getCategory() == CATEGORY_TERMINAL && other.getCategory() == CATEGORY_ESTATE) {
			return 1;
		}

		// Null names sort before non-null ones, and two null names compare as equal.
		if (getName() == null && other.getName() == null) {
			return 0;
		}

		if (getName() == null && other.getName() != null) {
			return -1;
		}

		if (getName() != null && other.getName() == null) {
			return 1;
		}

		// Case is ignored here, so "Till" and "till" compare as 0 although equals treats them as
		// different.
		return getName().compareToIgnoreCase(other.getName());		
	}

	/**
	 * Returns an empty string when there is no signature, or for example "Terminal Signature=S1".
	 */
	public String getAuditDetails() {
		String details = "";
		if (this.getSignature() != null) {
			details += "Terminal Signature=" + this.getSignature();
		}
		return details;
	}
}
