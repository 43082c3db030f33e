// Stand-in for the game's crosshair target.
package net.minecraft.world.phys;

public interface HitResult {
}
