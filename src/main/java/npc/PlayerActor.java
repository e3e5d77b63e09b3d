/*
 * An NPC actor tied to a player UUID, whose living entity and entity both resolve to getPlayer.
 */
package npc;

import java.util.UUID;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public interface PlayerActor extends NpcActor {
    UUID getPlayerUuid();

    void setPlayerUuid(UUID uuid);

    Player getPlayer();

    @Override
    default LivingEntity getLivingEntity() {
        return this.getPlayer();
    }

    @Override
    default Entity getEntity() {
        return this.getPlayer();
    }
}
