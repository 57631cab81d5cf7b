package com.telronex.CrystalMod.common.entities.Minions.Render;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Renderer of the minions; drawing is left out in this project.
 */
public class RenderMinionBase extends Render {

	/**
	 * Empty body: nothing is drawn for any entity handed to this renderer.
	 */
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return null;
	}
}
