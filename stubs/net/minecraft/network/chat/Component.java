// Stand-in for the game's chat component: plain text only.
package net.minecraft.network.chat;

public record Component(String text) {
    public static Component literal(final String text) {
        return new Component(text);
    }

    public static Component empty() {
        return literal("");
    }

    public String getString() {
        return this.text;
    }
}
