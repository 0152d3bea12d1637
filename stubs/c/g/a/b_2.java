package c.g.a;

import java.util.List;

/**
 * Stand-in for the RSS parser library's callback: called on the main thread with the parsed
 * items, or with the failure.
 */
public interface b_2 {
    void a(List<a_2> list);

    void b(Exception exception);
}
