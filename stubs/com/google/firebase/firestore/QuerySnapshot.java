package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a Firestore QuerySnapshot: the documents a query matched.
 */
public final class QuerySnapshot {

    private final List<DocumentSnapshot> documents;

    public QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = new ArrayList<>(documents);
    }

    /** The matched documents, in stored order. */
    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }
}
