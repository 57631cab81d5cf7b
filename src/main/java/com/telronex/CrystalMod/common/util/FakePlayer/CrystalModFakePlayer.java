package com.telronex.CrystalMod.common.util.FakePlayer;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * A player without a client that machines and minions use to click blocks with items. It holds
 * the item in its current hotbar slot, so after a use that slot shows what is left of it.
 */
public class CrystalModFakePlayer extends FakePlayer {

	public CrystalModFakePlayer(WorldServer world, GameProfile profile) {
		super(world, profile);
	}

	/**
	 * Puts the stack in the hand (an empty or used-up stack leaves the hand empty).
	 */
	public void setHeldItem(ItemStack stack) {
		// A stack of size zero or less leaves the slot empty rather than holding a used-up stack.
		field_71071_by.func_70299_a(field_71071_by.field_70461_c, stack != null && stack.field_77994_a > 0 ? stack : null);
	}

	/**
	 * Stands at from and right-clicks the block at to on the given side, holding the stack. With
	 * activateBlock the block's own right-click action is tried first; when it does nothing the
	 * item is used on the block. Returns whether anything happened.
	 */
	public boolean equipWithAndRightClick(ItemStack stack, Vec3 from, Vec3 to, ForgeDirection side, boolean activateBlock) {
		// Block coordinates are the floor of the point: (2.7, -0.5, 3.0) is block (2, -1, 3).
		int x = MathHelper.func_76128_c(to.field_72450_a);
		int y = MathHelper.func_76128_c(to.field_72448_b);
		int z = MathHelper.func_76128_c(to.field_72449_c);
		// Moved before the click, as blocks and items may look at where the player stands.
		func_70107_b(from.field_72450_a, from.field_72448_b, from.field_72449_c);
		setHeldItem(stack);
		if (activateBlock) {
			Block block = field_70170_p.func_147439_a(x, y, z);
			// The hit point is always the block centre. When the block reacts, the item is not
			// used.
			if (block != null && block.func_149727_a(field_70170_p, x, y, z, this, side.ordinal(), 0.5F, 0.5F, 0.5F)) {
				return true;
			}
		}
		return useHeld(x, y, z, side.ordinal());
	}

	/**
	 * Stands at (px, py, pz) and uses the stack on the block at (x, y, z), on the given side.
	 * Returns whether the item did something.
	 */
	public boolean onItemUse(ItemStack stack, double px, double py, double pz, int x, int y, int z, int side) {
		func_70107_b(px, py, pz);
		setHeldItem(stack);
		return useHeld(x, y, z, side);
	}

	/**
	 * Stands at (px, py, pz) and right-clicks the block at (x, y, z) on the given side with what
	 * it holds, as a player's click on the block does. Returns whether the block reacted.
	 */
	public boolean onBlockActivated(double px, double py, double pz, int x, int y, int z, int side) {
		func_70107_b(px, py, pz);
		Block block = field_70170_p.func_147439_a(x, y, z);
		// The held item is left as it is.
		return block != null && block.func_149727_a(field_70170_p, x, y, z, this, side, 0.5F, 0.5F, 0.5F);
	}

	private boolean useHeld(int x, int y, int z, int side) {
		ItemStack held = field_71071_by.func_70448_g();
		if (held == null) {
			return false;
		}
		boolean used = held.func_77943_a(this, field_70170_p, x, y, z, side, 0.5F, 0.5F, 0.5F);
		// A stack used up by the click is cleared, so the slot never holds a zero-size stack.
		if (held.field_77994_a <= 0) {
			setHeldItem(null);
		}
		return used;
	}
}
