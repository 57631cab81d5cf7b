// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.dispenser;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/** Drops one item in front of the dispenser. */
public class BehaviorDefaultDispenseItem implements IBehaviorDispenseItem {
    public final ItemStack func_82482_a(IBlockSource source, ItemStack stack) {
        // No sound or particles follow here, unlike the game's dispense.
        return func_82487_b(source, stack);
    }

    /** Dispenses: takes one item off the stack and drops it in front; gives the stack left. */
    protected ItemStack func_82487_b(IBlockSource source, ItemStack stack) {
        EnumFacing facing = EnumFacing.func_82600_a(source.func_82620_h() & 7);
        ItemStack one = stack.func_77979_a(1);
        World world = source.func_82618_k();
        double x = source.func_82615_a() + 0.7D * facing.func_82601_c();
        double y = source.func_82617_b() + 0.7D * facing.func_96559_d() - (facing.func_96559_d() == 0 ? 0.15D : 0.0D);
        double z = source.func_82616_c() + 0.7D * facing.func_82599_e();
        world.func_72838_d(new EntityItem(world, x, y, z, one));
        return stack;
    }
}
