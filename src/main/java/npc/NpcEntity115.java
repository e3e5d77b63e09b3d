package npc;

import com.mojang.authlib.GameProfile;

import java.lang.reflect.Field;
import java.util.UUID;

import me.NoChance.NMS.v1_15_R1.NMS;

import net.minecraft.server.v1_15_R1.EntityLiving;
import net.minecraft.server.v1_15_R1.EntityPlayer;
import net.minecraft.server.v1_15_R1.PacketPlayOutPlayerInfo;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * Player-backed NPC. The listed flag mirrors whether the tab entry has been broadcast, so add and
 * remove packets go out only on a change.
 */
public final class NpcEntity115 extends LivingNpc115 {
    private boolean listed;

    public NpcEntity115(PlayerActor actor, Location location) {
        // The superclass constructor builds and spawns the entity, so the owner link can only be
        // set after it returns.
        super(actor, location);
        ((NpcPlayer115) this.getEntity()).owner = this;
    }

    public final void setUniqueId(UUID uuid) {
        NMS.updateProfile(((NpcPlayer115) this.getEntity()).getProfile(), uuid);
        // Captured before the removal below resets listed to false.
        boolean wasListed = this.listed;
        // Re-send the player info so clients see the changed profile, then restore the previous listing state
        this.removeFromTabList();
        this.addToTabList();
        if (!wasListed) {
            this.removeFromTabList();
        }
    }

    /**
     * Does nothing if already listed, so repeated calls broadcast at most once.
     */
    private void addToTabList() {
        if (this.listed) return;
        NMS.broadcastPacket(new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER, (EntityPlayer) this.getEntity()));
        this.listed = true;
    }

    private void removeFromTabList() {
        if (!this.listed) return;
        NMS.broadcastPacket(new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.REMOVE_PLAYER, (EntityPlayer) this.getEntity()));
        this.listed = false;
    }

    public final void despawn() {
        // Removes the tab entry before the base clears the entity, because the packet is built
        // from getEntity.
        this.removeFromTabList();
        super.despawn();
    }

    /**
     * Sends to this one player only and leaves listed unchanged.
     */
    public final void showTo(Player player) {
        PacketPlayOutPlayerInfo packetPlayOutPlayerInfo = new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER, (EntityPlayer) this.getEntity());
        NMS.getPlayerHandle(player).playerConnection.sendPacket(packetPlayOutPlayerInfo);
        // Only keep the entry in this viewer's tab list while the NPC is listed
        if (this.listed) return;
        packetPlayOutPlayerInfo = new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.REMOVE_PLAYER, (EntityPlayer) this.getEntity());
        NMS.getPlayerHandle(player).playerConnection.sendPacket(packetPlayOutPlayerInfo);
    }

    protected final EntityLiving createEntity(Location location) {
        // Runs inside the superclass constructor before it assigns entity, so getEntity would be
        // null during the broadcast.
        NpcPlayer115 npcPlayer115 = new NpcPlayer115((PlayerActor) this.getNpcActor(), location);
        // The entity is set only while the player info is sent
        this.entity = npcPlayer115;
        this.addToTabList();
        // Cleared again, but listed stays true, so a new NPC starts in the tab list.
        this.entity = null;
        return npcPlayer115;
    }

    public final Actor getSource() {
        return this.getNpcActor();
    }

    static {
        // The looked-up fields are not kept; the lookups run once, when the class is initialised.
        ReflectionHelper.getField(GameProfile.class, "name");
        ReflectionHelper.getField(Field.class, "modifiers");
    }
}
