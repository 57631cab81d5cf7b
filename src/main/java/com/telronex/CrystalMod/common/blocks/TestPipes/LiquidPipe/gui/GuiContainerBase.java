package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.gui;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;

/**
 * Base of the machine screens: gives access to the screen geometry and font, lets icon buttons
 * add themselves, and draws the foreground through drawForegroundImpl.
 */
public abstract class GuiContainerBase extends GuiContainer
{
	public GuiContainerBase(Container container)
	{
		super(container);
	}

	/**
	 * These accessors expose protected screen fields to helpers such as icon buttons.
	 */
	public int getGuiLeft()
	{
		return this.field_147003_i;
	}

	public int getGuiTop()
	{
		return this.field_147009_r;
	}

	public int getXSize()
	{
		return this.field_146999_f;
	}

	public int getYSize()
	{
		return this.field_147000_g;
	}

	public FontRenderer getFontRenderer()
	{
		return this.field_146289_q;
	}

	/** Adds a button to this screen's button list, once. */
	public void addButton(GuiButton button)
	{
		// A button already in the list is not added again, so repeated calls keep one entry.
		if (!this.field_146292_n.contains(button))
		{
			this.field_146292_n.add(button);
		}
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		// Subclasses draw through drawForegroundImpl rather than overriding this.
		drawForegroundImpl(mouseX, mouseY);
	}

	/** Draws the foreground; the base draws nothing. */
	public void drawForegroundImpl(int mouseX, int mouseY)
	{
	}

	/**
	 * The base draws no background.
	 */
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
	}
}
