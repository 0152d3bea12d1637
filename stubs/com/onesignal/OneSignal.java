package com.onesignal;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for OneSignal: keeps the init settings ({@link #initBuilder}) and, once {@link #init}
 * is called, the app id and sender id it was started with. No push service exists here, so no
 * notification ever arrives and the handlers are never called.
 */
public class OneSignal {

    /** How a notification shows while the app is in focus. */
    public enum OSInFocusDisplayOption {
        Notification
    }

    /** Init settings builder: context {@link #context}, and the two notification handlers. */
    public static final class Builder {
        public Context context;
        public Object notificationOpenedHandler;
        public Object notificationReceivedHandler;
        public boolean unsubscribeWhenNotificationsAreDisabled;
        public OSInFocusDisplayOption displayOption;

        public Builder(Context context, Object unused) {
            this.context = context;
        }
    }

    /** The current init settings; defaults until the app sets its own. */
    public static Builder initBuilder = new Builder(null, null);

    private static String appId;
    private static String senderId;

    /** Starts push for the app id and sender id with the given handlers. */
    public static void init(Context context, String googleProjectNumber, String oneSignalAppId,
                            Object notificationOpenedHandler, Object notificationReceivedHandler) {
        senderId = googleProjectNumber;
        appId = oneSignalAppId;
        // Only records the ids and logs them; OneSignal's init registers the device with its push
        // service.
        Log.i("OneSignal", "Started for app id " + appId + ", sender id " + senderId);
    }
}
