/*
 * Shows the sign-in screen and hands authentication to FirebaseUI, with Google as the single
 * provider. onCreate jumps straight to MainActivity when a Firebase user already exists. Otherwise
 * it animates the Google button in, and a click builds the provider configuration and launches the
 * FirebaseUI kickoff screen with request code 100. onActivityResult picks up that same code and
 * reads the signed-in user's email into userId. It opens MainActivity only when that email is
 * non-empty; every other outcome ends in a toast.
 */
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

import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.KickoffActivity;
import com.firebase.ui.auth.data.model.FlowParameters;
import com.firebase.ui.auth.ui.HelperActivityBase;
import com.firebase.ui.auth.util.data.ProviderAvailability;
import com.freeupscmaterials.app.R;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.onesignal.OSUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class LoginActivity extends AppCompatActivity {

    /**
     * Holds the signed-in user's email after a successful result; it starts empty so that a
     * missing email fails the non-empty check.
     */
    public String userId = "";

    public LinearLayout googleButton;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 100 is the request code the click handler passes to startActivityForResult; results with
        // other codes only reach the superclass.
        if (requestCode == 100) {
            IdpResponse response = IdpResponse.fromResultIntent(data);

            if (resultCode == Activity.RESULT_OK) {

                FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                // With no current user, userId keeps its previous value; a user without an email
                // sets it to null, which the check below rejects.
                if (user != null) {
                    userId = user.getEmail();
                }
                // Only a non-empty email opens MainActivity, and finish() removes this screen so
                // Back does not return to it.
                if (OSUtils.isStringNotEmpty(userId)) {
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    finish();
                } else {
                    Toast.makeText(LoginActivity.this, "Something went wrong !", Toast.LENGTH_SHORT).show();
                }

            } else {

                // Back on the sign-in screen returns no response, and a response may carry no error.
                Exception error = response == null ? null : response.error;
                // The message is the sign-in-failed string followed directly by either "cancelled"
                // or the error's own message.
                Toast.makeText(LoginActivity.this, getResources().getString(R.string.sign_in_failed) + (error == null ? "cancelled" : error.getMessage()), Toast.LENGTH_SHORT).show();
            }
        }
        // Called for every request code so that the base class still handles results it owns.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // finish() does not return from onCreate, so the view lookups and the animation below
        // still run for a user who is already signed in.
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            //Display another activity if user is already logged in
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
            finish();
        }

        ImageView imgLogo = findViewById(R.id.logo_iv);
        TextView tvTitle = findViewById(R.id.title_tv);

        googleButton = findViewById(R.id.google);

        AnimatorSet animatorSet = new AnimatorSet();
        // The button scales on both axes from 0.45 to full size while fading from invisible to
        // opaque; all three animators play together over one second with ease-in-out timing.
        ObjectAnimator googleXAnimator = ObjectAnimator.ofFloat(googleButton, "scaleX", 0.45f, 1f);
        ObjectAnimator googleYAnimator = ObjectAnimator.ofFloat(googleButton, "scaleY", 0.45f, 1f);
        ObjectAnimator googleAlpha = ObjectAnimator.ofFloat(googleButton, "alpha", 0f, 1f);

        animatorSet.playTogether(googleXAnimator, googleYAnimator, googleAlpha);

        animatorSet.setDuration(1000);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();

        // Each click rebuilds the provider configuration and starts a new FirebaseUI flow, because
        // nothing is kept between clicks.
        findViewById(R.id.google).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity activity = LoginActivity.this;
                AuthUI.IdpConfig[] providers = new AuthUI.IdpConfig[1];
                AuthUI.IdpConfig.Builder googleBuilder = new AuthUI.IdpConfig.GoogleBuilder();

                // Build the Google sign-in options with email and the web client id
                if (!googleBuilder.params.containsKey("extra_google_sign_in_options")) {
                    // With an empty name list, the loop below adds no scopes.
                    List<String> scopeNames = Collections.emptyList();
                    GoogleSignInOptions defaultOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
                    Objects.requireNonNull(defaultOptions, "null reference");
                    ArrayList defaultScopes = defaultOptions.scopes;
                    HashSet<Scope> scopes = new HashSet<>(defaultScopes);
                    boolean serverAuthCodeRequested = defaultOptions.serverAuthCodeRequested;
                    boolean forceCodeForRefreshToken = defaultOptions.forceCodeForRefreshToken;
                    boolean idTokenRequested = defaultOptions.idTokenRequested;
                    String serverClientId = defaultOptions.serverClientId;
                    Account account = defaultOptions.account;
                    String hostedDomain = defaultOptions.hostedDomain;
                    Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions = GoogleSignInOptions.extensionsByType(defaultOptions.extensions);
                    String logSessionId = defaultOptions.logSessionId;
                    scopes.add(GoogleSignInOptions.SCOPE_EMAIL);
                    for (String scopeName : scopeNames) {
                        Scope scope = new Scope(scopeName);
                        Scope[] extraScopes = new Scope[0];
                        scopes.add(scope);
                        scopes.addAll(Arrays.asList(extraScopes));
                    }
                    // When the games scope is present, games-lite is dropped from the set.
                    if (scopes.contains(GoogleSignInOptions.SCOPE_GAMES)) {
                        Scope redundantScope = GoogleSignInOptions.SCOPE_GAMES_LITE;
                        if (scopes.contains(redundantScope)) {
                            scopes.remove(redundantScope);
                        }
                    }
                    // The OpenID scope is added only when an ID token is requested and either no
                    // account is set or scopes exist.
                    if (idTokenRequested && (account == null || !scopes.isEmpty())) {
                        scopes.add(GoogleSignInOptions.SCOPE_OPEN_ID);
                    }
                    ArrayList<Scope> scopeList = new ArrayList<>(scopes);
                    GoogleSignInOptions options = new GoogleSignInOptions(3, scopeList, account, idTokenRequested,
                            serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions,
                            logSessionId);
                    Bundle builderParams = googleBuilder.params;
                    String[] lockedKeys = {"extra_google_sign_in_options"};
                    // Refuses to overwrite sign-in options that are already stored in the
                    // builder's params.
                    for (int index = 0; index < 1; index++) {
                        if (builderParams.containsKey(lockedKeys[index])) {
                            throw new IllegalStateException("Cannot overwrite previously set sign-in options.");
                        }
                    }
                    ArrayList optionScopes = options.scopes;
                    HashSet<Scope> requestScopes = new HashSet<>(optionScopes);
                    boolean optionServerAuthCodeRequested = options.serverAuthCodeRequested;
                    boolean optionForceCodeForRefreshToken = options.forceCodeForRefreshToken;
                    String optionServerClientId = options.serverClientId;
                    Account optionAccount = options.account;
                    String optionHostedDomain = options.hostedDomain;
                    Map<Integer, GoogleSignInOptionsExtensionParcelable> optionExtensions = GoogleSignInOptions.extensionsByType(options.extensions);
                    String optionLogSessionId = options.logSessionId;
                    requestScopes.add(GoogleSignInOptions.SCOPE_EMAIL);
                    // The web client id comes from resources. checkNotEmpty throws on a null or
                    // empty value, and checkArgument throws when the options already name a
                    // different server client id.
                    String webClientId = AuthUI.applicationContext.getString(R.string.default_web_client_id);
                    Preconditions.checkNotEmpty(webClientId);
                    Preconditions.checkArgument(optionServerClientId == null || optionServerClientId.equals(webClientId),
                            "two different server client ids provided");
                    Bundle googleParams = googleBuilder.params;
                    if (requestScopes.contains(GoogleSignInOptions.SCOPE_GAMES)) {
                        Scope redundantScope = GoogleSignInOptions.SCOPE_GAMES_LITE;
                        if (requestScopes.contains(redundantScope)) {
                            requestScopes.remove(redundantScope);
                        }
                    }
                    // The final options always request an ID token, so the OpenID scope is added
                    // whenever no account is set or scopes exist.
                    if (optionAccount == null || !requestScopes.isEmpty()) {
                        requestScopes.add(GoogleSignInOptions.SCOPE_OPEN_ID);
                    }
                    ArrayList<Scope> requestScopeList = new ArrayList<>(requestScopes);
                    // Stored under the same key the branch condition checks, so the options reach
                    // the provider config with the ID-token request and the web client id.
                    googleParams.putParcelable("extra_google_sign_in_options",
                            new GoogleSignInOptions(3, requestScopeList, optionAccount, true,
                                    optionServerAuthCodeRequested, optionForceCodeForRefreshToken, webClientId,
                                    optionHostedDomain, optionExtensions, optionLogSessionId));
                }
                String providerId = googleBuilder.providerId;
                Bundle providerParams = googleBuilder.params;
                // The config takes the builder's params bundle, which now holds the sign-in
                // options stored above.
                providers[0] = new AuthUI.IdpConfig(providerId, providerParams, null);
                List<AuthUI.IdpConfig> providerList = Arrays.asList(providers);
                FirebaseApp firebaseApp = FirebaseApp.getInstance();
                // When the availability flags report these optional libraries, only a warning is
                // logged; the sign-in flow continues in both cases.
                if (ProviderAvailability.IS_TWITTER_AVAILABLE) {
                    Log.w("AuthUI",
                            String.format("Beginning with FirebaseUI 6.2.0 you no longer need to include %s to sign in with %s. Go to %s for more information",
                            "the TwitterKit SDK", "Twitter",
                            "https://github.com/firebase/FirebaseUI-Android/releases/tag/6.2.0"));
                }
                if (ProviderAvailability.IS_GITHUB_AVAILABLE) {
                    Log.w("AuthUI",
                            String.format("Beginning with FirebaseUI 6.2.0 you no longer need to include %s to sign in with %s. Go to %s for more information",
                            "com.firebaseui:firebase-ui-auth-github", "GitHub",
                            "https://github.com/firebase/FirebaseUI-Android/releases/tag/6.2.0"));
                }

                // One sign-in helper per Firebase app
                IdentityHashMap<FirebaseApp, AuthUI> instances = AuthUI.INSTANCES;
                AuthUI authUi;
                // The lookup and the insert happen under one lock on the shared map, so concurrent
                // callers get the same AuthUI object for a given app.
                synchronized (instances) {
                    authUi = instances.get(firebaseApp);
                    if (authUi == null) {
                        authUi = new AuthUI(firebaseApp);
                        instances.put(firebaseApp, authUi);
                    }
                }
                ArrayList<AuthUI.IdpConfig> configs = new ArrayList<>();
                Set<String> supportedProviders = AuthUI.SUPPORTED_PROVIDERS;
                Preconditions.checkNotNull(providerList, "idpConfigs cannot be null");
                // A list whose only entry is the anonymous provider is rejected; here the single
                // entry is Google, so the check passes.
                if (providerList.size() == 1 && providerList.get(0).providerId.equals("anonymous")) {
                    throw new IllegalStateException("Sign in as guest cannot be the only sign in method. In this case, sign the user in anonymously your self; no UI is needed.");
                }
                configs.clear();
                // Duplicates are found with contains, which compares by IdpConfig equality, and
                // they abort with IllegalArgumentException before any flow starts.
                for (AuthUI.IdpConfig config : providerList) {
                    if (configs.contains(config)) {
                        String message = "Each provider can only be set once. " + config.providerId + " was set twice.";
                        throw new IllegalArgumentException(message);
                    }
                    configs.add(config);
                }
                // An empty list falls back to the password provider, which must be known to AuthUI.
                if (configs.isEmpty()) {
                    Bundle emailParams = new Bundle();
                    if (!AuthUI.SUPPORTED_PROVIDERS.contains("password") && !AuthUI.SOCIAL_PROVIDERS.contains("password")) {
                        throw new IllegalArgumentException("Unknown provider: password");
                    }
                    configs.add(new AuthUI.IdpConfig("password", emailParams, null));
                }
                FirebaseApp contextApp = authUi.app;
                // checkNotDeleted throws if the Firebase app has been deleted; the flow's context
                // and name both come from the app owned by this AuthUI.
                contextApp.checkNotDeleted();
                Context appContext = contextApp.applicationContext;
                FirebaseApp namedApp = authUi.app;
                namedApp.checkNotDeleted();
                String appName = namedApp.name;
                // The flow gets the app name, the checked provider list and the FirebaseUI theme;
                // the remaining arguments are null, false or -1.
                FlowParameters flowParams = new FlowParameters(appName, configs, null, R.style.FirebaseUI, -1, null,
                        null, false, false, false, false, false, null, null, null);
                // The kickoff screen returns its outcome to onActivityResult under request code
                // 100.
                activity.startActivityForResult(HelperActivityBase.createBaseIntent(appContext, KickoffActivity.class, flowParams), 100);
            }
        });
    }
}
