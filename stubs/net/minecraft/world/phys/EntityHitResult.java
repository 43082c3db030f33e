// Stand-in for the game's crosshair target on an entity.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

public record EntityHitResult(Entity entity) implements HitResult {
    public Entity getEntity() {
        return this.entity;
    }
}
