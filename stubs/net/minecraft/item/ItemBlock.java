// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/** The item of a block: using it places the block. */
public class ItemBlock extends Item {
    public final Block field_150939_a;

    public ItemBlock(Block block) {
        this.field_150939_a = block;
    }

    /** Places the block against the clicked side. */
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        Block clicked = world.func_147439_a(x, y, z);
        if (clicked == Blocks.field_150431_aC && (world.func_72805_g(x, y, z) & 7) < 1) {
            side = 1;
        } else if (!clicked.isReplaceable(world, x, y, z)) {
            if (side == 0) --y;
            if (side == 1) ++y;
            if (side == 2) --z;
            if (side == 3) ++z;
            if (side == 4) --x;
            if (side == 5) ++x;
        }
        if (stack.field_77994_a == 0) return false;
        if (!player.func_82247_a(x, y, z, side, stack)) return false;
        if (y == 255 && field_150939_a.func_149688_o().func_76220_a()) return false;
        if (!world.func_147472_a(field_150939_a, x, y, z, false, side, player, stack)) return false;
        int meta = func_77647_b(stack.func_77960_j());
        int placedMeta = field_150939_a.func_149660_a(world, x, y, z, side, hitX, hitY, hitZ, meta);
        // Unlike the game, a successful placement plays no step sound of the block before the
        // stack shrinks.
        if (placeBlockAt(stack, player, world, x, y, z, side, hitX, hitY, hitZ, placedMeta)) {
            --stack.field_77994_a;
        }
        return true;
    }

    /** Sets the block and calls its placed hooks; returns whether it was set. */
    public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) {
        if (!world.func_147465_d(x, y, z, field_150939_a, meta, 3)) return false;
        if (world.func_147439_a(x, y, z) == field_150939_a) {
            field_150939_a.func_149689_a(world, x, y, z, player, stack);
            field_150939_a.func_149714_e(world, x, y, z, meta);
        }
        return true;
    }

    public String func_77667_c(ItemStack stack) {
        return field_150939_a.func_149739_a();
    }

    public String func_77658_a() {
        return field_150939_a.func_149739_a();
    }

    public CreativeTabs func_77640_w() {
        return field_150939_a.func_149708_J();
    }

    public void func_150895_a(Item item, CreativeTabs tab, java.util.List list) {
        field_150939_a.func_149666_a(item, tab, list);
    }
}
