/*
 * Mutable holder whose fields are copied into a new Result by build.
 */
package npc;

public final class ResultBuilder {
  public int err;
  public String content;

  public final Result build() {
    return new Result(this);
  }
}
