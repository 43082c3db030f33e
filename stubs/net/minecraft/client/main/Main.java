// Stand-in launcher playing the game: starts the mod's entrypoints and feeds it keys and text.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.EntityHitResult;

public final class Main {
    /**
     * Reads steps from standard input and prints what is sent and drawn; the game's Main launches
     * a window from its arguments instead.
     */
    public static void main(final String[] args) throws Exception {
        final JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        ((ClientModInitializer) entrypoint(entrypoints, "client")).onInitializeClient();

        final Minecraft client = new Minecraft(new ClientPacketListener(command -> System.out.println("sent: " + command)),
                new LivingEntity("Steve", BuiltInRegistries.ATTRIBUTE));
        // Like the game's zombie, it has no reach, attack speed or luck.
        final LivingEntity zombie = new LivingEntity("Zombie", BuiltInRegistries.ATTRIBUTE.stream()
                .filter(holder -> !holder.getRegisteredName().matches(".*(interaction_range|attack_speed|luck)")).toList());

        final BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            final int space = line.indexOf(' ');
            final String argument = space < 0 ? "" : line.substring(space + 1);
            switch (space < 0 ? line : line.substring(0, space)) {
                case "key" -> press(client, argument.matches("\\d{2,3}") ? Integer.parseInt(argument) : Character.toUpperCase((argument + " ").charAt(0)));
                case "type" -> argument.chars().forEach(character -> {
                    press(client, Character.toUpperCase(character));
                    if (client.gui.screen() != null) client.gui.screen().charTyped((char) character);
                });
                case "aim" -> client.hitResult = client.hitResult == null ? new EntityHitResult(zombie) : null;
                case "modmenu" -> client.gui.setScreen(((ModMenuApi) entrypoint(entrypoints, "modmenu"))
                        .getModConfigScreenFactory().create(client.gui.screen()));
                default -> System.out.println("steps: key <letter or GLFW code>, type <text>, aim, modmenu");
            }

            // One tick runs per input line, where the game ticks twenty times a second.
            ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(client));
            final Screen screen = client.gui.screen();
            System.out.println("screen: " + (screen == null ? "none" : screen.getClass().getSimpleName())
                    + (client.hitResult == null ? "" : ", aiming at " + zombie.getUUID()));
            if (screen != null) screen.extractRenderState(new GuiGraphicsExtractor((text, x, y) ->
                    System.out.println("  at " + x + "," + y + ": " + text)), 0, 0, 0);
        }
    }

    // An open screen takes the key, else the key mappings bound to it count a press.
    private static void press(final Minecraft client, final int key) {
        if (client.gui.screen() != null) client.gui.screen().keyPressed(new KeyEvent(key));
        else KeyMapping.click(key);
    }

    private static Object entrypoint(final JsonObject entrypoints, final String name) throws ReflectiveOperationException {
        // Only the first class listed is created, through its no-argument constructor; Fabric
        // Loader runs every listed entrypoint.
        return Class.forName(entrypoints.getAsJsonArray(name).get(0).getAsString()).getDeclaredConstructor().newInstance();
    }
}
