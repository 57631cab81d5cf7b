// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.profiler.Profiler;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraft.world.WorldSettings;

/** The client's copy of a world: filled by what the server sends; entities are added by id. */
public class WorldClient extends World {
    private final NetHandlerPlayClient sendQueue;

    public WorldClient(NetHandlerPlayClient handler, WorldSettings settings, int dimension, EnumDifficulty difficulty, Profiler profiler) {
        super(settings, dimension, difficulty, profiler, true);
        this.sendQueue = handler;
    }

    /** Adds an entity under the id the server gave it. */
    public void func_73027_a(int entityId, Entity entity) {
        Entity old = func_73045_a(entityId);
        if (old != null) {
            func_72900_e(old);
        }
        entity.func_145769_d(entityId);
        func_72838_d(entity);
    }

    /** Removes the entity with the id; returns it, or null if none. */
    public Entity func_73028_b(int entityId) {
        Entity entity = func_73045_a(entityId);
        if (entity != null) {
            func_72900_e(entity);
        }
        return entity;
    }

    /** Removes every entity. */
    public void func_73022_a() {
        for (Object o : new ArrayList(field_72996_f)) {
            func_72900_e((Entity) o);
        }
    }

    /** Gets a chunk ready (load) before the server sends it; unloading keeps it here. */
    public void func_73025_a(int cx, int cz, boolean load) {
        if (load) {
            func_72964_e(cx, cz);
        }
    }

    /** Sets a block as the server says. */
    public boolean func_147492_c(int x, int y, int z, Block block, int meta) {
        return func_147465_d(x, y, z, block, meta, 3);
    }

    /** Particles of the void near a position; nothing is drawn. */
    public void func_73029_E(int x, int y, int z) {
    }

    /** Fireworks at a position; nothing is drawn. */
    public void func_92088_a(double x, double y, double z, double motionX, double motionY, double motionZ, NBTTagCompound tag) {
    }

    /** How many chunks around the player are kept: the client's setting. */
    protected int func_152379_p() {
        return Minecraft.func_71410_x().field_71474_y.field_151451_c;
    }

    /** Random block ticks are not run on the client's copy. */
    protected void func_147456_g() {
    }
}
