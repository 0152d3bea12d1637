/*
 * Stores and parcels the options field by field. The version argument is dropped and always
 * rebuilt as 3, whereas the Play services class keeps it as its version code.
 */
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for GoogleSignInOptions: what a Google sign-in asks for: its scopes, account, whether
 * an ID token, a server auth code or a refresh-token code is requested, the server client id, the
 * hosted domain, the extensions and the log session id.
 */
public class GoogleSignInOptions implements Parcelable {

    /** The e-mail scope. */
    public static final Scope SCOPE_EMAIL = new Scope("email");
    /** The OpenID scope. */
    public static final Scope SCOPE_OPEN_ID = new Scope("openid");
    /** The games-lite scope, implied by {@link #SCOPE_GAMES}. */
    public static final Scope SCOPE_GAMES_LITE = new Scope("https://www.googleapis.com/auth/games_lite");
    /** The games scope. */
    public static final Scope SCOPE_GAMES = new Scope("https://www.googleapis.com/auth/games");
    /** The default options: the user's id and basic profile. */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(3,
            new ArrayList<>(Arrays.asList(new Scope("profile"))), null, false, false, false, null, null,
            new HashMap<>(), null);

    public final ArrayList<Scope> scopes;
    public final Account account;
    public final boolean idTokenRequested;
    public final boolean serverAuthCodeRequested;
    public final boolean forceCodeForRefreshToken;
    public final String serverClientId;
    public final String hostedDomain;
    public final ArrayList<GoogleSignInOptionsExtensionParcelable> extensions;
    public final String logSessionId;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken,
                               String serverClientId, String hostedDomain,
                               Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions, String logSessionId) {
        this.scopes = scopes;
        this.account = account;
        this.idTokenRequested = idTokenRequested;
        this.serverAuthCodeRequested = serverAuthCodeRequested;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.serverClientId = serverClientId;
        this.hostedDomain = hostedDomain;
        this.extensions = new ArrayList<>(extensions.values());
        this.logSessionId = logSessionId;
    }

    /** The extensions keyed by their type. */
    public static Map<Integer, GoogleSignInOptionsExtensionParcelable> extensionsByType(
            List<GoogleSignInOptionsExtensionParcelable> extensions) {
        Map<Integer, GoogleSignInOptionsExtensionParcelable> byType = new HashMap<>();
        if (extensions != null) {
            for (GoogleSignInOptionsExtensionParcelable extension : extensions) {
                byType.put(extension.type, extension);
            }
        }
        return byType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        List<String> scopeNames = new ArrayList<>();
        for (Scope scope : scopes) {
            scopeNames.add(scope.toString());
        }
        out.writeStringList(scopeNames);
        out.writeParcelable(account, flags);
        out.writeBooleanArray(new boolean[] {idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken});
        out.writeString(serverClientId);
        out.writeString(hostedDomain);
        int[] types = new int[extensions.size()];
        for (int index = 0; index < types.length; index++) {
            types[index] = extensions.get(index).type;
        }
        // Only the extension types are parcelled, and createFromParcel rebuilds each extension
        // from its type alone, whereas the Play services class parcels whole extension objects.
        out.writeIntArray(types);
        out.writeString(logSessionId);
    }

    public static final Creator<GoogleSignInOptions> CREATOR = new Creator<GoogleSignInOptions>() {
        @Override
        public GoogleSignInOptions createFromParcel(Parcel in) {
            ArrayList<Scope> scopes = new ArrayList<>();
            for (String name : in.createStringArrayList()) {
                scopes.add(new Scope(name));
            }
            Account account = in.readParcelable(Account.class.getClassLoader());
            boolean[] flags = in.createBooleanArray();
            String serverClientId = in.readString();
            String hostedDomain = in.readString();
            Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions = new HashMap<>();
            for (int type : in.createIntArray()) {
                extensions.put(type, new GoogleSignInOptionsExtensionParcelable(type));
            }
            return new GoogleSignInOptions(3, scopes, account, flags[0], flags[1], flags[2], serverClientId,
                    hostedDomain, extensions, in.readString());
        }

        @Override
        public GoogleSignInOptions[] newArray(int size) {
            return new GoogleSignInOptions[size];
        }
    };
}
