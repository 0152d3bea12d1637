package c.c.a.a.k;

import android.content.Context;
import android.content.Intent;

import c.c.a.a.j.a.b_2;

/**
 * Stand-in for FirebaseUI's HelperActivityBase: the intent that starts a sign-in screen with its
 * flow parameters.
 */
public class c_2 {

    public static final String EXTRA_FLOW_PARAMS = "extra_flow_params";

    /** An intent for the screen class carrying the flow parameters. */
    public static Intent O(Context context, Class<?> screen, b_2 flowParams) {
        return new Intent(context, screen).putExtra(EXTRA_FLOW_PARAMS, flowParams);
    }
}
