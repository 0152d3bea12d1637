package countdown;

/**
 * A running countdown as its owner keeps it; CountdownTimer is the implementation.
 */
public interface CountdownController {
}
