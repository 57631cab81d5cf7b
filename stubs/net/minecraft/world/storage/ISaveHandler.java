// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world.storage;

import java.io.File;

/** Where a world is saved. */
public interface ISaveHandler {
    /** The world's folder. */
    File func_75765_b();

    /** The world folder's name. */
    String func_75760_g();

    /** A file for map data of that name. */
    File func_75758_b(String name);
}
