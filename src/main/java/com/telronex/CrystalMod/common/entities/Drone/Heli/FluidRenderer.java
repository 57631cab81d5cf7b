package com.telronex.CrystalMod.common.entities.Drone.Heli;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidStack;

/**
 * Fluid drawing helpers. Nothing is drawn in this project, so no display lists are built.
 */
public class FluidRenderer {

	public static final ResourceLocation BLOCK_TEXTURE = new ResourceLocation("textures/atlas/blocks.png");

	public static int[] getFluidDisplayLists(FluidStack fluidStack, World world, boolean flowing) {
		// Callers get null, not an empty array.
		return null;
	}

	public static ResourceLocation getFluidSheet(FluidStack liquid) {
		// Every fluid maps to the block atlas; the stack is not read.
		return BLOCK_TEXTURE;
	}
}
