// Stand-in for the game's screen: size, widgets and focus; Escape closes it.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component title;
    protected Minecraft minecraft;
    protected Font font;
    protected int width;
    protected int height;
    private final List<EditBox> widgets = new ArrayList<>();
    private EditBox focused;

    protected Screen(final Component title) {
        this.title = title;
    }

    public final void init(final Minecraft minecraft, final int width, final int height) {
        this.minecraft = minecraft;
        this.font = minecraft.font;
        this.width = width;
        this.height = height;
        this.widgets.clear();
        this.init();
    }

    protected void init() {
    }

    protected void addRenderableWidget(final EditBox widget) {
        this.widgets.add(widget);
    }

    protected void setInitialFocus(final EditBox widget) {
        this.focused = widget;
    }

    public void extractRenderState(final GuiGraphicsExtractor graphics, final int mouseX, final int mouseY, final float delta) {
        this.widgets.forEach(widget -> widget.extractRenderState(graphics));
    }

    // The text field takes typed characters only, so only Escape is handled.
    public boolean keyPressed(final KeyEvent event) {
        // The game's Screen also moves focus with Tab and passes other keys to the focused widget.
        if (event.key() != 256) return false;
        this.onClose();
        return true;
    }

    public void charTyped(final char character) {
        if (this.focused != null) this.focused.charTyped(character);
    }

    public void onClose() {
        this.minecraft.gui.setScreen(null);
    }
}
