package c.e.c.w;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a Firestore QuerySnapshot: the documents a query matched.
 */
public final class v {

    private final List<e_2> documents;

    public v(List<e_2> documents) {
        this.documents = new ArrayList<>(documents);
    }

    /** The matched documents, in stored order. */
    public List<e_2> f() {
        return documents;
    }
}
