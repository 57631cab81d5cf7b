/*
 * Declares a callback that draws one face of a block toward a given direction, using an icon and a
 * vertex list, optionally rotated.
 */
package com.telronex.CrystalMod.common.blocks.MegaTank;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;
import net.minecraftforge.common.util.ForgeDirection;

public interface IRenderFace
{        
	void renderFace(CustomRenderBlocks renderer, ForgeDirection dir, Block block, double x, double y, double z, IIcon icon, List<Vertex> vertices, boolean rotate);
    
}
