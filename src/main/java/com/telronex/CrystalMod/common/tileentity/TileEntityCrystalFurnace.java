/*
 * Runs a powered smelter on the server side. Each call first turns one fuel item into stored power
 * if all of it fits, then advances cooking while smelting is possible and enough power remains.
 * Recipe lookup goes through getSmeltingResult, which canSmelt, the tick and the slot checks all
 * share. Power, cook progress and the three slots are saved through writeCustomNBT. The block is
 * marked for update whenever a call used fuel or finished an item.
 */
package com.telronex.CrystalMod.common.tileentity;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.util.Recipes.CrystalFurnaceRecipes;

import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.oredict.OreDictionary;

/**
 * Crystal furnace. It runs on power (liquid crystal, up to maxPower) taken from power items in
 * slot 1 (see getItemPower), and smelts slot 0 into slot 2: its own recipes
 * (CrystalFurnaceRecipes) first, then the furnace's. Each item takes COOK_TIME ticks and
 * POWER_PER_ITEM power.
 */
public class TileEntityCrystalFurnace extends TileMod implements ISidedInventory {

	/**
	 * Slot indices into inventory. The side mapping and the slot checks depend on them.
	 */
	public static final int INPUT = 0, FUEL = 1, OUTPUT = 2;
	public static final int COOK_TIME = 100;
	public static final int POWER_PER_ITEM = 100;

	public int power;
	public int maxPower = 10000;
	/**
	 * Calls spent on the current item. It resets to 0 whenever smelting can't go on, so progress
	 * does not carry over.
	 */
	public int cookTime;
	private ItemStack[] inventory = new ItemStack[3];

	/**
	 * Power an item gives: a bucket of liquid crystal 1000, crystal fuel 400, anything else none.
	 */
	public static int getItemPower(ItemStack stack) {
		if (stack == null) return 0;
		if (stack.func_77973_b() == CrystalMod.crystalBucketFull) return 1000;
		if (stack.func_77973_b() == CrystalMod.CFuel) return 400;
		return 0;
	}

	public static ItemStack getSmeltingResult(ItemStack input) {
		if (input == null) return null;
		// Custom recipes are checked first. Matching ignores tags, and a wildcard damage in a
		// recipe key matches any damage.
		for (Map.Entry<ItemStack, ItemStack> entry : CrystalFurnaceRecipes.smelting().getSmeltingList().entrySet()) {
			if (OreDictionary.itemMatches(entry.getKey(), input, false)) return entry.getValue();
		}
		// Falls back to the vanilla smelting table, which gives null for an item with no recipe.
		return FurnaceRecipes.func_77602_a().func_151395_a(input);
	}

	private boolean canSmelt() {
		ItemStack result = getSmeltingResult(inventory[INPUT]);
		if (result == null) return false;
		ItemStack out = inventory[OUTPUT];
		// The output slot must be empty, or hold the same item with equal tags and room for a
		// whole result. With 62 in a stack of 64, a result of 2 fits but one of 3 does not.
		return out == null || (out.func_77969_a(result) && ItemStack.func_77970_a(out, result) && out.field_77994_a + result.field_77994_a <= out.func_77976_d());
	}

	@Override
	public void func_145845_h() {
		if (field_145850_b == null || field_145850_b.field_72995_K) return;
		boolean changed = false;
		int gain = getItemPower(inventory[FUEL]);
		// At most one fuel item per call, and only if all its power fits. At 9500 of 10000 a
		// bucket (1000) waits, but crystal fuel (400) goes in.
		if (gain > 0 && power + gain <= maxPower) {
			power += gain;
			ItemStack fuel = inventory[FUEL];
			// A single item with a container item leaves that container in the slot. A larger
			// stack just shrinks by one.
			if (fuel.field_77994_a == 1 && fuel.func_77973_b().hasContainerItem(fuel)) {
				inventory[FUEL] = fuel.func_77973_b().getContainerItem(fuel);
			} else if (--fuel.field_77994_a <= 0) {
				inventory[FUEL] = null;
			}
			changed = true;
		}
		// Cooking needs one item's worth of power on hand. The cost is taken only when the item
		// finishes, after COOK_TIME calls.
		if (canSmelt() && power >= POWER_PER_ITEM) {
			cookTime++;
			if (cookTime >= COOK_TIME) {
				cookTime = 0;
				power -= POWER_PER_ITEM;
				ItemStack result = getSmeltingResult(inventory[INPUT]);
				// An empty slot gets a copy, so the recipe's own stack never sits in the inventory
				// to be changed later.
				if (inventory[OUTPUT] == null) inventory[OUTPUT] = result.func_77946_l();
				else inventory[OUTPUT].field_77994_a += result.field_77994_a;
				if (--inventory[INPUT].field_77994_a <= 0) inventory[INPUT] = null;
				changed = true;
			}
		} else {
			// No recipe, a full output or too little power resets progress.
			cookTime = 0;
		}
		if (changed) {
			func_70296_d();
			// Marks the block for update so clients receive the new description packet.
			field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
		}
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) {
		super.writeCustomNBT(nbt);
		nbt.func_74768_a("Power", power);
		nbt.func_74768_a("CookTime", cookTime);
		for (int i = 0; i < inventory.length; i++) {
			if (inventory[i] != null) nbt.func_74782_a("Slot" + i, inventory[i].func_77955_b(new NBTTagCompound()));
		}
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		super.readCustomNBT(nbt);
		power = nbt.func_74762_e("Power");
		cookTime = nbt.func_74762_e("CookTime");
		for (int i = 0; i < inventory.length; i++) {
			inventory[i] = nbt.func_74764_b("Slot" + i) ? ItemStack.func_77949_a(nbt.func_74775_l("Slot" + i)) : null;
		}
	}

	@Override
	public int[] func_94128_d(int side) {
		// The bottom face exposes the output, the top the input, and every side face the fuel.
		return side == 0 ? new int[] { OUTPUT } : side == 1 ? new int[] { INPUT } : new int[] { FUEL };
	}

	@Override
	public boolean func_102007_a(int slot, ItemStack stack, int side) {
		return func_94041_b(slot, stack);
	}

	@Override
	public boolean func_102008_b(int slot, ItemStack stack, int side) {
		// Only the output can be pulled out, from any face.
		return slot == OUTPUT;
	}

	@Override
	public int func_70302_i_() {
		return inventory.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return inventory[slot];
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		if (inventory[slot] == null) return null;
		ItemStack stack;
		// Asking for the whole stack or more hands over the slot's stack itself. Otherwise the
		// amount is split off.
		if (inventory[slot].field_77994_a <= amount) {
			stack = inventory[slot];
			inventory[slot] = null;
		} else {
			stack = inventory[slot].func_77979_a(amount);
		}
		func_70296_d();
		return stack;
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		ItemStack stack = inventory[slot];
		inventory[slot] = null;
		return stack;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		inventory[slot] = stack;
		func_70296_d();
	}

	@Override
	public String func_145825_b() {
		return "container.crystalmod.crystalFurnace";
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this
				&& player.func_70092_e(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D) <= 64.0D;
	}

	@Override
	public void func_70295_k_() {
	}

	@Override
	public void func_70305_f() {
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		// The input takes only smeltable items and the fuel slot only power items. The output slot
		// accepts nothing through this check.
		return slot == INPUT ? getSmeltingResult(stack) != null : slot == FUEL && getItemPower(stack) > 0;
	}
}
