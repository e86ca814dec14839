/*
 * Defines callbacks that are run after changes to terminals, private and public tasks, calls, call
 * data and unregistered audit records, with initialise taking properties and reporting success.
 * Every callback receives the request signature of the change that triggered it. Many callbacks
 * also receive the affected terminal and its sponsor.
 */
package com.alnolix.dms.businessobjects;

import com.alnolix.ums.businessobjects.Sponsor;

import java.util.List;
import java.util.Properties;

public interface DownloadManagerServiceListener {
    public boolean initialise(Properties props);

    public void onAfterAddTerminal(Terminal terminal, Sponsor sponsor, String reqSig);

    public void onAfterUpdateTerminal(Terminal terminal, Sponsor sponsor, String reqSig);

    public void onAfterDeleteTerminal(Terminal terminal, Sponsor sponsor, String reqSig);

    /**
     * This is the only terminal callback whose sponsor parameter is named as the new sponsor
     * rather than the terminal's sponsor.
     */
    public void onAfterMoveTerminal(Terminal terminal, Sponsor newSponsor, String reqSig);

    /**
     * Public-task callbacks receive no terminal or sponsor, which matches Task.buildPublicTask
     * leaving the terminal null.
     */
    public void onAfterAddPublicTask(Task task, String reqSig);

    public void onAfterUpdatePublicTask(Task task, String reqSig);

    public void onAfterDeletePublicTask(Task task, String reqSig);

    public void onAfterAttachPublicTaskToTerminal(Task task, Terminal terminal, Sponsor sponsor, String reqSig);

    public void onAfterDetachPublicTaskFromTerminal(Task task, Terminal terminal, Sponsor sponsor, String reqSig);

    public void onAfterAddTaskToTerminal(Task task, Terminal terminal, Sponsor sponsor, String reqSig);

    public void onAfterUpdateTask(Task task, Sponsor sponsor, String requestSignature);

    public void onAfterDeleteTask(Task task, Sponsor sponsor, String requestSignature);

    public void onAfterExcludeTaskForTerminal(Task task, Terminal terminal, Sponsor sponsor, String reqSig);

    public void onAfterUnexcludeTaskForTerminal(Task task, Terminal terminal, Sponsor sponsor, String reqSig);

    public void onAfterAddCall(Call call, Terminal terminal, Sponsor sponsor, String reqSig);

    /**
     * Receives a whole batch of call data records in one call, rather than one record with its
     * terminal and sponsor.
     */
    public void onAfterAddCallData(List<CallData> callRecords, String reqSig);

    public void onAfterAddUnregisteredCentralAudit(CentralAudit ca, String reqSig);
}
