package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.gui;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.IConduitBundle;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Client screen that picks which side's external connection of a conduit bundle to open.
 * Plain stand-in, written to let the start run: it holds no conduit logic and places or moves
 * nothing.
 */
public class GuiExternalConnectionSelector extends GuiScreen
{
	private final IConduitBundle bundle;

	public GuiExternalConnectionSelector(IConduitBundle bundle)
	{
		this.bundle = bundle;
	}

	@Override
	public void func_73866_w_()
	{
		this.field_146292_n.clear();
		ForgeDirection[] dirs = ForgeDirection.VALID_DIRECTIONS;
		for (int i = 0; i < dirs.length; i++)
		{
			// One button per valid side, with the button id equal to its index, spaced 22 pixels
			// apart. Button 0 starts 66 above centre and button 5 starts 44 below it.
			this.field_146292_n.add(new GuiButton(i, this.field_146294_l / 2 - 50, this.field_146295_m / 2 - 66 + i * 22, 100, 20, dirs[i].name()));
		}
	}

	@Override
	protected void func_146284_a(GuiButton button)
	{
		TileEntity tile = bundle.getEntity();
		// The screen id is the base plus the button id, so the button order must match the side
		// order GuiHandler expects. The screen opens at the bundle tile's position.
		this.field_146297_k.field_71439_g.openGui(CrystalMod.instance, GuiHandler.GUI_ID_EXTERNAL_CONNECTION_BASE + button.field_146127_k,
				tile.func_145831_w(), tile.field_145851_c, tile.field_145848_d, tile.field_145849_e);
	}

	@Override
	public boolean func_73868_f()
	{
		return false;
	}
}
