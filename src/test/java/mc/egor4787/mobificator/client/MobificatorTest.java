/*
 * Drives the Mobificator client mod through the stub game and checks what its screens draw and
 * which commands reach the connection. Keys go in as GLFW codes. press counts a click on the mod's
 * key mapping and fires the end-of-tick listeners. key and type hand keys and characters to
 * whatever screen is open. drawn reads a screen by recording every text it draws, and the
 * connection appends each command to sent. The mod is initialized once for the whole class, and
 * each test builds its own client, player and zombie.
 */
package mc.egor4787.mobificator.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import mc.egor4787.mobificator.client.configuration.ModMenu;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.EntityHitResult;

class MobificatorTest {
    private final List<String> sent = new ArrayList<>();
    /**
     * Carries every registered attribute at its default, which is where the base values in the
     * suggestion test come from.
     */
    private final LivingEntity player = new LivingEntity("Steve", BuiltInRegistries.ATTRIBUTE);
    // armor, armor_toughness, attack_damage
    private final LivingEntity zombie = new LivingEntity("Zombie", BuiltInRegistries.ATTRIBUTE.subList(0, 3));
    /**
     * Each command the mod sends through this connection is appended to sent.
     */
    private final Minecraft client = new Minecraft(new ClientPacketListener(this.sent::add), this.player);

    @BeforeAll
    static void initialize() {
        // Registration goes into static lists in the stubs, so it runs once and every test shares
        // the same key mappings and tick listeners.
        new Mobificator().onInitializeClient();
    }

