// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.FillBucketEvent;

/** A bucket: an empty one (of air) picks up still water or lava; a full one places its fluid block beside the block aimed at and leaves an empty bucket. */
public class ItemBucket extends Item {
    private final Block isFull;

    public ItemBucket(Block fluidBlock) {
        this.isFull = fluidBlock;
        this.field_77777_bU = 1;
    }

    /**
     * Right-click: aimed at a block, a FillBucketEvent goes first (cancelled: nothing happens; a
     * handler that sets the result ALLOW has its result stack take one bucket's place). An empty
     * bucket then picks up a still water or lava block; a full one places its fluid.
     */
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        boolean empty = isFull == Blocks.field_150350_a;
        MovingObjectPosition hit = func_77621_a(world, player, empty);
        if (hit == null || hit.field_72313_a != MovingObjectPosition.MovingObjectType.BLOCK) return stack;
        FillBucketEvent event = new FillBucketEvent(player, stack, world, hit);
        if (MinecraftForge.EVENT_BUS.post(event)) return stack;
        if (event.getResult() == cpw.mods.fml.common.eventhandler.Event.Result.ALLOW) return swap(stack, player, event.result);
        int x = hit.field_72311_b, y = hit.field_72312_c, z = hit.field_72309_d;
        if (empty) {
            // Picking up checks neither canMineBlock nor canPlayerEdit here, though the game
            // checks both first.
            Material m = world.func_147439_a(x, y, z).func_149688_o();
            if (world.func_72805_g(x, y, z) != 0 || m != Material.field_151586_h && m != Material.field_151587_i) return stack;
            world.func_147468_f(x, y, z);
            return swap(stack, player, new ItemStack(m == Material.field_151586_h ? Items.field_151131_as : Items.field_151129_at));
        }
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

    /** One bucket of the stack becomes the filled stack (kept in the inventory or dropped); nothing changes in creative mode. */
    private static ItemStack swap(ItemStack stack, EntityPlayer player, ItemStack filled) {
        if (player.field_71075_bZ.field_75098_d) return stack;
        if (--stack.field_77994_a <= 0) return filled;
        if (!player.field_71071_by.func_70441_a(filled)) player.func_71019_a(filled, false);
        return stack;
    }

    /** Places the fluid block at a spot that is air or not solid; false when it cannot. */
    public boolean func_77875_a(World world, int x, int y, int z) {
        if (isFull == null) return false;
        Block there = world.func_147439_a(x, y, z);
        if (!world.func_147437_c(x, y, z) && there.func_149688_o().func_76220_a()) return false;
        // The game makes water evaporate in the Nether instead of placing it; this stub always
        // places.
        world.func_147465_d(x, y, z, isFull, 0, 3);
        return true;
    }
}
