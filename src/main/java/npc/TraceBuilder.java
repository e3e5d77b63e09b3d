/*
 * The caller fills these fields, and build then wraps them in a Trace.
 */
package npc;

import java.util.List;

public final class TraceBuilder {
    public List frames;
    public ExceptionInfo exception;

    public final Trace build() {
        return new Trace(this);
    }
}
