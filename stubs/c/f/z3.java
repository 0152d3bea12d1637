package c.f;

/**
 * Stand-in for OneSignal's OSUtils: string checks.
 */
public class z3 {

    /** True for a non-null, non-empty string. */
    public static boolean q(String s) {
        return s != null && !s.isEmpty();
    }
}
