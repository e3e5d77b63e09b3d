/*
 * An NPC shown as a player: it creates a FakePlayerR2 for its PlayerActor host and controls
 * whether that player is in clients' tab lists. tabListed follows the last ADD_PLAYER or
 * REMOVE_PLAYER broadcast, and addToTabList and removeFromTabList send only when that state would
 * change. The entity is listed while it is created, linked back to this NPC once construction
 * ends, and unlisted on despawn.
 */
package npc;

import com.mojang.authlib.GameProfile;

import java.lang.reflect.Field;
import java.util.UUID;

import me.NoChance.NMS.v1_16_R2.NMS;

import net.minecraft.server.v1_16_R2.EntityLiving;
import net.minecraft.server.v1_16_R2.PacketPlayOutPlayerInfo;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public final class PlayerNpcR2 extends LivingNpcR2
{
    /**
     * True after an ADD_PLAYER broadcast until the next REMOVE_PLAYER; starts false.
     */
    private boolean tabListed;

    // Resolve the reflective fields up front
    static
    {
        ReflectionHelper.getField(GameProfile.class, "name");
        ReflectionHelper.getField(Field.class, "modifiers");
    }

    public PlayerNpcR2(final PlayerActor host, final Location location)
    {
        super(host, location);
        ((FakePlayerR2) this.getEntity()).npc = this;
    }

    @Override
    public final void setUniqueId(final UUID id)
    {
        NMS.applyProfile(((FakePlayerR2) this.getEntity()).getProfile(), id);
        // Re-send the player info so clients see the new profile, then restore the previous tab list state
        final boolean wasListed = this.tabListed;
        this.removeFromTabList();
        this.addToTabList();
        // If the NPC was listed, remove then add leaves it listed. If it was not, the first remove
        // does nothing, add sends the info, and this remove unlists it again.
        if (!wasListed)
            this.removeFromTabList();
    }

    private void addToTabList()
    {
        if (this.tabListed) return;
        NMS.broadcastPacket(new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER, (FakePlayerR2) this.getEntity()));
        this.tabListed = true;
    }

    private void removeFromTabList()
    {
        if (!this.tabListed) return;
        NMS.broadcastPacket(new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.REMOVE_PLAYER, (FakePlayerR2) this.getEntity()));
        this.tabListed = false;
    }

    @Override
    public final void despawn()
    {
        // Unlisting must come before super.despawn, because the packet is built from getEntity,
        // which is null afterwards.
        this.removeFromTabList();
        super.despawn();
    }

    /**
     * Sends the info to one player only and leaves tabListed unchanged. When the NPC is unlisted,
     * a REMOVE_PLAYER follows at once, so that player gets the info but keeps no tab list entry.
     */
    public final void showTo(final Player player)
    {
        final PacketPlayOutPlayerInfo packet = new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER, (FakePlayerR2) this.getEntity());
        NMS.getPlayerHandle(player).playerConnection.sendPacket(packet);

        if (!this.tabListed)
        {
            final PacketPlayOutPlayerInfo cleanupPacket = new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.REMOVE_PLAYER, (FakePlayerR2) this.getEntity());
            NMS.getPlayerHandle(player).playerConnection.sendPacket(cleanupPacket);
        }
    }

    @Override
    protected final EntityLiving createEntity(final Location location)
    {
        // This cast holds because the constructor accepts only a PlayerActor host.
        final FakePlayerR2 fakeEntity = new FakePlayerR2((PlayerActor) super.getNpcHost(), location);

        // Expose the entity briefly so the player info can be sent before it is spawned
        this.entity = fakeEntity;
        this.addToTabList();
        // Cleared again because the LivingNpcR2 constructor stores the returned value in entity
        // itself.
        this.entity = null;

        return fakeEntity;
    }

    @Override
    public final Actor getHost()
    {
        return super.getNpcHost();
    }
}
