// Stand-in for the game's text field: typed characters append up to the max length.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public class EditBox {
    private final Font font;
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private int maxLength = 32;
    private String value = "";

    public EditBox(final Font font, final int x, final int y, final int width, final int height, final Component message) {
        this.font = font;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void setBordered(final boolean bordered) {
    }

    public void setTextColor(final int color) {
    }

    public void setMaxLength(final int maxLength) {
        this.maxLength = maxLength;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(final String value) {
        this.value = value;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    /**
     * Appends at the end with no cursor or character filter; the game's box inserts at the cursor
     * and drops disallowed characters.
     */
    public void charTyped(final char character) {
        if (this.value.length() < this.maxLength) this.value += character;
    }

    public void extractRenderState(final GuiGraphicsExtractor graphics) {
        if (!this.value.isEmpty()) graphics.text(this.font, this.value, this.x, this.y, 0xFFFFFFFF, false);
    }
}
