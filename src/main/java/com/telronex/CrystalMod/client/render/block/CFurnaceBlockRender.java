/*
 * Renders the crystal furnace in two ways. As a simple block handler, it draws the item through
 * MekanismRenderer and the world block through the standard renderer call, but only for its own
 * render id. As a tile entity renderer, it draws an enlarged casing, the front face and a fluid
 * meter, provided the block at the tile is a CrystalFurnaceTest forming a complete multiblock. The
 * meter's level follows the tile's power against maxPower. Facing comes from block metadata read
 * as a ForgeDirection, and renderCaseing and renderMeter choose their offsets per facing, inside
 * the matrix that func_147500_a has translated to the tile.
 */
package com.telronex.CrystalMod.client.render.block;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.blocks.CrystalFurnaceTest;
import com.telronex.CrystalMod.common.blocks.MegaTank.BoundingBox;
import com.telronex.CrystalMod.common.blocks.MegaTank.CubeRenderer;
import com.telronex.CrystalMod.common.blocks.MegaTank.RenderUtil;
import com.telronex.CrystalMod.common.blocks.dynamicTank.MekanismRenderer;
import com.telronex.CrystalMod.common.entities.Drone.Heli.FluidRenderer;
import com.telronex.CrystalMod.common.tileentity.TileEntityCrystalFurnace;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidStack;

import org.lwjgl.opengl.GL11;

public class CFurnaceBlockRender extends TileEntitySpecialRenderer implements ISimpleBlockRenderingHandler
{
    /**
     * Taken once at class load; getRenderId returns it, and renderWorldBlock rejects any other id.
     */
    public static int modelID = RenderingRegistry.getNextAvailableRenderId();

