package c.e.a.b.m;

/**
 * Stand-in for the Play services Task: the outcome of an asynchronous call (success flag, result).
 * Listeners added through c0 run on the given executor once the task is complete.
 */
public abstract class h_2<T> {

    /** True when the task completed without an exception. */
    public abstract boolean o();

    /** The task's result; throws when the task failed. */
    public abstract T k();
}
