package c.c.a.a.l.b;

/**
 * Stand-in for FirebaseUI's ProviderAvailability: whether the optional GitHub ({@link #a}) and
 * Twitter ({@link #b}) sign-in libraries are part of the build. Neither is in this one.
 */
public class f_2 {

    public static final boolean a = false;
    public static final boolean b = false;
}
