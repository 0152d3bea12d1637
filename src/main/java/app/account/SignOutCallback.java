package app.account;

import android.content.Intent;
import android.widget.Toast;

import c.e.a.b.m.c_2;
import c.e.a.b.m.h_2;

import com.google.firebase.auth.FirebaseAuth;
import com.miretia.app.LoginActivity;

/**
 * Acts only when task.o() is true. It then opens LoginActivity and finishes the host activity, so
 * Back does not return to it.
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
        }
    }
}
