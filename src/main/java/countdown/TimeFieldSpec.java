/*
 * Immutable span of one time field; TimeFormats.parseField builds it and TimeFormatter overwrites
 * that span with digits.
 */
package countdown;

/** Where a field sits in the shown text: start index and width (0 when the format lacks it). */
public class TimeFieldSpec {
    public final int start;
    public final int length;

    public TimeFieldSpec(int start, int length) {
        this.start = start;
        this.length = length;
    }

    public boolean isPresent() {
        return length > 0;
    }

    public boolean isEmpty() {
        return !isPresent();
    }
}
