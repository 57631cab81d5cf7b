// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraftforge.event.terraingen;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.world.gen.MapGenBase;

/** Posted when a chunk provider sets up a map generator; a handler may put another in newGen. */
public class InitMapGenEvent extends Event {
    public enum EventType {
        CAVE, MINESHAFT, NETHER_BRIDGE, NETHER_CAVE, RAVINE, SCATTERED_FEATURE, STRONGHOLD, VILLAGE, CUSTOM
    }

    public final EventType type;
    public final MapGenBase originalGen;
    public MapGenBase newGen;

    public InitMapGenEvent(EventType type, MapGenBase original) {
        this.type = type;
        this.originalGen = original;
        this.newGen = original;
    }
}
