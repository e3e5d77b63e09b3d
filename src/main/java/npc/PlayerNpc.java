/*
 * A living NPC shown as a player. Entity creation goes to the version adapter's createPlayerActor,
 * and getEntity, getLivingEntity and getPlayer all return the handle's Bukkit living entity cast
 * to Player. It also stores the player UUID that NpcManager assigns.
 */
package npc;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public final class PlayerNpc extends LivingNpc implements PlayerActor {

  private UUID uuid;

  public PlayerNpc(NpcManager manager, String name) {
    super(manager, name);
  }

  private ThrowableData newEntity(Location location) {
    return NpcManager.getNmsAdapter().createPlayerActor(location, this);
  }

  @Override
  public final UUID getPlayerUuid() {
    return uuid;
  }

  @Override
  public final void setPlayerUuid(UUID uuid) {
    this.uuid = uuid;

    // While spawned, the handle's id is updated too; otherwise only the field changes.
    if (isValid()) {
      getHandle().setUniqueId(uuid);
    }
  }

  @Override
  public final Player getPlayer() {
    return (Player) getHandle().getBukkitLivingEntity();
  }

  @Override
  protected final ThrowableData createEntity(Location location) {
    return newEntity(location);
  }

  @Override
  public final LivingEntity getLivingEntity() {
    return getPlayer();
  }

  @Override
  public final Entity getEntity() {
    return getPlayer();
  }

  @Override
  protected final ThrowableData createEntityAt(Location location) {
    return newEntity(location);
  }
}
