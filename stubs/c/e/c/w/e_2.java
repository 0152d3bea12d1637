package c.e.c.w;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a Firestore DocumentSnapshot: the fields of one stored document.
 */
public final class e_2 {

    private final Map<String, Object> fields;

    public e_2(Map<String, Object> fields) {
        this.fields = new HashMap<>(fields);
    }

    /** The value of a field, or null when the document has no such field. */
    public Object a(String field) {
        return fields.get(field);
    }
}
