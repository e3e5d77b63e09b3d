package npc;

import net.minecraft.server.v1_9_R2.Entity;

public class EntityHolder implements ThrowableData {

	private final Actor owner;
	protected Entity entity;

	public EntityHolder(Actor owner) {
		this.owner = owner;
	}

	@Override
	public void despawn() {
		// Only the reference is dropped. getEntity() returns null from here on.
		entity = null;
	}

	public Actor getOwner() {
		return owner;
	}

	public Entity getEntity() {
		return entity;
	}

	@Override
	public org.bukkit.entity.Entity getBukkitEntity() {
		return entity == null ? null : entity.getBukkitEntity();
	}
}
