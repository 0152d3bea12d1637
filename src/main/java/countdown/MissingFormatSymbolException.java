/*
 * Unchecked like InvalidFormatException; it only passes its message to IllegalArgumentException.
 */
package countdown;

/** A countdown format without any of the symbols H, M, S or L. */
public class MissingFormatSymbolException extends IllegalArgumentException {
    public MissingFormatSymbolException(String message) {
        super(message);
    }
}
