package com.google.android.gms.tasks;

/**
 * Stand-in for the Play services Task: the outcome of an asynchronous call (success flag, result).
 * Listeners added through TaskImpl run on the given executor once the task is complete.
 */
public abstract class Task<T> {

    /** True when the task completed without an exception. */
    public abstract boolean isSuccessful();

    /** The task's result; throws when the task failed. */
    public abstract T getResult();
}
