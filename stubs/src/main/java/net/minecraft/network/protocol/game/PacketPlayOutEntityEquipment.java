package net.minecraft.network.protocol.game;

import com.mojang.datafixers.util.Pair;

import java.util.List;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.EnumItemSlot;
import net.minecraft.world.item.ItemStack;

/**
 * Stand-in for the 1.17 to 1.19 servers' equipment packet (no registry serves it): one entity's changed slots.
 */
public class PacketPlayOutEntityEquipment implements Packet<Object> {
    private final int entityId;
    private final List<Pair<EnumItemSlot, ItemStack>> slots;

    public PacketPlayOutEntityEquipment(int entityId, List<Pair<EnumItemSlot, ItemStack>> slots) {
        this.entityId = entityId;
        this.slots = slots;
    }

    @Override
    public String toString() {
        return "EntityEquipment #" + entityId + " " + slots;
    }
}
