package com.google.android.gms.common.api;

/**
 * Stand-in for the Play services Status: the outcome code of an API call; {@link #RESULT_SUCCESS} is success.
 */
public class Status {

    /** Success. */
    public static final Status RESULT_SUCCESS = new Status(0);

    private final int code;

    public Status(int code) {
        this.code = code;
    }

    /** True for success codes (0 and below). */
    public boolean isSuccess() {
        return code <= 0;
    }

    @Override
    public String toString() {
        // Plain text, unlike the real Status, whose text also names its resolution.
        return "Status " + code;
    }
}
