/*
 * A GuiWindow sized to the window's component area that holds one button labeled "DERP".
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Computer.Guis;

import com.telronex.CrystalMod.common.tileentity.Storage.Computer.Programs.GuiWindow;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.Programs.Window;

import net.minecraft.client.gui.GuiButton;

public class WindowGuiTest extends GuiWindow{

	public WindowGuiTest(Window win) {
		this.field_146294_l = win.getComponentWidth();
		this.field_146295_m = win.getComponentHeight();
		// Called directly after the size fields are set, because the override places the button
		// from them.
		func_73866_w_();
	}
	
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// The button's top-left corner is at half the width and height, so the button itself is
		// not centered.
		field_146292_n.add(new GuiButton(0, field_146294_l/2,field_146295_m/2, "DERP"));
	}

}
