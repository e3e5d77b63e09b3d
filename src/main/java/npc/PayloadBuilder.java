package npc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PayloadBuilder {
  public String accessToken;
  public PayloadData data;

  /**
   * The frames run from the outermost call inward. The exception part keeps the throwable's own
   * message apart from the caller's description.
   */
  public static Trace create(ThrowableView throwable, String description) {
    TraceBuilder builder = new TraceBuilder();
    List frames = buildTrace(throwable);
    builder.frames = frames;

    ExceptionInfo exception = buildData(throwable, description);
    builder.exception = exception;
    return builder.build();
  }

  private static List buildTrace(ThrowableView throwable) {
    StackTraceElement[] stackTraceElements = throwable.getStackTrace();
    ReflectionHelper[] cause = ThrowableInspector.inspect(throwable.getThrowable());
    int cidx = cause == null ? 0 : cause.length - 1;
    ArrayList result = new ArrayList();

    // Index 0 of a stack trace is the innermost frame, so walking backward lists the outermost
    // call first.
    for (int stidx = stackTraceElements.length - 1; stidx >= 0; --stidx) {
      StackTraceElement ste = stackTraceElements[stidx];
      // A frame without inspected data is built with null locals.
      Map locals = null;
      if (cause != null) {
        // a remaining entry holds this frame's locals
        if (cidx >= 0) {
          locals = cause[cidx].getLocals();
        }

        --cidx;
      }

      result.add(buildFrame(ste, locals));
    }

    return result;
  }

  /**
   * The description is the caller's text and is kept separate from the throwable's own message.
   */
  private static ExceptionInfo buildData(ThrowableView throwable, String throwableMessage) {
    String throwableClass = throwable.getClassName();
    String message = throwable.getMessage();
    ExceptionInfoBuilder builder = new ExceptionInfoBuilder();
    builder.className = throwableClass;
    builder.message = message;
    builder.description = throwableMessage;

    return builder.build();
  }

  private static Frame buildFrame(StackTraceElement ste, Map locals) {
    String filename = ste.getFileName();
    // An unknown line arrives as a negative number and is boxed unchanged.
    Integer lineno = ste.getLineNumber();
    String method = ste.getMethodName();
    String fname = ste.getClassName();
    FrameBuilder builder = new FrameBuilder();
    builder.filename = filename;
    builder.lineNumber = lineno;
    builder.method = method;
    builder.className = fname;
    builder.locals = locals;

    return builder.build();
  }
}
