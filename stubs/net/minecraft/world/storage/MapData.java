// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world.storage;

import net.minecraft.nbt.NBTTagCompound;

/** The data of one map item: its name, centre, dimension, scale and the 128 by 128 colours. */
public class MapData {
    public final String mapName;
    public int xCenter;
    public int zCenter;
    public int dimension;
    public byte scale;
    public byte[] colors = new byte[16384];

    public MapData(String name) {
        this.mapName = name;
    }

    /** Writes the map into a tag. */
    public void func_76187_b(NBTTagCompound tag) {
        tag.func_74768_a("dimension", dimension);
        tag.func_74768_a("xCenter", xCenter);
        tag.func_74768_a("zCenter", zCenter);
        tag.func_74774_a("scale", scale);
        // The game also writes width and height.
        tag.func_74773_a("colors", colors);
    }
}
