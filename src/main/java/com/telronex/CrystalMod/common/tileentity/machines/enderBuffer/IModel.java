package com.telronex.CrystalMod.common.tileentity.machines.enderBuffer;

/**
 * A model of the ender buffer: drawn on its own, or at a buffer's position.
 */
public interface IModel {

	/**
	 * Draws the model with no buffer or position given.
	 */
	void render();

	void render(TileEntityEnderBuffer buffer, double x, double y, double z);
}
