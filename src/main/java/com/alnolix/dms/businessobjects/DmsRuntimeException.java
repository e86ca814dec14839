/*
 * Unchecked counterpart of DmsException, thrown without a throws clause, for example by
 * Task.buildPublicTask and Task.clone, with protected cause-taking constructors.
 */
package com.alnolix.dms.businessobjects;

public class DmsRuntimeException extends RuntimeException {
    public DmsRuntimeException(String message) {
        super(message);
    }

    public String getMessage() {
        return super.getMessage();
    }

    protected DmsRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    protected DmsRuntimeException(Throwable cause) {
        super(cause);
    }
}
