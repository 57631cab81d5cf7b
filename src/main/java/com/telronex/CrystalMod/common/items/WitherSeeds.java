/*
 * Places the wither plant block one above the clicked block when the planting checks pass. It also
 * answers Forge's IPlantable questions with the Nether plant type, the same plant block and
 * metadata 0.
 */
package com.telronex.CrystalMod.common.items;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

/**
 * Planted on the top of soul sand, they grow into the wither plant.
 */
public class WitherSeeds extends Item implements IPlantable {

	public WitherSeeds() {
		super();
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		// All four checks must pass: side 1 was clicked, the player check succeeds, the space
		// above is air and the clicked block is soul sand. If any check fails, false is returned
		// and the stack is left unchanged.
		if (side != 1 || !player.func_82247_a(x, y, z, side, stack) || !world.func_147437_c(x, y + 1, z)
				|| world.func_147439_a(x, y, z) != Blocks.field_150425_aM) {
			return false;
		}
		world.func_147449_b(x, y + 1, z, CrystalMod.WitherPlant);
		// A player with this capability flag set plants without using up a seed; otherwise each
		// planting takes one seed from the stack.
		if (!player.field_71075_bZ.field_75098_d) {
			--stack.field_77994_a;
		}
		return true;
	}

	@Override
	public EnumPlantType getPlantType(IBlockAccess world, int x, int y, int z) {
		return EnumPlantType.Nether;
	}

	@Override
	public Block getPlant(IBlockAccess world, int x, int y, int z) {
		return CrystalMod.WitherPlant;
	}

	@Override
	public int getPlantMetadata(IBlockAccess world, int x, int y, int z) {
		return 0;
	}
}
