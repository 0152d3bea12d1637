package c.e.a.b.d.m.k;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Stand-in for the Play services StatusPendingResult: a pending Status set by its owner.
 */
public class p extends BasePendingResult<Status> {

    public p(GoogleApiClient client) {
    }
}
