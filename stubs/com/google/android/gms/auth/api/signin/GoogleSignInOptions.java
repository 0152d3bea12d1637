package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import c.e.a.b.b.a.f.d.a_2;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for GoogleSignInOptions: what a Google sign-in asks for. Fields: {@link #e} scopes,
 * {@link #f} account, {@link #g} ID token requested, {@link #h} server auth code requested,
 * {@link #i} force refresh-token code, {@link #j} server client id, {@link #k} hosted domain,
 * {@link #l} extensions, {@link #m} log session id.
 */
public class GoogleSignInOptions implements Parcelable {

    /** The e-mail scope. */
    public static final Scope o = new Scope("email");
    /** The OpenID scope. */
    public static final Scope p = new Scope("openid");
    /** The games-lite scope, implied by {@link #r}. */
    public static final Scope q = new Scope("https://www.googleapis.com/auth/games_lite");
    /** The games scope. */
    public static final Scope r = new Scope("https://www.googleapis.com/auth/games");
    /** The default options: the user's id and basic profile. */
    public static final GoogleSignInOptions s = new GoogleSignInOptions(3,
            new ArrayList<>(Arrays.asList(new Scope("profile"))), null, false, false, false, null, null,
            new HashMap<>(), null);

    public final ArrayList<Scope> e;
    public final Account f;
    public final boolean g;
    public final boolean h;
    public final boolean i;
    public final String j;
    public final String k;
    public final ArrayList<a_2> l;
    public final String m;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken,
                               String serverClientId, String hostedDomain, Map<Integer, a_2> extensions,
                               String logSessionId) {
        this.e = scopes;
        this.f = account;
        this.g = idTokenRequested;
        this.h = serverAuthCodeRequested;
        this.i = forceCodeForRefreshToken;
        this.j = serverClientId;
        this.k = hostedDomain;
        this.l = new ArrayList<>(extensions.values());
        this.m = logSessionId;
    }

    /** The extensions keyed by their type. */
    public static Map<Integer, a_2> H(List<a_2> extensions) {
        Map<Integer, a_2> byType = new HashMap<>();
        if (extensions != null) {
            for (a_2 extension : extensions) {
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
        for (Scope scope : e) {
            scopeNames.add(scope.toString());
        }
        out.writeStringList(scopeNames);
        out.writeParcelable(f, flags);
        out.writeBooleanArray(new boolean[] {g, h, i});
        out.writeString(j);
        out.writeString(k);
        int[] types = new int[l.size()];
        for (int index = 0; index < types.length; index++) {
            types[index] = l.get(index).type;
        }
        out.writeIntArray(types);
        out.writeString(m);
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
            Map<Integer, a_2> extensions = new HashMap<>();
            for (int type : in.createIntArray()) {
                extensions.put(type, new a_2(type));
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
