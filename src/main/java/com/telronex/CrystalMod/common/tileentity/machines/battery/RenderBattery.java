/*
 * Supplies the battery's block render id and draws it in the world as a standard cube with the
 * block's own icons.
 */
package com.telronex.CrystalMod.common.tileentity.machines.battery;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

/**
 * Block render id of the battery. It draws the plain cube with the block's icons.
 */
public class RenderBattery implements ISimpleBlockRenderingHandler {

	/**
	 * Taken from the registry once, when the class loads; the block has to report the same id to
	 * be drawn here.
	 */
	public static int modelID = RenderingRegistry.getNextAvailableRenderId();

	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer) {
	}

	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
		return renderer.func_147784_q(block, x, y, z);
	}

	@Override
	public boolean shouldRender3DInInventory(int modelId) {
		return true;
	}

	@Override
	public int getRenderId() {
		return modelID;
	}
}
