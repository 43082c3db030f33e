// Stand-in for the game's attribute: its default value.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(double defaultValue) {
}
