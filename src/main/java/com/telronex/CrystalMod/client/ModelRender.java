/*
 * Base entity renderer that pairs one model, built by the subclass, with one texture under the
 * crystalmod models folder. Every entity it renders gets that same texture.
 */
package com.telronex.CrystalMod.client;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class ModelRender<M extends ModelBase> extends Render {

	private ResourceLocation texture;
	protected M model;
	
	public ModelRender(String text) {
		this.texture = new ResourceLocation("crystalmod", "textures/models/"+text+".png");
		// Runs during the superclass constructor, before subclass fields are initialized.
		this.model = constructModel();
	}
	
	protected abstract M constructModel();
	
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return texture;
	}

}
