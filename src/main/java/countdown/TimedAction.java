/*
 * Pairs a mark with the Runnable CountdownTimer runs. compareTo looks only at the mark, and equals
 * is not overridden, so two actions with the same mark both stay in a HashSet.
 */
package countdown;

/** An action run once when the remaining time reaches its mark (ms); ordered by mark. */
public class TimedAction implements Comparable<TimedAction> {
    public final long millis;
    public final Runnable action;

    public TimedAction(long millis, Runnable action) {
        this.millis = millis;
        this.action = action;
    }

    @Override
    public int compareTo(TimedAction other) {
        return Long.compare(millis, other.millis);
    }
}
