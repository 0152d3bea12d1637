package c.e.c.p;

import android.net.Uri;

/**
 * Stand-in for FirebaseUser: a local user with a name, an e-mail address and an optional photo.
 */
public class s {

    private final String name;
    private final String email;
    private final Uri photo;

    public s(String name, String email, Uri photo) {
        this.name = name;
        this.email = email;
        this.photo = photo;
    }

    /** The e-mail address. */
    public String H() {
        return email;
    }

    /** The display name. */
    public String G() {
        return name;
    }

    /** The photo, or null. */
    public Uri K() {
        return photo;
    }

    /** True when the user is anonymous, i.e. has no e-mail address. */
    public boolean N() {
        return email == null || email.isEmpty();
    }
}
