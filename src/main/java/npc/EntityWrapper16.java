/*
 * Pairs an Actor with the server entity spawned for it, and exposes that entity either raw or as
 * its Bukkit view, which is null when no entity is set. The provider is fixed at construction, and
 * subclasses assign the protected entity field.
 */
package npc;

import net.minecraft.server.v1_16_R3.Entity;

public class EntityWrapper16 implements ThrowableData {
	
	private final Actor provider;
	protected Entity entity;
	
	public EntityWrapper16(Actor provider) {
		this.provider = provider;
	}
	
	@Override
	public void despawn() {
		// This only drops the reference; afterwards getEntity and getBukkitEntity return null.
		entity = null;
	}
	
	public Actor getProvider() {
		return provider;
	}
	
	public Entity getEntity() {
		return entity;
	}
	
	@Override
	public org.bukkit.entity.Entity getBukkitEntity() {
		if (entity == null) {
			return null;
		}
		return entity.getBukkitEntity();
	}
}
