// Stand-in for the game's GUI: the open screen, null being the game itself.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public class Gui {
    private final Minecraft minecraft;
    private Screen screen;

    public Gui(final Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public void setScreen(final Screen screen) {
        this.screen = screen;
        // Fixed size here, not the window's.
        if (screen != null) screen.init(this.minecraft, 480, 270);
    }

    public Screen screen() {
        return this.screen;
    }
}
