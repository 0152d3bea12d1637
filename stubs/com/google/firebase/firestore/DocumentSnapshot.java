package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a Firestore DocumentSnapshot: the fields of one stored document.
 */
public final class DocumentSnapshot {

    private final Map<String, Object> fields;

    public DocumentSnapshot(Map<String, Object> fields) {
        this.fields = new HashMap<>(fields);
    }

    /** The value of a field, or null when the document has no such field. */
    public Object get(String field) {
        return fields.get(field);
    }
}
