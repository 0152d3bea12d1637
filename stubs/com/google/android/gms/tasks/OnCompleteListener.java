package com.google.android.gms.tasks;

/**
 * Stand-in for the Play services OnCompleteListener: called once with the completed task.
 */
public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
