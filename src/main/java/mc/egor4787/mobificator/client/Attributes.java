/*
 * Resolves the attributes a living entity actually has and turns a name/value pair into an
 * attribute command sent over the client connection. getInstances walks the built-in attribute
 * registry and keeps only the instances the entity holds. execute matches either the full
 * registered id or the part after the colon, ignoring case, and acts on the first match only.
 * Suggestions works from a snapshot of those instances, drawing matching names under an edit box
 * and cycling completions through a cached match list that resetCompletion clears whenever the
 * typed text changes.
 */
package mc.egor4787.mobificator.client;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;

public final class Attributes {
    private Attributes() {}

    /**
     * Keeps registry order, so suggestions and matching always see attributes in the same order;
     * an entity with no attribute instances yields an empty list.
     */
    private static List<AttributeInstance> getInstances(final LivingEntity target) {
        final List<AttributeInstance> attributes = new ArrayList<>();

        for (final Holder.Reference<Attribute> holder : BuiltInRegistries.ATTRIBUTE.listElements().toList()) {
            final AttributeInstance attribute = target.getAttribute(holder);

            if (attribute != null) {
                attributes.add(attribute);
            }
        }

        return attributes;
    }

    public static void execute(final Minecraft client, final LivingEntity target, final String name, final String value) {
        // Without a connection no command can be sent, so the request is dropped silently.
        if (client.getConnection() == null) return;

        for (final AttributeInstance attribute : getInstances(target)) {
            final String id = attribute.getAttribute().getRegisteredName();
            final String shortName = getShortName(attribute);

            // Example: id "ns:speed" has short name "speed", so either "SPEED" or "ns:speed"
            // selects it.
            if (!name.equalsIgnoreCase(shortName) && !name.equalsIgnoreCase(id))
                continue;

            // Addressing the entity by UUID makes the command hit exactly this entity rather than
            // a selector match.
            final String command = "attribute " + target.getUUID() + " " + id + " base ";

            if (value.equalsIgnoreCase("reset")) {
                client.getConnection().sendCommand(command + "reset");
                return;
            }

            try {
                final double number = Double.parseDouble(value);
                // Strings such as "NaN" or "Infinity" parse without error, so they are filtered
                // here and nothing is sent.
                if (!Double.isFinite(number)) return;

                // Going through BigDecimal avoids scientific notation: 1.0E7 is sent as "10000000"
                // instead of "1.0E7".
                client.getConnection().sendCommand(command + "set " + BigDecimal.valueOf(number).toPlainString());
            } catch (final NumberFormatException ignored) {
            }
            // Returns after the first matching attribute even when the value did not parse, so bad
            // numbers are ignored and later attributes are never tried.
            return;
        }
    }

    private static String getShortName(final AttributeInstance attribute) {
        final String id = attribute.getAttribute().getRegisteredName();
        // With no colon, indexOf gives -1 and the whole id is returned.
        return id.substring(id.indexOf(':') + 1);
    }

    public static final class Suggestions {
        private static final int MAX_SUGGESTIONS = 8;
        private static final int ROW_HEIGHT = 16;

        /**
         * Taken once at construction; base values are still read live from each instance when rows
         * are drawn.
         */
        private final List<AttributeInstance> attributes;
        private List<String> matches = new ArrayList<>();
        /**
         * -1 means no completion has been shown yet, so the first complete call lands on index 0.
         */
        private int index = -1;

        public Suggestions(final LivingEntity target) {
            this.attributes = Attributes.getInstances(target);
        }

        public void render(final GuiGraphicsExtractor graphics, final Font font, final EditBox input) {
            final String search = input.getValue().trim().toLowerCase(Locale.ROOT);
            // An inner space means the value part has started, so name suggestions stop showing.
            if (search.isEmpty() || search.contains(" ")) return;

            int count = 0;
            final int y = input.getY() + input.getHeight() + 4;

            for (final AttributeInstance attribute : attributes) {
                final String name = getShortName(attribute);
                if (!name.toLowerCase(Locale.ROOT).contains(search)) continue;

                // Shows the base value, which is what execute changes.
                final String content = name + " " + attribute.getBaseValue();
                final int rowY = y + count * ROW_HEIGHT;
                graphics.text(font, content,
                        input.getX() + (input.getWidth() - font.width(content)) / 2,
                        rowY + 4, 0xFFFFFFFF, true);

                count++;
                if (count >= MAX_SUGGESTIONS) break;
            }
        }

        public void complete(final EditBox input) {
            final String search = input.getValue().trim().toLowerCase(Locale.ROOT);
            if (search.isEmpty() || search.contains(" ")) return;

            // The list is built only once per typing session, because after the first completion
            // the box holds a full name and a fresh search would narrow to that single entry; with
            // matches [a, b, c] calls show a, b, c, a.
            if (matches.isEmpty()) {
                matches = attributes.stream()
                        .map(Attributes::getShortName)
                        .filter(name -> name.toLowerCase(Locale.ROOT).contains(search))
                        .distinct()
                        .toList();
                index = -1;
            }

            // Nothing matches, so the box is left unchanged.
            if (matches.isEmpty()) return;

            index = (index + 1) % matches.size();
            input.setValue(matches.get(index));
        }

        public void resetCompletion() {
            this.matches = new ArrayList<>();
            this.index = -1;
        }
    }
}
