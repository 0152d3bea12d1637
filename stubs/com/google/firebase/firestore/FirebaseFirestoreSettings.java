package com.google.firebase.firestore;

/**
 * Stand-in for FirebaseFirestoreSettings: {@link #persistenceEnabled} says whether the local store
 * starts from the persisted data, the seed file. Built with {@link Builder}.
 */
public final class FirebaseFirestoreSettings {

    public final boolean persistenceEnabled;

    FirebaseFirestoreSettings(Builder builder) {
        this.persistenceEnabled = builder.persistenceEnabled;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FirebaseFirestoreSettings
                && ((FirebaseFirestoreSettings) other).persistenceEnabled == persistenceEnabled;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(persistenceEnabled);
    }

    /** Settings builder; starts with an empty store. */
    public static final class Builder {
        /**
         * Defaults to false, so the seed is not read unless set; the real builder starts with
         * persistence on.
         */
        public boolean persistenceEnabled;

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings(this);
        }
    }
}
