/*
 * Turns a wrapped throwable into a Trace: one Frame per stack element plus an ExceptionInfo with
 * class name, message and the caller's description. Frames are added from the last stack element
 * back to the first. Each is paired with locals from ThrowableInspector, counting from the end of
 * both arrays.
 */
package npc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PayloadBuilder {
  public String accessToken;
  public PayloadData data;

  public static Trace create(ThrowableView throwable, String description) {
    TraceBuilder builder = new TraceBuilder();
    builder.frames = buildTrace(throwable);

    builder.exception = buildData(throwable, description);
    return builder.build();
  }

  private static List buildTrace(ThrowableView throwable) {
    StackTraceElement[] stackTraceElements = throwable.getStackTrace();
    ReflectionHelper[] frameLocals = ThrowableInspector.inspect(throwable.getThrowable());
    // Starts at the last inspected entry to line up with the last stack element; e.g. 5 frames and
    // 3 entries give frames 4, 3, 2 the locals of entries 2, 1, 0, and frames 1, 0 null.
    int localsIndex = frameLocals == null ? 0 : frameLocals.length - 1;
    ArrayList result = new ArrayList();

    for (int frameIndex = stackTraceElements.length - 1; frameIndex >= 0; --frameIndex) {
      StackTraceElement element = stackTraceElements[frameIndex];
      // A frame without inspected data is built with null locals.
      Map locals = null;
      if (frameLocals != null) {
        // a remaining entry holds this frame's locals
        if (localsIndex >= 0) {
          locals = frameLocals[localsIndex].getLocals();
        }

        --localsIndex;
      }

      result.add(buildFrame(element, locals));
    }

    return result;
  }

  private static ExceptionInfo buildData(ThrowableView throwable, String description) {
    ExceptionInfoBuilder builder = new ExceptionInfoBuilder();
    builder.className = throwable.getClassName();
    builder.message = throwable.getMessage();
    builder.description = description;

    return builder.build();
  }

  private static Frame buildFrame(StackTraceElement element, Map locals) {
    FrameBuilder builder = new FrameBuilder();
    builder.filename = element.getFileName();
    builder.lineNumber = element.getLineNumber();
    builder.method = element.getMethodName();
    builder.className = element.getClassName();
    builder.locals = locals;

    return builder.build();
  }
}
