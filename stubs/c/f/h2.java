package c.f;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for OneSignal: keeps the init settings ({@link #I}) and, once {@link #u} is called,
 * the app id and sender id it was started with. No push service exists here, so no notification
 * ever arrives and the handlers are never called.
 */
public class h2 {

    /** How a notification shows while the app is in focus. */
    public enum n {
        Notification
    }

    /** Init settings builder: context {@link #a}, handlers {@link #b} and {@link #c_4}. */
    public static final class g_2 {
        public Context a;
        public Object b;
        public Object c_4;
        public boolean d;
        public n e;

        public g_2(Context context, Object unused) {
            this.a = context;
        }
    }

    /** The current init settings; defaults until the app sets its own. */
    public static g_2 I = new g_2(null, null);

    private static String appId;
    private static String senderId;

    /** Starts push for the app id and sender id with the given handlers. */
    public static void u(Context context, String googleProjectNumber, String oneSignalAppId,
                         Object notificationOpenedHandler, Object notificationReceivedHandler) {
        senderId = googleProjectNumber;
        appId = oneSignalAppId;
        Log.i("OneSignal", "Started for app id " + appId + ", sender id " + senderId);
    }
}
