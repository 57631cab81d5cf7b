package com.telronex.CrystalMod.common.util.world.CDem;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * A small obsidian room with a monster spawner in the middle, standing on an island of the
 * crystal void. x, y, z is the corner of its floor.
 */
public class CVoidDungeons extends WorldGenerator
{
    private static final String[] MOBS = {"Skeleton", "Zombie", "Spider", "Enderman"};

    @Override
    public boolean func_76484_a(World world, Random rand, int x, int y, int z)
    {
        // A 5 by 4 by 5 box: the shell is obsidian and the inside, 3 by 2 by 3, is air.
        for (int dx = 0; dx < 5; dx++)
        {
            for (int dy = 0; dy < 4; dy++)
            {
                for (int dz = 0; dz < 5; dz++)
                {
                    boolean wall = dx == 0 || dx == 4 || dy == 0 || dy == 3 || dz == 0 || dz == 4;
                    // A gap in one wall is the door.
                    boolean door = dz == 0 && dx == 2 && (dy == 1 || dy == 2);
                    // Every block of the box is set, so whatever stood there, inside as well, is
                    // replaced.
                    world.func_147465_d(x + dx, y + dy, z + dz, wall && !door ? Blocks.field_150343_Z : Blocks.field_150350_a, 0, 2);
                }
            }
        }
        // The spawner stands on the floor in the middle of the room.
        world.func_147465_d(x + 2, y + 1, z + 2, Blocks.field_150474_ac, 0, 2);
        // The tile can be missing if placing the spawner failed, so it is checked before a mob is
        // set.
        TileEntityMobSpawner spawner = (TileEntityMobSpawner)world.func_147438_o(x + 2, y + 1, z + 2);
        if (spawner != null)
        {
            spawner.func_145881_a().func_98272_a(MOBS[rand.nextInt(MOBS.length)]);
        }
        return true;
    }
}
