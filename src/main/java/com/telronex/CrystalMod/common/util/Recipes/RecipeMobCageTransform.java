package com.telronex.CrystalMod.common.util.Recipes;

import com.telronex.CrystalMod.common.items.mobCage.MobCageItem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

/**
 * Shapeless: a mob cage holding a mob and rotten flesh give the cage holding that mob's undead
 * or corrupted kind (a pig becomes a zombie pigman, a villager a zombie, a cow a mooshroom, a
 * spider a cave spider). Other mobs do not change.
 */
public class RecipeMobCageTransform implements IRecipe {

	/**
	 * Keys and values are entity names as stored in the cage tag's "id".
	 */
	public static final Map<String, String> TRANSFORMS = new HashMap<String, String>();

	static {
		TRANSFORMS.put("Pig", "PigZombie");
		TRANSFORMS.put("Villager", "Zombie");
		TRANSFORMS.put("Cow", "MushroomCow");
		TRANSFORMS.put("Spider", "CaveSpider");
	}

	private ItemStack findCage(InventoryCrafting inv) {
		ItemStack cage = null;
		boolean flesh = false;
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack stack = inv.func_70301_a(i);
			if (stack == null) continue;
			// Only a cage holding a mob counts; an empty cage falls to the last branch and fails
			// the recipe.
			if (cage == null && MobCageItem.isSafariNet(stack) && !MobCageItem.isEmpty(stack)) {
				cage = stack;
			} else if (!flesh && stack.func_77973_b() == Items.field_151078_bh) {
				flesh = true;
			} else {
				return null;
			}
		}
		// A cage whose "id" is not a key of TRANSFORMS fails, so other mobs never match.
		return flesh && cage != null && TRANSFORMS.containsKey(cage.func_77978_p().func_74779_i("id")) ? cage : null;
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World world) {
		return findCage(inv) != null;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) {
		ItemStack cage = findCage(inv);
		if (cage == null) return null;
		ItemStack out = cage.func_77946_l();
		out.field_77994_a = 1;
		// Only "id" is replaced; the rest of the stored mob's tag is kept from the copy.
		out.func_77978_p().func_74778_a("id", TRANSFORMS.get(cage.func_77978_p().func_74779_i("id")));
		return out;
	}

	@Override
	public int func_77570_a() {
		return 2;
	}

	@Override
	public ItemStack func_77571_b() {
		return null;
	}
}
