package net.minecraft.server.v1_12_R1;

/**
 * Stand-in for the 1.12.2 server's equipment packet (no registry serves it).
 */
public class PacketPlayOutEntityEquipment implements Packet {
    private final int entityId;
    private final EnumItemSlot slot;
    private final ItemStack item;

    public PacketPlayOutEntityEquipment(int entityId, EnumItemSlot slot, ItemStack item) {
        this.entityId = entityId;
        this.slot = slot;
        this.item = item;
    }

    /**
     * Only renders text; the server's packet writes these fields to the wire.
     */
    @Override
    public String toString() {
        return "EntityEquipment #" + entityId + " slot " + slot + " " + item;
    }
}
