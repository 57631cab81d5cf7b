/*
 * Keeps a mob placer's two item slots and its facing, saves both in NBT, and turns the facing into
 * the block where the mob is built. spawn() adds the getSpawn() offset to this tile's position and
 * passes the absolute coordinates to the subclass's spawnMob, returning its result.
 * RenderWitherSpawner uses the same offset to place the hologram. The slots change only through
 * the inventory methods, and hasItemInSlot compares a slot against a wanted item, damage value and
 * count.
 */
package com.telronex.CrystalMod.common.tileentity.machines.mobplacers;

import com.telronex.CrystalMod.api.BlockCoord;
import com.telronex.CrystalMod.common.tileentity.TileMod;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Base of the mob placers: two slots (0 the head, 1 the body blocks) and a facing (rot, a side
 * 2-5). The placer builds its mob from the slots at getSpawn(), two blocks in front
 * of it and one up.
 */
public abstract class TileMobSpawner extends TileMod implements IInventory {

	private ItemStack[] inventory = new ItemStack[2];
	/**
	 * Default facing 2, which readCustomNBT also restores when no Rot tag is saved; getSpawn reads
	 * it as a ForgeDirection ordinal.
	 */
	private int rot = 2;

	public abstract boolean spawnMob(int x, int y, int z, boolean Creative);

	public abstract void renderHologram();

	public abstract void renderMiniHologram();

	public int getRot() {
		return rot;
	}

	/**
	 * Any int is stored as is; getSpawn decides what it means.
	 */
	public void setRot(int rot) {
		this.rot = rot;
		func_70296_d();
	}

	/**
	 * Where the mob is built, as an offset from this block.
	 */
	public BlockCoord getSpawn() {
		ForgeDirection dir = ForgeDirection.getOrientation(rot);
		// Y is always 1 and the direction's X/Z offset is doubled: rot 5 gives (2, 1, 0), rot 2
		// gives (0, 1, -2), and rot 0, 1 or a value outside 0-5 gives (0, 1, 0), directly above.
		return new BlockCoord(dir.offsetX * 2, 1, dir.offsetZ * 2);
	}

	public boolean spawn(boolean creative) {
		BlockCoord spawn = getSpawn();
		return spawnMob(field_145851_c + spawn.x, field_145848_d + spawn.y, field_145849_e + spawn.z, creative);
	}

	/**
	 * Whether the slot holds at least count of the given item, with the same damage value.
	 */
	public boolean hasItemInSlot(ItemStack match, int slot, int count) {
		ItemStack stack = inventory[slot];
		// match must not be null, and slot must be 0 or 1 or the array access throws; NBT tags are
		// not compared, so stacks that differ only in tags still match.
		return stack != null && stack.func_77973_b() == match.func_77973_b() && stack.func_77960_j() == match.func_77960_j() && stack.field_77994_a >= count;
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) {
		super.writeCustomNBT(nbt);
		nbt.func_74768_a("Rot", rot);
		for (int i = 0; i < inventory.length; i++) {
			// Empty slots write no tag, which readCustomNBT reads back as null.
			if (inventory[i] != null) nbt.func_74782_a("Slot" + i, inventory[i].func_77955_b(new NBTTagCompound()));
		}
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		super.readCustomNBT(nbt);
		rot = nbt.func_74764_b("Rot") ? nbt.func_74762_e("Rot") : 2;
		for (int i = 0; i < inventory.length; i++) {
			// Every slot is overwritten, so a slot saved empty is cleared instead of keeping its
			// old stack.
			inventory[i] = nbt.func_74764_b("Slot" + i) ? ItemStack.func_77949_a(nbt.func_74775_l("Slot" + i)) : null;
		}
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
		// Asking for the whole stack or more empties the slot and hands over the stack object
		// itself; otherwise amount is split off, e.g. 10 in the slot and amount 4 leaves 6 and
		// returns 4.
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
		return "container.crystalmod.mobPlacer";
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
		// Usable only while this object is still the tile at its own position, so a removed or
		// replaced placer refuses the player.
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
		// Any stack is accepted in either slot.
		return true;
	}
}
