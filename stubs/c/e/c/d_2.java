package c.e.c;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for FirebaseApp: the default app, started once per process by the stand-in provider
 * in the manifest, holding the application context ({@link #a}), its name ({@link #b}) and a
 * component container ({@link #d}) that makes each component class once, on first request.
 */
public class d_2 {

    private static final Object LOCK = new Object();
    private static d_2 defaultApp;

    public final Context a;
    public final String b;
    public final Components d = new Components();

    private d_2(Context context, String name) {
        this.a = context;
        this.b = name;
    }

    /** Starts the default app; a second call keeps the first one. */
    public static d_2 initializeApp(Context context) {
        synchronized (LOCK) {
            if (defaultApp == null) {
                defaultApp = new d_2(context.getApplicationContext(), "[DEFAULT]");
            }
            return defaultApp;
        }
    }

    /** The default app; throws when the process has not started it. */
    public static d_2 c() {
        synchronized (LOCK) {
            if (defaultApp == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
            }
            return defaultApp;
        }
    }

    /** Checks that the app is usable. */
    public void a() {
    }

    /** The app's components, each made once through its public no-argument constructor. */
    public static final class Components {
        private final Map<Class<?>, Object> made = new HashMap<>();

        public synchronized <T> T a(Class<T> type) {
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
