/*
 * Counts calls on the server side and, once every DELAY of them, turns one empty bucket into one
 * milk bucket if a grown cow is close enough. The checks run cheapest first: cooldown, then the
 * bucket slot, then room in the milk slot, and only then the entity search. Automation may insert
 * only empty buckets and extract only from the milk slot. The cooldown and both slots are saved
 * through writeCustomNBT.
 */
package com.telronex.CrystalMod.common.tileentity;

import java.util.List;

import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;

/**
 * Cow milker: every DELAY ticks, while a grown cow stands within RANGE blocks, it fills one
 * empty bucket from slot 0 with milk into slot 1.
 */
public class TileEntityMilker extends TileMod implements ISidedInventory {

	public static final int BUCKETS = 0, MILK = 1;
	public static final int DELAY = 100;
	public static final int RANGE = 2;

	public int cooldown;
	private ItemStack[] inventory = new ItemStack[2];

	@Override
	public void func_145845_h() {
		if (field_145850_b == null || field_145850_b.field_72995_K) return;
		// The cooldown resets even when a later check fails, so a failed attempt waits another
		// full DELAY.
		if (++cooldown < DELAY) return;
		cooldown = 0;
		// Anything other than empty buckets in slot 0 stops the attempt.
		if (inventory[BUCKETS] == null || inventory[BUCKETS].func_77973_b() != Items.field_151133_ar) return;
		// Slot 1 must be empty, or hold milk with room for one more. Since milk buckets stack to
		// 1, a single milk bucket already blocks.
		if (inventory[MILK] != null && (inventory[MILK].func_77973_b() != Items.field_151117_aB || inventory[MILK].field_77994_a >= inventory[MILK].func_77976_d())) return;
		// The box spans x-2 up to x+3 and z-2 up to z+3, five blocks each way, and from one block
		// below the milker to two above it.
		AxisAlignedBB area = AxisAlignedBB.func_72330_a(field_145851_c - RANGE, field_145848_d - 1, field_145849_e - RANGE,
				field_145851_c + RANGE + 1, field_145848_d + 2, field_145849_e + RANGE + 1);
		List<?> cows = field_145850_b.func_72872_a(EntityCow.class, area);
		for (Object obj : cows) {
			// Babies are skipped. The first grown cow found is enough, and the cow itself is not
			// changed.
			if (((EntityCow) obj).func_70631_g_()) continue;
			// Goes through the slot logic, which clears the slot when the last bucket is taken.
			func_70298_a(BUCKETS, 1);
			if (inventory[MILK] == null) inventory[MILK] = new ItemStack(Items.field_151117_aB);
			else inventory[MILK].field_77994_a++;
			func_70296_d();
			return;
		}
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) {
		super.writeCustomNBT(nbt);
		nbt.func_74768_a("Cooldown", cooldown);
		for (int i = 0; i < inventory.length; i++) {
			if (inventory[i] != null) nbt.func_74782_a("Slot" + i, inventory[i].func_77955_b(new NBTTagCompound()));
		}
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		super.readCustomNBT(nbt);
		cooldown = nbt.func_74762_e("Cooldown");
		for (int i = 0; i < inventory.length; i++) {
			inventory[i] = nbt.func_74764_b("Slot" + i) ? ItemStack.func_77949_a(nbt.func_74775_l("Slot" + i)) : null;
		}
	}

	@Override
	public int[] func_94128_d(int side) {
		// Both slots are open from every face. The insert and extract checks decide which moves
		// are allowed.
		return new int[] { BUCKETS, MILK };
	}

	@Override
	public boolean func_102007_a(int slot, ItemStack stack, int side) {
		return func_94041_b(slot, stack);
	}

	@Override
	public boolean func_102008_b(int slot, ItemStack stack, int side) {
		return slot == MILK;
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
		return "container.crystalmod.milker";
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
		return slot == BUCKETS && stack != null && stack.func_77973_b() == Items.field_151133_ar;
	}
}
