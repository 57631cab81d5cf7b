/*
 * Renders CrystalGlass both in the world and as an item. In the world, it either falls back to the
 * standard block call or takes the connected path. That path temporarily wraps the renderer's
 * block access and draws through the shared CustomCubeRenderer, using a ConnectedTextureRenderer
 * whose metadata test lets different glass types join. Every accepted item render type goes down
 * one path: lighting off, block texture bound, and each face drawn with all edges forced, using
 * the item damage value, in one Tessellator batch.
 */
package com.telronex.CrystalMod.client.render.block;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.blocks.CrystalGlass;
import com.telronex.CrystalMod.common.blocks.MegaTank.ConnectedTextureRenderer;
import com.telronex.CrystalMod.common.blocks.MegaTank.CustomCubeRenderer;
import com.telronex.CrystalMod.common.blocks.MegaTank.RenderUtil;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.render.ConduitBundleRenderer;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.common.util.ForgeDirection;

import org.lwjgl.opengl.GL11;

public class CrystalGlassBlockRender implements ISimpleBlockRenderingHandler, IItemRenderer {

	public static final int modelID = RenderingRegistry.getNextAvailableRenderId();
	static int renderPass;

	public CrystalGlassBlockRender() {
		connectedTextureRenderer.setMatchMeta(true);
	}

	/**
	 * Field initializers run before the constructor body, so setMatchMeta(true) in the constructor
	 * already sees this instance.
	 */
	private ConnectedTextureRenderer connectedTextureRenderer = new ConnectedTextureRenderer() {
		@Override
		public boolean matchesMetadata(int meta1, int meta2) {
			// Two metas join if the base test accepts them, or if the glass Type at index meta1
			// says it connects to meta2. meta1 must be a valid Type ordinal.
			if (super.matchesMetadata(meta1, meta2)) {
				return true;
			}
			CrystalGlass.Type type = CrystalGlass.Type.values()[meta1];
			return type.connectTo(meta2);
		}
	};

	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelID, RenderBlocks renderer) 
	{
		// Draw the vanilla glass item shape with this glass type's icon
		renderer.func_147757_a(CrystalMod.Glass.getItemIcon(metadata));
		renderer.func_147800_a(Blocks.field_150359_w, 0, 1.0F);
		renderer.func_147771_a();
	}

	@Override
	public boolean shouldRender3DInInventory(int modelId) {
		return true;
	}
	@Override
	public int getRenderId() {
		return modelID;
	}
	@Override
	public boolean renderWorldBlock(IBlockAccess blockAccess, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {		
		int meta = blockAccess.func_72805_g(x, y, z);
	
		// When this check is true, the block gets the standard full-block call and no connected
		// textures.
		if(renderer.func_147744_b())
		{
			renderer.func_147784_q(block, x, y, z);
		}
		else
		{
			IBlockAccess origBa = renderer.field_147845_a;
			// The renderer's access is swapped for a wrapper during the frame draw and put back in
			// finally, so later blocks see the original even if drawing throws.
			renderer.field_147845_a = new ConduitBundleRenderer.FacadeAccessWrapper(origBa);
			try
			{
				renderFrame(renderer.field_147845_a, x, y, z, false, meta);
			}
			finally
			{
				renderer.field_147845_a = origBa;
			}
		}

		return true;
	}  
	private void renderFrame(IBlockAccess blockAccess, int x, int y, int z, boolean forceAllEdges, int meta) {
		// A null access is the item path: each of the six faces is drawn from the item icon, with
		// forceAllEdges passed through.
		if(blockAccess == null) {
			IIcon texture = CrystalMod.Glass.getItemIcon(meta);
			for (ForgeDirection face : ForgeDirection.VALID_DIRECTIONS) {
				RenderUtil.renderConnectedTextureFace(blockAccess, CrystalMod.Glass, x, y, z, face, texture, forceAllEdges);
			}
			return;
		}
		// The override and edge textures live on shared instances. They are set just before the
		// draw, and the override is cleared afterwards.
		CustomCubeRenderer.instance.setOverrideTexture(CrystalMod.Glass.func_149691_a(0, meta));
		connectedTextureRenderer.setEdgeTexture(CrystalMod.Glass.getDefaultFrameIcon(meta));

		CustomCubeRenderer.instance.renderBlock(blockAccess, CrystalMod.Glass, x, y, z, connectedTextureRenderer);
		CustomCubeRenderer.instance.setOverrideTexture(null);
	}
	
	@Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type) {
        // These are exactly the types renderItem dispatches, and all four end up in
        // renderToInventory.
        return type == ItemRenderType.ENTITY || type == ItemRenderType.EQUIPPED || type == ItemRenderType.INVENTORY || type == ItemRenderType.EQUIPPED_FIRST_PERSON;
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
        return true;
    }

    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object ... data) {
        // Only data[0] is read, and it is cast to RenderBlocks.
        RenderBlocks renderBlocks = (RenderBlocks)data[0];
        if (type == ItemRenderType.INVENTORY) {
        	renderToInventory(item, renderBlocks);
            
        } else if (type == ItemRenderType.EQUIPPED) {
            renderEquipped(item, renderBlocks);
        } else if (type == ItemRenderType.ENTITY) {
            renderEntity(item, renderBlocks);
        }else if (type == ItemRenderType.EQUIPPED_FIRST_PERSON) {
            renderEntity(item, renderBlocks);
        }
    }

    private void renderEntity(ItemStack item, RenderBlocks renderBlocks) {

    	renderToInventory(item, renderBlocks);

    }

    private void renderEquipped(ItemStack item, RenderBlocks renderBlocks) {
    	renderToInventory(item, renderBlocks);

    }

	private void renderToInventory(ItemStack item, RenderBlocks renderBlocks) {

    	GL11.glPushMatrix();

        // Shifts the whole frame down 0.08 for every render type that reaches here.
        GL11.glTranslated(0, -0.08, 0);

        renderFrame(item);
        GL11.glPopMatrix();
	}
    
    

    /**
     * Binds the block texture and opens a Tessellator batch around the null-access frame path,
     * using the stack's damage value as metadata.
     */
    public void renderFrameItem(ItemStack stack)
    {
        RenderUtil.bindBlockTexture();
        Tessellator.field_78398_a.func_78382_b();
        renderFrame(null, 0, 0, 0, true, stack.func_77960_j());
        Tessellator.field_78398_a.func_78381_a();
    }

    private void renderFrame(ItemStack item) {

        // Lighting is off only for the frame draw and is turned back on afterwards.
        GL11.glDisable(GL11.GL_LIGHTING);
        renderFrameItem(item);
        GL11.glEnable(GL11.GL_LIGHTING);
    }


}
