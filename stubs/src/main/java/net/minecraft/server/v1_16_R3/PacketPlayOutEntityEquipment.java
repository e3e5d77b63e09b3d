package net.minecraft.server.v1_16_R3;

import com.mojang.datafixers.util.Pair;

import java.util.List;

/**
 * Stand-in for the 1.16.5 server's equipment packet (no registry serves it): one entity's changed slots.
 */
public class PacketPlayOutEntityEquipment implements Packet<Object> {
    private final int entityId;
    private final List<Pair<EnumItemSlot, ItemStack>> items;

    public PacketPlayOutEntityEquipment(int entityId, List<Pair<EnumItemSlot, ItemStack>> items) {
        this.entityId = entityId;
        this.items = items;
    }

    @Override
    public String toString() {
        return "EntityEquipment #" + entityId + " " + items;
    }
}
