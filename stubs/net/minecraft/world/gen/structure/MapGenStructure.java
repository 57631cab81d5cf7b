// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world.gen.structure;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.World;
import net.minecraft.world.gen.MapGenBase;

/**
 * Places structures: while chunks are made, each chunk around them that func_75047_a accepts gets a
 * structure start (kept by chunk); decorating a chunk builds the parts of the structures inside it.
 */
public abstract class MapGenStructure extends MapGenBase {
    /** The structure starts by chunk (ChunkCoordIntPair key). */
    protected Map field_75053_d = new HashMap();

    /** The structure's name. */
    public abstract String func_143025_a();

    /** Whether a structure starts in the chunk. */
    protected abstract boolean func_75047_a(int chunkX, int chunkZ);

    /** The structure that starts in the chunk. */
    protected abstract StructureStart func_75049_b(int chunkX, int chunkZ);

    protected final void func_151538_a(World world, int cx, int cz, int chunkX, int chunkZ, Block[] blocks) {
        Long key = Long.valueOf(ChunkCoordIntPair.func_77272_a(cx, cz));
        if (field_75053_d.containsKey(key)) return;
        field_75038_b.nextInt();
        if (func_75047_a(cx, cz)) {
            StructureStart start = func_75049_b(cx, cz);
            // Unlike the real class, starts are not saved with the world here, so they are lost on
            // reload.
            field_75053_d.put(key, start);
        }
    }

    /** Builds the parts of the structures that fall in the chunk; true when any did. */
    public boolean func_75051_a(World world, Random random, int chunkX, int chunkZ) {
        this.field_75039_c = world;
        int x = chunkX << 4, z = chunkZ << 4;
        StructureBoundingBox box = new StructureBoundingBox(x, 0, z, x + 15, 255, z + 15);
        boolean built = false;
        Iterator it = field_75053_d.values().iterator();
        while (it.hasNext()) {
            StructureStart start = (StructureStart) it.next();
            if (start.func_75069_d() && start.func_75071_a() != null && start.func_75071_a().intersectsWith(box)) {
                start.func_75068_a(world, random, box);
                built = true;
            }
        }
        return built;
    }

    /** Whether the position is inside a piece of one of the structures. */
    public boolean func_75048_a(int x, int y, int z) {
        return func_143028_c(x, y, z) != null;
    }

    /** The structure with a piece holding the position, or null. */
    protected StructureStart func_143028_c(int x, int y, int z) {
        Iterator it = field_75053_d.values().iterator();
        while (it.hasNext()) {
            StructureStart start = (StructureStart) it.next();
            if (start.func_75069_d() && start.func_75071_a() != null && start.func_75071_a().func_78890_b(x, y, z)) {
                Iterator parts = start.func_75073_b().iterator();
                while (parts.hasNext()) {
                    StructureComponent c = (StructureComponent) parts.next();
                    if (c.func_74874_b() != null && c.func_74874_b().func_78890_b(x, y, z)) return start;
                }
            }
        }
        return null;
    }

    /** Whether the position is inside the box around one of the structures. */
    public boolean func_142038_b(int x, int y, int z) {
        Iterator it = field_75053_d.values().iterator();
        while (it.hasNext()) {
            StructureStart start = (StructureStart) it.next();
            if (start.func_75069_d() && start.func_75071_a() != null && start.func_75071_a().func_78890_b(x, y, z)) return true;
        }
        return false;
    }
}
