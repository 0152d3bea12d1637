package com.google.android.gms.common.internal;

/**
 * Stand-in for the Preconditions helper that FirebaseUI, Firestore and Play services share:
 * argument checks.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /** Throws when the string is null or empty. */
    public static void checkNotEmpty(String value) {
        // Returns nothing, while the Play services method hands back the checked string.
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    /** Throws with the message when the condition is false. */
    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Returns the reference; throws NullPointerException with the message when it is null. */
    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
