package c.e.a.b.b.a.f.d;

/**
 * Stand-in for GoogleSignInOptionsExtensionParcelable: an extension to the sign-in options,
 * known by its type.
 */
public class a_2 {

    public final int type;

    public a_2(int type) {
        this.type = type;
    }
}