    /**
     * Ignores any open screen, so M still opens the Lab over another screen, unlike the launcher's
     * press, which gives the key to the screen first.
     */
    private void press(final int key) {
        KeyMapping.click(key);
        ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(this.client));
    }

    private Screen screen() {
        return this.client.gui.screen();
    }

    /**
     * Needs a screen to be open.
     */
    private void key(final int key) {
        this.screen().keyPressed(new KeyEvent(key));
    }

    /**
     * Each character first goes in as a key press with its uppercase code, which matches GLFW for
     * letters, digits and space, and then as typed text: 'a' gives key 65, then 'a'.
     */
    private void type(final String text) {
        for (final char character : text.toCharArray()) {
            this.key(Character.toUpperCase(character));
            this.screen().charTyped(character);
        }
    }

    private void enter(final String text) {
        // 73 is I, which opens the Instant bar, and 257 is Enter.
        this.press(73);
        this.type(text);
        this.key(257);
    }

    // The Instant bar draws the target's name, the input unless empty, then suggestions.
    private List<String> drawn() {
        final List<String> texts = new ArrayList<>();
        this.screen().extractRenderState(new GuiGraphicsExtractor((text, x, y) -> texts.add(text)), 0, 0, 0);
        return texts;
    }

    private String value() {
        // The input is the second text drawn. An empty field draws nothing and leaves only the
        // target's name, so the result is "".
        return this.drawn().size() > 1 ? this.drawn().get(1) : "";
    }

    @Test
    void keyMOpensLabOverTheCurrentScreenAndEscapeReturnsToIt() {
        final Screen current = new LabMode(null);
        this.client.gui.setScreen(current);
        this.press(77);
        assertEquals(List.of("Mobificator Lab is coming soon"), this.drawn());
        // 256 is Escape.
        this.key(256);
        assertSame(current, this.screen());
    }

    @Test
    void keyIOpensInstantOnTheLivingEntityUnderTheCrosshairElseOnThePlayer() {
        this.client.hitResult = new EntityHitResult(this.zombie);
        this.press(73);
        assertEquals("Zombie", this.drawn().getFirst());
        // A boat is not a living entity, so the bar falls back to the player. With no player, no
        // screen opens.
        this.client.hitResult = new EntityHitResult(new Entity("Boat"));
        this.press(73);
        assertEquals("Steve", this.drawn().getFirst());
        this.client.gui.setScreen(null);
        this.client.player = null;
        this.press(73);
        assertNull(this.screen());
    }

    @Test
    void attributeEntrySendsTheBaseCommandAndClosesTheBar() {
        this.client.hitResult = new EntityHitResult(this.zombie);
        // Case is ignored and the number is sent as a double, so "ARMOR 5" becomes "armor base set
        // 5.0". The word reset gives "base reset".
        this.enter("ARMOR 5");
        assertNull(this.screen());
        this.enter("Minecraft:Attack_Damage reset");
        final String command = "attribute " + this.zombie.getUUID() + " minecraft:";
        assertEquals(List.of(command + "armor base set 5.0", command + "attack_damage base reset"), this.sent);
    }

    @Test
    void nameEntrySendsDataMergeWithEscapedText() {
        this.enter("name Bob's \\pet");
        // The apostrophe and the backslash are both escaped, so Bob's \pet goes inside the quotes
        // as Bob\'s \\pet. With no hit result, the player is the target.
        assertEquals(List.of("execute as " + this.player.getUUID() + " run data merge entity @s {CustomName:'Bob\\'s \\\\pet'}"), this.sent);
    }

    @Test
    void suggestionsShowAtMostEightRowsWithBaseValuesWhileTheFirstWordIsTyped() {
        this.press(73);
        this.type("a");
        // Of the nine registry names that contain "a", the first eight are shown and max_health is
        // not. Once a second word is typed, the suggestions go.
        assertEquals(List.of("Steve", "a", "armor 0.0", "armor_toughness 0.0", "attack_damage 2.0", "attack_knockback 0.0", "attack_speed 4.0",
                "block_interaction_range 4.5", "entity_interaction_range 3.0", "follow_range 32.0"), this.drawn());
        this.type("rmor 1");
        assertEquals(List.of("Steve", "armor 1"), this.drawn());
    }

    @Test
    void tabCyclesThroughMatchesAndAnotherKeyStartsANewCycle() {
        this.press(73);
        this.type("attack");
        for (final String expected : List.of("attack_damage", "attack_knockback", "attack_speed", "attack_damage")) {
            // 258 is Tab.
            this.key(258);
            assertEquals(expected, this.value());
        }
        // "attack_damagex" matches nothing, so Tab leaves it.
        this.type("x");
        this.key(258);
        assertEquals("attack_damagex", this.value());
    }

    @Test
    void upAndDownStepThroughHistoryThatASingleWordStaysOutOf() {
        this.enter("luck 1");
        this.enter("luck 2");
        // A single word sends nothing, leaves the bar open and is not added to the history.
        this.enter("luck");
        assertInstanceOf(InstantMode.class, this.screen());
        assertEquals(2, this.sent.size());
        // 265 is Up, 266 Page Up, 264 Down and 267 Page Down.
        this.key(265);
        assertEquals("luck 2", this.value());
        this.key(266);
        assertEquals("luck 1", this.value());
        this.key(264);
        assertEquals("luck 2", this.value());
        this.key(267);
        assertEquals("", this.value());
        // History is shared by every test: step until it stops at the oldest.
        for (int i = 0; i < 100; i++) this.key(265);
        final String oldest = this.value();
        this.key(266);
        assertEquals(oldest, this.value());
    }

    @Test
    void modMenuOpensConfigScreenThatClosesToItsParent() {
        final Screen parent = new LabMode(null);
        this.client.gui.setScreen(new ModMenu().getModConfigScreenFactory().create(parent));
        assertEquals(List.of("Mobificator Config"), this.drawn());
        this.key(256);
        assertSame(parent, this.screen());
    }

    @Test
    void invalidEntriesBlankNamesAndNoConnectionSendNothing() {
        this.client.hitResult = new EntityHitResult(this.zombie);
        // A value that is not a number, NaN, and an attribute the zombie lacks (luck) each close
        // the bar without sending anything.
        for (final String entry : List.of("armor abc", "armor NaN", "luck 1")) {
            this.enter(entry);
            assertNull(this.screen());
        }
        Names.execute(this.client, this.player, " ");
        // This client has no connection, so neither helper can send.
        final Minecraft offline = new Minecraft(null, this.player);
        Names.execute(offline, this.player, "Bob");
        Attributes.execute(offline, this.player, "armor", "1");
        assertEquals(List.of(), this.sent);
    }
}
