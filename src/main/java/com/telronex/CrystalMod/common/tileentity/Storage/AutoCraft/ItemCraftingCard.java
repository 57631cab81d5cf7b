package com.telronex.CrystalMod.common.tileentity.Storage.AutoCraft;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * A crafting card with a pattern encoded on it.
 */
public class ItemCraftingCard extends Item {

	public ItemCraftingCard() {
		super();
		this.field_77777_bU = 1;
	}

	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List lines, boolean advanced) {
		ICraftingPatternMAC pattern = AssemblerPatternData.getAssemblerPattern(stack);
		if (pattern != null) {
			lines.add("Makes: " + pattern.getOutput().func_82833_r() + "x" + pattern.getOutput().field_77994_a);
		}
	}
}
