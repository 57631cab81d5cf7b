// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.eventhandler.EventBus;

/** A channel whose packets are posted as events to the objects registered with it. */
public class FMLEventChannel {
    public final String name;
    private final EventBus eventBus = new EventBus();

    public FMLEventChannel(String name) {
        this.name = name;
    }

    public void register(Object handler) {
        eventBus.register(handler);
    }
}
