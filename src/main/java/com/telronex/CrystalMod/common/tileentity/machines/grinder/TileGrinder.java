/*
 * Damages mobs above the block on a fixed beat. Each server tick advances a cooldown, and at DELAY
 * it gathers the living entities in the box and hurts each non-player that is still alive by
 * getDamage. The single slot holds the weapon, saved under Weapon, and only a sword raises the
 * damage.
 */
package com.telronex.CrystalMod.common.tileentity.machines.grinder;

import com.telronex.CrystalMod.common.tileentity.TileMod;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;

/**
 * Mob grinder: once a second it hurts every living thing but players in the 5x3x5 space above it.
 * A sword in its slot adds the sword's damage.
 */
public class TileGrinder extends TileMod implements IInventory {

	/**
	 * Blocks reached on each horizontal side, giving a width of 2×2+1 = 5.
	 */
	public static final int RANGE = 2;
	public static final float BASE_DAMAGE = 4.0F;
	public static final int DELAY = 20;

	private ItemStack weapon;
	/**
	 * Not saved, so it restarts at 0 on load.
	 */
	private int cooldown;

	@Override
	public void func_145845_h() {
		if (field_145850_b == null || field_145850_b.field_72995_K) return;
		// Counts to 20, so the attack runs every 20th server tick.
		if (++cooldown < DELAY) return;
		cooldown = 0;
		// The max edges are exclusive, hence the +1. For a grinder at 10,64,10 the box spans 8 to
		// 13 in x and z and 65 to 68 in y, the three blocks above.
		AxisAlignedBB area = AxisAlignedBB.func_72330_a(field_145851_c - RANGE, field_145848_d + 1, field_145849_e - RANGE,
				field_145851_c + RANGE + 1, field_145848_d + 4, field_145849_e + RANGE + 1);
		List<?> list = field_145850_b.func_72872_a(EntityLivingBase.class, area);
		for (Object obj : list) {
			EntityLivingBase living = (EntityLivingBase) obj;
			if (!(living instanceof EntityPlayer) && living.func_70089_S()) {
				living.func_70097_a(DamageSource.field_76377_j, getDamage());
			}
		}
	}

	public float getDamage() {
		if (weapon != null && weapon.func_77973_b() instanceof ItemSword) {
			// A sword adds its own damage value to the base 4; any other item leaves 4.
			return BASE_DAMAGE + ((ItemSword) weapon.func_77973_b()).func_150931_i();
		}
		return BASE_DAMAGE;
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) {
		super.writeCustomNBT(nbt);
		if (weapon != null) nbt.func_74782_a("Weapon", weapon.func_77955_b(new NBTTagCompound()));
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		super.readCustomNBT(nbt);
		weapon = nbt.func_74764_b("Weapon") ? ItemStack.func_77949_a(nbt.func_74775_l("Weapon")) : null;
	}

	@Override
	public int func_70302_i_() {
		return 1;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return weapon;
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		if (weapon == null) return null;
		// Split off up to amount; an emptied weapon stack is cleared to null.
		ItemStack stack = weapon.func_77979_a(amount);
		if (weapon.field_77994_a <= 0) weapon = null;
		func_70296_d();
		return stack;
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		ItemStack stack = weapon;
		weapon = null;
		return stack;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		weapon = stack;
		func_70296_d();
	}

	@Override
	public String func_145825_b() {
		return "container.crystalmod.grinder";
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public int func_70297_j_() {
		return 1;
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
		// Only swords may go in the slot.
		return stack != null && stack.func_77973_b() instanceof ItemSword;
	}
}
