/*
 * Client screen for the player feeder, drawn over a ContainerPlayerFeeder: it draws a frame behind
 * the first feeder slot and a text line with the range and whitelist flag. Button 0 advances the
 * feeder's mode through incrsMode, then refreshes the button's icon and tooltip from getFeedMode.
 * Button 1 leaves this screen for the player list screen at the same block coordinates.
 */
package com.telronex.CrystalMod.common.tileentity.machines.wireless.gui;

import com.telronex.CrystalMod.client.GUI.GuiHandler;
import com.telronex.CrystalMod.common.blocks.MegaTank.RenderUtil;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.gui.GuiContainerBase;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.gui.IconButtonEIO;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.gui.IconEIO;
import com.telronex.CrystalMod.common.tileentity.machines.wireless.TilePlayerFeeder;
import com.telronex.CrystalMod.common.util.Lang;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.InventoryPlayer;

public class GuiPlayerFeeder extends GuiContainerBase {
	  final InventoryPlayer playerInv;
	  final TilePlayerFeeder feeder;

	private final IconButtonEIO feedModeB;
	private final IconButtonEIO whitelist;

	public GuiPlayerFeeder(InventoryPlayer playerInv, TilePlayerFeeder feeder){
	    super(new ContainerPlayerFeeder(playerInv, feeder));
	    this.playerInv = playerInv;
	    this.feeder = feeder;
	    
	    this.field_147000_g = 195;
	    this.field_146999_f = 206;

	    // x ends at 206 - 5 - 16 - 21 = 164; the whitelist button sits 18 further right at 182,
	    // and both sit at y 5.
	    int x = this.field_146999_f - 5 - 16;
	    int y = 5;
	    x-=21;
	    feedModeB = new IconButtonEIO(this, 0, x, y, IconEIO.TICK);
	    whitelist = new IconButtonEIO(this, 1, x+18, y, IconEIO.FILTER_WHITELIST);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();

		// The list is cleared after super's setup and before the buttons' onGuiInit, so a repeated
		// init starts from an empty list.
		this.field_146292_n.clear();

		feedModeB.onGuiInit();
		whitelist.onGuiInit();
	}
	
	public void updateButton(){
		// getFeedMode must return 0, 1 or 2, because it indexes both three-entry arrays; any other
		// value throws ArrayIndexOutOfBoundsException.
		IconEIO[] icons = {IconEIO.TICK, IconEIO.CROSS, IconEIO.ROUND_ROBIN};
		String[] tips = {"canEat", "ignoreAllways", "waitHungry"};
		feedModeB.setIcon(icons[feeder.getFeedMode()]);
		feedModeB.setToolTip(Lang.localize("gui.playerFeeder.mode."+tips[feeder.getFeedMode()]));
	}

	@Override
    public void func_146284_a(GuiButton guiButton) {
		super.func_146284_a(guiButton);

		if (guiButton.field_146127_k == 0) {
			feeder.incrsMode();
			updateButton();
		}
		if(guiButton.field_146127_k == 1){
			GuiHandler.openWorksiteGui(Minecraft.func_71410_x().field_71439_g, GuiHandler.GUI_ID_PLAYERLIST, feeder.field_145851_c, feeder.field_145848_d, feeder.field_145849_e);
		}
	}

	@Override
	protected void func_146976_a(float par1, int mouseX, int mouseY)
	{
		RenderUtil.bindTexture("crystalmod:textures/gui/conduit/itemFilter.png");
		func_73729_b(this.getGuiLeft(), this.getGuiTop(), 0, 0, this.getXSize(), this.getYSize());
	    // Draws an 18x18 piece from u 40, v ySize - 25 at (94, 49), one pixel up and left of the
	    // feeder slot at (95, 50), as its frame.
	    func_73729_b(this.getGuiLeft() + 95-1, this.getGuiTop() + 50-1, 40, this.getYSize() - 18 - 7, 18, 18);
	    String range = "Range: "+feeder.getRange() +"("+feeder.isWhitelist()+")";
	    // x is 95 + 8 minus half the text width, which centres the text at 103 over the slot
	    // column; y is 90, below the second slot at 70.
	    this.func_73731_b(field_146289_q, range, this.getGuiLeft() + 95 - getFontRenderer().func_78256_a(range)/2+8, this.getGuiTop()+70+20, Color.green.getRGB());
	    
		super.func_146976_a(par1, mouseX, mouseY);
	}

}
