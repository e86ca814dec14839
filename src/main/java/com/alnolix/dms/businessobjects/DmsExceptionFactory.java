/*
 * Provides static factory methods for each Dms exception type, each in three forms. One takes a
 * message only and passes a null cause, one takes a cause only and copies its message, and one
 * takes both. getSecureException works differently: it builds a message from the cause through
 * MessageUtil and either returns a new exception of the same Dms type that has no cause attached,
 * or throws an unchecked one.
 */
package com.alnolix.dms.businessobjects;

import com.alnolix.gws.spi.util.MessageUtil;

import java.lang.reflect.Constructor;

public class DmsExceptionFactory {

    public static DmsException getDmsException(String message) {
        return getDmsException(message, null);
    }

    /**
     * The cause must be non-null, because its message is read before this method delegates; the
     * same holds for every cause-only variant below.
     */
    public static DmsException getDmsException(Throwable cause) {
        return getDmsException(cause.getMessage(), cause);
    }

    public static DmsException getDmsException(String message, Throwable cause) {
        return new DmsException(message, cause);
    }

    public static DmsDataAccessException getDataAccessException(String message) {
        return getDataAccessException(message, null);
    }

    public static DmsDataAccessException getDataAccessException(Throwable cause) {
        return getDataAccessException(cause.getMessage(), cause);
    }

    public static DmsDataAccessException getDataAccessException(String message, Throwable cause) {
        return new DmsDataAccessException(message, cause);
    }

    public static DmsConfigurationException getConfigurationException(String message) {
        return getConfigurationException(message, null);
    }

    public static DmsConfigurationException getConfigurationException(Throwable cause) {
        return getConfigurationException(cause.getMessage(), cause);
    }

    public static DmsConfigurationException getConfigurationException(String message, Throwable cause) {
        return new DmsConfigurationException(message, cause);
    }

    public static DmsInconsistentDataException getInconsistentDataException(String message) {
        return getInconsistentDataException(message, null);
    }

    public static DmsInconsistentDataException getInconsistentDataException(Throwable cause) {
        return getInconsistentDataException(cause.getMessage(), cause);
    }

    public static DmsInconsistentDataException getInconsistentDataException(String message, Throwable cause) {
        return new DmsInconsistentDataException(message, cause);
    }

    public static DmsRuntimeException getRuntimeException(String message) {
        return getRuntimeException(message, null);
    }

    public static DmsRuntimeException getRuntimeException(Throwable cause) {
        return getRuntimeException(cause.getMessage(), cause);
    }

    public static DmsRuntimeException getRuntimeException(String message, Throwable cause) {
        return new DmsRuntimeException(message, cause);
    }

    /**
     * For a DmsException cause, this method calls the cause class's own public String constructor
     * reflectively. The result keeps its concrete subtype but carries only the built message. Any
     * cause that is not a DmsException makes the method throw rather than return.
     */
    public static DmsException getSecureException(Throwable cause) {
        final String outgoingMessage = MessageUtil.createStringOfStackMessages(cause, true, false, true, "An Exception occured on the server - please contact support");

        if (cause instanceof DmsException) {
            try {
                final Constructor<DmsException> c = (Constructor<DmsException>) cause.getClass().getConstructor(String.class);
                return c.newInstance(outgoingMessage);
            } catch (Throwable t) {
                // Catching Throwable covers a missing String constructor as well as a failing one;
                // in either case the original cause, with its own message and chain, is returned
                // unchanged.
                return (DmsException) cause;
            }
        }

        // A non-Dms cause never leads to a normal return: a DmsRuntimeException with the built
        // message is thrown, so callers must expect an unchecked exception here.
        throw new DmsRuntimeException(outgoingMessage);
    }
}
