package app.account;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.miretia.app.LoginActivity;

/**
 * When the sign-out task succeeds, opens LoginActivity and finishes the host activity, so Back does not
 * return to it. Otherwise the progress ends and the failure is shown.
 */
public class SignOutCallback implements OnCompleteListener<Void> {

    public final AccountFragment fragment;

    public SignOutCallback(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            fragment.setProgressVisible(false);
            FirebaseAuth.getInstance().signOut();
            Toast.makeText(fragment.context, "Logged Out !", Toast.LENGTH_SHORT).show();
            fragment.startActivity(new Intent(fragment.context, LoginActivity.class));
            fragment.activity.finish();
        } else {
            fragment.setProgressVisible(false);
            Toast.makeText(fragment.context, "Sign out failed !", Toast.LENGTH_SHORT).show();
        }
    }
}
