package c.e.a.b.b.a.f.d;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Stand-in for the Play services sign-out call: run by its client, it forgets the stored Google
 * account and completes with success.
 */
public class i_2 extends BasePendingResult<Status> {

    public i_2(GoogleApiClient client) {
    }

    /** Runs the call on the client's context. */
    public void run(Context context) {
        h_2.b(context);
        f(Status.h);
    }
}
