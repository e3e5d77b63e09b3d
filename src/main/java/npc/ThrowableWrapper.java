/*
 * Captures a Throwable's class name, message, stack trace and cause, wrapping the cause chain
 * recursively. It keeps the original throwable, which PayloadBuilder passes to ThrowableInspector.
 * getStackTrace hands out a copy so callers cannot change the stored trace. Equality and hashing
 * cover all five fields null-safely.
 */
package npc;

import java.util.Arrays;

public final class ThrowableWrapper implements ThrowableView {
  private final String className;
  private final String message;
  private final StackTraceElement[] stackTrace;
  private final ThrowableView cause;
  private final Throwable throwable;

  public ThrowableWrapper(Throwable t) {
    // The cause is wrapped before this object is built, so a chain A→B→C gives three nested
    // wrappers, and a null cause stays null.
    this(t.getClass().getName(), t.getMessage(), t.getStackTrace(), t.getCause() != null ? new ThrowableWrapper(t.getCause()) : null, t
        );
  }

  private ThrowableWrapper(String className, String message, StackTraceElement[] stackTrace, ThrowableView cause, Throwable throwable) {
    this.className = className;
    this.message = message;
    this.stackTrace = stackTrace;
    this.cause = cause;
    this.throwable = throwable;
  }

  @Override
  public final String getClassName() {
    return this.className;
  }

  @Override
  public final String getMessage() {
    return this.message;
  }

  @Override
  public final StackTraceElement[] getStackTrace() {
    // Returns a new array on each call while sharing the StackTraceElement objects themselves.
    return Arrays.copyOf(this.stackTrace, this.stackTrace.length);
  }

  @Override
  public final ThrowableView getCause() {
    return this.cause;
  }

  @Override
  public final Throwable getThrowable() {
    return this.throwable;
  }

  @Override
  public final String toString() {
    return "RollbarThrowableWrapper{className='" + this.className + '\'' + ", message='" + this.message + '\'' + ", stackTraceElements="
        + Arrays.toString(this.stackTrace) + ", cause=" + this.cause +
        ", throwable=" + this.throwable + '}';
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null && this.getClass() == o.getClass()) {
      ThrowableWrapper that = (ThrowableWrapper) o;
      if (this.className != null) {
        if (!this.className.equals(that.className)) {
          return false;
        }
      } else if (that.className != null) {
        return false;
      }

      if (this.message != null) {
        if (!this.message.equals(that.message)) {
          return false;
        }
      } else if (that.message != null) {
        return false;
      }

      // Traces match element by element through StackTraceElement.equals, not by array identity.
      if (!Arrays.equals(this.stackTrace, that.stackTrace)) {
        return false;
      } else {
        if (this.cause != null) {
          if (!this.cause.equals(that.cause)) {
            return false;
          }
        } else if (that.cause != null) {
          return false;
        }

        if (this.throwable != null) {
          // Throwable inherits Object.equals, so unless a subclass overrides it this is an
          // identity check.
          return this.throwable.equals(that.throwable);
        } else {
          return that.throwable == null;
        }
      }
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Combines the same five fields equals uses with the 31 multiplier and 0 for null, so hashCode
    // agrees with equals.
    int result = this.className != null ? this.className.hashCode() : 0;
    result = 31 * result + (this.message != null ? this.message.hashCode() : 0);
    result = 31 * result + Arrays.hashCode(this.stackTrace);
    result = 31 * result + (this.cause != null ? this.cause.hashCode() : 0);
    result = 31 * result + (this.throwable != null ? this.throwable.hashCode() : 0);
    return result;
  }
}
