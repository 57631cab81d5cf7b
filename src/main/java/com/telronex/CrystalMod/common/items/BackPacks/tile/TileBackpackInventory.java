/*
 * A tile holding one backpack stack, saved under "Backpack" after the superclass data. It reports
 * that stack's BackPack type, or BackPackManager's error type when the stack is missing or not a
 * BackPack.
 */
package com.telronex.CrystalMod.common.items.BackPacks.tile;

import com.telronex.CrystalMod.api.backpacks.IBackPackType;
import com.telronex.CrystalMod.common.items.BackPacks.BackPack;
import com.telronex.CrystalMod.common.items.BackPacks.types.BackPackManager;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Holds the placed backpack's stack and saves it with the tile. An empty tile reports the error
 * type.
 */
public class TileBackpackInventory extends TileEntityBackpackBase {

	private ItemStack backpack;

	@Override
	public IBackPackType getBackpackType() {
		if (backpack != null && backpack.func_77973_b() instanceof BackPack) {
			return ((BackPack) backpack.func_77973_b()).type;
		}
		// A null stack and a non-BackPack item both fall back to this value.
		return BackPackManager.error.type;
	}

	@Override
	public ItemStack getBackpack() {
		return backpack;
	}

	@Override
	public void setBackpack(ItemStack stack) {
		this.backpack = stack;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		// An absent key reads back as null, matching func_145841_b, which skips the key for an
		// empty tile.
		backpack = nbt.func_74764_b("Backpack") ? ItemStack.func_77949_a(nbt.func_74775_l("Backpack")) : null;
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		if (backpack != null) {
			nbt.func_74782_a("Backpack", backpack.func_77955_b(new NBTTagCompound()));
		}
	}
}
