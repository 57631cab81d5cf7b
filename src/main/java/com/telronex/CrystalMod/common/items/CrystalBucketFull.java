package com.telronex.CrystalMod.common.items;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBucket;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;

/**
 * A full bucket of one of the mod's fluids. It places the fluid's block and leaves an empty bucket.
 */
public class CrystalBucketFull extends ItemBucket {

	public CrystalBucketFull(Block block) {
		super(block);
		// Emptying leaves a vanilla empty bucket as the container item.
		this.func_77642_a(Items.field_151133_ar);
		this.func_77625_d(1);
	}

	/**
	 * Makes the bucket and registers it as the filled form of an empty bucket for this fluid.
	 */
	public static Item create(Fluid fluid) {
		CrystalBucketFull bucket = new CrystalBucketFull(fluid.getBlock());
		// This lets Forge fluid handlers fill an empty bucket into this one and empty it back.
		FluidContainerRegistry.registerFluidContainer(fluid, new ItemStack(bucket), new ItemStack(Items.field_151133_ar));
		return bucket;
	}
}
