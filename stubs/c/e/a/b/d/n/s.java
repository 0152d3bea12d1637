package c.e.a.b.d.n;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import c.e.a.b.m.c0;
import c.e.a.b.m.h_2;

/**
 * Stand-in for the Play services PendingResultUtil: turns a pending Status into a task.
 */
public class s {

    /** A task that succeeds when the status is a success and fails otherwise. */
    public static h_2<Void> a(BasePendingResult<Status> result) {
        c0<Void> task = new c0<>();
        result.addResultListener(status -> {
            if (status.isSuccess()) {
                task.setResult(null);
            } else {
                task.setException(new Exception(status.toString()));
            }
        });
        return task;
    }
}
