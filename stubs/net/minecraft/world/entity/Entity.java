// Stand-in for the game's entity: its id and display name.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.network.chat.Component;

public class Entity {
    private final UUID uuid = UUID.randomUUID();
    private final Component name;

    public Entity(final String name) {
        this.name = Component.literal(name);
    }

    public UUID getUUID() {
        return this.uuid;
    }

    public Component getDisplayName() {
        return this.name;
    }
}
