package com.miretia.app;

import android.accounts.Account;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import c.c.a.a.c_2;
import c.c.a.a.g_2;
import c.c.a.a.h_2;
import c.c.a.a.l.b.f_2;
import c.e.c.d_2;
import c.e.c.p.s;
import c.f.z3;

import com.firebase.ui.auth.KickoffActivity;
import com.freeupscmaterials.app.R;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Signs the user in with Google and opens MainActivity once a user is present.
 */
public class LoginActivity extends AppCompatActivity {

    public String userId = "";

    public LinearLayout googleButton;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 100 must match the request code passed to startActivityForResult in the click handler.
        if (requestCode == 100) {
            g_2 response = g_2.b(data);

            if (resultCode == Activity.RESULT_OK) {

                // With no current user, userId keeps its previous value, initially empty.
                s user = FirebaseAuth.getInstance().f;
                if (user != null) {
                    userId = user.H();
                }
                if (z3.q(userId)) {
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    finish();
                } else {
                    Toast.makeText(LoginActivity.this, "Something went wrong !", Toast.LENGTH_SHORT).show();
                }

            } else {

                // Back on the sign-in screen returns no response, and a response may carry no error.
                Exception error = response == null ? null : response.i;
                Toast.makeText(LoginActivity.this, getResources().getString(R.string.sign_in_failed) + (error == null ? "cancelled" : error.getMessage()), Toast.LENGTH_SHORT).show();
            }
        }
        // Always forwarded, whatever the request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // An existing signed-in user skips straight to MainActivity.
        if (FirebaseAuth.getInstance().f != null) {
            //Display another activity if user is already logged in
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
            finish();
        }

        ImageView imgLogo = findViewById(R.id.logo_iv);
        TextView tvTitle = findViewById(R.id.title_tv);

        googleButton = findViewById(R.id.google);

        // The Google button grows from 45% to full size while fading in, over one second.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator googleXAnimator = ObjectAnimator.ofFloat(googleButton, "scaleX", 0.45f, 1f);
        ObjectAnimator googleYAnimator = ObjectAnimator.ofFloat(googleButton, "scaleY", 0.45f, 1f);
        ObjectAnimator googleAlpha = ObjectAnimator.ofFloat(googleButton, "alpha", 0f, 1f);

        animatorSet.playTogether(googleXAnimator, googleYAnimator, googleAlpha);

        animatorSet.setDuration(1000);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();

        findViewById(R.id.google).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity activity = LoginActivity.this;
                // A new builder is made on each click, so the options key is absent and the block
                // below always runs.
                c_2.a_2[] providers = new c_2.a_2[1];
                c_2.a_2.b_2 googleBuilder = new c_2.a_2.c_3();

