/*
 * Checked DmsException subtype for data access errors; its cause-taking constructors are
 * protected, so DmsExceptionFactory in this package builds instances that carry a cause.
 */
package com.alnolix.dms.businessobjects;

public class DmsDataAccessException extends DmsException {
    public DmsDataAccessException(String message) {
        super(message);
    }

    public String getMessage() {
        return super.getMessage();
    }

    protected DmsDataAccessException(String message, Throwable cause) {
        super(message, cause);
    }

    protected DmsDataAccessException(Throwable cause) {
        super(cause);
    }
}
