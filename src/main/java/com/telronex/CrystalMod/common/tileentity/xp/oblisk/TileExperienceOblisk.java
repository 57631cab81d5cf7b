/*
 * Holds one count of experience points, capped at MAX_XP so the same amount in millibuckets still
 * fits in an int. A player's total is rebuilt from their level and bar fraction with the
 * level-cost helpers. Moving experience zeroes the player and then adds back the new total. fill
 * and drain convert points to millibuckets at MB_PER_XP each and handle whole points only.
 */
package com.telronex.CrystalMod.common.tileentity.xp.oblisk;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.tileentity.TileMod;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

/**
 * Stores experience points. Players put them in and take them out (ItemXpTransfer); fluid
 * handlers see them as XP juice, MB_PER_XP millibuckets per point.
 */
public class TileExperienceOblisk extends TileMod implements IFluidHandler {

	public static final int MB_PER_XP = 20;
	/**
	 * Integer.MAX_VALUE / 20 is 107374182, and 107374182 * 20 is 2147483640, so experience *
	 * MB_PER_XP cannot overflow.
	 */
	public static final int MAX_XP = Integer.MAX_VALUE / MB_PER_XP;

	private int experience;

	/**
	 * Experience needed to go from the given level to the next.
	 */
	public static int getXpBarCapacity(int level) {
		// Levels 0 to 14 cost 17 each, 15 to 29 cost 17 plus 3 per level above 15, and 30 and up
		// cost 62 plus 7 per level above 30. For example, level 16 costs 20 and level 31 costs 69.
		return level >= 30 ? 62 + (level - 30) * 7 : (level >= 15 ? 17 + (level - 15) * 3 : 17);
	}

	public static int getExperienceForLevel(int level) {
		int total = 0;
		// Sums every bar below level. For example, level 2 gives 17 + 17 = 34.
		for (int i = 0; i < level; i++) total += getXpBarCapacity(i);
		return total;
	}

	public static int getPlayerXP(EntityPlayer player) {
		// Rounded: the bar is a float fraction, and cutting it off would lose a point now and then.
		return getExperienceForLevel(player.field_71068_ca) + Math.round(player.field_71106_cc * getXpBarCapacity(player.field_71068_ca));
	}

	private static void setPlayerXP(EntityPlayer player, int xp) {
		// Level, bar and field_71067_cb are zeroed first, so the func_71023_q call starts from
		// nothing and is given the whole total.
		player.field_71068_ca = 0;
		player.field_71106_cc = 0.0F;
		player.field_71067_cb = 0;
		player.func_71023_q(xp);
	}

	/**
	 * Moves all of the player's experience in.
	 */
	public void takeAllFromPlayer(EntityPlayer player) {
		// Limited by the room left. For example, a player with 1000 points and only 300 room moves
		// 300 and keeps 700.
		int moved = Math.min(getPlayerXP(player), MAX_XP - experience);
		if (moved <= 0) return;
		setPlayerXP(player, getPlayerXP(player) - moved);
		experience += moved;
		func_70296_d();
	}

	/**
	 * Gives the player enough stored experience for one more level (or all there is).
	 */
	public void giveLevelToPlayer(EntityPlayer player) {
		int have = getPlayerXP(player);
		// Points still needed to reach the next level. For example, at level 2 with half a bar,
		// have is 34 + round(8.5) = 43. Level 3 starts at 51, so need is 8.
		int need = getExperienceForLevel(player.field_71068_ca + 1) - have;
		// If less is stored than needed, all of it is given and the next level is not reached.
		int moved = Math.min(need, experience);
		if (moved <= 0) return;
		experience -= moved;
		setPlayerXP(player, have + moved);
		func_70296_d();
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) {
		super.writeCustomNBT(nbt);
		nbt.func_74768_a("Experience", experience);
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		super.readCustomNBT(nbt);
		experience = nbt.func_74762_e("Experience");
	}

	// XP juice

	@Override
	public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
		if (resource == null || !canFill(from, resource.getFluid())) return 0;
		// Whole points only: 50 mB gives 2 points and returns 40, so the 10 mB left over counts as
		// not taken.
		int points = Math.min(resource.amount / MB_PER_XP, MAX_XP - experience);
		if (doFill && points > 0) {
			experience += points;
			func_70296_d();
		}
		return points * MB_PER_XP;
	}

	@Override
	public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) {
		if (resource == null || !canDrain(from, resource.getFluid())) return null;
		return drain(from, resource.amount, doDrain);
	}

	@Override
	public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {
		// No fluid can drain while CrystalMod.fluidXpJuice is unset.
		if (CrystalMod.fluidXpJuice == null) return null;
		// Rounds down the same way: a maxDrain of 55 gives 2 points, returned as 40 mB.
		int points = Math.min(maxDrain / MB_PER_XP, experience);
		if (points <= 0) return null;
		if (doDrain) {
			experience -= points;
			func_70296_d();
		}
		return new FluidStack(CrystalMod.fluidXpJuice, points * MB_PER_XP);
	}

	@Override
	public boolean canFill(ForgeDirection from, Fluid fluid) {
		return fluid != null && fluid == CrystalMod.fluidXpJuice;
	}

	@Override
	public boolean canDrain(ForgeDirection from, Fluid fluid) {
		return fluid != null && fluid == CrystalMod.fluidXpJuice;
	}

	@Override
	public FluidTankInfo[] getTankInfo(ForgeDirection from) {
		// The tank reports no fluid when empty, and its capacity is MAX_XP * MB_PER_XP.
		FluidStack stored = CrystalMod.fluidXpJuice == null || experience == 0 ? null : new FluidStack(CrystalMod.fluidXpJuice, experience * MB_PER_XP);
		return new FluidTankInfo[] { new FluidTankInfo(stored, MAX_XP * MB_PER_XP) };
	}
}
