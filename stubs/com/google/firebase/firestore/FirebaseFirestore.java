package com.google.firebase.firestore;

import android.content.Context;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for FirebaseFirestore: a local in-memory document store. Collections hold documents
 * (field maps); {@link #collection} starts a query. The store starts on first use ({@link #store}),
 * filled from the seed file on the class path when the settings ({@link #settings}) ask for it.
 */
public class FirebaseFirestore {

    /** Guards the settings and the start of the store. */
    public final Object lock = new Object();
    /**
     * Public and changeable at any time here; the real instance takes settings through
     * setFirestoreSettings, which throws once the instance has started.
     */
    public FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();
    /** The started store: documents by collection; null until first use. */
    public Map<String, List<DocumentSnapshot>> store;

    final Executor executor;
    private final String seedPath;
    private final String databaseId;

    private FirebaseFirestore(String seedPath, String databaseId, Executor executor) {
        this.seedPath = seedPath;
        this.databaseId = databaseId;
        this.executor = executor;
    }

    /** Makes the instance for a database of the app; its store starts on first use. */
    public static FirebaseFirestore newInstance(Context context, FirebaseApp app, String seedPath, String databaseId,
                                                FirestoreMultiDbComponent component, Executor executor) {
        return new FirebaseFirestore(seedPath, databaseId, executor);
    }

    /** A query over all documents of a collection. */
    public Query collection(String name) {
        start();
        return new Query(this, name, new ArrayList<>());
    }

    /** Stores a document (its fields) in a collection. */
    public void add(String collection, Map<String, Object> fields) {
        synchronized (lock) {
            // Stores at once and returns nothing; the real add is on a CollectionReference and
            // returns a Task with the new document's reference.
            start().computeIfAbsent(collection, key -> new ArrayList<>()).add(new DocumentSnapshot(fields));
        }
    }

    /** Removes every document of every collection. */
    public void clear() {
        synchronized (lock) {
            start().clear();
        }
    }

    List<DocumentSnapshot> documents(String collection) {
        synchronized (lock) {
            List<DocumentSnapshot> documents = start().get(collection);
            return documents == null ? new ArrayList<>() : new ArrayList<>(documents);
        }
    }

    private Map<String, List<DocumentSnapshot>> start() {
        synchronized (lock) {
            if (store == null) {
                store = new HashMap<>();
                // Persistence here only decides whether the seed file is read; in Firestore it is
                // an on-device cache of server data.
                if (settings.persistenceEnabled) {
                    load();
                }
            }
            return store;
        }
    }

    private void load() {
        try (InputStream in = FirebaseFirestore.class.getResourceAsStream(seedPath)) {
            if (in == null) {
                Log.w("Firestore", "No seed file " + seedPath + " for " + databaseId);
                return;
            }
            Map<String, List<Map<String, Object>>> seed = new GsonBuilder()
                    .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
                    .fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                            new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType());
            for (Map.Entry<String, List<Map<String, Object>>> collection : seed.entrySet()) {
                for (Map<String, Object> fields : collection.getValue()) {
                    store.computeIfAbsent(collection.getKey(), key -> new ArrayList<>()).add(new DocumentSnapshot(fields));
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Cannot read seed file " + seedPath, e);
        }
    }
}
