package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

/**
 * A screen button showing an icon, placed relative to the screen's left and top edges.
 */
public class IconButtonEIO extends GuiButton
{
	private final GuiContainerBase gui;
	private final int xOrigin;
	private final int yOrigin;
	private IconEIO icon;
	private String[] toolTip;

	public IconButtonEIO(GuiContainerBase gui, int id, int x, int y, IconEIO icon)
	{
		// Starts at 16 by 16 with no text. setSize changes the drawn size, and the icon is
		// stretched to fit it.
		super(id, x, y, 16, 16, "");
		this.gui = gui;
		// x and y are offsets from the screen's left and top edges. The real position is set only
		// in onGuiInit.
		this.xOrigin = x;
		this.yOrigin = y;
		this.icon = icon;
	}

	public void setSize(int width, int height)
	{
		this.field_146120_f = width;
		this.field_146121_g = height;
	}

	public void setIcon(IconEIO icon)
	{
		this.icon = icon;
	}

	public void setToolTip(String... toolTip)
	{
		this.toolTip = toolTip;
	}

	/** Places the button on the opened screen and adds it to the screen's buttons. */
	public void onGuiInit()
	{
		// Recomputed on every init, so the button follows the screen when its left or top edge
		// changes.
		this.field_146128_h = xOrigin + gui.getGuiLeft();
		this.field_146129_i = yOrigin + gui.getGuiTop();
		gui.addButton(this);
	}

	@Override
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
	{
		// Only the icon is drawn, and a null icon draws nothing.
		if (this.field_146125_m && icon != null)
		{
			icon.renderIcon(this.field_146128_h, this.field_146129_i, this.field_146120_f, this.field_146121_g, 0.0D, true);
		}
	}
}
