/*
 * Unchecked exception that BaseVersionAdapter throws from the operations it cannot perform.
 */
package npc;

public final class UnsupportedVersionException extends RuntimeException {
    public UnsupportedVersionException(String message) {
        super(message);
    }
}
