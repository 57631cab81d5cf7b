package com.telronex.CrystalMod.common.blocks.TestPipes.Covers;

import com.telronex.CrystalMod.common.blocks.TestPipes.TileEntityTPipe;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Something attached to one side of a test pipe, such as a facade. Implementations need a public
 * no-argument constructor: the pipe rebuilds them from NBT by class name.
 */
public interface IPipePluggable
{
	/**
	 * The no-argument instance must be able to read back whatever writeToNBT stores.
	 */
	public void writeToNBT(NBTTagCompound nbt);

	public void readFromNBT(NBTTagCompound nbt);

	/** The items dropped when it is removed, or null. */
	public ItemStack[] getDropItems(TileEntityTPipe pipe);

	public void onAttachedPipe(TileEntityTPipe pipe, ForgeDirection direction);

	public void onDetachedPipe(TileEntityTPipe pipe, ForgeDirection direction);

	public void invalidate();

	public void validate(TileEntityTPipe pipe, ForgeDirection direction);
}
