/*
 * Block rendering handler registered under a render id taken from RenderingRegistry when the class
 * loads. In inventories it draws Blocks.field_150446_ar using the CrystalMod.NormalBlock icon for
 * the metadata. In the world it renders only CrystalMod.Stairs, through func_147722_a.
 */
package com.telronex.CrystalMod.client.render.item;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.init.Blocks;
import net.minecraft.world.IBlockAccess;

import org.lwjgl.opengl.GL11;

public class ItemRenderCStairs implements ISimpleBlockRenderingHandler 
{

	public Minecraft mc;
	private RenderBlocks renderBlocksIr;

	public ItemRenderCStairs() 
	{
		mc = Minecraft.func_71410_x();
		this.renderBlocksIr = new RenderBlocks();
	}

	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelID, RenderBlocks renderer)
	{
		// Calls for any other render id are ignored.
		if (modelID != model) {
			return;
		}
		GL11.glPushMatrix();
		mc.field_71446_o.func_110577_a(TextureMap.field_110575_b);
		// The icon is set before the draw and cleared with null right after, because the renderer
		// is passed in from outside and the icon must not stay on it for later blocks.
		renderer.func_147757_a(CrystalMod.NormalBlock.func_149691_a(0, metadata));
		renderer.func_147800_a(Blocks.field_150446_ar, 0, 1.0f);
		renderer.func_147757_a(null);
		GL11.glPopMatrix();
	}

	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelID, RenderBlocks renderer)
	{
		if (modelID != model) {
			return false;
		}
	
		if(block == CrystalMod.Stairs){
			renderer.func_147722_a((BlockStairs)(Object)block, x, y, z);
		}
		// Returns false whether or not the stairs were drawn.
		return false;
	}

	@Override
	public boolean shouldRender3DInInventory(int modelID) {
		return true;
	}
	
	/**
	 * Assigned during class initialisation, so the id exists before getRenderId or either render
	 * method compares against it.
	 */
	public static int model = RenderingRegistry.getNextAvailableRenderId();
	@Override
	public int getRenderId() 
	{
		return model;
	}

}
