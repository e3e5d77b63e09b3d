/*
 * The caller fills these fields, and build then copies them into an ExceptionInfo.
 */
package npc;

public final class ExceptionInfoBuilder {
    public String className;
    public String message;
    public String description;

    public final ExceptionInfo build() {
        return new ExceptionInfo(this);
    }
}
