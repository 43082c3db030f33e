// Stand-in for the game's registry holder: a value under its id.
package net.minecraft.core;

public interface Holder<T> {
    String getRegisteredName();

    record Reference<T>(String id, T value) implements Holder<T> {
        @Override
        public String getRegisteredName() {
            return this.id;
        }
    }
}
