/*
 * Defines one item whose stacks stand for machine upgrades: the damage value picks the
 * MachineUpgrade constant and an NBT "Level" integer holds its strength. createUpgrade builds such
 * stacks with the level held within range. getUpgrade and getLevel read them back and give null or
 * 0 for anything else. The creative list holds one stack per upgrade per level.
 */
package com.telronex.CrystalMod.common.tileentity.machines;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Machine upgrade items: the damage value is the MachineUpgrade ordinal, the "Level" tag its
 * level.
 */
public class ItemMachineUpgrades extends Item {

	public static ItemMachineUpgrades create() {
		ItemMachineUpgrades item = new ItemMachineUpgrades();
		GameRegistry.registerItem(item, "CMMachineUpgrade");
		return item;
	}

	protected ItemMachineUpgrades() {
		// Sets the unlocalized base name, the creative tab and the icon, marks the item as having
		// subtypes, and lets up to 16 stack.
		func_77655_b("CMMachineUpgrade");
		func_77637_a(CrystalMod.CrystalItem);
		func_111206_d("crystalmod:machineUpgrade");
		func_77627_a(true);
		func_77625_d(16);
	}

	public static ItemStack createUpgrade(MachineUpgrade upgrade, int level) {
		ItemStack stack = new ItemStack(CrystalMod.machineUpgrade, 1, upgrade.ordinal());
		NBTTagCompound tag = new NBTTagCompound();
		// Clamps the level to 1..maxLevel, so for GENERATOR_EFFICIENCY (max 4) a request for 7
		// stores 4 and a request for 0 stores 1.
		tag.func_74768_a("Level", Math.max(1, Math.min(upgrade.maxLevel, level)));
		stack.func_77982_d(tag);
		return stack;
	}

	public static MachineUpgrade getUpgrade(ItemStack stack) {
		if (stack == null || !(stack.func_77973_b() instanceof ItemMachineUpgrades)) return null;
		int meta = stack.func_77960_j();
		return meta >= 0 && meta < MachineUpgrade.values().length ? MachineUpgrade.values()[meta] : null;
	}

	public static int getLevel(ItemStack stack) {
		// The stored tag is returned as it is, without clamping; a stack without a tag counts as
		// level 0.
		return getUpgrade(stack) == null || !stack.func_77942_o() ? 0 : stack.func_77978_p().func_74762_e("Level");
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		MachineUpgrade upgrade = getUpgrade(stack);
		// Gives "<base>.generator_efficiency" for the one constant, and "<base>.unknown" for a
		// damage value outside the enum.
		return super.func_77658_a() + "." + (upgrade == null ? "unknown" : upgrade.name().toLowerCase());
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		for (MachineUpgrade upgrade : MachineUpgrade.values()) {
			for (int level = 1; level <= upgrade.maxLevel; level++) {
				list.add(createUpgrade(upgrade, level));
			}
		}
	}
}
