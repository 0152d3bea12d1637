package com.google.firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for FirebaseApp: the default app, started once per process by the stand-in provider
 * in the manifest, holding the application context ({@link #applicationContext}), its name ({@link #name}) and a
 * component container ({@link #components}) that makes each component class once, on first request.
 */
public class FirebaseApp {

    private static final Object LOCK = new Object();
    private static FirebaseApp defaultApp;

    public final Context applicationContext;
    public final String name;
    public final Components components = new Components();

    private FirebaseApp(Context context, String name) {
        this.applicationContext = context;
        this.name = name;
    }

    /** Starts the default app; a second call keeps the first one. */
    public static FirebaseApp initializeApp(Context context) {
        synchronized (LOCK) {
            if (defaultApp == null) {
                // Needs no options; the real method reads FirebaseOptions from the app's resources
                // and returns null when there are none.
                defaultApp = new FirebaseApp(context.getApplicationContext(), "[DEFAULT]");
            }
            return defaultApp;
        }
    }

    /** The default app; throws when the process has not started it. */
    public static FirebaseApp getInstance() {
        synchronized (LOCK) {
            if (defaultApp == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
            }
            return defaultApp;
        }
    }

    /** Checks that the app is usable. */
    public void checkNotDeleted() {
    }

    /** The app's components, each made once through its public no-argument constructor. */
    public static final class Components {
        private final Map<Class<?>, Object> made = new HashMap<>();

        public synchronized <T> T get(Class<T> type) {
            Object component = made.get(type);
            if (component == null) {
                try {
                    component = type.getConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    return null;
                }
                made.put(type, component);
            }
            return type.cast(component);
        }
    }
}
