/*
 * Builds a 5 by 5 structure of CrystalMod and vanilla blocks on a spot found by descending from
 * the given point. It steps down while func_147437_c holds, and refuses unless it lands on
 * Blocks.field_150349_c and the two layers below pass a column check. It then places a floor, a
 * plus of crystal fluid, a rim with midpoint overrides, four pillars and a 3 by 3 top, in that
 * order.
 */
package com.telronex.CrystalMod.common.util.world;

import com.telronex.CrystalMod.CrystalMod;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class CrystalWell extends WorldGenerator
{
    public boolean func_76484_a(World world, Random rand, int x, int y, int z)
    {
        // Stops at y 2, so the y - 2 check below stays at 0 or higher unless y started below 2.
        while (world.func_147437_c(x, y, z) && y > 2)
        {
            --y;
        }

        Block l = world.func_147439_a(x, y, z);

        // Any other block at the landing spot returns false before anything is placed.
        if (l != Blocks.field_150349_c)
        {
            return false;
        }
        else
        {
            int i1;

            // Rejects the site if any of the 25 columns under the area has func_147437_c true at
            // both y - 1 and y - 2; a column with only one such layer passes.
            for (i1 = -2; i1 <= 2; ++i1)
            {
                for (int j1 = -2; j1 <= 2; ++j1)
                {
                    if (world.func_147437_c(x + i1, y - 1, z + j1) && world.func_147437_c(x + i1, y - 2, z + j1))
                    {
                        return false;
                    }
                }
            }

            // Fills layers y - 1 and y with NormalBlock metadata 8; the fluid plus then overwrites
            // part of layer y, so this order must stay.
            for (i1 = -1; i1 <= 0; ++i1)
            {
                for (int j1 = -2; j1 <= 2; ++j1)
                {
                    for (int k1 = -2; k1 <= 2; ++k1)
                    {
                        world.func_147465_d(x + j1, y + i1, z + k1, CrystalMod.NormalBlock, 8, 2);
                    }
                }
            }

            // Five fluid blocks in a plus centred on (x, y, z) replace the centre and its four
            // direct neighbours on the floor layer just placed.
            world.func_147465_d(x, y, z, CrystalMod.crystalFluidBlock, 0, 2);
            world.func_147465_d(x - 1, y, z, CrystalMod.crystalFluidBlock, 0, 2);
            world.func_147465_d(x + 1, y, z, CrystalMod.crystalFluidBlock, 0, 2);
            world.func_147465_d(x, y, z - 1, CrystalMod.crystalFluidBlock, 0, 2);
            world.func_147465_d(x, y, z + 1, CrystalMod.crystalFluidBlock, 0, 2);

            for (i1 = -2; i1 <= 2; ++i1)
            {
                for (int j1 = -2; j1 <= 2; ++j1)
                {
                    // Only the 16 edge cells of the 5 by 5 ring at y + 1 are set here; the inner 3
                    // by 3 is left untouched by this loop.
                    if (i1 == -2 || i1 == 2 || j1 == -2 || j1 == 2)
                    {
                        world.func_147465_d(x + i1, y + 1, z + j1, CrystalMod.NormalBlock, 11, 2);
                    }
                }
            }

            // Replaces the four ring midpoints, two cells out along each axis, after the ring loop
            // has put NormalBlock there.
            world.func_147465_d(x + 2, y + 1, z, Blocks.field_150333_U, 0, 2);
            world.func_147465_d(x - 2, y + 1, z, Blocks.field_150333_U, 0, 2);
            world.func_147465_d(x, y + 1, z + 2, Blocks.field_150333_U, 0, 2);
            world.func_147465_d(x, y + 1, z - 2, Blocks.field_150333_U, 0, 2);

            // At y + 4, the centre gets NormalBlock metadata 11 and the other eight cells get
            // field_150333_U metadata 5.
            for (i1 = -1; i1 <= 1; ++i1)
            {
                for (int j1 = -1; j1 <= 1; ++j1)
                {
                    if (i1 == 0 && j1 == 0)
                    {
                        world.func_147465_d(x + i1, y + 4, z + j1, CrystalMod.NormalBlock, 11, 2);
                    }
                    else
                    {
                        world.func_147465_d(x + i1, y + 4, z + j1, Blocks.field_150333_U, 5, 2);
                    }
                }
            }

            // Pillars at the four inner corners run from y + 1 to y + 3. The two z - 1 corners use
            // metadata 0, (x - 1, z + 1) uses 1, and (x + 1, z + 1) uses 2.
            for (i1 = 1; i1 <= 3; ++i1)
            {
                world.func_147465_d(x - 1, y + i1, z - 1, Blocks.field_150417_aV, 0, 2);
                world.func_147465_d(x - 1, y + i1, z + 1, Blocks.field_150417_aV, 1, 2);
                world.func_147465_d(x + 1, y + i1, z - 1, Blocks.field_150417_aV, 0, 2);
                world.func_147465_d(x + 1, y + i1, z + 1, Blocks.field_150417_aV, 2, 2);
            }

            // Reached only after the full structure is placed; every earlier exit returns false.
            return true;
        }
    }
}
