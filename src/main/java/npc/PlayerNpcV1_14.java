/*
 * Player-shaped NPC for 1.14 built on LivingNpcV1_14: createEntity makes a FakePlayerEntityV1_14
 * and broadcasts its tab entry during the base constructor. The shown flag mirrors whether
 * ADD_PLAYER or REMOVE_PLAYER was broadcast last, and the add and remove helpers only send when it
 * flips. setUniqueId and despawn use those helpers; showTo targets one player and leaves the flag
 * alone.
 */
package npc;

import com.mojang.authlib.GameProfile;

import java.lang.reflect.Field;
import java.util.UUID;

import me.NoChance.NMS.v1_14_R1.NMS;

import net.minecraft.server.v1_14_R1.Entity;
import net.minecraft.server.v1_14_R1.EntityLiving;
import net.minecraft.server.v1_14_R1.PacketPlayOutPlayerInfo;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public final class PlayerNpcV1_14 extends LivingNpcV1_14 {
    static {
        ReflectionHelper.getField(GameProfile.class, "name");
        ReflectionHelper.getField(Field.class, "modifiers");
    }

    /**
     * No initializer on purpose-free grounds of Java order: createEntity sets it true inside the
     * superclass constructor, and an initializer here would run later and put it back to false.
     */
    private boolean shown;

    public PlayerNpcV1_14(PlayerActor owner, Location location) {
        super(owner, location);
        ((FakePlayerEntityV1_14) getLivingEntity()).owner = this;
    }

    @Override
    public final void setUniqueId(UUID uuid) {
        NMS.updateProfile(((FakePlayerEntityV1_14) getLivingEntity()).getProfile(), uuid);
        // Re-send the tab entry so the new profile is picked up, then restore the previous visibility
        boolean shown = this.shown;
        // Shown: REMOVE, then ADD, still shown. Hidden: the remove does nothing, then ADD followed
        // by REMOVE, still hidden.
        removeFromTabList();
        addToTabList();
        if (!shown) {
            removeFromTabList();
        }
    }

    private void addToTabList() {
        if (this.shown) {
            return;
        }
        PacketPlayOutPlayerInfo info = new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER, ((FakePlayerEntityV1_14) getLivingEntity()));
        NMS.broadcastPacket(info);
        this.shown = true;
    }

    private void removeFromTabList() {
        if (!this.shown) {
            return;
        }
        PacketPlayOutPlayerInfo info = new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.REMOVE_PLAYER, ((FakePlayerEntityV1_14) getLivingEntity()));
        NMS.broadcastPacket(info);
        this.shown = false;
    }

    @Override
    public final void despawn() {
        // Runs before super.despawn() because the REMOVE_PLAYER packet needs the entity that
        // despawn clears.
        removeFromTabList();
        super.despawn();
    }

    public final void showTo(Player player) {
        PacketPlayOutPlayerInfo info = new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER, ((FakePlayerEntityV1_14) getLivingEntity()));
        NMS.getEntityPlayer(player).playerConnection.sendPacket(info);
        // When hidden, the entry is removed again at once so this player agrees with the shared
        // hidden state.
        if (!this.shown) {
            info = new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.REMOVE_PLAYER, ((FakePlayerEntityV1_14) getLivingEntity()));
            NMS.getEntityPlayer(player).playerConnection.sendPacket(info);
        }
    }

    @Override
    protected final EntityLiving createEntity(Location location) {
        FakePlayerEntityV1_14 entity = new FakePlayerEntityV1_14((PlayerActor) getNpcActor(), location);
        // Set temporarily because addToTabList gets the entity through getLivingEntity(); the base
        // constructor keeps the returned value.
        super.entity = entity;
        addToTabList();
        super.entity = null;
        return entity;
    }

    @Override
    public final Entity getEntity() {
        return getLivingEntity();
    }

    @Override
    public final Actor getOwner() {
        return getNpcActor();
    }
}
