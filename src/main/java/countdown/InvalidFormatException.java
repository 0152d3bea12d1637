/*
 * Unchecked, as an IllegalArgumentException, so callers need not declare it; the message is passed
 * up unchanged.
 */
package countdown;

/** A countdown format whose fields leave a gap (e.g. hours and seconds without minutes). */
public class InvalidFormatException extends IllegalArgumentException {
    public InvalidFormatException(String message) {
        super(message);
    }
}
