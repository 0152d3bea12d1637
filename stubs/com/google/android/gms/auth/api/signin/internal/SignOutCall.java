package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Stand-in for the Play services sign-out call: run by its client, it forgets the stored Google
 * account and completes with success.
 */
public class SignOutCall extends BasePendingResult<Status> {

    public SignOutCall(GoogleApiClient client) {
    }

    /** Runs the call on the client's context. */
    public void run(Context context) {
        SignInHelper.clearStoredAccount(context);
        setResult(Status.RESULT_SUCCESS);
    }
}
