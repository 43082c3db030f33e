/*
 * Placeholder screen that only draws a centred notice 40 pixels from the top and, on close, goes
 * back to the screen it was opened from.
 */
package mc.egor4787.mobificator.client;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class LabMode extends Screen {
    private final Screen parent;

    public LabMode(final Screen parent) {
        super(Component.literal("Mobificator Lab"));
        this.parent = parent;
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        String label = "Mobificator Lab is coming soon";
        graphics.text(this.font, label, (this.width - this.font.width(label)) / 2, 40, 0xFFFFFFFF, true);
        // The notice is drawn before super, so any widgets render over it.
        super.extractRenderState(graphics, mouseX, mouseY, delta);
    }

    @Override
    public void onClose() {
        this.minecraft.gui.setScreen(this.parent);
    }
}
