/*
 * Declares one callback for drawing at a position, with a partial tick and a scale.
 */
package com.telronex.CrystalMod.client.render;

public interface IInventoryRenderer {
	public void inventoryRender(double x, double y, double z, float partialTick, float scale);
}
