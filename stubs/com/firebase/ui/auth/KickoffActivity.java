package com.firebase.ui.auth;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import c.c.a.a.g_2;
import c.c.a.a.j.a.b_2;
import c.e.c.p.s;

import com.freeupscmaterials.app.R;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Stand-in for FirebaseUI's KickoffActivity: a plain sign-in screen. Sign in makes the entered
 * name and e-mail the signed-in local user and returns RESULT_OK; Back returns RESULT_CANCELED with
 * a response whose error says the user cancelled.
 */
public class KickoffActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        b_2 flowParams = getIntent().getParcelableExtra(c.c.a.a.k.c_2.EXTRA_FLOW_PARAMS);
        setTheme(flowParams.themeId);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kickoff_sign_in);

        EditText name = findViewById(R.id.kickoff_name);
        EditText email = findViewById(R.id.kickoff_email);
        findViewById(R.id.kickoff_sign_in).setOnClickListener(view -> {
            String address = email.getText().toString().trim();
            c.e.a.b.b.a.f.d.h_2.remember(this, address);
            FirebaseAuth.getInstance().signIn(new s(name.getText().toString().trim(), address, null));
            setResult(Activity.RESULT_OK, new g_2(null).toIntent());
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_CANCELED, new g_2(new Exception("Sign-in was cancelled by the user")).toIntent());
        finish();
    }
}
