/*
 * Defines the node upgrade item, with the damage value used as the variant. Right-clicking a
 * damage-1 stack opens the upgrade screen. The damage value is also added to the name key.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Cables.Types;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Transfer node upgrades; damage 1 is the filter upgrade, whose filter opens on right-click.
 */
public class ItemNodeUpgrade extends Item {

	public ItemNodeUpgrade() {
		super();
		this.func_77655_b("CMNodeUpgrade");
		this.func_77627_a(true);
		// With max damage 0, the damage value only marks the variant and is never worn down.
		this.func_77656_e(0);
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		if (stack.func_77960_j() == 1) {
			// The held hotbar index goes in the x argument, and y and z are 0. This is the only
			// place the slot number reaches the screen.
			player.openGui(CrystalMod.instance, GuiHandler.UpgradeGUI, world, player.field_71071_by.field_70461_c, 0, 0);
		}
		return stack;
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		// For example, damage 1 gives "item.CMNodeUpgrade.1".
		return super.func_77658_a() + "." + stack.func_77960_j();
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		// Only damage 0 and damage 1 are listed.
		list.add(new ItemStack(item, 1, 0));
		list.add(new ItemStack(item, 1, 1));
	}
}
