package com.google.firebase.firestore;

import c.e.a.b.m.c0;
import c.e.c.w.e_2;
import c.e.c.w.v;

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
    public c0<v> get() {
        c0<v> task = new c0<>();
        firestore.executor.execute(() -> {
            List<e_2> matched = new ArrayList<>();
            for (e_2 document : firestore.documents(collection)) {
                if (matches(document)) {
                    matched.add(document);
                }
            }
            task.setResult(new v(matched));
        });
        return task;
    }

    private boolean matches(e_2 document) {
        for (Object[] filter : filters) {
            Object actual = document.a((String) filter[0]);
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