                // Build the Google sign-in options with email and the web client id
                if (!googleBuilder.a.containsKey("extra_google_sign_in_options")) {
                    List<String> scopeNames = Collections.emptyList();
                    GoogleSignInOptions defaultOptions = GoogleSignInOptions.s;
                    new HashSet<>();
                    new HashMap<>();
                    Objects.requireNonNull(defaultOptions, "null reference");
                    ArrayList defaultScopes = defaultOptions.e;
                    HashSet<Scope> scopes = new HashSet<>(defaultScopes);
                    boolean serverAuthCodeRequested = defaultOptions.h;
                    boolean forceCodeForRefreshToken = defaultOptions.i;
                    boolean idTokenRequested = defaultOptions.g;
                    String serverClientId = defaultOptions.j;
                    Account account = defaultOptions.f;
                    String hostedDomain = defaultOptions.k;
                    Map<Integer, c.e.a.b.b.a.f.d.a_2> extensions = GoogleSignInOptions.H(defaultOptions.l);
                    String logSessionId = defaultOptions.m;
                    scopes.add(GoogleSignInOptions.o);
                    for (String scopeName : scopeNames) {
                        Scope scope = new Scope(scopeName);
                        Scope[] extraScopes = new Scope[0];
                        scopes.add(scope);
                        scopes.addAll(Arrays.asList(extraScopes));
                    }
                    // When scope r is present, q is dropped from the set.
                    if (scopes.contains(GoogleSignInOptions.r)) {
                        Scope redundantScope = GoogleSignInOptions.q;
                        if (scopes.contains(redundantScope)) {
                            scopes.remove(redundantScope);
                        }
                    }
                    // Scope p is added only when an ID token is requested and either no account is
                    // set or scopes exist.
                    if (idTokenRequested && (account == null || !scopes.isEmpty())) {
                        scopes.add(GoogleSignInOptions.p);
                    }
                    ArrayList<Scope> scopeList = new ArrayList<>(scopes);
                    GoogleSignInOptions options = new GoogleSignInOptions(3, scopeList, account, idTokenRequested,
                            serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions,
                            logSessionId);
                    Bundle builderParams = googleBuilder.a;
                    String[] lockedKeys = {"extra_google_sign_in_options"};
                    // Checks a single key; given the check above, this throws only if the key was
                    // set in between.
                    for (int index = 0; index < 1; index++) {
                        if (builderParams.containsKey(lockedKeys[index])) {
                            throw new IllegalStateException("Cannot overwrite previously set sign-in options.");
                        }
                    }
                    new HashSet<>();
                    new HashMap<>();
                    ArrayList optionScopes = options.e;
                    HashSet<Scope> requestScopes = new HashSet<>(optionScopes);
                    boolean optionServerAuthCodeRequested = options.h;
                    boolean optionForceCodeForRefreshToken = options.i;
                    String optionServerClientId = options.j;
                    Account optionAccount = options.f;
                    String optionHostedDomain = options.k;
                    Map<Integer, c.e.a.b.b.a.f.d.a_2> optionExtensions = GoogleSignInOptions.H(options.l);
                    String optionLogSessionId = options.m;
                    requestScopes.add(GoogleSignInOptions.o);
                    String webClientId = c_2.g.getString(R.string.default_web_client_id);
                    h_2.k(webClientId);
                    // A server client id already in the options must equal default_web_client_id.
                    h_2.g(optionServerClientId == null || optionServerClientId.equals(webClientId),
                            "two different server client ids provided");
                    Bundle googleParams = googleBuilder.a;
                    if (requestScopes.contains(GoogleSignInOptions.r)) {
                        Scope redundantScope = GoogleSignInOptions.q;
                        if (requestScopes.contains(redundantScope)) {
                            requestScopes.remove(redundantScope);
                        }
                    }
                    // The final options always request an ID token, so p is added whenever no
                    // account is set or scopes exist.
                    if (optionAccount == null || !requestScopes.isEmpty()) {
                        requestScopes.add(GoogleSignInOptions.p);
                    }
                    ArrayList<Scope> requestScopeList = new ArrayList<>(requestScopes);
                    // Stored options use the web client id as server client id with the ID token
                    // forced on.
                    googleParams.putParcelable("extra_google_sign_in_options",
                            new GoogleSignInOptions(3, requestScopeList, optionAccount, true,
                                    optionServerAuthCodeRequested, optionForceCodeForRefreshToken, webClientId,
                                    optionHostedDomain, optionExtensions, optionLogSessionId));
                }
                String providerId = googleBuilder.b;
                Bundle providerParams = googleBuilder.a;
                // Google is the only provider in the list.
                providers[0] = new c_2.a_2(providerId, providerParams, null);
                List<c_2.a_2> providerList = Arrays.asList(providers);
                d_2 firebaseApp = d_2.c();
                if (f_2.b) {
                    Log.w("AuthUI",
                            String.format("Beginning with FirebaseUI 6.2.0 you no longer need to include %s to sign in with %s. Go to %s for more information",
                            "the TwitterKit SDK", "Twitter",
                            "https://github.com/firebase/FirebaseUI-Android/releases/tag/6.2.0"));
                }
                if (f_2.a) {
                    Log.w("AuthUI",
                            String.format("Beginning with FirebaseUI 6.2.0 you no longer need to include %s to sign in with %s. Go to %s for more information",
                            "com.firebaseui:firebase-ui-auth-github", "GitHub",
                            "https://github.com/firebase/FirebaseUI-Android/releases/tag/6.2.0"));
                }

                // One sign-in helper per Firebase app
                IdentityHashMap<d_2, c_2> instances = c_2.f;
                c_2 authUi;
                // Lookup and insert run under one lock so concurrent callers share a single
                // instance per app.
                synchronized (instances) {
                    authUi = instances.get(firebaseApp);
                    if (authUi == null) {
                        authUi = new c_2(firebaseApp);
                        instances.put(firebaseApp, authUi);
                    }
                }
                ArrayList<c_2.a_2> configs = new ArrayList<>();
                Set<String> supportedProviders = c_2.c_4;
                h_2.o(providerList, "idpConfigs cannot be null");
                // A list holding only the anonymous provider is rejected.
                if (providerList.size() == 1 && providerList.get(0).d.equals("anonymous")) {
                    throw new IllegalStateException("Sign in as guest cannot be the only sign in method. In this case, sign the user in anonymously your self; no UI is needed.");
                }
                configs.clear();
                // Relies on equality of the provider configs; the second equal config throws.
                for (c_2.a_2 config : providerList) {
                    if (configs.contains(config)) {
                        String message = "Each provider can only be set once. " + config.d + " was set twice.";
                        throw new IllegalArgumentException(message);
                    }
                    configs.add(config);
                }
                // An empty list falls back to the password provider, which must be known to c_2.
                if (configs.isEmpty()) {
                    Bundle emailParams = new Bundle();
                    if (!c_2.c_4.contains("password") && !c_2.d.contains("password")) {
                        throw new IllegalArgumentException("Unknown provider: password");
                    }
                    configs.add(new c_2.a_2("password", emailParams, null));
                }
                d_2 contextApp = authUi.a;
                contextApp.a();
                Context appContext = contextApp.a;
                d_2 namedApp = authUi.a;
                namedApp.a();
                String appName = namedApp.b;
                c.c.a.a.j.a.b_2 flowParams = new c.c.a.a.j.a.b_2(appName, configs, null, R.style.FirebaseUI, -1, null,
                        null, false, false, false, false, false, null, null, null);
                // Launches KickoffActivity; the result returns to onActivityResult with code 100.
                activity.startActivityForResult(c.c.a.a.k.c_2.O(appContext, KickoffActivity.class, flowParams), 100);
            }
        });
    }
}
