/*
 * A world entity holding one backpack stack, saved and loaded under the "Backpack" key; a
 * right-click on the server hands the stack back and removes the entity.
 */
package com.telronex.CrystalMod.common.items.BackPacks;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A backpack lying in the world. Right-clicking it gives the backpack back to the player.
 */
public class EntityBackPack extends Entity {

	public ItemStack backpack;

	public EntityBackPack(World world) {
		super(world);
		this.func_70105_a(0.5F, 0.5F);
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	public boolean func_130002_c(EntityPlayer player) {
		// The entity is cleared and removed only when func_70441_a accepts the stack; otherwise it
		// stays in place with its pack.
		if (!this.field_70170_p.field_72995_K && backpack != null && player.field_71071_by.func_70441_a(backpack)) {
			backpack = null;
			this.func_70106_y();
		}
		return true;
	}

	@Override
	protected void func_70037_a(NBTTagCompound nbt) {
		// A missing key leaves the entity without a pack, and right-clicks then do nothing.
		backpack = nbt.func_74764_b("Backpack") ? ItemStack.func_77949_a(nbt.func_74775_l("Backpack")) : null;
	}

	@Override
	protected void func_70014_b(NBTTagCompound nbt) {
		// An empty entity writes no key, which the read side turns back into null.
		if (backpack != null) {
			nbt.func_74782_a("Backpack", backpack.func_77955_b(new NBTTagCompound()));
		}
	}
}
