/*
 * Client screen for the wireless charger, drawn over a ContainerWirelessCharger, with a slot
 * frame, the charger's range and an energy element. One button cycles the charger's mode.
 * Initialisation adds the energy element, resets the button list to hold only the mode button, and
 * labels it. A click calls incrsMode, then relabels the button from getMode.
 */
package com.telronex.CrystalMod.common.tileentity.machines.wireless.gui;

import com.telronex.CrystalMod.client.lib.ElementEnergy;
import com.telronex.CrystalMod.common.blocks.MegaTank.RenderUtil;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.GuiContainerLedger;
import com.telronex.CrystalMod.common.tileentity.machines.wireless.TileWirelessCharger;
import com.telronex.CrystalMod.common.util.Lang;

import java.awt.Color;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.InventoryPlayer;

public class GuiWirelessCharger extends GuiContainerLedger {
	  final InventoryPlayer playerInv;
	  final TileWirelessCharger charger;

	private GuiButton chargerModeB;

	public GuiWirelessCharger(InventoryPlayer playerInv, TileWirelessCharger charger){
	    // Passes the charger and a null third argument on to GuiContainerLedger.
	    super(new ContainerWirelessCharger(playerInv, charger), charger, null);
	    this.playerInv = playerInv;
	    this.charger = charger;
	    
	    this.field_147000_g = 195;
	    this.field_146999_f = 206;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		
		// x is 206 / 2 - 8 = 95, the same column as the charger slot; the element reads
		// charger.energyStorage.
		this.addElement(new ElementEnergy(this, field_146999_f / 2 - 8, 22, charger.energyStorage));

		// The clear runs after the energy element is added, so the mode button added next is the
		// only entry in the list.
		this.field_146292_n.clear();

		int x = this.field_146999_f - 5 - 16;
		int y = 5;
	    x-=21;
	    // Placed at x 164, y 20 from the screen origin; "ERROR" shows only until updateButton
	    // below replaces it.
	    this.field_146292_n.add(chargerModeB = new GuiButton(0, this.getGuiLeft() + x, this.getGuiTop() + 20, "ERROR"));
		
		updateButton();
	}
	
	public void updateButton(){
		// The key is built from the enum constant's name in lower case, so a constant named ABC
		// looks up gui.wirelessCharger.mode.abc.
		chargerModeB.field_146126_j = Lang.localize("gui.wirelessCharger.mode."+charger.getMode().name().toLowerCase());
	}

	@Override
    public void func_146284_a(GuiButton guiButton) {
		super.func_146284_a(guiButton);

		if (guiButton.field_146127_k == 0) {
			charger.incrsMode();
			updateButton();
		}
	}

	@Override
	protected void func_146976_a(float par1, int mouseX, int mouseY)
	{
		RenderUtil.bindTexture("crystalmod:textures/gui/conduit/itemFilter.png");
		func_73729_b(this.getGuiLeft(), this.getGuiTop(), 0, 0, this.field_146999_f, this.field_147000_g);
	    // The frame is drawn at (94, 69), one pixel up and left of the charger slot at (95, 70).
	    func_73729_b(this.getGuiLeft() + 95-1, this.getGuiTop() + 50-1+20, 40, this.field_147000_g - 18 - 7, 18, 18);
	    String range = "Range: "+charger.getRange();
	    // Centred at x 103 over the slot column, at y 90, just below the framed slot.
	    this.func_73731_b(field_146289_q, range, this.getGuiLeft() + 95 - getFontRenderer().func_78256_a(range)/2+8, this.getGuiTop()+70+20, Color.green.getRGB());
	    
		super.func_146976_a(par1, mouseX, mouseY);
	}

}
