/*
 * Builds the account screen from the current Firebase user and wires its rows: a web page, a store
 * rating link, a text share, a dialog from version_dialog, and sign-out. Sign-out runs from the
 * click handler through a rebuilt GoogleSignInOptions and GoogleSignInClient into a pending
 * result. That result is turned into a task whose completion SignOutCallback handles on the main
 * thread. The context and activity fields, set in onCreateView, are shared with that callback and
 * with showProgress, so onCreateView must run before either. progressDialog is the one piece of
 * changing UI state: showProgress creates it and setProgressVisible(false) clears it.
 */
package app.account;

import android.accounts.Account;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.freeupscmaterials.app.R;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.auth.api.signin.internal.SignInHelper;
import com.google.android.gms.auth.api.signin.internal.SignOutCall;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.StatusPendingResult;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskImpl;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

public class AccountFragment extends Fragment {

    public TextView nameView;
    public TextView emailView;
    public ImageView profileImage;
    public String email = "";
    public String displayName = "User";
    public Uri photoUri = null;
    /**
     * Non-null only while the spinner is up; showProgress creates a dialog only when this is null,
     * and setProgressVisible(false) resets it so the next sign-out builds a fresh one.
     */
    public ProgressDialog progressDialog;
    /**
     * Set in onCreateView; SignOutCallback finishes this activity after a successful sign-out and
     * uses context for its toasts and the LoginActivity intent.
     */
    public Activity activity;
    public Context context;
    public FirebaseUser user;

    /**
     * True delegates to showProgress; false dismisses any showing dialog and drops the reference,
     * so calling it with false twice, or before any dialog exists, only leaves the field null.
     */
    public void setProgressVisible(boolean visible) {
        if (visible) {
            showProgress();
        } else {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_account, container, false);

        nameView = root.findViewById(R.id.name_tv);
        // The email goes into the view whose id is phone_tv.
        emailView = root.findViewById(R.id.phone_tv);
        profileImage = root.findViewById(R.id.profile_image);


        context = getContext();
        activity = getActivity();

        user = FirebaseAuth.getInstance().getCurrentUser();

        // With no signed-in user, email stays "" and displayName stays "User", and the views keep
        // their layout text.
        if (user != null) {
            email = user.getEmail();
            displayName = user.getDisplayName();
            photoUri = user.getPhotoUrl();

            nameView.setText(displayName);
            emailView.setText(email);

            // Loads the photo into profileImage, center-cropped, with ic_dummy shown until it
            // arrives.
            Glide.with(context).load(photoUri).centerCrop().placeholder(R.drawable.ic_dummy).into(profileImage);
        }

        root.findViewById(R.id.disclaimer_view).setOnClickListener(view -> {
            Intent web_rate = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://app-site.example/home"));
            startActivity(web_rate);
        });

        root.findViewById(R.id.sign_out_view).setOnClickListener(view -> {
            // The spinner stays up until SignOutCallback calls setProgressVisible(false), on
            // success or failure.
            setProgressVisible(true);
            // Rebuild sign-in options from the defaults, then sign out of Google
            GoogleSignInOptions gso = GoogleSignInOptions.DEFAULT_SIGN_IN;
            Objects.requireNonNull(gso, "null reference");
            // A new HashSet, so the removals and additions below leave the scope set of
            // DEFAULT_SIGN_IN untouched.
            HashSet scopes = new HashSet<>(gso.scopes);
            boolean serverAuthCodeRequested = gso.serverAuthCodeRequested;
            boolean forceCodeForRefreshToken = gso.forceCodeForRefreshToken;
            boolean idTokenRequested = gso.idTokenRequested;
            String serverClientId = gso.serverClientId;
            Account account = gso.account;
            String hostedDomain = gso.hostedDomain;
            Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions = GoogleSignInOptions.extensionsByType(gso.extensions);
            String logSessionId = gso.logSessionId;
            // When both the games scope and the games-lite scope are present, only the games scope
            // is kept.
            if (scopes.contains(GoogleSignInOptions.SCOPE_GAMES)) {
                Scope replacedScope = GoogleSignInOptions.SCOPE_GAMES_LITE;
                if (scopes.contains(replacedScope)) {
                    scopes.remove(replacedScope);
                }
            }
            // Example: idTokenRequested true with account null adds the open-id scope even when
            // the set is empty; with a non-null account it is added only if some scope is already
            // there.
            if (idTokenRequested && (account == null || !scopes.isEmpty())) {
                scopes.add(GoogleSignInOptions.SCOPE_OPEN_ID);
            }
            GoogleSignInOptions options = new GoogleSignInOptions(3, new ArrayList<>(scopes), account,
                    idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId,
                    hostedDomain, extensions, logSessionId);
            GoogleSignInClient signInClient = new GoogleSignInClient(context, options);
            GoogleApiClient apiClient = signInClient.apiClient;
            Context clientContext = signInClient.applicationContext;
            // When implementationType() returns 3, the result is completed here with
            // Status.RESULT_SUCCESS instead of going through apiClient.
            boolean signOutLocally = signInClient.implementationType() == 3;
            SignInHelper.LOGGER.debug("Signing out");
            // Runs before the branch below, so the stored account is cleared whatever the sign-out
            // result.
            SignInHelper.clearStoredAccount(clientContext);
            BasePendingResult result;
            if (signOutLocally) {
                Status status = Status.RESULT_SUCCESS;
                Preconditions.checkNotNull(status, "Result must not be null");
                // A pending result created on apiClient and completed at once with the success
                // status.
                result = new StatusPendingResult(apiClient);
                result.setResult(status);
            } else {
                result = apiClient.execute(new SignOutCall(apiClient));
            }
            // The pending result becomes a Task<Void> so an OnCompleteListener can be attached.
            Task task = PendingResultUtil.toVoidTask(result);
            SignOutCallback callback = new SignOutCallback(this);
            TaskImpl taskImpl = (TaskImpl) task;
            Objects.requireNonNull(taskImpl);
            // The callback signs out only when the task succeeded. Otherwise it ends the progress
            // and shows the failure.
            taskImpl.addOnCompleteListener(TaskExecutors.MAIN_THREAD, callback);
        });

        // Opens the store details page for the fixed package id through the market scheme.
        root.findViewById(R.id.rate_view).setOnClickListener(view -> {
            final String appName = "com.example.app";
            Intent web_rate = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + appName));
            startActivity(web_rate);
        });

        root.findViewById(R.id.share_view).setOnClickListener(view -> {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_message));
            share.setType("text/plain");
            startActivity(share);
        });

        root.findViewById(R.id.contact_view).setOnClickListener(view -> {

            // The dialog holds only the version_dialog layout and sets no buttons.
            View v = View.inflate(context, R.layout.version_dialog,
                    null);

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(v);
            builder.create().show();

        });

        return root;
    }

    /**
     * Creates and shows the spinner only when none exists, so repeated sign-out taps while it is
     * up do not stack dialogs; it needs the context field from onCreateView.
     */
    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage("Logging out...");
            progressDialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
