package com.google.firebase.firestore.util;

/**
 * Stand-in for Firestore's Logger: the level ({@link #logLevel}) below which the local store logs nothing.
 */
public final class Logger {

    public enum Level {
        /**
         * Lacks the NONE level that Firestore's Logger also has.
         */
        DEBUG, WARN
    }

    public static volatile Level logLevel = Level.WARN;

    private Logger() {
    }
}
