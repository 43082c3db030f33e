// Stand-in for the game's drawing: hands each text and its position on.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public record GuiGraphicsExtractor(Output output) {
    /**
     * Draws nothing in this stub; the game fills the rectangle.
     */
    public void fill(final int x1, final int y1, final int x2, final int y2, final int color) {
    }

    public void text(final Font font, final String text, final int x, final int y, final int color, final boolean shadow) {
        this.output.text(text, x, y);
    }

    public void text(final Font font, final Component text, final int x, final int y, final int color, final boolean shadow) {
        this.text(font, text.getString(), x, y, color, shadow);
    }

    public interface Output {
        void text(String text, int x, int y);
    }
}
