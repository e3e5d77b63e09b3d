/*
 * Unlike the server's packet, this one prints readable text.
 */
package net.minecraft.server.v1_8_R3;

/**
 * Stand-in for the 1.8.8 server's equipment packet (no registry serves it).
 */
public class PacketPlayOutEntityEquipment implements Packet {
    private final int entityId;
    private final int slot;
    private final ItemStack item;

    public PacketPlayOutEntityEquipment(int entityId, int slot, ItemStack item) {
        this.entityId = entityId;
        this.slot = slot;
        this.item = item;
    }

    @Override
    public String toString() {
        return "EntityEquipment #" + entityId + " slot " + slot + " " + item;
    }
}
