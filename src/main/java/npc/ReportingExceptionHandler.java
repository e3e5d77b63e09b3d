/*
 * Uncaught-exception handler that first logs the throwable through an ErrorReporter, then passes
 * it to the previous handler when one was given.
 */
package npc;

public final class ReportingExceptionHandler implements Thread.UncaughtExceptionHandler {
  private final ErrorReporter delegate;
  private final Thread.UncaughtExceptionHandler defaultHandler;

  public ReportingExceptionHandler(ErrorReporter delegate, Thread.UncaughtExceptionHandler defaultHandler) {
    this.delegate = delegate;
    this.defaultHandler = defaultHandler;
  }

  @Override
  public final void uncaughtException(Thread thread, Throwable e) {
    this.delegate.log(e, null, null, null, true);

    if (this.defaultHandler != null) {
      this.defaultHandler.uncaughtException(thread, e);
    }
  }
}
