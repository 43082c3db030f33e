// Stand-in for the game's registries: a dozen attributes with their default values.
package net.minecraft.core.registries;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.world.entity.ai.attributes.Attribute;

public final class BuiltInRegistries {
    /**
     * Only eleven attributes here; the game's registry has many more, such as gravity and scale.
     */
    public static final Registry<Attribute> ATTRIBUTE = new Registry<>();

    static {
        attribute("armor", 0);
        attribute("armor_toughness", 0);
        attribute("attack_damage", 2);
        attribute("attack_knockback", 0);
        attribute("attack_speed", 4);
        attribute("block_interaction_range", 4.5);
        attribute("entity_interaction_range", 3);
        attribute("follow_range", 32);
        attribute("luck", 0);
        attribute("max_health", 20);
        attribute("movement_speed", 0.7);
    }

    private static void attribute(final String path, final double defaultValue) {
        ATTRIBUTE.add(new Holder.Reference<>("minecraft:" + path, new Attribute(defaultValue)));
    }
}
