package npc;

import java.util.Map;

/**
 * A part of a payload, written by JsonCodec as the map it supplies.
 */
public interface MapProvider extends Supplier {
    @Override
    Map get();
}
