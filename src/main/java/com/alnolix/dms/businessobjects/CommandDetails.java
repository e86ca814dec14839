/*
 * Describes a command: its ID, the processor that handles it, a text template with a start index,
 * an optional sponsor list and a flag for whether GUI use is allowed. The four-argument
 * constructor leaves the sponsor list null and allows GUI use, while the six-argument one sets
 * both explicitly. compareTo sorts by processor ID ignoring case, with a null processor first, and
 * then by command ID ignoring case.
 */
package com.alnolix.dms.businessobjects;

import java.io.Serializable;
import java.util.List;

public class CommandDetails implements Serializable, Comparable<CommandDetails> {
    public static final String GENERIC_COMMAND = "generic";
    private String commandId;
    private String processorId;
    private String basicTextTemplate;
    private int basicTextTemplateStartIndex;
    private List<String> sponsorList;
    private boolean allowGui;
    public CommandDetails() {

    }

    public CommandDetails(String commandId, String processorId, String basicTextTemplate, int basicTextTemplateStartIndex) {
        this.commandId = commandId;
        this.processorId = processorId;
        this.basicTextTemplate = basicTextTemplate;
        this.basicTextTemplateStartIndex = basicTextTemplateStartIndex;
        // A null sponsor list is the default here, not an empty list, so readers of getSponsorList
        // must handle null.
        this.sponsorList = null;
        this.allowGui = true;
    }

    public CommandDetails(String commandId, String processorId, String basicTextTemplate, int basicTextTemplateStartIndex, List<String> sponsorList, boolean allowGui) {
        this.commandId = commandId;
        this.processorId = processorId;
        this.basicTextTemplate = basicTextTemplate;
        this.basicTextTemplateStartIndex = basicTextTemplateStartIndex;
        this.sponsorList = sponsorList;
        this.allowGui = allowGui;
    }

    public String getCommandId() {
        return commandId;
    }

    public void setCommandId(String commandId) {
        this.commandId = commandId;
    }

    public String getProcessorId() {
        return processorId;
    }

    public void setProcessorId(String processorId) {
        this.processorId = processorId;
    }

    public String getBasicTextTemplate() {
        return basicTextTemplate;
    }

    public void setBasicTextTemplate(String basicTextTemplate) {
        this.basicTextTemplate = basicTextTemplate;
    }

    public int getBasicTextTemplateStartIndex() {
        return basicTextTemplateStartIndex;
    }

    public void setSponsorList(List<String> sponsorList) {
        this.sponsorList = sponsorList;
    }

    public List<String> getSponsorList() {
        return sponsorList;
    }

    public boolean allowGui() { return allowGui; }

    public void setBasicTextTemplateStartIndex(int basicTextTemplateStartIndex) {
        this.basicTextTemplateStartIndex = basicTextTemplateStartIndex;
    }

    /**
     * Command IDs must be non-null whenever processors tie, because the last step calls
     * compareToIgnoreCase on them. Example: processors "A" and "a" tie, so commands "x" and "Y"
     * decide, and the result is negative.
     */
    public int compareTo(CommandDetails cd2) {
        if (this.processorId == null && cd2.processorId != null) {
            return -1;
        }

        if (this.processorId != null && cd2.processorId == null) {
            return 1;
        }

        // Processor IDs that differ only in case fail this test and fall through to the command
        // ID, and so do two null processor IDs.
        if (this.processorId != null && cd2.processorId != null && !this.processorId.equalsIgnoreCase(cd2.processorId)) {
            return this.processorId.compareToIgnoreCase(cd2.processorId);
        }

        return this.commandId.compareToIgnoreCase(cd2.commandId);
    }
}
