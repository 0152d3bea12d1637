/*
 * Only fields are held here: there is no getInstance or sign-in intent builder, both of which
 * FirebaseUI's AuthUI provides.
 */
package com.firebase.ui.auth;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Stand-in for FirebaseUI's AuthUI: one instance per FirebaseApp ({@link #INSTANCES}), the
 * application context set at process start ({@link #applicationContext}), and the provider ids it
 * knows.
 */
public class AuthUI {

    /** The application context, set by the init provider. */
    public static Context applicationContext;

    /** The instance of each app. */
    public static final IdentityHashMap<FirebaseApp, AuthUI> INSTANCES = new IdentityHashMap<>();

    /** The provider ids this sign-in supports. */
    public static final Set<String> SUPPORTED_PROVIDERS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("google.com", "password")));

    /** The social provider ids among them. */
    public static final Set<String> SOCIAL_PROVIDERS = Collections.singleton("google.com");

    /** The app this instance signs in to. */
    public final FirebaseApp app;

    public AuthUI(FirebaseApp app) {
        this.app = app;
    }

    /** A sign-in provider, known by its id ({@link #providerId}); equal ids are equal providers. */
    public static class IdpConfig {

        public final String providerId;

        /**
         * The params bundle is dropped, whereas FirebaseUI's IdpConfig keeps it for getParams().
         */
        public IdpConfig(String providerId, Bundle params, Object unused) {
            this.providerId = providerId;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof IdpConfig && ((IdpConfig) other).providerId.equals(providerId);
        }

        @Override
        public int hashCode() {
            return providerId.hashCode();
        }

        /** A provider builder: its parameters ({@link #params}) and provider id ({@link #providerId}). */
        public abstract static class Builder {
            public final Bundle params = new Bundle();
            public final String providerId;

            protected Builder(String providerId) {
                this.providerId = providerId;
            }
        }

        /** The Google provider's builder. */
        public static class GoogleBuilder extends Builder {
            public GoogleBuilder() {
                super("google.com");
            }
        }
    }
}
