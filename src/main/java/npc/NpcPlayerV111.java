/*
 * A 1.11 EntityPlayer for a PlayerActor, created in the world of the given location and moved to
 * its coordinates. It carries an NpcConnectionV111 that discards outgoing packets. Its profile
 * takes the actor's name, and owner is filled in by NpcV111Tablist only after construction.
 */
package npc;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import me.NoChance.NMS.v1_11_R1.NMS;

import net.minecraft.server.v1_11_R1.DamageSource;
import net.minecraft.server.v1_11_R1.EntityPlayer;
import net.minecraft.server.v1_11_R1.EnumGamemode;
import net.minecraft.server.v1_11_R1.PlayerInteractManager;

import org.bukkit.Location;

public final class NpcPlayerV111 extends EntityPlayer {
   public NpcV111Tablist owner;

   public NpcPlayerV111(PlayerActor actor, Location location) {
      super(NMS.getServer(), NMS.getWorldServer(location.getWorld()), createProfile(actor), new PlayerInteractManager(NMS.getWorldServer(location.getWorld())));
      this.playerInteractManager.b(EnumGamemode.SURVIVAL);
      this.playerConnection = new NpcConnectionV111(this);
      this.setPosition(location.getX(), location.getY(), location.getZ());
   }

   private static GameProfile createProfile(PlayerActor actor) {
      // The profile is built with a random UUID, then the profile and the actor's player UUID are
      // passed to NMS.setProfileId.
      GameProfile profile = new GameProfile(UUID.randomUUID(), actor.getName());
      NMS.setProfileId(profile, actor.getPlayerUuid());
      return profile;
   }

   @Override
   public final boolean damageEntity(DamageSource source, float amount) {
      return super.damageEntity(source, amount);
   }
}
