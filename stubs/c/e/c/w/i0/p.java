package c.e.c.w.i0;

/**
 * Stand-in for Firestore's Logger: the level ({@link #a}) below which the local store logs nothing.
 */
public final class p {

    public enum a_2 {
        DEBUG, WARN
    }

    public static volatile a_2 a = a_2.WARN;

    private p() {
    }
}
