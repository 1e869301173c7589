package com.symantec.itools.vcafe.openapi;

/**
 * Stand-in for the IDE's exception: a persistent attribute could not be read or stored.
 */
public class InvalidPersistentAttributeException extends Exception {

    public InvalidPersistentAttributeException(String message, Throwable cause) {
        super(message, cause);
    }
}
