/*
 * Draws a 20 by 20 button that shows an item icon instead of text. The face comes from a strip of
 * the button texture, one row lower while the mouse is over it. The icon is inset 2 pixels and
 * drawn through one RenderItem shared by every instance. The held stack and TileComputer are fixed
 * at construction.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Computer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiButtonProg extends GuiButton {
	private static final String __OBFID = "CL_00000672";
	public final ItemStack stack;
	public final TileComputer comp;

	public GuiButtonProg(int par1, int par2, int par3, ItemStack stack, TileComputer cp) {
		// Width and height are fixed at 20, and the label is left empty because the face shows the
		// stack's icon.
		super(par1, par2, par3, 20, 20, "");
		this.stack = stack;
		this.comp = cp;
	}

	/**
	 * Draws this button to the screen.
	 */
	@Override
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
		if (field_146125_m) {
			mc.func_110434_K().func_110577_a(field_146122_a);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			// Hover includes the left and top edges but not the right and bottom: a button at (10,
			// 10) counts the mouse at (29, 29) but not at (30, 30), and the face row moves from
			// 106 to 126.
			boolean hovered = mouseX >= field_146128_h && mouseY >= field_146129_i
					&& mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
			int v = 106;
			if (hovered) {
				v += field_146121_g;
			}
			this.func_73729_b(field_146128_h, field_146129_i, 0, v, field_146120_f, field_146121_g);

			if (stack != null || stack != null && stack.func_77973_b() instanceof ItemBlock
					&& Block.func_149634_a(this.stack.func_77973_b()) != Blocks.field_150350_a) {
				this.drawItemStack(stack, field_146128_h + 2, field_146129_i + 2, "");
			}
		}
	}

	public void action() {

	}

	protected static RenderItem      itemRender        = new RenderItem();

	private void drawItemStack(ItemStack stack, int x, int y, String text) {
		GL11.glTranslatef(0, 0, 32);
		// Both depth values go to 200 for the item calls and back to 0 after, because the static
		// itemRender is shared with every other button.
		this.field_73735_i = 200;
		itemRender.field_77023_b = 200F;
		FontRenderer font = null;
		if (stack != null) {
			// Uses the item's own font renderer when it gives one, otherwise the client's default
			// font.
			font = stack.func_77973_b().getFontRenderer(stack);
		}
		if (font == null) {
			font = Minecraft.func_71410_x().field_71466_p;
		}
		itemRender.func_82406_b(font, Minecraft.func_71410_x().func_110434_K(), stack, x, y);
		itemRender.func_94148_a(font, Minecraft.func_71410_x().func_110434_K(), stack, x, y - (1 * 8), text);

		field_73735_i = 0F;
		itemRender.field_77023_b = 0F;
	}
}
