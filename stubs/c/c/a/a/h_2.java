package c.c.a.a;

/**
 * Stand-in for the Preconditions helper that FirebaseUI and Play services share: argument checks.
 */
public class h_2 {

    /** Throws when the string is null or empty. */
    public static void k(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    /** Throws with the message when the condition is false. */
    public static void g(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Throws with the message when the reference is null. */
    public static void o(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }

    /** Throws with the message when the reference is null. */
    public static void n(Object reference, String message) {
        o(reference, message);
    }
}
