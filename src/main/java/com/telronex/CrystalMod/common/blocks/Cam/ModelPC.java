/*
 * Two boxes that share one texture: a 5 by 16 by 8 tower at texture offset 0,0, and a 10 by 8 by 1
 * screen at offset 0,24. Nothing draws unless a renderer calls render on these parts.
 */
package com.telronex.CrystalMod.common.blocks.Cam;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/**
 * Computer model: a tower and a screen.
 */
public class ModelPC extends ModelBase
{
	public ModelRenderer Tower;
	public ModelRenderer Screen;

	public ModelPC()
	{
		this.Tower = new ModelRenderer(this, 0, 0);
		this.Tower.func_78789_a(-8.0F, 8.0F, -4.0F, 5, 16, 8);
		this.Screen = new ModelRenderer(this, 0, 24);
		this.Screen.func_78789_a(-2.0F, 10.0F, -5.0F, 10, 8, 1);
	}
}
