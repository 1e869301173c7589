package com.symantec.itools.vcafe.openapi;

/**
 * Stand-in for the IDE's open API entry point; only the persistent attribute store is here.
 */
public class VisualCafe {

    private static VisualCafe visualCafe;

    private final PersistentAttributes attributes = new PersistentAttributes();

    /** @return The one instance of the IDE. */
    public static synchronized VisualCafe getVisualCafe() {
        if (visualCafe == null) {
            visualCafe = new VisualCafe();
        }
        return visualCafe;
    }

    /** @return The IDE's persistent attribute store. */
    public PersistentAttributes getAttributes() {
        return attributes;
    }
}
