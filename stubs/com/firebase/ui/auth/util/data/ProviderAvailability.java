/*
 * Fixed here, whereas FirebaseUI checks the classpath.
 */
package com.firebase.ui.auth.util.data;

/**
 * Stand-in for FirebaseUI's ProviderAvailability: whether the optional GitHub
 * ({@link #IS_GITHUB_AVAILABLE}) and Twitter ({@link #IS_TWITTER_AVAILABLE}) sign-in libraries are
 * part of the build. Neither is in this one.
 */
public class ProviderAvailability {

    public static final boolean IS_GITHUB_AVAILABLE = false;
    public static final boolean IS_TWITTER_AVAILABLE = false;
}
