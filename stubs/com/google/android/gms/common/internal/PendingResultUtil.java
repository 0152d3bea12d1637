package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;

/**
 * Stand-in for the Play services PendingResultUtil: turns a pending Status into a task.
 */
public class PendingResultUtil {

    /** A task that succeeds when the status is a success and fails otherwise. */
    public static Task<Void> toVoidTask(BasePendingResult<Status> result) {
        TaskImpl<Void> task = new TaskImpl<>();
        result.addResultListener(status -> {
            if (status.isSuccess()) {
                task.setResult(null);
            } else {
                // Fails with a plain Exception carrying the status text, where the real helper
                // gives an ApiException.
                task.setException(new Exception(status.toString()));
            }
        });
        return task;
    }
}
