/*
 * Sided inventory in front of the first barrel found beside it. INPUT is a real buffer, drained
 * into the barrel on each server tick. OUTPUT is computed from the barrel on every read, and
 * writes to it go straight back into the barrel. func_70298_a on OUTPUT records in shownAfterTake
 * the size OUTPUT should show after the take, and a following func_70299_a compares against that
 * instead of the barrel's new state.
 */
package com.telronex.CrystalMod.common.tileentity.barrelInterface;

import com.telronex.CrystalMod.common.blocks.Barrel.TileEntityBarrel;
import com.telronex.CrystalMod.common.tileentity.TileMod;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Lets pipes and hoppers use the barrel next to it. Slot 0 takes items in (they go into the
 * barrel each tick, as far as they fit); slot 1 shows up to one stack of the barrel's contents and
 * taking from it takes from the barrel.
 */
public class TileBarrelInterface extends TileMod implements ISidedInventory {

	public static final int INPUT = 0, OUTPUT = 1;
	private ItemStack input;
	/** What the output slot would show after the last take (a barrel of many stacks still shows a full one); -1 when none. */
	private int shownAfterTake = -1;

	public TileEntityBarrel getBarrel() {
		if (field_145850_b == null) return null;
		// Directions are checked in VALID_DIRECTIONS order and the first barrel is returned, so
		// with two barrels beside it the one found earlier is used.
		for (ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS) {
			TileEntity tile = field_145850_b.func_147438_o(field_145851_c + dir.offsetX, field_145848_d + dir.offsetY, field_145849_e + dir.offsetZ);
			if (tile instanceof TileEntityBarrel) return (TileEntityBarrel) tile;
		}
		return null;
	}

	@Override
	public void func_145845_h() {
		// Reset before any early return, so a recorded take only serves a set that follows it
		// before the next tick.
		shownAfterTake = -1;
		if (field_145850_b == null || field_145850_b.field_72995_K || input == null) return;
		TileEntityBarrel barrel = getBarrel();
		if (barrel == null) return;
		// addItems' result is subtracted as the count it took; for example, 20 input items with 15
		// accepted leave 5 for the next tick.
		input.field_77994_a -= barrel.addItems(input);
		if (input.field_77994_a <= 0) input = null;
		func_70296_d();
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) {
		super.writeCustomNBT(nbt);
		if (input != null) nbt.func_74782_a("Input", input.func_77955_b(new NBTTagCompound()));
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		super.readCustomNBT(nbt);
		input = nbt.func_74764_b("Input") ? ItemStack.func_77949_a(nbt.func_74775_l("Input")) : null;
	}

	@Override
	public int[] func_94128_d(int side) {
		return new int[] { INPUT, OUTPUT };
	}

	@Override
	public boolean func_102007_a(int slot, ItemStack stack, int side) {
		return slot == INPUT && func_94041_b(slot, stack);
	}

	@Override
	public boolean func_102008_b(int slot, ItemStack stack, int side) {
		return slot == OUTPUT;
	}

	@Override
	public int func_70302_i_() {
		return 2;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		if (slot == INPUT) return input;
		TileEntityBarrel barrel = getBarrel();
		ItemStack stored = barrel == null ? null : barrel.getRawItem();
		// A missing or empty barrel shows nothing.
		if (stored == null || stored.field_77994_a <= 0) return null;
		ItemStack shown = stored.func_77946_l();
		// Capped at func_77976_d; for example, with a limit of 64, a barrel holding 300 shows 64.
		shown.field_77994_a = Math.min(stored.field_77994_a, stored.func_77976_d());
		return shown;
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		if (slot == INPUT) {
			if (input == null) return null;
			// INPUT is split directly and nulled when nothing is left.
			ItemStack taken = input.func_77979_a(amount);
			if (input.field_77994_a <= 0) input = null;
			return taken;
		}
		TileEntityBarrel barrel = getBarrel();
		ItemStack shown = func_70301_a(OUTPUT), taken = barrel == null ? null : barrel.takeItems(amount);
		// Records the expected shown size, for example 64 shown and 10 taken gives 54. It is -1
		// when nothing was shown or nothing was taken.
		shownAfterTake = shown == null || taken == null ? -1 : shown.field_77994_a - taken.field_77994_a;
		return taken;
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		return null;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		if (slot == INPUT) {
			input = stack;
			func_70296_d();
			return;
		}
		TileEntityBarrel barrel = getBarrel();
		ItemStack shown = func_70301_a(OUTPUT);
		if (barrel == null) return;
		// The size OUTPUT showed before this call: the recorded value after a take, otherwise what
		// the barrel shows now.
		int shownSize = shownAfterTake >= 0 ? shownAfterTake : shown == null ? 0 : shown.field_77994_a;
		// Consumed here so that a later set is not compared against a stale take.
		shownAfterTake = -1;
		// A larger stack of the same item, or any stack while nothing is shown, adds only the
		// surplus to the barrel; for example, 54 shown and set to 64 adds 10.
		if (stack != null && (shown == null || TileEntityBarrel.equals(stack, shown)) && stack.field_77994_a > shownSize) {
			ItemStack back = stack.func_77946_l();
			back.field_77994_a = stack.field_77994_a - shownSize;
			barrel.addItems(back);
			return;
		}
		// With nothing shown and nothing added, there is nothing to take.
		if (shown == null) return;
		// Otherwise the barrel loses the difference; for example, 64 shown and set to 40 takes 24.
		// Setting null or a different item takes the whole shown amount.
		int newShown = stack == null || !TileEntityBarrel.equals(stack, shown) ? 0 : stack.field_77994_a;
		barrel.takeItems(shownSize - newShown);
	}

	@Override
	public String func_145825_b() {
		return "container.crystalmod.barrelInterface";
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
		// Only requires this tile to still be at its position; unlike the filler, it sets no
		// distance limit.
		return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this;
	}

	@Override
	public void func_70295_k_() {
	}

	@Override
	public void func_70305_f() {
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		// INPUT accepts a stack only with a barrel beside it that is empty or holds the same item,
		// and only while INPUT is empty or holds the same item.
		if (slot != INPUT) return false;
		TileEntityBarrel barrel = getBarrel();
		return barrel != null && (barrel.getRawItem() == null || TileEntityBarrel.equals(barrel.getRawItem(), stack))
				&& (input == null || TileEntityBarrel.equals(input, stack));
	}
}
