package com.telronex.CrystalMod.common.tileentity.Storage.Cables;

import com.telronex.CrystalMod.common.tileentity.Storage.Cables.Types.TileEntityTransferNodeInventory;

/**
 * A tile that is, or carries, a transfer node.
 */
public interface INode {

	/**
	 * A node tile returns itself.
	 */
	TileEntityTransferNodeInventory getNode();
}
