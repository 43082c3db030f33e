package mc.egor4787.mobificator.client.configuration;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * The mod has no options yet: shows its title and returns to the screen it was opened from.
 */
public class ConfigScreen extends Screen {
    private final Screen parent;

    public ConfigScreen(final Screen parent) {
        super(Component.literal("Mobificator Config"));
        this.parent = parent;
    }

    @Override
    public void extractRenderState(final GuiGraphicsExtractor graphics, final int mouseX, final int mouseY, final float delta) {
        final String label = this.title.getString();
        // Centred: whatever width the title leaves is split evenly on each side. The color is ARGB
        // with full alpha.
        graphics.text(this.font, label, (this.width - this.font.width(label)) / 2, 40, 0xFFFFFFFF, true);
        super.extractRenderState(graphics, mouseX, mouseY, delta);
    }

    @Override
    public void onClose() {
        // Goes back to the screen it was opened from rather than to the game. A null parent closes
        // to the game.
        this.minecraft.gui.setScreen(this.parent);
    }
}
