/*
 * Container screen for a warp station. It draws the 176 by 222 generic_54 chest texture centred on
 * the screen and writes the station's func_145825_b name near the top. The station comes from the
 * container's windmill field, and the render override only defers to the superclass.
 */
package com.telronex.CrystalMod.common.items.warp.pedistal;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GUIWarpStation extends GuiContainer {

	private static final ResourceLocation iconLocation = new ResourceLocation("textures/gui/container/generic_54.png");
	private final TileEntityWarpStation inventory;

	public GUIWarpStation(ContainerWarpStation warpBookContainerItem) {
		super(warpBookContainerItem);
		this.inventory = warpBookContainerItem.windmill;
		this.field_146999_f = 176;
		this.field_147000_g = 222;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		String s = this.inventory.func_145825_b();
		// The x position is field_147000_g / 6 minus the text width / 7, in integer maths. For
		// example, 222 / 6 = 37, and a 70-pixel name gives 70 / 7 = 10, so x is 27.
		this.field_146289_q.func_78276_b(s, this.field_147000_g / 6 - this.field_146289_q.func_78256_a(s) / 7, 6, 4210752);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(iconLocation);
		// Halving the spare width and height centres the background; field_146999_f and
		// field_147000_g must match the texture region drawn.
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
	}

}
