// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/** A full bucket: right-clicked on a block, it places its fluid block beside it and leaves an empty bucket. */
public class ItemBucket extends Item {
    private final Block isFull;

    public ItemBucket(Block fluidBlock) {
        this.isFull = fluidBlock;
        this.field_77777_bU = 1;
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        MovingObjectPosition hit = func_77621_a(world, player, false);
        if (hit == null || hit.field_72313_a != MovingObjectPosition.MovingObjectType.BLOCK) return stack;
        int x = hit.field_72311_b, y = hit.field_72312_c, z = hit.field_72309_d;
        switch (hit.field_72310_e) {
            case 0: y--; break;
            case 1: y++; break;
            case 2: z--; break;
            case 3: z++; break;
            case 4: x--; break;
            case 5: x++; break;
        }
        if (!player.func_82247_a(x, y, z, hit.field_72310_e, stack)) return stack;
        if (func_77875_a(world, x, y, z) && !player.field_71075_bZ.field_75098_d) {
            return new ItemStack(Items.field_151133_ar);
        }
        return stack;
    }

    /** Places the fluid block at a spot that is air or not solid; false when it cannot. */
    public boolean func_77875_a(World world, int x, int y, int z) {
        if (isFull == null) return false;
        Block there = world.func_147439_a(x, y, z);
        if (!world.func_147437_c(x, y, z) && there.func_149688_o().func_76220_a()) return false;
        world.func_147465_d(x, y, z, isFull, 0, 3);
        return true;
    }
}
