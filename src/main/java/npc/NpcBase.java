/*
 * Holds the owning Actor and a 1.11 server entity that subclasses assign; despawn only drops the
 * entity reference, after which getBukkitEntity returns null.
 */
package npc;

import net.minecraft.server.v1_11_R1.Entity;

public class NpcBase implements ThrowableData {
   private final Actor holder;
   protected Entity entity;

   public NpcBase(Actor holder) {
      this.holder = holder;
   }

   @Override
   public void despawn() {
      this.entity = null;
   }

   public Actor getHolder() {
      return this.holder;
   }

   public Entity getEntity() {
      return this.entity;
   }

   @Override
   public org.bukkit.entity.Entity getBukkitEntity() {
      return this.entity == null?null:this.entity.getBukkitEntity();
   }
}
