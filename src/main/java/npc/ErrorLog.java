package npc;

/**
 * Where the error reporter's own failures are logged.
 */
public interface ErrorLog {
    void logError(String message, Throwable error);
}
