/*
 * find scans the grid once and succeeds only when it holds exactly one minion item and one cape.
 * Any other item, or a second of either kind, rejects the grid. Both matching and building the
 * result call it. The result writes the cape's name and upload flag into the tags that MinionItem
 * reads when it spawns the minion.
 */
package com.telronex.CrystalMod.common.entities.Minions;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Shapeless: a minion item and a minion cape give the minion item carrying that cape, which the
 * minion wears once spawned.
 */
public class RecipeMinonCape implements IRecipe {

	private ItemStack[] find(InventoryCrafting inv) {
		ItemStack minion = null;
		ItemStack cape = null;
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack stack = inv.func_70301_a(i);
			if (stack == null) continue;
			// A second minion item skips this branch because minion is already set, fails the cape
			// test and so rejects the grid.
			if (minion == null && stack.func_77973_b() instanceof MinionItem) {
				minion = stack;
			} else if (cape == null && stack.func_77973_b() instanceof ItemMinionCape) {
				cape = stack;
			} else {
				return null;
			}
		}
		return minion != null && cape != null ? new ItemStack[] { minion, cape } : null;
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World world) {
		return find(inv) != null;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) {
		ItemStack[] found = find(inv);
		if (found == null) return null;
		// The copy keeps the minion item's existing tags, so a "Held" tool from the tool recipe
		// survives; the count is forced to 1.
		ItemStack out = found[0].func_77946_l();
		out.field_77994_a = 1;
		if (!out.func_77942_o()) out.func_77982_d(new NBTTagCompound());
		out.func_77978_p().func_74778_a("CustomCape", ItemMinionCape.getCapeDisplayName(found[1]));
		out.func_77978_p().func_74757_a("IgnoreUploads", ItemMinionCape.getIgnoreUploads(found[1]));
		return out;
	}

	@Override
	public int func_77570_a() {
		// Two items, the minimum grid this recipe needs.
		return 2;
	}

	@Override
	public ItemStack func_77571_b() {
		// The output depends on the inputs, so there is no fixed result to show.
		return null;
	}
}