    @Override
    public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer)
    {
    	MekanismRenderer.renderItem(renderer, 3, block);
    }

    @Override
    public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer)
    {
        // For a mismatched render id, returning false tells the caller nothing was drawn.
        if(modelId != modelID)
        {
            return false;
        }
    	renderer.func_147784_q(block, x, y, z);
        return true;
    }

    @Override
    public boolean shouldRender3DInInventory(int modelId) {
    	return true;
    }

    @Override
    public int getRenderId()
    {
        return modelID;
    }
    
    @Override
	public void func_147500_a(TileEntity tile, double x, double y, double z, float partialTicks) 
    {
    	GL11.glPushMatrix();

		GL11.glColor4f(5*50, 5*50, 5*50, 1);
		GL11.glTranslated(x, y, z);
		RenderUtil.bindBlockTexture();
		Tessellator tes = Tessellator.field_78398_a;
		float[] brightness;
		float maxBrightness = 0;
		// brightness is indexed by ForgeDirection ordinal and holds the value at the neighbouring
		// block on that side, while maxBrightness keeps the largest. With no tile, all six fall
		// back to 1.
		if (tile != null)
		{
			brightness = new float[6];
			for (ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS)
			{
				brightness[dir.ordinal()] = RenderUtil.claculateTotalBrightnessForLocation(tile.func_145831_w(), tile.field_145851_c
						+ dir.offsetX, tile.field_145848_d + dir.offsetY, tile.field_145849_e + dir.offsetZ);
				maxBrightness = Math.max(brightness[dir.ordinal()], maxBrightness);
			}
		}
		else
		{
			brightness = new float[]
			{ 1, 1, 1, 1, 1, 1 };
			maxBrightness = 1;
		}
		// Casing and meter are drawn only when the tile is a crystal furnace, the block is a
		// CrystalFurnaceTest and the whole structure check passes. Otherwise only the GL state
		// changes happen.
		if (tile != null && tile instanceof TileEntityCrystalFurnace)
		{
			TileEntityCrystalFurnace cfur = (TileEntityCrystalFurnace) tile;
			Block block = tile.func_145831_w().func_147439_a(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e);
			if (block instanceof CrystalFurnaceTest)
			{
				CrystalFurnaceTest fur = (CrystalFurnaceTest) block;
				int meta = tile.func_145831_w().func_72805_g(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e);
				// Metadata is read as a direction. Values 2 to 5 give NORTH, SOUTH, WEST and EAST,
				// while 0, 1 or values outside 0 to 5 give DOWN, UP or UNKNOWN, which match none
				// of the offset branches below.
				ForgeDirection dir = ForgeDirection.getOrientation(meta);
				if (CrystalFurnaceTest.isMultiBlockStructure(tile.func_145831_w(), tile.field_145851_c, tile.field_145848_d, tile.field_145849_e))
				{
					renderCaseing(cfur, dir);
					renderMeter(cfur, dir);
				}

			}
		}
		// Undoes the tile translation before the pop that restores the matrix saved at the start.
		GL11.glTranslated(-x, -y, -z);
		GL11.glPopMatrix();
	}

	/**
	 * Draws two cubes in separate matrix scopes: the 3.01-scaled casing and a 1.01-scaled front
	 * cube. Each is drawn in its own Tessellator batch with brightness 200.
	 */
	public void renderCaseing(TileEntityCrystalFurnace cfur, ForgeDirection dir) 
	{
		Tessellator tes = Tessellator.field_78398_a;

		int meta = cfur.func_145831_w().func_72805_g(cfur.field_145851_c, cfur.field_145848_d, cfur.field_145849_e);
		
		GL11.glPushMatrix();
		GL11.glColor4f(1, 1, 1, 1);
		// Shifts the casing one block against the facing: a south-facing controller moves it to
		// z-1, and an east-facing one to x-1.
		if(dir == ForgeDirection.SOUTH)
		{
			GL11.glTranslated(0, 0, -1);
		}
		if(dir == ForgeDirection.NORTH)
		{
			GL11.glTranslated(0D, 0D, 1D);
		}
		if(dir == ForgeDirection.WEST)
		{
			GL11.glTranslated(1, 0, 0);
		}
		if(dir == ForgeDirection.EAST)
		{
			GL11.glTranslated(-1, 0, 0);
		}
		tes.func_78382_b();
		tes.func_78380_c(200);
		// The casing uses the MultiBlock block's side-0, meta-0 icon, and each of the six per-face
		// values is 256.
		CubeRenderer.render(BoundingBox.UNIT_CUBE.scale(3.01f, 3.01f, 3.01f), CrystalMod.MultiBlock.func_149691_a(0, 0), null, new float[]
		{ 1*256, 1*256, 1*256, 1*256, 1*256, 1*256 }, true);
		tes.func_78381_a();
		GL11.glPopMatrix();
		
		
		GL11.glPushMatrix();
		// Nudges the front cube 0.001 toward the facing, for example +z for SOUTH.
		if(dir == ForgeDirection.SOUTH)
		{
			GL11.glTranslated(0, 0, 0.001);
		}
		if(dir == ForgeDirection.NORTH)
		{
			GL11.glTranslated(0D, 0D, -0.001);
		}
		if(dir == ForgeDirection.WEST)
		{
			GL11.glTranslated(-0.001, 0, 0);
		}
		if(dir == ForgeDirection.EAST)
		{
			GL11.glTranslated(0.001, 0, 0);
		}
		
		GL11.glColor4f(1, 1, 1, 1);
		tes.func_78382_b();
		tes.func_78380_c(200);
		// Side and meta both take the block's metadata, so the icon is the one for the facing
		// side.
		CubeRenderer.render(BoundingBox.UNIT_CUBE.scale(1.01, 1.01, 1.01),
				CrystalMod.CrystalFurnaceIdle.func_149691_a(meta, meta), null, new float[]
				{ 1*256, 1*256, 1*256, 1*256, 1*256, 1*256 }, true);
		tes.func_78381_a();
		
		
		
		GL11.glPopMatrix();
	}
	
	/**
	 * Opens one outer matrix, which the last pop in this method closes. The fluid and the glass
	 * each push their own nested scope inside it.
	 */
	public void renderMeter(TileEntityCrystalFurnace cfur, ForgeDirection dir) 
	{
		Tessellator tes = Tessellator.field_78398_a;
		GL11.glPushMatrix();
		
		// Moves the meter to a spot chosen per facing, for example x-0.5 and z+0.726 for SOUTH.
		// The glass offsets below add to these.
		if(dir == ForgeDirection.SOUTH)
		{
			GL11.glTranslated(-0.5, 0, 0.7260000238418579);
		}
		if(dir == ForgeDirection.NORTH)
		{
			GL11.glTranslated(1.2, 0, -0.055999999701976776);
		}
		if(dir == ForgeDirection.WEST)
		{
			GL11.glTranslated(-0.055999999701976776, 0, -0.5);
		}
		if(dir == ForgeDirection.EAST)
		{
			GL11.glTranslated(0.7260000238418579, 0, 1.2);
		}
		
		// The meter's fluid amount is the tile's power value, so the column height tracks power,
		// not any stored liquid.
		FluidStack liquid = new FluidStack(CrystalMod.CrystalFluidStack, cfur.power);
		int color = 0xFFFFFF;
					
		int[] displayList = FluidRenderer.getFluidDisplayLists(liquid, cfur.func_145831_w(), false);
		// Skipped when power is 0 or FluidRenderer returns no display lists, which leaves only the
		// glass tube.
		if (liquid != null && liquid.amount > 0 && displayList != null) {
			GL11.glPushMatrix();
			// Saves the enable flags, so the culling, lighting and blending changes below end at
			// the matching pop.
			GL11.glPushAttrib(GL11.GL_ENABLE_BIT);
			GL11.glEnable(GL11.GL_CULL_FACE);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			this.func_147499_a(FluidRenderer.getFluidSheet(liquid));			
			
			final float r = ((color >> 16) & 0xFF) / 255.0F, g = ((color >> 8) & 0xFF) / 255.0F, b = ((color >> 0) & 0xFF) / 255.0F;

			GL11.glColor4f(5*50, 5*50, 5*50, 1F);
			// Translating up, scaling, then translating down scales height about y=0.5: a point at
			// y maps to 0.5+0.999*(y-0.5). Meanwhile x and z scale by 0.3 about the origin.
			GL11.glTranslatef(0, 0.5f, 0);
			
			GL11.glScalef(0.3f, 0.999f, 0.3f);
			
			 GL11.glTranslatef(0, -0.5f, 0);		
			// Picks one of the precomputed levels from the fill fraction times 99, truncated.
			// Power 500 of maxPower 1000 gives list 49, and full power gives 99.
			GL11.glCallList(displayList[(int) (((float) liquid.amount / (float) cfur.maxPower) * 99)]);
					
			GL11.glPopAttrib();
			GL11.glColor4f(1, 1, 1, 1);
			GL11.glPopMatrix();
		}
		GL11.glPushMatrix();
		GL11.glColor4f(1, 1, 1, 1);
		if(dir == ForgeDirection.SOUTH)
		{
			GL11.glTranslated(-0.35, 0, -0.25);
		}
		if(dir == ForgeDirection.NORTH)
		{
			GL11.glTranslated(-0.35, 0, -0.4);
		}
		if(dir == ForgeDirection.WEST)
		{
			GL11.glTranslated(-0.4, 0, -0.35);
		}
		if(dir == ForgeDirection.EAST)
		{
			GL11.glTranslated(-0.3, 0, -0.35);
		}
		tes.func_78382_b();
		tes.func_78380_c(200);
		// The glass tube uses Glass's side-0, meta-3 icon and is drawn after the fluid, in its own
		// batch.
		CubeRenderer.render(BoundingBox.UNIT_CUBE.scale(-0.29900002f, 0.999f, -0.29900002f), CrystalMod.Glass.func_149691_a(0, 3), null, new float[]
		{ 1*256, 1*256, 1*256, 1*256, 1*256, 1*256 }, true);
		tes.func_78381_a();
		
		GL11.glPopMatrix();
		// Closes the outer matrix opened at the start of this method.
		GL11.glPopMatrix();
	}
}
