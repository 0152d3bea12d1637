/*
 * A plain class, unlike FirebaseUI's activity base class.
 */
package com.firebase.ui.auth.ui;

import android.content.Context;
import android.content.Intent;

import com.firebase.ui.auth.data.model.FlowParameters;

/**
 * Stand-in for FirebaseUI's HelperActivityBase: the intent that starts a sign-in screen with its
 * flow parameters.
 */
public class HelperActivityBase {

    public static final String EXTRA_FLOW_PARAMS = "extra_flow_params";

    /** An intent for the screen class carrying the flow parameters. */
    public static Intent createBaseIntent(Context context, Class<?> screen, FlowParameters flowParams) {
        return new Intent(context, screen).putExtra(EXTRA_FLOW_PARAMS, flowParams);
    }
}
