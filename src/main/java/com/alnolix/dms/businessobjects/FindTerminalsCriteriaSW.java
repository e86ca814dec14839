/*
 * Software part of a terminal search: an all flag that defaults to true and a list of detail
 * entries that defaults to null. Nothing links the flag to the list, so each can be set without
 * regard to the other.
 */
package com.alnolix.dms.businessobjects;

import java.io.Serializable;
import java.util.List;

public class FindTerminalsCriteriaSW implements Serializable {
    private boolean all = true;
    private List<FindTerminalsCriteriaSWDetails> findTerminalsCriteriaSWDetailsList = null;

    public boolean isAll() {
        return all;
    }

    public void setAll(boolean all) {
        this.all = all;
    }

    public List<FindTerminalsCriteriaSWDetails> getFindTerminalsCriteriaSWDetailsList() {
        return findTerminalsCriteriaSWDetailsList;
    }

    public void setFindTerminalsCriteriaSWDetailsList(List<FindTerminalsCriteriaSWDetails> findTerminalsCriteriaSWDetailsList) {
        this.findTerminalsCriteriaSWDetailsList = findTerminalsCriteriaSWDetailsList;
    }
}
