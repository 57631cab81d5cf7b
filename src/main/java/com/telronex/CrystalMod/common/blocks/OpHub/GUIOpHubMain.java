package com.telronex.CrystalMod.common.blocks.OpHub;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * Main screen of the op hub. Done returns to the screen that was open before.
 */
public class GUIOpHubMain extends GuiScreen
{
	private final GuiScreen parent;

	public GUIOpHubMain(GuiScreen parent)
	{
		this.parent = parent;
	}

	@Override
	public void func_73866_w_()
	{
		// Cleared first because this runs again on every resize, which would otherwise add a
		// second Done button.
		this.field_146292_n.clear();
		this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 100, this.field_146295_m - 40, 200, 20, "Done"));
	}

	@Override
	protected void func_146284_a(GuiButton button)
	{
		if (button.field_146127_k == 0)
		{
			// A null parent closes the screen.
			this.field_146297_k.func_147108_a(parent);
		}
	}
}
