/*
 * Holds an NPC's actor and its server-side entity; after despawn drops the entity, getBukkitEntity
 * returns null instead of dereferencing it.
 */
package npc;

import net.minecraft.server.v1_10_R1.Entity;

public class NpcEntity implements ThrowableData {
  private final Actor npc;
  protected Entity entity;

  public NpcEntity(Actor npc) {
    this.npc = npc;
  }

  @Override
  public void despawn() {
    entity = null;
  }

  public Actor getNpc() {
    return npc;
  }

  public Entity getEntity() {
    return this.entity;
  }

  @Override
  public org.bukkit.entity.Entity getBukkitEntity() {
    if (this.entity == null) {
      return null;
    } else {
      return this.entity.getBukkitEntity();
    }
  }
}
