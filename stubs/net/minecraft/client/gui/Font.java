// Stand-in for the game's font: every character is six pixels wide.
package net.minecraft.client.gui;

public class Font {
    public int width(final String text) {
        return text.length() * 6;
    }
}
