// Stand-in for the game's namespaced id.
package net.minecraft.resources;

public record Identifier(String id) {
    /**
     * Keeps the string as given, with no namespace split or check, unlike the game's parse.
     */
    public static Identifier parse(final String id) {
        return new Identifier(id);
    }
}
