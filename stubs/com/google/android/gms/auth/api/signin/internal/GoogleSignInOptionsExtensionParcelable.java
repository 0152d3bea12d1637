/*
 * Holds only the type; the Play services class is also a Parcelable.
 */
package com.google.android.gms.auth.api.signin.internal;

/**
 * Stand-in for GoogleSignInOptionsExtensionParcelable: an extension to the sign-in options,
 * known by its type.
 */
public class GoogleSignInOptionsExtensionParcelable {

    public final int type;

    public GoogleSignInOptionsExtensionParcelable(int type) {
        this.type = type;
    }
}
