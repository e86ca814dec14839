/*
 * Holds a task that is either private, bound to one Terminal, or public, scoped by accessType and
 * accessName with no terminal. The build factories take an ID, and the create factories pass a
 * null one. buildPublicTask rejects any access type outside PUBLIC_SPONSOR to PUBLIC_FULL_ACCESS.
 * Dates are stored as java.util.Date but read and written as Calendar. equals compares every
 * field, and compareTo sorts by descending priority and then by name.
 */
package com.alnolix.dms.businessobjects;

import com.alnolix.gws.spi.audit.Auditable;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class Task implements Serializable, Cloneable, Comparable<Task>, Auditable {
    /**
     * These are the values meant for status, but setStatus accepts any int without checking it.
     */
    public static final int STATUS_ENABLED = 0;
    public static final int STATUS_DISABLED = 1;

    /**
     * isPublic treats any accessType other than NOT_PUBLIC as public, and setAccessType does not
     * check the range that buildPublicTask enforces.
     */
    public static final int NOT_PUBLIC = 0;
    public static final int PUBLIC_SPONSOR = 1;
    public static final int PUBLIC_REGION = 2;
    public static final int PUBLIC_FULL_ACCESS = 3;

    /**
     * This is null for public tasks, because buildPublicTask passes null for it.
     */
    private Terminal terminal;
    private String id;
    private String name;
    private String description;
    private Date startDate;
    private Date expiryDate;
    private String scenario;
    private int status;
    private int priority;
    private int accessType;
    private String accessName; // sponsor name or region name or null depending on value of accessType
    private boolean permanent;
    private String campaignID;

    public Task() {
    }

    /**
     * Builds a private task: accessType is NOT_PUBLIC, and both accessName and campaignID are
     * null.
     */
    public static Task buildTask(String id, String name, String description, Date startDate, Date expiryDate, String scenario, int status, int priority, boolean permanent, Terminal terminal) {
        return new Task(id, name, description, startDate, expiryDate, scenario, status, priority, NOT_PUBLIC, null, permanent, null, terminal);
    }

    public static Task createTask(String name, String description, Date startDate, Date expiryDate, String scenario, int status, int priority, boolean permanent, Terminal terminal) {
        return buildTask(null, name, description, startDate, expiryDate, scenario, status, priority, permanent, terminal);
    }

    public static Task buildPublicTask(String id, String name, String description, Date startDate, Date expiryDate, String scenario, int status, int priority, int accessType, String accessName, boolean permanent, String campaignID) {
        // Example: accessType 0, which is NOT_PUBLIC, or 4 throws DmsRuntimeException, while 1, 2
        // and 3 pass.
        if (accessType < PUBLIC_SPONSOR || accessType > PUBLIC_FULL_ACCESS) {
            throw DmsExceptionFactory.getRuntimeException("Invalid public task type: " + accessType);
        }

        return new Task(id, name, description, startDate, expiryDate, scenario, status, priority, accessType, accessName, permanent, campaignID, null);
    }

    public static Task createPublicTask(String name, String description, Date startDate, Date expiryDate, String scenario, int status, int priority, int accessType, String accessName, boolean permanent, String campaignID) {
        return buildPublicTask(null, name, description, startDate, expiryDate, scenario, status, priority, accessType, accessName, permanent, campaignID);
    }

    /**
     * Because this constructor is private, full instances come only from the static factories; the
     * public no-arg constructor leaves every field at its default.
     */
    private Task(String id, String name, String description, Date startDate, Date expiryDate, String scenario, int status, int priority, int accessType, String accessName, boolean permanent, String campaignID, Terminal terminal) throws DmsRuntimeException {
        this.id = id;
        this.name = name;
        this.description = description;
        this.startDate = startDate;
        this.expiryDate = expiryDate;
        this.scenario = scenario;
        this.status = status;
        this.priority = priority;
        this.accessType = accessType;
        this.accessName = accessName;
        this.permanent = permanent;
        this.campaignID = campaignID;

        this.terminal = terminal;
    }

    /**
     * Task implements Cloneable, so super.clone succeeds and has already copied every field
     * shallowly. The assignments below repeat that copy for all fields except terminal, which the
     * clone shares with the original. The clone also shares the Date objects, but the date setters
     * replace them rather than change them.
     */
    public Object clone() {
        Task result;

        try {
            result = (Task) super.clone();
        } catch (CloneNotSupportedException ex) {
            throw new DmsRuntimeException(ex);
        }

        result.id = this.id;
        result.name = this.name;
        result.description = this.description;
        result.startDate = this.startDate;
        result.expiryDate = this.expiryDate;
        result.scenario = this.scenario;
        result.status = this.status;
        result.priority = this.priority;
        result.accessType = this.accessType;
        result.accessName = this.accessName;
        result.permanent = this.permanent;
        result.campaignID = this.campaignID;

        return result;
    }

    /**
     * Null fields equal only null, dates compare by millisecond value, and terminal is compared
     * through Terminal.equals.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof Task)) {
            return false;
        }

        Task task = (Task) obj;

        return ( (id == null && task.id == null) || (id != null && id.equals(task.id)) ) &&
                ( (name == null && task.name == null) || (name != null && name.equals(task.name)) ) &&
                ( (description == null && task.description == null) || (description != null && description.equals(task.description)) ) &&
                ( (startDate == null && task.startDate == null) || (startDate != null && task.startDate != null && startDate.getTime() == task.startDate.getTime()) ) &&
                ( (expiryDate == null && task.expiryDate == null) || (expiryDate != null && task.expiryDate != null && expiryDate.getTime() == task.expiryDate.getTime()) ) &&
                ( (scenario == null && task.scenario == null) || (scenario != null && scenario.equals(task.scenario)) ) &&
                ( (terminal == null && task.terminal == null) || (terminal != null && terminal.equals(task.terminal)) ) &&
                ( (campaignID == null && task.campaignID == null) || (campaignID != null && campaignID.equals(task.campaignID)) ) &&
                status == task.status &&
                priority == task.priority &&
                accessType == task.accessType &&
                ( (accessName == null && task.accessName == null) || (accessName != null && accessName.equals(task.accessName)) ) &&
                permanent == task.permanent;
    }

    /**
     * Hashes some of the fields that equals compares, so equal tasks hash alike.
     */
    public int hashCode() {
        return Objects.hash(id, name, scenario, status, priority, accessType);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    /**
     * Builds a new Calendar in the default time zone on each call, so changing the result does not
     * change the task; use setStartDate to store a change.
     */
    public Calendar getStartDate() {
        if (startDate == null) {
            return null;
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(startDate);
        return cal;
    }

    /**
     * Keeps only the instant from the Calendar; its time zone is lost, and getStartDate returns a
     * Calendar in the default zone.
     */
    public void setStartDate(Calendar date) {
        if (date == null) {
            startDate = null;
        } else {
            this.startDate = date.getTime();
        }
    }

    public Calendar getExpiryDate() {
        if (expiryDate == null) {
            return null;
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(expiryDate);
        return cal;
    }

    /**
     * This follows the same rules as setStartDate: null clears the date, and otherwise only the
     * instant is stored.
     */
    public void setExpiryDate(Calendar date) {
        if (date == null) {
            expiryDate = null;
        } else {
            this.expiryDate = date.getTime();
        }
    }

    public String getScenario() {
        return scenario;
    }

    public void setScenario(String scenario) {
        this.scenario = scenario;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * This is derived from accessType alone; it is not stored in its own field.
     */
    public boolean isPublic() {
        return accessType != NOT_PUBLIC;
    }

    public int getAccessType() {
        return accessType;
    }

    public void setAccessType(int accessType) {
        this.accessType = accessType;
    }

    public String getAccessName() {
        return accessName;
    }

    public void setAccessName(String accessName) {
        this.accessName = accessName;
    }

    public boolean isPermanent() {
        return permanent;
    }

    public void setPermanent(boolean permanent) {
        this.permanent = permanent;
    }

    public String getCampaignID() {
        return campaignID;
    }

    public void setCampaignID(String campaignID) {
        this.campaignID = campaignID;
    }

    public Terminal getTerminal() {
        return terminal;
    }

    public void setTerminal(Terminal t) {
        this.terminal = t;
    }

    /**
     * Returns the scenario, which can be null.
     */
    public String toString() {
        return scenario;
    }

    /**
     * Higher priority sorts first, so with priorities 5 and 2 the task with 5 gets -1. On equal
     * priority a null name sorts first, and otherwise String.compareTo decides case-sensitively,
     * so "Beta" sorts before "alpha".
     */
    public int compareTo(Task task2) {
        if (getPriority() == task2.getPriority()) {
            if (getName() == null && task2.getName() == null) {
                return 0;
            }

            if (getName() == null && task2.getName() != null) {
                return -1;
            }

            if (getName() != null && task2.getName() == null) {
                return 1;
            }

            return getName().compareTo(task2.getName());
        }

        if (getPriority() > task2.getPriority()) {
            return -1;
        } else {
            return 1;
        }
    }

    /**
     * Returns an empty string when the name is null, and otherwise "Task name=" followed by the
     * name.
     */
    public String getAuditDetails() {
        String details = "";

        if (getName() != null) {
            details += "Task name=" + getName();
        }

        return details;
    }
}
