/*
 * Builds a server-side player entity for a player-type NPC. It gets a game profile named after the
 * actor, passes SURVIVAL to its interact manager, gets a NullPlayerConnection bound to itself, and
 * is placed at the given coordinates. TablistPlayerNpc creates it and then sets owner.
 */
package npc;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import me.NoChance.NMS.v1_10_R1.NMS;

import net.minecraft.server.v1_10_R1.DamageSource;
import net.minecraft.server.v1_10_R1.EntityPlayer;
import net.minecraft.server.v1_10_R1.EnumGamemode;
import net.minecraft.server.v1_10_R1.PlayerInteractManager;

import org.bukkit.Location;

public final class FakePlayer extends EntityPlayer {
  /**
   * Set by TablistPlayerNpc right after construction and null before that.
   */
  public TablistPlayerNpc owner;

  public FakePlayer(PlayerActor npc, Location location) {
    super(NMS.getServer(), NMS.getWorldServer(location.getWorld()), createProfile(npc),
        new PlayerInteractManager(NMS.getWorldServer(location.getWorld())));
    this.playerInteractManager.b(EnumGamemode.SURVIVAL);
    this.playerConnection = new NullPlayerConnection(this);
    this.setPosition(location.getX(), location.getY(), location.getZ());
  }

  // the profile id is set before the player entity is built from it
  private static GameProfile createProfile(PlayerActor npc) {
    // A fresh random UUID goes to the GameProfile constructor, then NMS.setProfileId is given the
    // actor's player UUID for that same profile.
    GameProfile profile = new GameProfile(UUID.randomUUID(), npc.getName());
    NMS.setProfileId(profile, npc.getPlayerUuid());
    return profile;
  }

  @Override
  public final boolean damageEntity(DamageSource source, float amount) {
    return super.damageEntity(source, amount);
  }
}
