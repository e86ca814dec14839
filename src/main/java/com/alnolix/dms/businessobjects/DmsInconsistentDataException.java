/*
 * Checked DmsException subtype for inconsistent data; the constructors that take a cause are
 * protected and are reached through DmsExceptionFactory in this package.
 */
package com.alnolix.dms.businessobjects;

public class DmsInconsistentDataException extends DmsException {
    public DmsInconsistentDataException(String message) {
        super(message);
    }

    public String getMessage() {
        return super.getMessage();
    }

    protected DmsInconsistentDataException(String message, Throwable cause) {
        super(message, cause);
    }

    protected DmsInconsistentDataException(Throwable cause) {
        super(cause);
    }
}
