package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for the Play services StatusPendingResult: a pending Status set by its owner.
 */
public class StatusPendingResult extends BasePendingResult<Status> {

    /**
     * Ignores the client, which the real class uses to pick its callback looper.
     */
    public StatusPendingResult(GoogleApiClient client) {
    }
}
