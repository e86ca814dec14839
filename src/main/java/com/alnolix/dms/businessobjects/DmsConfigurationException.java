/*
 * Checked DmsException subtype for configuration errors; only the message constructor is public,
 * and DmsExceptionFactory in this package uses the protected cause-taking one.
 */
package com.alnolix.dms.businessobjects;

public class DmsConfigurationException extends DmsException {
    public DmsConfigurationException(String message) {
        super(message);
    }

    public String getMessage() {
        return super.getMessage();
    }

    protected DmsConfigurationException(String message, Throwable cause) {
        super(message, cause);
    }

    protected DmsConfigurationException(Throwable cause) {
        super(cause);
    }
}
