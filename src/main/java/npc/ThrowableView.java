package npc;

/**
 * A throwable as the error reporter reads it: class name, message, trace and cause.
 */
public interface ThrowableView {
  String getClassName();

  String getMessage();

  /**
   * ThrowableWrapper returns a new copy on every call.
   */
  StackTraceElement[] getStackTrace();

  /**
   * Null at the end of the cause chain.
   */
  ThrowableView getCause();

  Throwable getThrowable();
}
