/*
 * The options are ignored here, whereas the Play services client keeps them for its sign-in
 * intent.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for GoogleSignInClient: its context ({@link #applicationContext}) and API client
 * ({@link #apiClient}), and how it reaches the sign-in service ({@link #implementationType}).
 */
public class GoogleSignInClient {

    public final Context applicationContext;
    public final GoogleApiClient apiClient;

    public GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.applicationContext = context.getApplicationContext();
        this.apiClient = new GoogleApiClient(this.applicationContext);
    }

    /** 3 when no Play services app is installed (sign-in state is local only), else 1. */
    public int implementationType() {
        try {
            applicationContext.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return 1;
        } catch (PackageManager.NameNotFoundException e) {
            return 3;
        }
    }
}
