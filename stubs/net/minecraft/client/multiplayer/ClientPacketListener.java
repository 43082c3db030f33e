// Stand-in for the connection to a server: hands each command on, runs none.
package net.minecraft.client.multiplayer;

import java.util.function.Consumer;

public record ClientPacketListener(Consumer<String> server) {
    public void sendCommand(final String command) {
        this.server.accept(command);
    }
}
