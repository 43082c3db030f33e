// Stand-in for the game's registry: entries in registration order.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.stream.Stream;

public class Registry<T> extends ArrayList<Holder.Reference<T>> {
    public Stream<Holder.Reference<T>> listElements() {
        return this.stream();
    }
}
