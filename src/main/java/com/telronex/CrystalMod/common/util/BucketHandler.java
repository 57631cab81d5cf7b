/*
 * Listens for FillBucketEvent. When the targeted block is CrystalMod.crystalFluidBlock with
 * metadata 0, it is replaced with Blocks.field_150350_a, and the event gets a crystalBucketFull
 * stack and ALLOW. A target that is not a block, a different block or metadata, or an unset fluid
 * block or bucket item returns without changing the event.
 */
package com.telronex.CrystalMod.common.util;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.event.entity.player.FillBucketEvent;

/**
 * Lets an empty bucket pick up a still block of liquid crystal, giving a crystal bucket.
 */
public class BucketHandler {

	public static final BucketHandler INSTANCE = new BucketHandler();

	@SubscribeEvent
	public void onBucketFill(FillBucketEvent event) {
		MovingObjectPosition target = event.target;
		if (target == null || target.field_72313_a != MovingObjectPosition.MovingObjectType.BLOCK || CrystalMod.crystalFluidBlock == null || CrystalMod.crystalBucketFull == null) {
			return;
		}
		Block block = event.world.func_147439_a(target.field_72311_b, target.field_72312_c, target.field_72309_d);
		if (block != CrystalMod.crystalFluidBlock || event.world.func_72805_g(target.field_72311_b, target.field_72312_c, target.field_72309_d) != 0) {
			return;
		}
		event.world.func_147449_b(target.field_72311_b, target.field_72312_c, target.field_72309_d, Blocks.field_150350_a);
		event.result = new ItemStack(CrystalMod.crystalBucketFull);
		// ALLOW is needed for event.result to be used. The world block has already been replaced
		// by this point.
		event.setResult(Event.Result.ALLOW);
	}
}
