/*
 * Travels as a Serializable extra, whereas FirebaseUI's IdpResponse is Parcelable.
 */
package com.firebase.ui.auth;

import android.content.Intent;

import java.io.Serializable;

/**
 * Stand-in for FirebaseUI's IdpResponse: the outcome the sign-in screen returns; {@link #error} is
 * its error, null on success.
 */
public class IdpResponse implements Serializable {

    private static final String EXTRA = "extra_idp_response";

    public final Exception error;

    public IdpResponse(Exception error) {
        this.error = error;
    }

    /** The response carried by a result intent, or null when there is none. */
    public static IdpResponse fromResultIntent(Intent data) {
        return data == null ? null : (IdpResponse) data.getSerializableExtra(EXTRA);
    }

    /** A result intent carrying this response. */
    public Intent toIntent() {
        return new Intent().putExtra(EXTRA, this);
    }
}
