package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.auth.api.signin.internal.SignOutCall;

/**
 * Stand-in for the Play services GoogleApiClient: runs the sign-in API calls given to it. There is
 * no remote service here, so a call runs at once on the local sign-in state.
 */
public class GoogleApiClient {

    private final Context context;

    public GoogleApiClient(Context context) {
        this.context = context;
    }

    /** Runs the sign-out call and returns it, holding its result. */
    public SignOutCall execute(SignOutCall call) {
        // Completes before returning, unlike the real client, which runs calls through its
        // connected service.
        call.run(context);
        return call;
    }
}
