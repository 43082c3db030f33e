// Stand-in for the game's client: screen, player, crosshair and connection.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.HitResult;

public class Minecraft {
    public final Gui gui = new Gui(this);
    public final Font font = new Font();
    public LivingEntity player;
    public HitResult hitResult;
    private final ClientPacketListener connection;

    /**
     * Takes the connection and player directly; the game builds its client from launch config.
     */
    public Minecraft(final ClientPacketListener connection, final LivingEntity player) {
        this.connection = connection;
        this.player = player;
    }

    public ClientPacketListener getConnection() {
        return this.connection;
    }
}
