/*
 * A player-shaped 1.12 NPC whose tab-list entry is tracked by tabListed and changed only by
 * broadcasting player-info packets. createEntity builds an NpcPlayerV112 and lists it while the
 * base constructor runs. despawn unlists it before the entity is dropped. setUniqueId and showTo
 * send add/remove pairs that leave tabListed as it was.
 */
package npc;

import com.mojang.authlib.GameProfile;

import java.lang.reflect.Field;
import java.util.UUID;

import me.NoChance.NMS.v1_12_R1.NMS;

import net.minecraft.server.v1_12_R1.Entity;
import net.minecraft.server.v1_12_R1.EntityLiving;
import net.minecraft.server.v1_12_R1.EntityPlayer;
import net.minecraft.server.v1_12_R1.PacketPlayOutPlayerInfo;
import net.minecraft.server.v1_12_R1.PacketPlayOutPlayerInfo.EnumPlayerInfoAction;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public final class NpcV112Tablist extends NpcV112Base {
   // Set while the super constructor spawns the entity, so it must not have an initializer.
   private boolean tabListed;

   static {
      ReflectionHelper.findField(GameProfile.class, "name");
      ReflectionHelper.findField(Field.class, "modifiers");
   }

   public NpcV112Tablist(PlayerActor holder, Location location) {
      // When super returns, tabListed is still true from createEntity; owner is set only now, so
      // it is null while the entity is built.
      super(holder, location);
      ((NpcPlayerV112)this.getLivingEntity()).owner = this;
   }

   @Override
   public final void setUniqueId(UUID uuid) {
      NMS.setProfileId(((NpcPlayerV112)this.getLivingEntity()).getProfile(), uuid);
      // If the NPC was listed, it gets a remove then an add and stays listed. If it was not, the
      // add and the final remove both broadcast, so clients see the new id once and tabListed
      // stays false.
      boolean wasListed = this.tabListed;
      this.removeFromTabList();
      this.addToTabList();
      if(!wasListed) {
         this.removeFromTabList();
      }

   }

   private void addToTabList() {
      if(!this.tabListed) {
         NMS.broadcastPacket(new PacketPlayOutPlayerInfo(EnumPlayerInfoAction.ADD_PLAYER, new EntityPlayer[]{(NpcPlayerV112)this.getLivingEntity()}));
         this.tabListed = true;
      }
   }

   private void removeFromTabList() {
      if(this.tabListed) {
         NMS.broadcastPacket(new PacketPlayOutPlayerInfo(EnumPlayerInfoAction.REMOVE_PLAYER, new EntityPlayer[]{(NpcPlayerV112)this.getLivingEntity()}));
         this.tabListed = false;
      }
   }

   @Override
   public final void despawn() {
      // Unlisting has to come first, while entity is still set, because the packet is built from
      // getLivingEntity.
      this.removeFromTabList();
      super.despawn();
   }

   public final void showTo(Player player) {
      PacketPlayOutPlayerInfo info = new PacketPlayOutPlayerInfo(EnumPlayerInfoAction.ADD_PLAYER, new EntityPlayer[]{(NpcPlayerV112)this.getLivingEntity()});
      NMS.getHandle(player).playerConnection.sendPacket(info);
      // Only this player's connection is used; when the NPC is unlisted, the remove follows at
      // once so the entry does not stay on their tab list.
      if(!this.tabListed) {
         info = new PacketPlayOutPlayerInfo(EnumPlayerInfoAction.REMOVE_PLAYER, new EntityPlayer[]{(NpcPlayerV112)this.getLivingEntity()});
         NMS.getHandle(player).playerConnection.sendPacket(info);
      }

   }

   @Override
   protected final EntityLiving createEntity(Location location) {
      NpcPlayerV112 player = new NpcPlayerV112((PlayerActor)this.getHolderTyped(), location);
      // entity is set only so that addToTabList can cast getLivingEntity to the player, and is
      // then cleared; the base constructor stores the returned value.
      this.entity = player;
      this.addToTabList();
      this.entity = null;
      return player;
   }

   @Override
   public final Entity getEntity() {
      return this.getLivingEntity();
   }

   @Override
   public final Actor getHolder() {
      return this.getHolderTyped();
   }
}
