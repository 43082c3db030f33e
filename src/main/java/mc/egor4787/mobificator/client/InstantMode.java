/*
 * Single-line command screen for one targeted entity. init places a borderless edit box inside a
 * panel one third of the screen wide, and extractRenderState draws the panel, the target's name
 * and the attribute suggestions under the box. keyPressed routes keys to history browsing,
 * completion or submission; any other key resets the completion cycle first. handleInput splits
 * the text into a keyword and a value, stores it in a history shared by every instance, dispatches
 * a rename or an attribute change, then returns to the parent screen.
 */
package mc.egor4787.mobificator.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;

public class InstantMode extends Screen {
    private static final int TOP = 12;
    private static final int PANEL_HEIGHT = 18;
    private static final int PADDING_X = 8;
    private static final int PADDING_Y = 5;

    private final Screen parent;
    private final LivingEntity target;
    private EditBox input;
    private final Attributes.Suggestions suggestions;

    /**
     * Static, so entries survive closing and reopening the screen; addFirst keeps the newest entry
     * at index 0.
     */
    private static final List<String> history = new ArrayList<>();
    /**
     * -1 means the box holds freshly typed text, not a history entry.
     */
    private int historyIndex = -1;

    public InstantMode(final Screen parent, final LivingEntity target) {
        super(Component.literal("Mobificator Instant"));
        this.parent = parent;
        this.target = target;
        this.suggestions = new Attributes.Suggestions(target);
    }

    @Override
    protected void init() {
        // Computed the same way in extractRenderState so the box and panel stay aligned after a
        // resize.
        final int width = this.width / 3;
        final int x = (this.width - width) / 2;

        this.input = new EditBox(this.font, x + PADDING_X, TOP + PADDING_Y, width - PADDING_X * 2, 10, Component.empty());
        this.input.setBordered(false);
        this.input.setTextColor(0xFFEAEAEA);
        this.input.setMaxLength(255);

        this.addRenderableWidget(this.input);
        this.setInitialFocus(this.input);
    }

    @Override
    public void extractRenderState(final GuiGraphicsExtractor graphics, final int mouseX, final int mouseY, final float delta) {
        final int width = this.width / 3;
        final int x = (this.width - width) / 2;

        graphics.fill(x, TOP, x + width, TOP + PANEL_HEIGHT, 0xFF454750);
        graphics.fill(x + 1, TOP + 1, x + width - 1, TOP + PANEL_HEIGHT - 1, 0xFF191A20);

        graphics.text(this.font, this.target.getDisplayName(), PADDING_X, 8, 0xFFFFFFFF, true);

        // Drawn after the panel fills so the edit box appears on top, with suggestions drawn last.
        super.extractRenderState(graphics, mouseX, mouseY, delta);
        this.suggestions.render(graphics, this.font, this.input);
    }

    @Override
    public boolean keyPressed(final KeyEvent event) {
        switch (event.key()) {
            // Steps one entry older: with history [c, b, a] and index -1, presses show c then b;
            // at the oldest entry the text stays put.
            case 265, 266 -> {
                if (historyIndex < history.size() - 1) {
                    input.setValue(history.get(++historyIndex));
                }
                return true;
            }
            // Steps one entry newer; from the newest entry or from typed text it clears the box
            // and leaves history mode.
            case 264, 267 -> {
                if (historyIndex > 0) input.setValue(history.get(--historyIndex));
                else {
                    historyIndex = -1;
                    input.setValue("");
                }
                return true;
            }
            case 258 -> {
                this.suggestions.complete(this.input);
                return true;
            }
            case 257, 335 -> {
                this.handleInput();
                return true;
            }
            default -> {
                // Any other key may change the text, so the cached completions are dropped and
                // rebuilt from the new text next time.
                this.suggestions.resetCompletion();
                return super.keyPressed(event);
            }
        }
    }

    private void handleInput() {
        // Splits at most once on whitespace: "speed 0.3" gives ["speed", "0.3"], while a single
        // word or empty text gives one part and is ignored without closing.
        final String[] parts = this.input.getValue().trim().split("\\s+", 2);
        if (parts.length != 2) return;

        // Stores the raw, untrimmed text.
        history.addFirst(input.getValue());
        historyIndex = -1;

        if (parts[0].equalsIgnoreCase("name")) {
            Names.execute(this.minecraft, this.target, parts[1]);
        } else {
            Attributes.execute(this.minecraft, this.target, parts[0], parts[1]);
        }

        // Closes even if the target command was not sent.
        this.onClose();
    }

    @Override
    public void onClose() {
        this.minecraft.gui.setScreen(this.parent);
    }
}
