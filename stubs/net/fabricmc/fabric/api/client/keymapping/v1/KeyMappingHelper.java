// Stand-in for Fabric API's key mapping registration: binds it to the host's key presses.
package net.fabricmc.fabric.api.client.keymapping.v1;

import net.minecraft.client.KeyMapping;

public final class KeyMappingHelper {
    public static KeyMapping registerKeyMapping(final KeyMapping mapping) {
        KeyMapping.BOUND.add(mapping);
        return mapping;
    }
}
