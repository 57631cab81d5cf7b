/*
 * Places fortress structures made of linked bridge pieces, picking start chunks with a seeded roll
 * per region of chunks. The chunk test reseeds the shared random from the region and the world
 * seed. The start builder then grows a tree of pieces from a start piece. The spawn list supplies
 * the mobs for the structure.
 */
package com.telronex.OverLander.World;

import com.telronex.OverLander.Entities.UWEntitySpinner;
import com.telronex.OverLander.World.CopyWorld.UWBiomeList;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.structure.MapGenStructure;
import net.minecraft.world.gen.structure.StructureComponent;
import net.minecraft.world.gen.structure.StructureStart;

public class UWorldGenFort extends MapGenStructure
{
    /** List of spawnable entities for this fortress. */
    private List spawnList;

    public UWorldGenFort()
    {
        this.spawnList = new ArrayList();
        // Spinner entry with weight 5 and groups of 2 to 3.
        this.spawnList.add(new BiomeGenBase.SpawnListEntry(UWEntitySpinner.class, 5, 2, 3));
    }

    /**
     * Returns the name of the structure.
     */
    public String func_143025_a()
    {
        return "UW:Fortress";
    }

    public List getSpawnList()
    {
        return this.spawnList;
    }

    /**
     * Checks to see if the chunk passed is one where a structure should begin. Structure-specific.
     */
    protected boolean func_75047_a(int chunkX, int chunkZ)
    {
        // Chunk 37 maps to region 2; all chunks in a region share one seed, so at most one chunk
        // per region qualifies.
        int k = chunkX >> 4;
        int l = chunkZ >> 4;
        this.field_75038_b.setSeed((long)(k ^ l << 4) ^ this.field_75039_c.func_72905_C());
        this.field_75038_b.nextInt();
        // The biome is sampled at the region index times 16 plus 8, not at the chunk itself, so
        // for region 2 the point is block 40.
        BiomeGenBase biome = field_75039_c.func_72959_q().func_76935_a(k * 16 + 8, l * 16 + 8);

        // In IronIslands the short-circuit skips the 1-in-3 roll, so no number is drawn and the
        // offset rolls that follow take different values than elsewhere.
        if (biome != UWBiomeList.IronIslands && this.field_75038_b.nextInt(3) != 0)
        {
            return false;
        }
        else if (chunkX != (k << 4) + 4 + this.field_75038_b.nextInt(8))
        {
            return false;
        }
        else
        {
            return chunkZ == (l << 4) + 4 + this.field_75038_b.nextInt(8);
        }
    }

    protected StructureStart func_75049_b(int chunkX, int chunkZ)
    {
        return new UWorldGenFort.Start(this.field_75039_c, this.field_75038_b, chunkX, chunkZ);
    }

    public static class Start extends StructureStart
    {
        private static final String __OBFID = "CL_00000452";

        public Start() {}

        public Start(World world, Random random, int chunkX, int chunkZ)
        {
            super(chunkX, chunkZ);
            // The start piece sits 2 blocks into the chunk on each axis.
            UWStructureFortBridgePieces.Start start = new UWStructureFortBridgePieces.Start(random, (chunkX << 4) + 2, (chunkZ << 4) + 2);
            this.field_75075_a.add(start);
            // Building the start piece queues further pieces in its pending list; the loop then
            // builds a randomly chosen pending piece until none remain, and each build may queue
            // more.
            start.func_74861_a(start, this.field_75075_a, random);
            ArrayList arraylist = start.field_74967_d;

            while (!arraylist.isEmpty())
            {
                int k = random.nextInt(arraylist.size());
                StructureComponent structurecomponent = (StructureComponent)arraylist.remove(k);
                structurecomponent.func_74861_a(start, this.field_75075_a, random);
            }

            // The bounding box is computed only after every piece exists; the whole structure is
            // then moved vertically using the bounds 58 and 90.
            this.func_75072_c();
            this.func_75070_a(world, random, 58, 90);
        }
    }
}
