/*
 * A color picker menu that turns a marker position and a tone value into an RGB color for the
 * desktop. pointX picks the hue, pointY picks the brightness, and tone sets the inverse of
 * saturation; getColor and setFromColor convert between these values and RGB. The constructor
 * seeds them from the desk's windowsColor. draw paints the gradient, a white overlay, a black fade
 * and a red marker. Clicking and dragging move the marker, but the color reaches the desk only
 * through desk.setColor on release.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Computer.Guis;

import com.telronex.CrystalMod.common.tileentity.Storage.Computer.GuiDesktop;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.Programs.ComponentMenu;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.Programs.Window;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ComponentMenuColor extends ComponentMenu {

	/**
	 * Hue position; getColor scales it by 0.01, so the range 0..100 that onClick and onDrag clamp
	 * to covers hue 0..1.
	 */
	private int pointX = 0;
	/**
	 * Brightness position, at 0.02 per step: 0 is full brightness and 50 is black.
	 */
	private int pointY = 0;
	/**
	 * Inverted saturation from 0 to 255, also used as the alpha of the white overlay in draw.
	 */
	public int tone;

	public ComponentMenuColor(Window parent) {
		super(parent);
		// Seeding is skipped with no desk or a windowsColor of -1, leaving everything at 0, which
		// getColor turns into h=0, s=1, b=1, pure red 0xFF0000.
		if (parent.desk != null
				&& parent.desk.windowsColor != -1) setFromColor(parent.desk.windowsColor);

	}

	/**
	 * Example: pointX=50, pointY=25, tone=0 gives h=0.5, b=0.5, s=1, so HSBtoRGB yields 0x008080;
	 * the mask removes the opaque alpha byte that HSBtoRGB adds.
	 */
	public int getColor() {
		float h = pointX * 0.01f;
		float b = 1.0f - (pointY * 0.02f);
		float s = 1.0f - ((float) tone / 255.0f); // lower saturation means
													// whiter, tone determines
													// that.
		return Color.HSBtoRGB(h, s, b) & 0xFFFFFF;
	}

	/**
	 * Inverse of getColor; the int casts truncate, so a color can drift one step on a round trip.
	 * Example: 0xFF0000 gives hsb (0,1,1), so the point is (0,0) and tone is 0.
	 */
	public void setFromColor(int col) {
		float[] hsb = new float[3];
		Color.RGBtoHSB((col & 0xFF0000) >> 16, (col & 0xFF00) >> 8,
				(col & 0xFF), hsb);
		pointX = (int) (hsb[0] * 100);
		pointY = (int) ((1.0f - hsb[2]) * 50);
		// A gray input has saturation 0, which gives tone 255.
		int tnew = 255 - (int) (hsb[1] * 255);
		tone = tnew;
	}
	@Override
	public void readNetworkComponent(NBTTagCompound reader) {
		// purposely does nothing.
	}

	@Override
	public String getName() {
		return "Color Picker";
	}

	public int getColorsHeight() {
		return 30;
	}

	@Override
	public void draw(int offsetX, int offsetY) {
		if (this.isVisible()) {
			GL11.glColor4f(1F, 1F, 1F, 1F);
			int renderX = offsetX;
			// Drawing starts below the open menu header.
			int renderY = offsetY + Window.getMenuOpenSize();
			Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("crystalmod:textures/gui/comp/colors.png"));
			drawTexturedModalRect(renderX, renderY, 156, 206, getParent().sizeX,
					getColorsHeight(), 0); // The gradient
			// The overlay is white with alpha equal to tone, so tone 255 fully whitens the
			// gradient and tone 0 leaves it untouched.
			drawRect(renderX, renderY, renderX + getParent().sizeX, renderY
					+ getColorsHeight(), (tone << 24) | 0xFFFFFF); // tone based
																	// blackness
																	// for black
																	// color
																	// support.

			final Tessellator tessellator = Tessellator.field_78398_a;

			// vertical fade from black at the bottom to transparent at the top
			GL11.glEnable(3042);
			// Texturing and alpha test are turned off so the quad draws in plain vertex colors,
			// with alpha blending enabled just before; smooth shading then blends the colors
			// across the quad.
			GL11.glDisable(3553);
			GL11.glDisable(3008);
			GL11.glBlendFunc(770, 771);
			GL11.glShadeModel(7425);
			// The bottom two vertices are opaque black and the top two are fully transparent,
			// which gives the fade.
			tessellator.func_78382_b();
			tessellator.func_78369_a(0.0F, 0.0F, 0.0F, 1.0F);
			tessellator.func_78377_a(renderX, renderY
					+ ((double) getColorsHeight()), (0.0D));
			tessellator.func_78377_a(renderX + ((double) getParent().sizeX), renderY
					+ ((double) getColorsHeight()), (0.0D));
			tessellator.func_78369_a(0.0F, 0.0F, 0.0F, 0.0F);
			tessellator.func_78377_a(renderX + getParent().sizeX, renderY, (0.0D));
			tessellator.func_78377_a(renderX, renderY, (0.0D));
			tessellator.func_78381_a();
			// Restores flat shading, blending, texturing and alpha test so later textured drawing
			// is unaffected.
			GL11.glShadeModel(7424);
			GL11.glDisable(3042);
			GL11.glEnable(3553);
			GL11.glEnable(3008);

			int itemX = getParent().getMenuAreaX();
			int itemY = getParent().posY + getParent().getMenuItemY(getParent().openMenuId);
			int renderX2 = itemX;
			int renderY2 = itemY + Window.getMenuOpenSize();
			// The 2x2 red marker is centered on the point relative to the gradient origin, so
			// pointX and pointY are also pixel offsets into it.
			drawRect(renderX + pointX - 1, renderY + pointY - 1, renderX + pointX + 1,
					renderY + pointY + 1, 0xCCCC0000);

		}
	}

	@Override
	public void drawMouseOver(int mouseX, int mouseY) {

	}

	@Override
	public void onClick(GuiDesktop desk, int mouseX, int mouseY, int mouseButton) {
		if (getParent().isSelected(this)) {
			int itemX = getParent().getMenuAreaX() + getParent().posX;
			int itemY = getParent().posY + getParent().getMenuItemY(getParent().openMenuId);
			int renderX = itemX;
			int renderY = itemY + Window.getMenuOpenSize();
			// The point is raw mouse position plus fixed offsets, clamped to the gradient's
			// hue and brightness range.
			pointX = Math.max(0, Math.min(100, mouseX + 3));
			// Example: mouseY=60 gives 60-30-8=22, while mouseY=30 gives -8, which is clamped to
			// 0.
			pointY = Math.max(0, Math.min(50, mouseY - this.getColorsHeight() - 8));
		}
	}

	@Override
	public void onDrag(GuiDesktop desk, int mouseX, int mouseY, boolean flag) {
		// Mirrors onClick so the marker follows the drag; the desk color does not change until
		// release.
		if (getParent().isSelected(this)) {
			int itemX = getParent().getMenuAreaX() + getParent().posX;
			int itemY = getParent().posY + getParent().getMenuItemY(getParent().openMenuId);
			int renderX = itemX;
			int renderY = itemY + Window.getMenuOpenSize();
			pointX = Math.max(0, Math.min(100, mouseX + 3));
			pointY = Math.max(0, Math.min(50, mouseY - this.getColorsHeight() - 8));
		}
	}

	@Override
	public void onRelease(GuiDesktop desk, int mouseX, int mouseY, boolean flag) {
		int renderX = getParent().posX;
		int renderY = getParent().posX - Window.getMenuOpenSize();
		if (getParent().isSelected(this)) {
			// Only a selected picker pushes its color, so a release elsewhere leaves the desk
			// color alone.
			desk.setColor(this.getColor());
		}
	}

	/**
	 * Nothing is persisted; a new picker reseeds itself from the desk color in the constructor.
	 */
	@Override
	public void writeData(NBTTagCompound writer) {

	}

	@Override
	public void readData(NBTTagCompound reader) {
	}

	@Override
	public void copyFrom(ComponentMenu menu) {
	}

	@Override
	public void readFromNBT(NBTTagCompound tag, int index, boolean isNew) {
		
	}

	@Override
	public void writeToNBT(NBTTagCompound tag, boolean justASave) {
		
	}

}
