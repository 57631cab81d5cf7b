package com.telronex.CrystalMod.common.tileentity.Storage;

import com.telronex.CrystalMod.common.tileentity.Storage.Computer.Network;

import java.util.List;
import java.util.Set;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * A device of the storage network: it knows its tile, its network and the sides on which other
 * devices are connected.
 */
public interface IStorage {

	/**
	 * The device's tile; the computer's furnace program checks it for a storage bus.
	 */
	TileEntity getEntity();

	Network getNetwork();

	boolean setNetwork(Network network);

	/**
	 * Called on every device when the network updates.
	 */
	void networkUpdate();

	void onAddedToBundle();

	void onRemovedFromBundle();

	void deviceConnectionAdded(ForgeDirection fromDirection);

	void deviceConnectionRemoved(ForgeDirection fromDirection);

	Set<ForgeDirection> getDeviceConnections();

	/**
	 * Called by the device's block when it is placed.
	 */
	void onBlockAdded();

	/**
	 * Called by the device's block when it is broken.
	 */
	void onBlockRemoved();

	/**
	 * What the block drops when broken.
	 */
	List<ItemStack> getDrops();
}
