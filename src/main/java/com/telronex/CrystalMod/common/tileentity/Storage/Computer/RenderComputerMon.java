/*
 * Draws the computer monitor both as an inventory block and as a placed tile entity, using
 * ModelPC's tower and screen parts at scale 0.06. World block rendering draws nothing and returns
 * false, leaving placed monitors to the tile renderer. The inventory path draws only for
 * CrystalMod.blockCompMon. The tile path switches to the active texture while the monitor's Bound
 * flag is set and turns the model by its rotation.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Computer;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.blocks.Cam.ModelPC;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IBlockAccess;

import org.lwjgl.opengl.GL11;

public class RenderComputerMon extends TileEntitySpecialRenderer implements ISimpleBlockRenderingHandler {

	public RenderBlocks block = new RenderBlocks();

	public void renderInventoryBlock(Block block, int metadata, int modelId,
			RenderBlocks renderer) {
		GL11.glPushMatrix();
		GL11.glRotatef(90F, 0F, 1F, 0F);
		// Any other block using this render id gets only the outer push, rotate and pop, so
		// nothing is drawn.
		if(block==CrystalMod.blockCompMon){
			GL11.glPushMatrix();
			GL11.glRotatef(180F, 1F, 0F, 0F);
			ModelPC head = new ModelPC();
			GL11.glTranslatef(0F, -0.9F, 0.0F);
			Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("crystalmod:textures/models/SecCam/PC.png"));
			head.Tower.func_78785_a(0.06F);
			head.Screen.func_78785_a(0.06F);
			GL11.glPopMatrix();
		}
		GL11.glPopMatrix();
	}
	
	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z,
			Block block, int modelId, RenderBlocks renderer) {
		return false;
	}


	public boolean shouldRender3DInInventory(int modelId) {
		return true;
	}
		/**
		 * Claimed from the registry once when the class loads, and returned by getRenderId.
		 */
		public static int modelID = RenderingRegistry.getNextAvailableRenderId();
		public int getRenderId() {
			return modelID;
		}
		
		@Override
		public void func_147500_a(TileEntity tile, double x, double y,
				double z, float partialTicks) {
			if (tile instanceof TileComputerMon) {
				TileComputerMon mon = (TileComputerMon)tile;
				ResourceLocation unact = new ResourceLocation("crystalmod:textures/models/SecCam/PC.png");
				ResourceLocation act = new ResourceLocation("crystalmod:textures/models/SecCam/PC_Active.png");
				GL11.glPushMatrix();
				Minecraft.func_71410_x().field_71446_o.func_110577_a(unact);
				if(mon.Bound){
					Minecraft.func_71410_x().field_71446_o.func_110577_a(act);
				}
				// Moves to the block's horizontal center, 1.5 above its base, then flips 180
				// degrees about Z before turning by rotation about Y.
				GL11.glTranslatef((float) x + 0.5F, (float) y + 1.5F, (float) z + 0.5F);
				GL11.glPushMatrix();
				GL11.glRotatef(180F, 0F, 0F, 1F);
				GL11.glRotatef(mon.rotation, 0F, 1F, 0F);
				ModelPC pc = new ModelPC();
				pc.Screen.func_78785_a(0.06F);
				pc.Tower.func_78785_a(0.06F);
				GL11.glPopMatrix();
				GL11.glPopMatrix();
			}
		}
}
