/*
 * Screen base that runs the normal key handling and then passes each typed key to keyTypedPublic,
 * so subclasses react to keys by overriding that hook; the mouse methods only pass through to the
 * parent.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Computer.Programs;

import net.minecraft.client.gui.GuiScreen;

public class GuiWindow extends GuiScreen {

	/**
	 * Hook for typed keys; the caller below ignores the returned value.
	 */
	public boolean keyTypedPublic(char typedChar, int keyCode){
		return false;
	}
	
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        super.func_73864_a(mouseX, mouseY, mouseButton);
    }
    
    protected void func_146286_b(int mouseX, int mouseY, int state) {
        super.func_146286_b(mouseX, mouseY, state);
    }
    
    protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
        super.func_146273_a(mouseX, mouseY, clickedMouseButton, timeSinceLastClick);
    }
    
    protected void func_73869_a(char typedChar, int keyCode) {
    	super.func_73869_a(typedChar, keyCode);
    	keyTypedPublic(typedChar, keyCode);
    }
}
