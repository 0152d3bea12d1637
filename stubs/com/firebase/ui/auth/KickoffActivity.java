/*
 * On Back a response with an error comes back, whereas FirebaseUI returns none there, so its
 * fromResultIntent gives null.
 */
package com.firebase.ui.auth;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.ui.auth.data.model.FlowParameters;
import com.firebase.ui.auth.ui.HelperActivityBase;
import com.freeupscmaterials.app.R;
import com.google.android.gms.auth.api.signin.internal.SignInHelper;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

/**
 * Stand-in for FirebaseUI's KickoffActivity: a plain sign-in screen. Sign in makes the entered
 * name and e-mail the signed-in local user and returns RESULT_OK; Back returns RESULT_CANCELED with
 * a response whose error says the user cancelled.
 */
public class KickoffActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        FlowParameters flowParams = getIntent().getParcelableExtra(HelperActivityBase.EXTRA_FLOW_PARAMS);
        setTheme(flowParams.themeId);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kickoff_sign_in);

        EditText name = findViewById(R.id.kickoff_name);
        EditText email = findViewById(R.id.kickoff_email);
        findViewById(R.id.kickoff_sign_in).setOnClickListener(view -> {
            String address = email.getText().toString().trim();
            SignInHelper.remember(this, address);
            FirebaseAuth.getInstance().signIn(new FirebaseUser(name.getText().toString().trim(), address, null));
            setResult(Activity.RESULT_OK, new IdpResponse(null).toIntent());
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_CANCELED, new IdpResponse(new Exception("Sign-in was cancelled by the user")).toIntent());
        finish();
    }
}
