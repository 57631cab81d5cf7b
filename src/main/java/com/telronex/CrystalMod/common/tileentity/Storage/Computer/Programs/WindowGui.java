/*
 * Wraps a GuiWindow, built by reflection through its Window constructor, inside a desktop window
 * and passes it draw, tick and input calls. Mouse events outside the inDecBounds strip go to the
 * GuiWindow, and those inside it go to the Window handling. The GuiWindow is drawn only when large
 * but is ticked on every update.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Computer.Programs;

import com.telronex.CrystalMod.common.tileentity.Storage.Computer.GuiDesktop;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.lang.reflect.Constructor;

import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;

public class WindowGui extends Window {
	
	public GuiWindow gui;
	
	/**
	 * Uses the no-argument Window constructor, so type stays null and no menus are built. If the
	 * GuiWindow cannot be constructed, the trace is printed and gui stays null.
	 */
	public WindowGui(GuiDesktop desk, int x, int y, int sx, int sy, int sxl, int syl, ResourceLocation tex, Class<? extends GuiWindow> classes) {
    	this.desk = desk;
    	// Window info
        posX = x;
        posY = y;
        posZ = 50;
        sizeX = sx;
        sizeY = sy;
        sizeXL = sxl;
        sizeYL = syl;
        
        try {

        Constructor<? extends Gui> constructor = classes.getConstructor(Window.class);
        Object obj = (Object) constructor.newInstance(this);
        gui = (GuiWindow) obj;
        } catch (Exception e) {
                e.printStackTrace();
        }
        openMenuId = -1;
    }
	
	@Override
	public void drawBackground(GuiDesktop gui, int mx, int my, float partialTicks)
    {
    	super.drawBackground(gui, mx, my, partialTicks);
    	if(this.gui != null && isLarge()){
			this.gui.func_146278_c(posZ);
			this.gui.func_73863_a(mx, my, partialTicks);
		}
    }
	
	@Override
	public void update() {
		super.update();
		if(gui != null){
			this.gui.func_73876_c();
		}
	}
	@Override
	public boolean onClick(int mX, int mY, int button){
		int internalX = mX - posX;
		int internalY = mY - posY;
		// A click outside the strip goes only to the gui and returns true, so it neither selects
		// the window nor starts a drag.
		if(!inDecBounds(internalX, internalY)){
			gui.func_73864_a(mX, mY, button);
			return true;
		}
		return super.onClick(mX, mY, button);
	}
	
	@Override
	public void onDrag(int mX, int mY, int button, long ticks){
		int internalX = mX - posX;
		int internalY = mY - posY;
		if(!inDecBounds(internalX, internalY)){
			gui.func_146273_a(mX, mY, button, ticks);
		} else {
			super.onDrag(mX, mY, button, ticks);
		}
	}
	@Override
	public void onRelease(int mX, int mY, int button){
		int internalX = mX - posX;
		int internalY = mY - posY;
		if(!inDecBounds(internalX, internalY)){
			gui.func_146286_b(mX, mY, button);
		} else {
			super.onRelease(mX, mY, button);
		}
	}
	@Override
	@SideOnly(Side.CLIENT)
	public boolean onKeyStroke(GuiDesktop gui, char reTypedChar, int reTypedCharkeyCode) {
		// In the large state every key is reported as handled, but it reaches the gui only while
		// this window is selected.
		if(isLarge()){
			if(this.desk != null && this.desk.selected == this)
			this.gui.func_73869_a(reTypedChar, reTypedCharkeyCode);
			return true;
		}
		
        return false;
    }

}
