/*
 * Unchecked exception that carries a checked Exception as its cause.
 */
package npc;

public final class WrappedException extends RuntimeException {
    @SuppressWarnings("WeakerAccess")
    public WrappedException(Exception e) {
        super(e);
    }
}
