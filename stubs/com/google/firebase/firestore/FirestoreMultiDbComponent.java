package com.google.firebase.firestore;

import android.content.Context;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for Firestore's app component: the Firestore instances of the default app by database
 * id ({@link #instances}, guarded by this object), the app ({@link #app}), its context
 * ({@link #context}), the seed file on the class path ({@link #seedPath}) and the executor that
 * runs queries ({@link #executor}).
 */
public final class FirestoreMultiDbComponent {

    public final Map<String, FirebaseFirestore> instances = new HashMap<>();
    public final FirebaseApp app;
    public final Context context;
    public final String seedPath = "/firestore-seed.json";
    public final Executor executor = TaskExecutors.MAIN_THREAD;

    public FirestoreMultiDbComponent() {
        this.app = FirebaseApp.getInstance();
        this.context = app.applicationContext;
    }
}
