/*
 * Builds the entity class given to the constructor by reflection, through its (World, x, y, z,
 * direction) constructor, and spawns it on a wall face if it has room there.
 */
package com.telronex.CrystalMod.common.items.Frames;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.entity.EntityHanging;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.world.World;

/**
 * Hangs the frame entity given to the constructor on the side of a block; the top and bottom
 * faces are refused.
 */
public class ItemCraftingFrame extends Item {

	private final Class<? extends EntityHanging> frameClass;

	public ItemCraftingFrame(Class<? extends EntityHanging> frameClass) {
		super();
		this.frameClass = frameClass;
		this.func_77637_a(CrystalMod.CrystalItem);
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		// Sides 0 and 1, the bottom and top faces, are refused before the player's edit check.
		if (side < 2 || !player.func_82247_a(x, y, z, side, stack)) {
			return false;
		}
		EntityHanging frame;
		try {
			frame = frameClass.getConstructor(World.class, int.class, int.class, int.class, int.class).newInstance(world, x, y, z, Direction.field_71579_d[side]);
		} catch (Exception e) {
			return false;
		}
		// When the frame does not fit, the click still returns true and nothing is used. When it
		// fits, one item is used on each side, even in creative mode.
		if (frame.func_70518_d()) {
			if (!world.field_72995_K) {
				world.func_72838_d(frame);
			}
			--stack.field_77994_a;
		}
		return true;
	}
}
