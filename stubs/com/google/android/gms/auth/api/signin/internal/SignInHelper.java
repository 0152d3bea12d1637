package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Stand-in for the Play services sign-in helper: a logger ({@link #LOGGER}) and the local store of
 * the signed-in Google account, which the sign-in screen fills and {@link #clearStoredAccount}
 * clears.
 */
public class SignInHelper {

    /** Logs sign-in events. */
    public static final Logger LOGGER = new Logger("GoogleSignInCommon");

    /** Forgets the stored Google account. */
    public static void clearStoredAccount(Context context) {
        store(context).edit().clear().apply();
    }

    /** Stores the Google account that signed in. */
    public static void remember(Context context, String email) {
        store(context).edit().putString("account", email).apply();
    }

    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences("google_sign_in", Context.MODE_PRIVATE);
    }

    /** A tagged debug logger. */
    public static final class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        public void debug(String message) {
            Log.d(tag, message);
        }
    }
}
