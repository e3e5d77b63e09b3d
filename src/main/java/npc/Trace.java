/*
 * Holds one throwable's frame list and its exception info, copied from a TraceBuilder, and gives
 * them as a map.
 */
package npc;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One throwable's frames, outermost call first, and its exception part.
 */
public final class Trace implements MapProvider {
    private final List frames;
    private final ExceptionInfo exception;

    Trace(TraceBuilder builder) {
        frames = builder.frames;
        exception = builder.exception;
    }

    @Override
    public final Map get() {
        Map map = new HashMap<>();
        map.put("frames", frames);
        // The ExceptionInfo object itself goes into the map, not the map that ExceptionInfo
        // produces.
        map.put("exception", exception);
        return map;
    }
}
