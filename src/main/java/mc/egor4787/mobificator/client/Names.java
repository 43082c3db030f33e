/*
 * Renames an entity by sending a data merge that sets CustomName on the entity selected by UUID; a
 * blank name or missing connection sends nothing.
 */
package mc.egor4787.mobificator.client;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;

public class Names {
    public static void execute(final Minecraft client, final LivingEntity target, final String name) {
        if (client.getConnection() == null || name.isBlank()) return;

        // Escape for the single-quoted SNBT string
        final String escaped = name.replace("\\", "\\\\").replace("'", "\\'");
        client.getConnection().sendCommand("execute as " + target.getUUID() + " run data merge entity @s {CustomName:'" + escaped + "'}");
    }
}
