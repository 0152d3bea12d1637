package c.e.c.w;

import android.content.Context;

import c.e.a.b.m.j_2;
import c.e.c.d_2;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for Firestore's app component: the Firestore instances of the default app by database
 * id ({@link #a}, guarded by this object), the app ({@link #b}), its context ({@link #c}), the seed
 * file on the class path ({@link #d}) and the executor that runs queries ({@link #e}).
 */
public final class l_2 {

    public final Map<String, FirebaseFirestore> a = new HashMap<>();
    public final d_2 b;
    public final Context c;
    public final String d = "/firestore-seed.json";
    public final Executor e = j_2.a;

    public l_2() {
        this.b = d_2.c();
        this.c = b.a;
    }
}
