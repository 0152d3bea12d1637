package app.account;

import android.content.Intent;
import android.widget.Toast;

import c.e.a.b.m.c_2;
import c.e.a.b.m.h_2;

import com.google.firebase.auth.FirebaseAuth;
import com.miretia.app.LoginActivity;

/**
 * When task.o() is true, opens LoginActivity and finishes the host activity, so Back does not
 * return to it. Otherwise the progress ends and the failure is shown.
 */
public class SignOutCallback implements c_2<Void> {

    public final AccountFragment fragment;

    public SignOutCallback(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(h_2<Void> task) {
        if (task.o()) {
            fragment.setProgressVisible(false);
            FirebaseAuth.getInstance().g();
            Toast.makeText(fragment.context, "Logged Out !", Toast.LENGTH_SHORT).show();
            fragment.startActivity(new Intent(fragment.context, LoginActivity.class));
            fragment.activity.finish();
        } else {
            fragment.setProgressVisible(false);
            Toast.makeText(fragment.context, "Sign out failed !", Toast.LENGTH_SHORT).show();
        }
    }
}
