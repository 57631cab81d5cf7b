package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.gui;

import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.IConduitBundle;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Container of one side's external connection of a conduit bundle. The bundle has no slots of
 * its own, so it holds the player's inventory only.
 * Plain stand-in, written to let the start run: it holds no conduit logic and places or moves
 * nothing.
 */
public class ExternalConnectionContainer extends Container
{
	private final IConduitBundle bundle;
	public final ForgeDirection dir;

	public ExternalConnectionContainer(InventoryPlayer playerInv, IConduitBundle bundle, ForgeDirection dir)
	{
		this.bundle = bundle;
		this.dir = dir;
		for (int row = 0; row < 3; row++)
		{
			for (int col = 0; col < 9; col++)
			{
				// Main inventory is player slots 9 to 35, in three rows of nine, spaced 18 pixels
				// apart from y 84.
				this.func_75146_a(new Slot(playerInv, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
			}
		}
		// Hotbar slots 0 to 8 sit in one row at y 142.
		for (int col = 0; col < 9; col++)
		{
			this.func_75146_a(new Slot(playerInv, col, 8 + col * 18, 142));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		TileEntity tile = bundle.getEntity();
		// The screen stays open only while the same tile object is still at the bundle's position;
		// breaking or replacing the block closes it.
		return tile.func_145831_w().func_147438_o(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e) == tile;
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		// Shift-clicking moves nothing.
		return null;
	}
}
