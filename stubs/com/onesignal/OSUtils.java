package com.onesignal;

/**
 * Stand-in for OneSignal's OSUtils: string checks.
 */
public class OSUtils {

    /** True for a non-null, non-empty string. */
    public static boolean isStringNotEmpty(String s) {
        return s != null && !s.isEmpty();
    }
}
