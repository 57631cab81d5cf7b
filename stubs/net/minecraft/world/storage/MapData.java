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

    /** Reads the map from a tag written by func_76187_b. */
    public void func_76184_a(NBTTagCompound tag) {
        dimension = tag.func_74762_e("dimension");
        xCenter = tag.func_74762_e("xCenter");
        zCenter = tag.func_74762_e("zCenter");
        scale = tag.func_74771_c("scale");
        byte[] c = tag.func_74770_j("colors");
        colors = c.length == 16384 ? c : new byte[16384];
    }

    /** Writes the map into a tag. */
    public void func_76187_b(NBTTagCompound tag) {
        tag.func_74768_a("dimension", dimension);
        tag.func_74768_a("xCenter", xCenter);
        tag.func_74768_a("zCenter", zCenter);
        tag.func_74774_a("scale", scale);
        tag.func_74773_a("colors", colors);
    }
}
