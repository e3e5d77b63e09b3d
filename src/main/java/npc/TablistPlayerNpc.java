/*
 * Spawns a FakePlayer and keeps its tab-list entry in step with the listed flag by broadcasting
 * add and remove player-info packets. createEntity adds the entry once the player is built, and
 * despawn removes it. showTo sends one viewer the add packet, then a remove when the entry is not
 * listed, so that viewer gets the player's info but the entry ends up removed.
 */
package npc;

import com.mojang.authlib.GameProfile;

import java.lang.reflect.Field;
import java.util.UUID;

import me.NoChance.NMS.v1_10_R1.NMS;

import net.minecraft.server.v1_10_R1.Entity;
import net.minecraft.server.v1_10_R1.EntityLiving;
import net.minecraft.server.v1_10_R1.EntityPlayer;
import net.minecraft.server.v1_10_R1.PacketPlayOutPlayerInfo;
import net.minecraft.server.v1_10_R1.PacketPlayOutPlayerInfo.EnumPlayerInfoAction;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * Fake player NPC that also manages its tab-list entry. `listed` tracks whether an add packet is
 * currently in effect.
 */
public final class TablistPlayerNpc extends MobNpc {
  private boolean listed;

  static {
    ReflectionHelper.getField(GameProfile.class, "name");
    ReflectionHelper.getField(Field.class, "modifiers");
  }

  public TablistPlayerNpc(PlayerActor npc, Location location) {
    super(npc, location);
    ((FakePlayer) super.getEntityLiving()).owner = this;
  }

  @Override
  public final void setUniqueId(UUID uuid) {
    NMS.setProfileId(((FakePlayer) super.getEntityLiving()).getProfile(), uuid);
    // The remove-then-add cycle resends the profile with its new id; if the entry was not listed
    // before, it is removed again so listed ends as it began.
    boolean wasListed = this.listed;
    this.removeFromTablist();
    this.addToTablist();
    if (!wasListed) {
      this.removeFromTablist();
    }

  }

  private void addToTablist() {
    if (this.listed) {
      return;
    }

    NMS.broadcastPacket(new PacketPlayOutPlayerInfo(EnumPlayerInfoAction.ADD_PLAYER,
        new EntityPlayer[]{(FakePlayer) super.getEntityLiving()}));
    this.listed = true;
  }

  private void removeFromTablist() {
    if (!this.listed) {
      return;
    }

    NMS.broadcastPacket(new PacketPlayOutPlayerInfo(EnumPlayerInfoAction.REMOVE_PLAYER,
        new EntityPlayer[]{(FakePlayer) super.getEntityLiving()}));
    this.listed = false;
  }

  @Override
  public final void despawn() {
    this.removeFromTablist();
    super.despawn();
  }

  public final void showTo(Player player) {
    PacketPlayOutPlayerInfo packet = new PacketPlayOutPlayerInfo(EnumPlayerInfoAction.ADD_PLAYER,
        new EntityPlayer[]{(FakePlayer) super.getEntityLiving()});
    NMS.getPlayerHandle(player).playerConnection.sendPacket(packet);
    if (!this.listed) {
      PacketPlayOutPlayerInfo packetRemove = new PacketPlayOutPlayerInfo(EnumPlayerInfoAction.REMOVE_PLAYER,
          new EntityPlayer[]{(FakePlayer) super.getEntityLiving()});
      NMS.getPlayerHandle(player).playerConnection.sendPacket(packetRemove);
    }

  }

  @Override
  protected final EntityLiving createEntity(Location location) {
    FakePlayer player = new FakePlayer((PlayerActor) super.getNpcActor(), location);
    // the entity is set only while the tablist packet is built
    this.entity = player;
    this.addToTablist();
    this.entity = null;
    return player;
  }

  @Override
  public final Entity getEntity() {
    return super.getEntityLiving();
  }

  @Override
  public final Actor getNpc() {
    return super.getNpcActor();
  }
}
