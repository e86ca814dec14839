/*
 * Base checked exception of the package; subclasses and DmsExceptionFactory use the protected
 * constructors to attach a cause to the message.
 */
package com.alnolix.dms.businessobjects;

public class DmsException extends Exception {
    public DmsException(String message) {
        super(message);
    }

    public String getMessage() {
        return super.getMessage();
    }

    protected DmsException(String message, Throwable cause) {
        super(message, cause);
    }

    protected DmsException(Throwable cause) {
        super(cause);
    }
}
