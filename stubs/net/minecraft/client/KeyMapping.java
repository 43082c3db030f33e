// Stand-in for the game's key mapping: counts presses until the mod consumes them.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.resources.Identifier;

public class KeyMapping {
    public static final List<KeyMapping> BOUND = new ArrayList<>();

    private final int key;
    private int clicks;

    /**
     * Name, type and category are dropped in this stub; the game's KeyMapping keeps them.
     */
    public KeyMapping(final String name, final InputConstants.Type type, final int key, final Category category) {
        this.key = key;
    }

    public static void click(final int key) {
        for (final KeyMapping mapping : BOUND) {
            if (mapping.key == key) mapping.clicks++;
        }
    }

    public boolean consumeClick() {
        if (this.clicks == 0) return false;
        this.clicks--;
        return true;
    }

    public record Category(Identifier id) {
        public static Category register(final Identifier id) {
            return new Category(id);
        }
    }
}
