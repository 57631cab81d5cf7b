package com.telronex.CrystalMod.common.blocks.SChest.Super;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The item of the super chest. Used in the air it opens the chest it stands for; used while
 * sneaking it opens its settings screen on the client. Carried, it feeds and resupplies its owner
 * (SuperSChestFunc.FUNCS).
 */
public class ItemBlockSSChest extends ItemBlock
{
	public ItemBlockSSChest(Block block)
	{
		super(block);
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		// The settings screen has no container, so the client opens it itself.
		if (player.func_70093_af() && world.field_72995_K)
		{
			player.openGui(CrystalMod.instance, GuiHandler.SSChestConfig_GUI_ID, world, 0, 0, 0);
		}
		else if (!player.func_70093_af() && !world.field_72995_K)
		{
			player.openGui(CrystalMod.instance, GuiHandler.SSChest_GUI_ID_ITEM, world, 0, 0, 0);
		}
		return stack;
	}

	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held)
	{
		// Feeding and resupply run only on the server, so they are not done twice.
		if (!world.field_72995_K)
		{
			SuperSChestFunc.FUNCS(stack, world, entity, slot, held);
		}
	}
}
