// Stand-in for Fabric API's event: keeps listeners for the host to fire.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;

public final class Event<T> extends ArrayList<T> {
    public void register(final T listener) {
        this.add(listener);
    }
}
