/*
 * The default menu for a WindowManager. On hover it draws a 32x32 square above the manager in the
 * desktop's window color, then draws the managed window's background. A left click adds the window
 * back to the desk's window list if it is missing. Dragging, release, data and NBT hooks do
 * nothing.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Computer.Guis;

import com.telronex.CrystalMod.common.tileentity.Storage.Computer.GuiDesktop;

import net.minecraft.nbt.NBTTagCompound;

public class ManagerMenuNorm extends ManagerMenu {

	public ManagerMenuNorm(WindowManager parent) {
		super(parent);
	}

	@Override
	public void readNetworkComponent(NBTTagCompound reader) {		
	}

	@Override
	public void drawMouseOver(int mouseX, int mouseY) {
		WindowManager man = this.getParent();
		// The square sits 32 pixels above posY and uses the manager's posZ for layering.
		this.drawColoredRect(man.posX, man.posY
                - 32, 32, 32, man.getWindow().desk.windowsColor, man.posZ);
        if (this.getParent().getWindow() != null) {
            this.getParent().getWindow().drawBackground(this.getParent().getWindow().desk, mouseX, mouseY, 0);
        }		
	}

	@Override
	public void onClick(GuiDesktop desk, int mouseX, int mouseY, int mouseButton) {
		// Only button 0 reacts, and the contains check keeps the window from being added twice.
		if (this.getParent().getWindow() != null && mouseButton == 0) {
            if (!this.getParent().getWindow().desk.windows()
                    .contains(this.getParent().getWindow())) {
                    this.getParent().getWindow().desk.windows().add(this.getParent().getWindow());
            }
    }
		
	}

	@Override
	public void onDrag(GuiDesktop desk, int mouseX, int mouseY, boolean flag) {
		
	}

	@Override
	public void onRelease(GuiDesktop desk, int mouseX, int mouseY, boolean flag) {
		
	}

	@Override
	public void writeData(NBTTagCompound writer) {
		
	}

	@Override
	public void readData(NBTTagCompound reader) {
		
	}

	@Override
	public void copyFrom(ManagerMenu menu) {
		
	}

	@Override
	public void readFromNBT(NBTTagCompound tag, int index,boolean isNew) {
	
		
	}

	@Override
	public void writeToNBT(NBTTagCompound tag,boolean justASave) {
		
		
	}

}
