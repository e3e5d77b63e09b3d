/*
 * Holds a throwable's class name and message and the caller's description, copied from an
 * ExceptionInfoBuilder, and gives them as a map for the payload.
 */
package npc;

import java.util.HashMap;
import java.util.Map;

/**
 * The throwable's class and message, and the caller's description.
 */
public final class ExceptionInfo implements MapProvider {
    private final String className;
    private final String message;
    private final String description;

    ExceptionInfo(ExceptionInfoBuilder builder) {
        className = builder.className;
        message = builder.message;
        description = builder.description;
    }

    @Override
    public final Map get() {
        // A new map is built on every call, and each key is put even when its value is null,
        // because HashMap accepts null values.
        Map map = new HashMap<>();
        map.put("class", className);
        map.put("message", message);
        map.put("description", description);
        return map;
    }
}
