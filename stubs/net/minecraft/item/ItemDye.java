// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.IGrowable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** Dye in sixteen colours (damage is the colour). */
public class ItemDye extends Item {
    public static final String[] field_150923_a = {"black", "red", "green", "brown", "blue", "purple", "cyan", "silver", "gray", "pink", "lime", "yellow", "lightBlue", "magenta", "orange", "white"};
    public static final String[] field_150921_b = {"black", "red", "green", "brown", "blue", "purple", "cyan", "silver", "gray", "pink", "lime", "yellow", "light_blue", "magenta", "orange", "white"};

    public ItemDye() {
        func_77627_a(true);
        func_77656_e(0);
    }

    /** Bone meal (white) on a plant that can still grow: the plant grows (on the server) and one is used. */
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        Block block = world.func_147439_a(x, y, z);
        // Only bone meal acts here; the game also plants cocoa beans and posts Forge's
        // BonemealEvent.
        if (stack.func_77960_j() != 15 || !(block instanceof IGrowable)) return false;
        IGrowable plant = (IGrowable) block;
        if (!plant.func_149851_a(world, x, y, z, world.field_72995_K)) return false;
        if (!world.field_72995_K) {
            if (plant.func_149852_a(world, world.field_73012_v, x, y, z)) plant.func_149853_b(world, world.field_73012_v, x, y, z);
            stack.field_77994_a--;
        }
        return true;
    }

    public String func_77667_c(ItemStack stack) {
        int i = stack.func_77960_j() & 15;
        return super.func_77658_a() + "." + field_150923_a[i];
    }
}
