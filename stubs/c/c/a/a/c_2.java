package c.c.a.a;

import android.content.Context;
import android.os.Bundle;

import c.e.c.d_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Stand-in for FirebaseUI's AuthUI: one instance per FirebaseApp ({@link #f}), the application
 * context set at process start ({@link #g}), and the provider ids it knows.
 */
public class c_2 {

    /** The application context, set by the init provider. */
    public static Context g;

    /** The instance of each app. */
    public static final IdentityHashMap<d_2, c_2> f = new IdentityHashMap<>();

    /** The provider ids this sign-in supports. */
    public static final Set<String> c_4 = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("google.com", "password")));

    /** The social provider ids among them. */
    public static final Set<String> d = Collections.singleton("google.com");

    /** The app this instance signs in to. */
    public final d_2 a;

    public c_2(d_2 app) {
        this.a = app;
    }

    /** A sign-in provider, known by its id ({@link #d}); equal ids are equal providers. */
    public static class a_2 {

        public final String d;

        public a_2(String providerId, Bundle params, Object unused) {
            this.d = providerId;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof a_2 && ((a_2) other).d.equals(d);
        }

        @Override
        public int hashCode() {
            return d.hashCode();
        }

        /** A provider builder: its parameters ({@link #a}) and provider id ({@link #b}). */
        public abstract static class b_2 {
            public final Bundle a = new Bundle();
            public final String b;

            protected b_2(String providerId) {
                this.b = providerId;
            }
        }

        /** The Google provider's builder. */
        public static class c_3 extends b_2 {
            public c_3() {
                super("google.com");
            }
        }
    }
}
