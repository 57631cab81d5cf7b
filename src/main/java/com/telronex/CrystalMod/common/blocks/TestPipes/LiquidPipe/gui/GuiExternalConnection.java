package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.gui;

import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.IConduitBundle;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Screen of one side's external connection of a conduit bundle.
 * Plain stand-in, written to let the start run: it holds no conduit logic and places or moves
 * nothing.
 */
public class GuiExternalConnection extends GuiContainerBase
{
	private final ForgeDirection dir;

	/**
	 * The container gets the same bundle and side, so the screen and its slots always refer to one
	 * connection.
	 */
	public GuiExternalConnection(InventoryPlayer playerInv, IConduitBundle bundle, ForgeDirection dir)
	{
		super(new ExternalConnectionContainer(playerInv, bundle, dir));
		this.dir = dir;
	}

	@Override
	public void drawForegroundImpl(int mouseX, int mouseY)
	{
		// Shows the side by its enum name, for example "Connection: NORTH", at 8, 6.
		getFontRenderer().func_78276_b("Connection: " + dir.name(), 8, 6, 4210752);
	}
}
