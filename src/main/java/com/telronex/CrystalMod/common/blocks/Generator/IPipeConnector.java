package com.telronex.CrystalMod.common.blocks.Generator;

/**
 * A tile that test pipes connect to and exchange power with.
 */
public interface IPipeConnector
{
	/** Offers power; true when it was taken. */
	public boolean addPower(int pow);

	/** Whether a pipe may connect on the given side (ForgeDirection ordinal). */
	public boolean canConnect(int side);

	public int X();

	public int Y();

	public int Z();
}
