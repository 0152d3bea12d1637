package c.e.a.b.m;

/**
 * Stand-in for the Play services OnCompleteListener: called once with the completed task.
 */
public interface c_2<T> {
    void a(h_2<T> task);
}
