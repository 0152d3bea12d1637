package c.e.a.b.b.a.f;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for GoogleSignInClient: its context ({@link #a}) and API client ({@link #g}), and how
 * it reaches the sign-in service ({@link #f}).
 */
public class b_2 {

    public final Context a;
    public final GoogleApiClient g;

    public b_2(Context context, GoogleSignInOptions options) {
        this.a = context.getApplicationContext();
        this.g = new GoogleApiClient(this.a);
    }

    /** 3 when no Play services app is installed (sign-in state is local only), else 1. */
    public int f() {
        try {
            a.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return 1;
        } catch (PackageManager.NameNotFoundException e) {
            return 3;
        }
    }
}
