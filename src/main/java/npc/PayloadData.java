package npc;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A payload's data: the trace of the reported throwable and of each cause, outermost first, and what the caller
 * added; a part left null is left out.
 */
public final class PayloadData implements MapProvider {
    private final List traceChain;
    private final Map custom;
    private final String level;
    private final boolean uncaught;

    PayloadData(List traceChain, Map custom, String level, boolean uncaught) {
        this.traceChain = traceChain;
        this.custom = custom;
        this.level = level;
        this.uncaught = uncaught;
    }

    @Override
    public final Map get() {
        Map map = new HashMap<>();
        map.put("trace_chain", traceChain);
        if (custom != null) {
            map.put("custom", custom);
        }
        if (level != null) {
            map.put("level", level);
        }
        map.put("uncaught", uncaught);
        return map;
    }
}
