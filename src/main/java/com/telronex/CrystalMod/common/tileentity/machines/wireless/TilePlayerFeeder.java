package com.telronex.CrystalMod.common.tileentity.machines.wireless;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;

/**
 * Feeds the players it serves from the food in its two slots, once a second. Modes: 0 feeds a
 * player who can eat, 1 feeds even a full player, 2 waits until the food fits whole.
 */
public class TilePlayerFeeder extends TileWirelessBase {

	/**
	 * 20 ticks is one second.
	 */
	public static final int DELAY = 20;
	private int cooldown;

	public TilePlayerFeeder() {
		super(2);
	}

	@Override
	protected int getModeCount() {
		return 3;
	}

	public int getFeedMode() {
		return mode;
	}

	@Override
	public void func_145845_h() {
		// Runs only on the server, once every DELAY ticks.
		if (field_145850_b == null || field_145850_b.field_72995_K || ++cooldown < DELAY) return;
		cooldown = 0;
		for (EntityPlayer player : getPlayersInRange()) {
			// Each player gets at most one food per cycle, from the first slot that fits.
			for (int slot = 0; slot < inventory.length; slot++) {
				ItemStack stack = inventory[slot];
				if (stack == null || !(stack.func_77973_b() instanceof ItemFood) || !wantsFood(player, stack)) continue;
				// The item's eat result replaces the slot; a stack left with 0 or fewer items
				// becomes an empty slot.
				inventory[slot] = stack.func_77973_b().func_77654_b(stack, field_145850_b, player);
				if (inventory[slot] != null && inventory[slot].field_77994_a <= 0) inventory[slot] = null;
				func_70296_d();
				break;
			}
		}
	}

	private boolean wantsFood(EntityPlayer player, ItemStack food) {
		switch (mode) {
		case 1:
			return true;
		case 2:
			// Room is 20 minus the current food level. At level 14 there is room for 6, so food
			// that restores 8 waits.
			return 20 - player.func_71024_bL().func_75116_a() >= ((ItemFood) food.func_77973_b()).func_150905_g(food);
		default:
			// Feeds only a player who is not full.
			return player.func_71043_e(false);
		}
	}

	@Override
	public String func_145825_b() {
		return "container.crystalmod.playerFeeder";
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		return stack != null && stack.func_77973_b() instanceof ItemFood;
	}
}
