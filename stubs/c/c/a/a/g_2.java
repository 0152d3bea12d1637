package c.c.a.a;

import android.content.Intent;

import java.io.Serializable;

/**
 * Stand-in for FirebaseUI's IdpResponse: the outcome the sign-in screen returns; {@link #i} is
 * its error, null on success.
 */
public class g_2 implements Serializable {

    private static final String EXTRA = "extra_idp_response";

    public final Exception i;

    public g_2(Exception error) {
        this.i = error;
    }

    /** The response carried by a result intent, or null when there is none. */
    public static g_2 b(Intent data) {
        return data == null ? null : (g_2) data.getSerializableExtra(EXTRA);
    }

    /** A result intent carrying this response. */
    public Intent toIntent() {
        return new Intent().putExtra(EXTRA, this);
    }
}
