package com.telronex.CrystalMod.common.util.world.CDem;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

/**
 * Moves an entity to another dimension without portals: it keeps its x and z and lands on the
 * highest block there. Where nothing is below (the void), a 3x3 obsidian floor is put at y 63
 * and the entity stands on it.
 */
public class TeleporterCVoid2 extends Teleporter
{
    private final WorldServer worldServer;

    public TeleporterCVoid2(WorldServer world)
    {
        super(world);
        this.worldServer = world;
    }

    @Override
    public void func_77185_a(Entity entity, double x, double y, double z, float yaw)
    {
        int bx = MathHelper.func_76128_c(entity.field_70165_t);
        int bz = MathHelper.func_76128_c(entity.field_70161_v);
        // Height of the top block in this column; zero or below means the column is empty.
        int top = this.worldServer.func_72825_h(bx, bz);
        if (top <= 0)
        {
            // With nothing below, the floor goes at y 63 and the entity stands at 64 on it.
            top = 64;
            for (int dx = -1; dx <= 1; dx++)
            {
                for (int dz = -1; dz <= 1; dz++)
                {
                    this.worldServer.func_147449_b(bx + dx, top - 1, bz + dz, Blocks.field_150343_Z);
                }
            }
        }
        // Centred on the block, keeping its yaw, with pitch set level.
        entity.func_70012_b(bx + 0.5D, top, bz + 0.5D, entity.field_70177_z, 0.0F);
        // Motion is cleared so the entity does not carry its speed into the new world.
        entity.field_70159_w = entity.field_70181_x = entity.field_70179_y = 0.0D;
    }

    @Override
    public boolean func_77184_b(Entity entity)
    {
        // No portal is ever built.
        return false;
    }

    /**
     * No portal places are kept, so there is nothing to remove.
     */
    @Override
    public void func_85189_a(long time)
    {
    }
}
