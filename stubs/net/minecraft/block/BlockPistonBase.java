// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/** The piston block; here only its facing rule for placed blocks. */
public class BlockPistonBase extends Block {
    public BlockPistonBase(boolean sticky) {
        super(Material.field_151576_e);
    }

    /**
     * The side (0 down, 1 up, 2-5 the horizontal ones) a block placed by an entity faces: toward
     * the placer, up or down when the placer stands close and above or below it.
     */
    public static int func_150071_a(World world, int x, int y, int z, EntityLivingBase placer) {
        if (Math.abs(placer.field_70165_t - x) < 2.0D && Math.abs(placer.field_70161_v - z) < 2.0D) {
            double eyes = placer.field_70163_u + 1.82D - placer.field_70129_M;
            if (eyes - y > 2.0D) return 1;
            if (y - eyes > 0.0D) return 0;
        }
        int quarter = MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
        return quarter == 0 ? 2 : (quarter == 1 ? 5 : (quarter == 2 ? 3 : 4));
    }
}
