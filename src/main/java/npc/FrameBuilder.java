/*
 * The caller fills these fields, and build then copies their current values into a new Frame.
 */
package npc;

import java.util.Map;

public final class FrameBuilder {
    public String filename;
    public Integer lineNumber;
    public String method;
    public String className;
    public Map locals;

    public final Frame build() {
        return new Frame(this);
    }
}
