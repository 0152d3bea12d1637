package com.google.firebase.auth;

import c.e.c.d_2;
import c.e.c.p.s;

/**
 * Stand-in for FirebaseAuth: the default app's sign-in state, holding the signed-in local user.
 */
public class FirebaseAuth {

    /** The signed-in user, or null. */
    public s f;

    /** The default app's instance, made once by its component container. */
    public static FirebaseAuth getInstance() {
        return d_2.c().d.a(FirebaseAuth.class);
    }

    /** Makes the given local user the signed-in user (null signs out). */
    public void signIn(s user) {
        f = user;
    }

    /** Signs the current user out. */
    public void g() {
        f = null;
    }
}
