package c.e.c.w;

/**
 * Stand-in for FirebaseFirestoreSettings: {@link #c} says whether the local store starts from the
 * seed file. Built with {@link b_2}.
 */
public final class k_2 {

    public final boolean c;

    k_2(b_2 builder) {
        this.c = builder.c;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && ((k_2) other).c == c;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(c);
    }

    /** Settings builder; starts with an empty store. */
    public static final class b_2 {
        public boolean c;

        public k_2 a() {
            return new k_2(this);
        }
    }
}
