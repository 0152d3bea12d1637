/*
 * Two-value state that CountdownTimer stores in its state field.
 */
package countdown;

/** INACTIVE before the start and after reaching zero, RESUMED while ticking. */
public enum LifecycleState {
    INACTIVE, RESUMED
}
