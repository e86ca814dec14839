/*
 * Search filter for terminals, in which each field left at its default adds no restriction. The
 * defaults are null strings, STATUS_ANY, CATEGORY_ANY, recursive set to true and no software
 * criteria. configuredToReturnAllTerminals reports whether every field is still at that default.
 */
package com.alnolix.dms.businessobjects;

import java.io.Serializable;

public class FindTerminalsCriteria implements Serializable {
    private String parentId = null;
    private String signature = null;
    private String name = null;
    private String type = null;
    /**
     * The ANY values and null are the unset defaults that configuredToReturnAllTerminals checks for.
     */
    private int enablementStatus = Terminal.STATUS_ANY;
    private int category = Terminal.CATEGORY_ANY;
    /**
     * The default is true; setting this to false on its own is enough to make
     * configuredToReturnAllTerminals return false.
     */
    private boolean recursive = true;

    /**
     * Any non-null value here, even one whose all flag is true and whose list is null, counts as a
     * filter for configuredToReturnAllTerminals.
     */
    private FindTerminalsCriteriaSW findTerminalsCriteriaSW = null;

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getEnablementStatus() {
        return enablementStatus;
    }

    public void setEnablementStatus(int enablement) {
        this.enablementStatus = enablement;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public boolean isRecursive() {
        return recursive;
    }

    public void setRecursive(boolean recursive) {
        this.recursive = recursive;
    }

    public FindTerminalsCriteriaSW getFindTerminalsCriteriaSW() {
        return findTerminalsCriteriaSW;
    }

    public void setFindTerminalsCriteriaSW(FindTerminalsCriteriaSW findTerminalsCriteriaSW) {
        this.findTerminalsCriteriaSW = findTerminalsCriteriaSW;
    }

    /**
     * The string checks are against null only, so any string set through a setter counts as a
     * filter whatever its content, and a single non-default field makes the result false.
     */
    public boolean configuredToReturnAllTerminals() {
        if (parentId == null
                && signature == null
                && name == null
                && type == null
                && enablementStatus == Terminal.STATUS_ANY
                && category == Terminal.CATEGORY_ANY
                && recursive
                && findTerminalsCriteriaSW == null) {
            return true;
        } else {
            return false;
        }
    }
}
