package com.google.android.gms.common.api.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Stand-in for the Play services BasePendingResult: a result that arrives once, through
 * {@link #setResult}; listeners added before or after it arrives are each called once with it.
 */
public abstract class BasePendingResult<R> {

    private final List<Consumer<R>> listeners = new ArrayList<>();
    private R result;

    /** Sets the result and calls the waiting listeners. */
    public final void setResult(R value) {
        // A null value leaves the result unset, so later listeners wait and a second setResult is
        // allowed; the real class counts any set result as done.
        if (result != null) {
            throw new IllegalStateException("Result has already been set");
        }
        result = value;
        for (Consumer<R> listener : listeners) {
            listener.accept(value);
        }
        listeners.clear();
    }

    /** Calls the listener with the result, now if it is there, else when it arrives. */
    public final void addResultListener(Consumer<R> listener) {
        if (result != null) {
            listener.accept(result);
        } else {
            listeners.add(listener);
        }
    }
}
