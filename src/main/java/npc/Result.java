/*
 * Immutable reply holding an error code and content, built by ResultBuilder. Success means err is
 * exactly 1. Equality and hash cover both fields, with content compared null-safely through Utils.
 */
package npc;

public final class Result {
  private final int err;
  public final String content;

  Result(ResultBuilder builder) {
    err = builder.err;
    content = builder.content;
  }

  public final boolean isSuccess() {
    return err == 1;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null && this.getClass() == o.getClass()) {
      Result that = (Result)o;
      return err == that.err && Utils.safeEquals(content, that.content);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    return Utils.hash(err, content);
  }

  @Override
  public final String toString() {
    return "Result{err=" + err + ", content='" + content + '\'' + '}';
  }
}
