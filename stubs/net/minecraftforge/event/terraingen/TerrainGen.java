// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraftforge.event.terraingen;

import net.minecraft.world.gen.MapGenBase;
import net.minecraftforge.common.MinecraftForge;

public class TerrainGen {
    /** Posts an InitMapGenEvent and gives the generator the handlers chose. */
    public static MapGenBase getModdedMapGen(MapGenBase original, InitMapGenEvent.EventType type) {
        InitMapGenEvent event = new InitMapGenEvent(type, original);
        MinecraftForge.EVENT_BUS.post(event);
        return event.newGen;
    }
}
