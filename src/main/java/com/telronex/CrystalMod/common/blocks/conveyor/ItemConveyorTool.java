/*
 * Tool that turns a conveyor belt a quarter turn clockwise. It rewrites the belt's metadata
 * through NEXT and does nothing to other blocks.
 */
package com.telronex.CrystalMod.common.blocks.conveyor;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Conveyor tool: using it on a conveyor belt turns the belt a quarter turn clockwise.
 */
public class ItemConveyorTool extends Item
{
	/**
	 * Indexed by the current metadata: north (2) goes to east (5), east to south (3), south to
	 * west (4) and west to north. Entries 0 and 1 are never read, because of the range check
	 * below.
	 */
	private static final int[] NEXT = { 0, 0, 5, 4, 2, 3 };

	public ItemConveyorTool()
	{
		this.func_77655_b("CMConveyorTool");
		this.func_111206_d("crystalmod:conveyorTool");
		this.func_77625_d(1);
		this.func_77637_a(CrystalMod.CrystalItem);
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		if (world.func_147439_a(x, y, z) != CrystalMod.blockConveyor)
		{
			return false;
		}
		if (!world.field_72995_K)
		{
			int meta = world.func_72805_g(x, y, z);
			// The turn happens only on the server. A metadata outside 2 to 5 resets to north (2).
			// Flag 3 updates the neighbours and the clients.
			world.func_72921_c(x, y, z, meta >= 2 && meta <= 5 ? NEXT[meta] : 2, 3);
		}
		// Returns true on both sides once the block is a conveyor, so the client treats the use as
		// handled too.
		return true;
	}
}
