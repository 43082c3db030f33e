// Stand-in for an entity's attribute: the attribute and its base value.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

/**
 * The base value is fixed here, whereas the game's instance can change it with setBaseValue.
 */
public record AttributeInstance(Holder<Attribute> attribute, double baseValue) {
    public Holder<Attribute> getAttribute() {
        return this.attribute;
    }

    public double getBaseValue() {
        return this.baseValue;
    }
}
