// Stand-in for the game's living entity: its attributes at their default values.
package net.minecraft.world.entity;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;

public class LivingEntity extends Entity {
    private final Map<Holder<Attribute>, AttributeInstance> attributes;

    public LivingEntity(final String name, final List<Holder.Reference<Attribute>> attributes) {
        super(name);
        // Base values stay at their defaults here; the game's attribute instances can change them.
        this.attributes = attributes.stream().collect(Collectors.toMap(holder -> holder, holder -> new AttributeInstance(holder, holder.value().defaultValue())));
    }

    public AttributeInstance getAttribute(final Holder<Attribute> attribute) {
        return this.attributes.get(attribute);
    }
}
