package com.telronex.CrystalMod.common.blocks.Cam;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Security card: clicking a camera writes its dimension and position into the card, and a
 * monitor clicked with the card binds to that camera.
 */
public class ItemSecCard extends Item
{
	public ItemSecCard()
	{
		this.func_77625_d(1);
	}

	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("X"))
		{
			list.add("Camera: " + stack.func_77978_p().func_74762_e("X") + ", " + stack.func_77978_p().func_74762_e("Y") + ", "
					+ stack.func_77978_p().func_74762_e("Z") + " (dim " + stack.func_77978_p().func_74762_e("DIM") + ")");
		}
	}
}
