/*
 * Pairs an Actor with the server entity spawned for it, and exposes that entity either raw or as
 * its Bukkit view, which is null when no entity is set. The provider is fixed at construction, and
 * subclasses assign the protected entity field.
 */
package npc;

import net.minecraft.world.entity.Entity;

public class EntityWrapper17 implements ThrowableData {
	public EntityWrapper17(Actor provider) {
		this.provider = provider;
	}
	
	@Override
	public void despawn() {
		// This only drops the reference; afterwards getEntity and getBukkitEntity return null.
		this.entity = null;
	}
	
	public Actor getProvider() {
		return this.provider;
	}
	
	public Entity getEntity() {
		return this.entity;
	}
	
	@Override
	public org.bukkit.entity.Entity getBukkitEntity() {
		if (this.entity == null) {
			return null;
		}
		return this.entity.getBukkitEntity();
	}
	
	private final Actor provider;
	protected Entity entity;
}
