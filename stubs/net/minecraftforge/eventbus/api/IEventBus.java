// Forge 47 stand-in.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

/** The host's bus: the host fires its events to the listeners. */
public interface IEventBus {
    <T> void addListener(Consumer<T> listener);
}
