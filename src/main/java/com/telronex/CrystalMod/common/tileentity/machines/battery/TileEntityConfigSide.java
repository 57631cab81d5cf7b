package com.telronex.CrystalMod.common.tileentity.machines.battery;

import com.telronex.CrystalMod.common.tileentity.TileMod;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * A tile with a facing and one setting per side (sideCache, indexed by side 0-5). The facing and
 * side settings travel with the dropped stack, under "Facing" and "SideCache".
 */
public abstract class TileEntityConfigSide extends TileMod {

	public byte facing = 3;
	public byte[] sideCache = new byte[6];

	public void setFacing(int facing) {
		this.facing = (byte) facing;
	}

	/**
	 * Turns the block a quarter turn around the vertical axis; the four horizontal side settings
	 * turn with it.
	 */
	public void rotateBlock() {
		// The horizontal sides in turning order. Each side's setting moves to the next entry: side
		// 2's goes to 5, and side 4's wraps round to 2.
		int[] order = {2, 5, 3, 4};
		// Copied first so every write reads a setting from before the turn, never one already
		// moved.
		byte[] old = sideCache.clone();
		for (int i = 0; i < 4; i++) {
			sideCache[order[(i + 1) % 4]] = old[order[i]];
		}
		// A facing that is not in the order, such as 0 or 1, is left unchanged.
		for (int i = 0; i < 4; i++) {
			if (order[i] == facing) {
				facing = (byte) order[(i + 1) % 4];
				break;
			}
		}
		if (field_145850_b != null) {
			field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
			func_70296_d();
		}
	}

	public abstract ItemStack getStackDropped();

	public void writeToStack(ItemStack stack) {
		if (stack.field_77990_d == null) {
			stack.func_77982_d(new NBTTagCompound());
		}
		stack.field_77990_d.func_74774_a("Facing", facing);
		// Stores a copy of the array, so later changes on the tile cannot reach the stack through
		// it.
		stack.field_77990_d.func_74773_a("SideCache", sideCache.clone());
	}

	public void readFromStack(ItemStack stack) {
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) {
		super.writeCustomNBT(nbt);
		nbt.func_74774_a("Facing", facing);
		nbt.func_74773_a("SideCache", sideCache);
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		super.readCustomNBT(nbt);
		facing = nbt.func_74771_c("Facing");
		byte[] sides = nbt.func_74770_j("SideCache");
		// An array of any other length leaves the current settings as they are.
		if (sides.length == 6) {
			sideCache = sides;
		}
	}
}
