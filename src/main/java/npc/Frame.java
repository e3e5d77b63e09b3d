/*
 * Holds one stack frame's file, line, method, class and locals, copied from a FrameBuilder, and
 * gives them as a map under the key names the payload uses.
 */
package npc;

import java.util.HashMap;
import java.util.Map;

/**
 * One stack frame; locals is null when the inspector found none for it.
 */
public final class Frame implements MapProvider {
    private final String filename;
    private final Integer lineNumber;
    private final String method;
    private final String className;
    private final Map locals;

    Frame(FrameBuilder builder) {
        filename = builder.filename;
        lineNumber = builder.lineNumber;
        method = builder.method;
        className = builder.className;
        locals = builder.locals;
    }

    @Override
    public final Map get() {
        Map map = new HashMap<>();
        map.put("filename", filename);
        // Because the field is a boxed Integer, an unset line number goes into the map as null
        // rather than 0.
        map.put("lineno", lineNumber);
        map.put("method", method);
        map.put("class_name", className);
        map.put("locals", locals);
        return map;
    }
}
