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

import c.e.a.b.b.a.f.d.i_2;
import c.e.a.b.d.m.k.p;
import c.e.a.b.m.c0;
import c.e.a.b.m.j_2;
import c.e.c.p.s;

import com.bumptech.glide.Glide;
import com.freeupscmaterials.app.R;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

public class AccountFragment extends Fragment {

    public TextView nameView;
    public TextView phoneView;
    public ImageView profileImage;
    public String phone = "";
    public String displayName = "User";
    public Uri photoUri = null;
    public ProgressDialog progressDialog;
    public Activity activity;
    public Context context;
    public s user;

    /**
     * Clearing the reference lets the next showProgress build a fresh dialog.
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
        phoneView = root.findViewById(R.id.phone_tv);
        profileImage = root.findViewById(R.id.profile_image);


        // These values are cached because the click handlers and SignOutCallback read them later.
        context = getContext();
        activity = getActivity();

        context.getSharedPreferences(context.getPackageName() + "_preferences",
                Context.MODE_PRIVATE);

        user = FirebaseAuth.getInstance().f;

        // With no signed-in user, phone stays "" and displayName stays "User", and the views keep
        // their layout text.
        if (user != null) {
            phone = user.H();
            user.N();
            displayName = user.G();
            photoUri = user.K();

            nameView.setText(displayName);
            phoneView.setText(phone);

            Glide.with(context).load(photoUri).centerCrop().placeholder(R.drawable.ic_dummy).into(profileImage);
        }

        root.findViewById(R.id.disclaimer_view).setOnClickListener(view -> {
            Intent web_rate = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://app-site.example/home"));
            startActivity(web_rate);
        });

        root.findViewById(R.id.sign_out_view).setOnClickListener(view -> {
            // The dialog is shown before the sign-out starts. SignOutCallback dismisses it.
            setProgressVisible(true);
            // Rebuild sign-in options from the defaults, then sign out of Google
            GoogleSignInOptions gso = GoogleSignInOptions.s;
            new HashSet<>();
            new HashMap<>();
            Objects.requireNonNull(gso, "null reference");
            HashSet scopes = new HashSet<>(gso.e);
            boolean serverAuthCodeRequested = gso.h;
            boolean forceCodeForRefreshToken = gso.i;
            boolean idTokenRequested = gso.g;
            String serverClientId = gso.j;
            Account account = gso.f;
            String hostedDomain = gso.k;
            Map<Integer, c.e.a.b.b.a.f.d.a_2> extensions = GoogleSignInOptions.H(gso.l);
            String logSessionId = gso.m;
            if (scopes.contains(GoogleSignInOptions.r)) {
                Scope replacedScope = GoogleSignInOptions.q;
                if (scopes.contains(replacedScope)) {
                    scopes.remove(replacedScope);
                }
            }
            if (idTokenRequested && (account == null || !scopes.isEmpty())) {
                scopes.add(GoogleSignInOptions.p);
            }
            GoogleSignInOptions options = new GoogleSignInOptions(3, new ArrayList<>(scopes), account,
                    idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId,
                    hostedDomain, extensions, logSessionId);
            c.e.a.b.b.a.f.b_2 signInClient = new c.e.a.b.b.a.f.b_2(context, options);
            GoogleApiClient apiClient = signInClient.g;
            Context clientContext = signInClient.a;
            // When f() returns 3, the result is completed here with Status.h instead of going
            // through apiClient.
            boolean signOutLocally = signInClient.f() == 3;
            c.e.a.b.b.a.f.d.h_2.a.a("Signing out");
            c.e.a.b.b.a.f.d.h_2.b(clientContext);
            BasePendingResult result;
            if (signOutLocally) {
                Status status = Status.h;
                c.c.a.a.h_2.n(status, "Result must not be null");
                result = new p(apiClient);
                result.f(status);
            } else {
                result = apiClient.g(new i_2(apiClient));
            }
            c.e.a.b.m.h_2 task = c.e.a.b.d.n.s.a(result);
            // The callback holds this fragment so it can dismiss the progress and finish the
            // activity.
            SignOutCallback callback = new SignOutCallback(this);
            c0 taskImpl = (c0) task;
            Objects.requireNonNull(taskImpl);
            // The callback acts only when task.o() is true. Otherwise the progress dialog stays on
            // screen.
            taskImpl.b(j_2.a, callback);
        });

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

            View v = View.inflate(context, R.layout.version_dialog,
                    null);

            // The dialog content comes from the version_dialog layout, and no buttons are set.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(v);
            builder.create().show();

        });

        return root;
    }

    public void showProgress() {
        // Repeated taps while a dialog exists create no second dialog.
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
