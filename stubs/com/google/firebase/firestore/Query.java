package com.google.firebase.firestore;

import com.google.android.gms.tasks.TaskImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Stand-in for a Firestore Query on the local store: the documents of one collection whose fields
 * equal every given value.
 */
public class Query {

    private final FirebaseFirestore firestore;
    private final String collection;
    private final List<Object[]> filters;

    Query(FirebaseFirestore firestore, String collection, List<Object[]> filters) {
        this.firestore = firestore;
        this.collection = collection;
        this.filters = filters;
    }

    /** This query narrowed to documents whose field equals the value (numbers by value). */
    public Query whereEqualTo(String field, Object value) {
        List<Object[]> narrowed = new ArrayList<>(filters);
        narrowed.add(new Object[]{field, value});
        return new Query(firestore, collection, narrowed);
    }

    /** Runs the query on the store's executor; the task completes with the matching documents. */
    public TaskImpl<QuerySnapshot> get() {
        TaskImpl<QuerySnapshot> task = new TaskImpl<>();
        // Scans the collection on the store's executor; Firestore runs queries on its own worker
        // queue and only delivers results on the main thread.
        firestore.executor.execute(() -> {
            List<DocumentSnapshot> matched = new ArrayList<>();
            for (DocumentSnapshot document : firestore.documents(collection)) {
                if (matches(document)) {
                    matched.add(document);
                }
            }
            task.setResult(new QuerySnapshot(matched));
        });
        return task;
    }

    private boolean matches(DocumentSnapshot document) {
        for (Object[] filter : filters) {
            // A missing field reads as null, so a null filter value also matches documents without
            // the field; Firestore never matches documents lacking the queried field.
            Object actual = document.get((String) filter[0]);
            Object wanted = filter[1];
            boolean equal = actual instanceof Number && wanted instanceof Number
                    ? ((Number) actual).doubleValue() == ((Number) wanted).doubleValue()
                    : Objects.equals(actual, wanted);
            if (!equal) {
                return false;
            }
        }
        return true;
    }
}
