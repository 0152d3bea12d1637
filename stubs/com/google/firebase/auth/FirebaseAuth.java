package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;

/**
 * Stand-in for FirebaseAuth: the default app's sign-in state, holding the signed-in local user.
 */
public class FirebaseAuth {

    /** The signed-in user, or null. */
    private FirebaseUser currentUser;

    /** The default app's instance, made once by its component container. */
    public static FirebaseAuth getInstance() {
        return FirebaseApp.getInstance().components.get(FirebaseAuth.class);
    }

    /** The signed-in user, or null. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Makes the given local user the signed-in user (null signs out). */
    public void signIn(FirebaseUser user) {
        currentUser = user;
    }

    /** Signs the current user out. */
    public void signOut() {
        // Only clears the field; the real signOut also clears the persisted user and notifies auth
        // state listeners.
        currentUser = null;
    }
}
