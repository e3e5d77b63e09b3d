package npc;

import com.mojang.authlib.GameProfile;

import java.lang.reflect.Field;
import java.util.UUID;

import me.NoChance.NMS.v1_19_R1.NMS;

import net.minecraft.network.protocol.game.PacketPlayOutPlayerInfo;
import net.minecraft.server.level.EntityPlayer;
import net.minecraft.world.entity.EntityLiving;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * Player-shaped NPC whose tab-list entry is tracked here and broadcast to every client.
 */
public final class ModernFakePlayer extends ModernFakeEntity {
    
    /**
     * Becomes true during the superclass constructor through createEntity. It must keep no
     * initializer, or it would be reset to false after the entity is listed.
     */
    private boolean inTabList;
    
    public ModernFakePlayer(final PlayerActor actor, final Location location) {
        super(actor, location);
        ((ModernNpcPlayer) super.getEntity()).owner = this;
    }
    
    @Override
    public final void setUniqueId(final UUID uuid) {
        NMS.applyProfile(((ModernNpcPlayer) super.getEntity()).fy(), uuid);
        // Re-send the tab entry so clients pick up the profile, then restore the previous tab state
        // Example: if unlisted, the first remove is skipped, add broadcasts, and remove
        // broadcasts. If listed, it is removed, then added again.
        final boolean wasInTabList = this.inTabList;
        this.removeFromTabList();
        this.addToTabList();
        if (!wasInTabList) {
            this.removeFromTabList();
        }
    }
    
    private void addToTabList() {
        if (this.inTabList) {
            return;
        }
        final PacketPlayOutPlayerInfo packet = new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.a,
                new EntityPlayer[]{(ModernNpcPlayer) super.getEntity()});
        NMS.broadcastPacket(packet);
        this.inTabList = true;
    }
    
    private void removeFromTabList() {
        if (!this.inTabList) {
            return;
        }
        final PacketPlayOutPlayerInfo packet = new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.e,
                new EntityPlayer[]{(ModernNpcPlayer) super.getEntity()});
        NMS.broadcastPacket(packet);
        this.inTabList = false;
    }
    
    @Override
    public final void despawn() {
        // Must run before super clears the entity, because the packet is built from getEntity().
        this.removeFromTabList();
        super.despawn();
    }
    
    /**
     * Sends the entry to this player only. An unlisted NPC is removed again at once, so that
     * client gets the profile while the tab list stays unchanged.
     */
    public final void showTo(final Player player) {
        final PacketPlayOutPlayerInfo packet = new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.a,
                new EntityPlayer[]{(ModernNpcPlayer) super.getEntity()});
        NMS.getHandle(player).b.a(packet);
        if (!this.inTabList) {
            final PacketPlayOutPlayerInfo packet2 = new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.e,
                    new EntityPlayer[]{(ModernNpcPlayer) super.getEntity()});
            NMS.getHandle(player).b.a(packet2);
        }
    }
    
    @Override
    protected final EntityLiving createEntity(final Location location) {
        // Constructing the player runs createProfile with the actor's name and player UUID.
        final ModernNpcPlayer npcPlayer = new ModernNpcPlayer((PlayerActor) this.getNpcActor(), location);
        // Expose the new entity only long enough to add it to the tab list before it spawns
        this.entity = npcPlayer;
        this.addToTabList();
        this.entity = null;
        return npcPlayer;
    }
    
    @Override
    public final Actor getOwner() {
        return super.getNpcActor();
    }
    
    static {
        // Looks these fields up once when the class loads; the returned Field objects are not
        // kept.
        ReflectionHelper.getField(GameProfile.class, "name");
        ReflectionHelper.getField(Field.class, "modifiers");
    }
}
