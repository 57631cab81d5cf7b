package com.telronex.CrystalMod.common.tileentity.machines.mobplacers;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntitySkull;

import org.lwjgl.opengl.GL11;

/**
 * Draws a mob placer's hologram: the mob it would build, where it would build it. skull is the
 * wither skull tile the holograms draw through the skull renderer.
 */
public class RenderWitherSpawner extends TileEntitySpecialRenderer {

	public static TileEntitySkull skull = new TileEntitySkull();

	@Override
	public void func_147500_a(TileEntity tile, double x, double y, double z, float partialTicks) {
		if (!(tile instanceof TileMobSpawner)) return;
		TileMobSpawner spawner = (TileMobSpawner) tile;
		// Each draw is wrapped in push and pop, so its translation and scale do not leak into the
		// next draw.
		GL11.glPushMatrix();
		// The full-size hologram is drawn at the spawn offset, relative to this block's render
		// origin.
		GL11.glTranslated(x + spawner.getSpawn().x, y + spawner.getSpawn().y, z + spawner.getSpawn().z);
		spawner.renderHologram();
		GL11.glPopMatrix();
		GL11.glPushMatrix();
		// The mini hologram is drawn one block above the block's centre, at a fifth of its size.
		GL11.glTranslated(x + 0.5D, y + 1.0D, z + 0.5D);
		GL11.glScaled(0.2D, 0.2D, 0.2D);
		spawner.renderMiniHologram();
		GL11.glPopMatrix();
	}
}
