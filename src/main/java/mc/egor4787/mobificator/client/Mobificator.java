/*
 * Client entry point that registers two key mappings in a shared category and, at the end of each
 * client tick, opens the lab screen or the instant screen for every queued press. The instant
 * screen targets the living entity under the crosshair, falling back to the player, and does not
 * open when there is no player. Both screens receive the current screen as parent so closing
 * returns there.
 */
package mc.egor4787.mobificator.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.EntityHitResult;

public class Mobificator implements ClientModInitializer {
    private static final KeyMapping.Category MOBIFICATOR_CATEGORY = KeyMapping.Category.register(Identifier.parse("mobificator:keybindings"));
    private static final KeyMapping OPEN_LAB = KeyMappingHelper.registerKeyMapping(new KeyMapping("Open Lab", InputConstants.Type.KEYSYM, 77, MOBIFICATOR_CATEGORY));
    private static final KeyMapping OPEN_INSTANT = KeyMappingHelper.registerKeyMapping(new KeyMapping("Open Instant", InputConstants.Type.KEYSYM, 73, MOBIFICATOR_CATEGORY));

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Loops until consumeClick returns false, draining every press queued since the last
            // tick.
            while (OPEN_LAB.consumeClick()) {
                openMobificatorLab(client);
            }
            while (OPEN_INSTANT.consumeClick()) {
                openMobificatorInstant(client);
            }
        });
    }

    private static void openMobificatorLab(final Minecraft client) {
        client.gui.setScreen(new LabMode(client.gui.screen()));
    }

    private static void openMobificatorInstant(final Minecraft client) {
        if (client.player == null) return;

        LivingEntity target = client.player;

        // A block hit, a miss or a non-living entity keeps the player as target.
        if (client.hitResult instanceof EntityHitResult hit && hit.getEntity() instanceof LivingEntity entity) {
            target = entity;
        }

        client.gui.setScreen(new InstantMode(client.gui.screen(), target));
    }
}
