/*
 * init registers BehaviorPourCrystal for crystalBucketFull in the dispenser registry, and only if
 * that item exists. When the dispenser fires, the behaviour finds the block in front of it from
 * the dispenser's facing. If that block passes func_147437_c and the fluid block is set,
 * crystalFluidBlock is placed there and an empty bucket stack is returned. Otherwise the default
 * dispensing runs.
 */
package com.telronex.CrystalMod.common.util.Dispenser;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.block.BlockDispenser;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * Dispensers pour a crystal bucket into the free block in front of them, keeping the empty
 * bucket.
 */
public class CppDispenserBehaviors {

	public static void init() {
		if (CrystalMod.crystalBucketFull != null) {
			BlockDispenser.field_149943_a.func_82595_a(CrystalMod.crystalBucketFull, new BehaviorPourCrystal());
		}
	}

	public static class BehaviorPourCrystal extends BehaviorDefaultDispenseItem {

		@Override
		protected ItemStack func_82487_b(IBlockSource source, ItemStack stack) {
			EnumFacing facing = BlockDispenser.func_149937_b(source.func_82620_h());
			World world = source.func_82618_k();
			// The facing's offsets are added to the dispenser's own coordinates, giving the block
			// directly in front of it.
			int x = source.func_82623_d() + facing.func_82601_c();
			int y = source.func_82622_e() + facing.func_96559_d();
			int z = source.func_82621_f() + facing.func_82599_e();
			if (!world.func_147437_c(x, y, z) || CrystalMod.crystalFluidBlock == null) {
				return super.func_82487_b(source, stack);
			}
			world.func_147449_b(x, y, z, CrystalMod.crystalFluidBlock);
			return new ItemStack(Items.field_151133_ar);
		}
	}
}
