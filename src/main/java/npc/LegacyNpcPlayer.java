/*
 * Server-side player entity for an NPC. It is built with a profile carrying the actor's name, set
 * to survival mode, placed at the given location, and given a player connection whose sendPacket
 * does nothing. The owner field links back to the wrapper that created it.
 */
package npc;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import me.NoChance.NMS.v1_8_R3.NMS;

import net.minecraft.server.v1_8_R3.DamageSource;
import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.PlayerInteractManager;
import net.minecraft.server.v1_8_R3.WorldSettings;

import org.bukkit.Location;

public final class LegacyNpcPlayer extends EntityPlayer {

    public LegacyFakePlayer owner;
    
    public LegacyNpcPlayer(final PlayerActor actor, final Location location) {
        super(NMS.getServer(), NMS.getWorldServer(location.getWorld()), createProfile(actor),
                new PlayerInteractManager(NMS.getWorldServer(location.getWorld())));
        this.playerInteractManager.b(WorldSettings.EnumGamemode.SURVIVAL);
        // Replaces the connection, so packets addressed to this player are dropped and no client
        // is needed.
        this.playerConnection = new LegacyPlayerConnection(this);
        this.setPosition(location.getX(), location.getY(), location.getZ());
    }
    
    // Builds the profile before the superclass constructor runs
    private static GameProfile createProfile(final PlayerActor actor) {
        final GameProfile gameProfile = new GameProfile(UUID.randomUUID(), actor.getName());
        NMS.applyProfile(gameProfile, actor.getPlayerUuid());
        return gameProfile;
    }
    
    @Override
    public final boolean damageEntity(final DamageSource damageSource, final float n) {
        return super.damageEntity(damageSource, n);
    }
}
