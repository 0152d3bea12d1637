package c.e.a.c;

/**
 * Stand-in for the Play services Preconditions: argument checks.
 */
public final class a_2 {

    private a_2() {
    }

    /** Returns the reference; throws NullPointerException with the message when it is null. */
    public static <T> T x(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
