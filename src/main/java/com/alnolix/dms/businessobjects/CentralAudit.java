/*
 * Holds one audit record of a call or connection: start and end times, application, connector,
 * direction, call ID, signature, status and free-text messages. The status is kept as the nested
 * Status enum. It can be read and written either as the enum, through retrieveStatus and
 * markStatus, or as the constant's name, through getSoapStatus and setSoapStatus. compareTo gives
 * records a total order by start time, then end time, then signature.
 */
package com.alnolix.dms.businessobjects;

import com.alnolix.gws.spi.audit.Auditable;

import java.io.Serializable;
import java.util.Calendar;

public class CentralAudit implements Serializable, Comparable<CentralAudit>, Auditable {
    /**
     * These are the values meant for the direction field, but setDirection stores any int without
     * checking it against them.
     */
    public static final int DIRECTION_OUTGOING = 0;
    public static final int DIRECTION_INCOMING = 1;
    public static final int DIRECTION_UNKNOWN = 2;

    /**
     * Each constant pairs a numeric code with an isCall flag: the flag is true for codes 0 to 3
     * and false for codes 10 to 12.
     */
    public static enum Status {
        SUCCESS(0, true),
        FAILURE(1, true),
        DISCONNECTED(2, true),
        REJECTED(3, true),
        BAD_HANDSHAKE(10, false),
        HANDSHAKE_FAILED(11, false),
        UNREGISTERED(12, false);

        private int value;
        private boolean isCall;

        Status(int value, boolean isCall) {
            this.value = value;
            this.isCall = isCall;
        }

        public int getValue() {
            return value;
        }

        public boolean isCall() {
            return this.isCall;
        }

        /**
         * Does a linear search over all constants and returns null for any code without a
         * constant, such as 4 or 13, so callers must handle null.
         */
        public static Status findStatus(int value) {
            for (Status stat : Status.values()) {
                if (stat.getValue() == value) {
                    return stat;
                }
            }
            return null;
        }
    }

    private String auditID;
    private Calendar startDate;
    private Calendar endDate;
    private String application;
    private String connector;
    private int direction;
    private Status status;
    private String callID;
    private String signature;
    private String messages;

    public CentralAudit() {
    }

    public CentralAudit(String auditID, Calendar startDate, Calendar endDate, String application, String connector, int direction, String callID, String signature, Status status, String messages) {
        this.auditID = auditID;
        this.startDate = startDate;
        this.endDate = endDate;
        this.application = application;
        this.connector = connector;
        this.direction = direction;
        this.status = status;
        this.callID = callID;
        this.signature = signature;
        this.messages = messages;
    }

    public String getAuditID() {
        return auditID;
    }

    public void setAuditID(String auditID) {
        this.auditID = auditID;
    }

    public Calendar getStartDate() {
        return startDate;
    }

    public void setStartDate(Calendar startDate) {
        this.startDate = startDate;
    }

    public Calendar getEndDate() {
        return endDate;
    }

    public void setEndDate(Calendar endDate) {
        this.endDate = endDate;
    }

    public String getApplication() {
        return application;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public String getConnector() {
        return connector;
    }

    public void setConnector(String connector) {
        this.connector = connector;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public Status retrieveStatus() {
        return this.status;
    }

    public void markStatus(Status status) {
        this.status = status;
    }

    public String getCallID() {
        return callID;
    }

    public void setCallID(String callID) {
        this.callID = callID;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getMessages() {
        return messages;
    }

    public void setMessages(String messages) {
        this.messages = messages;
    }

    public String toString() {
        return "CentralAudit(ID = " + auditID + "; Start Date = " + startDate + "; End Date = " + endDate + ")";
    }

    public String getAuditDetails() {
        return toString();
    }

    /**
     * Orders by start date, then end date, then signature, and at each date step a null date sorts
     * before a set one. Example: starts of 1000 ms and 2000 ms return -1 whatever the end dates
     * are.
     */
    public int compareTo(CentralAudit audit2) {
        if (getStartDate() == null && audit2.getStartDate() != null) {
            return -1;
        }

        if (getStartDate() != null && audit2.getStartDate() == null) {
            return 1;
        }

        // Both values stay zero when both start dates are null, so two missing starts compare
        // equal and the end dates decide.
        long startAuditMs = 0;
        long startAuditMs2 = 0;

        if (getStartDate() != null && audit2.getStartDate() != null) {
            startAuditMs = getStartDate().getTimeInMillis();
            startAuditMs2 = audit2.getStartDate().getTimeInMillis();
        }

        if (startAuditMs < startAuditMs2) {
            return -1;
        }

        if (startAuditMs > startAuditMs2) {
            return 1;
        }

        if (getEndDate() == null && audit2.getEndDate() != null) {
            return -1;
        }

        if (getEndDate() != null && audit2.getEndDate() == null) {
            return 1;
        }

        long endAuditMs = 0;
        long endAuditMs2 = 0;

        if (getEndDate() != null && audit2.getEndDate() != null) {
            endAuditMs = getEndDate().getTimeInMillis();
            endAuditMs2 = audit2.getEndDate().getTimeInMillis();
        }

        if (endAuditMs < endAuditMs2) {
            return -1;
        }

        if (endAuditMs > endAuditMs2) {
            return 1;
        }

        // A null signature is treated as an empty string, so two records with equal dates and no
        // signatures compare as 0.
        String sig1 = getSignature() == null ? "" : getSignature();
        String sig2 = audit2.getSignature() == null ? "" : audit2.getSignature();

        return sig1.compareTo(sig2);
    }

    /**
     * Returns the constant name, such as "HANDSHAKE_FAILED"; status must be set first, since
     * name() is called on it directly.
     */
    public String getSoapStatus() {
        return this.status.name();
    }

    /**
     * This is the inverse of getSoapStatus: the string must match a constant name exactly, because
     * Status.valueOf throws IllegalArgumentException for any other string.
     */
    public void setSoapStatus(String name) {
        status = Status.valueOf(name);
    }
}
