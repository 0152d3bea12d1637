package com.google.firebase.auth;

import android.net.Uri;

/**
 * Stand-in for FirebaseUser: a local user with a name, an e-mail address and an optional photo.
 */
public class FirebaseUser {

    private final String name;
    private final String email;
    private final Uri photo;

    public FirebaseUser(String name, String email, Uri photo) {
        this.name = name;
        this.email = email;
        this.photo = photo;
    }

    /** The e-mail address. */
    public String getEmail() {
        return email;
    }

    /** The display name. */
    public String getDisplayName() {
        return name;
    }

    /** The photo, or null. */
    public Uri getPhotoUrl() {
        return photo;
    }

    /** True when the user is anonymous, i.e. has no e-mail address. */
    public boolean isAnonymous() {
        // Derived from the e-mail here; in Firebase a user without e-mail, such as a phone-number
        // sign-in, is not anonymous.
        return email == null || email.isEmpty();
    }
}
