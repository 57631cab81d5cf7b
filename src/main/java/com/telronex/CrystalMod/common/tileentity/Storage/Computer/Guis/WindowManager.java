/*
 * Ties a Window to a menu and a screen position with a Z layer. The constructor builds a
 * ManagerMenuNorm; draw, onClick and drawMouseOver pass work to it, and draw triggers hover
 * drawing only while the window is in the desk's list.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Computer.Guis;

import com.telronex.CrystalMod.common.tileentity.Storage.Computer.GuiDesktop;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.Programs.Window;

import java.lang.reflect.Constructor;

import net.minecraft.util.IIcon;

public class WindowManager {

    private Window win;
    private GuiDesktop desk;
    private IIcon icon;
    public int posX, posY, posZ;
    public ManagerMenu menu;

    public WindowManager(Window win) {
        this.win = win;
        boolean okay = (win.desk != null && win.desk.windows() != null);
        
        try {
            // Created by reflection; on failure the stack trace is printed and menu stays null, so
            // every caller checks menu before use.
            Constructor<? extends ManagerMenu> constructor = ManagerMenuNorm.class.getConstructor(WindowManager.class);            
            Object obj = constructor.newInstance(this);
            menu = (ManagerMenu) obj;
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }

    public Window getWindow() {
        return win;
    }

    public void setZ(int z) {
    	posZ = z;
    }
    public void update() {
    }

    public void draw(GuiDesktop desk, int mouseX, int mouseY) {
        // These locals shadow the fields and hold the mouse position relative to the manager.
        int posX = mouseX - this.posX;
        int posY = mouseY - this.posY;
        // Hover covers the 32x32 square at the position or the one just above it. Example: a
        // manager at (100,200) with the mouse at (110,180) gives relative (10,-20), which is
        // inside the upper square.
        if ((inOverBounds(mouseX, mouseY) || inBounds(0, -32, 32, 32, posX, posY))
                && desk.windows().contains(this.getWindow())) {
            this.drawMouseOver(desk, mouseX, mouseY);
        }
        if (menu != null)
            menu.drawColoredRect(this.posX, this.posY, 16, 16, 0x55FF00,posZ);
    }

    public void onClick(GuiDesktop desk, int mouseX, int mouseY, int mouseButton) {
        if (menu != null) menu.onClick(desk, mouseX, mouseY, mouseButton);
    }
    
    public void drawMouseOver(GuiDesktop desk, int mouseX, int mouseY) {
        if (menu != null) menu.drawMouseOver(mouseX, mouseY);
    }
    
    private boolean inOverBounds(int mouseX, int mouseY) {
        return inBounds(this.posX, this.posY, 32, 32, mouseX, mouseY);
    }

    public static boolean inBounds(int xOffset, int yOffset, int width, int height, int mouseX,
            int mouseY) {
        // Both edges are inclusive, so width 32 from offset 0 accepts 0 through 32.
        return xOffset <= mouseX && mouseX <= xOffset + width && yOffset <= mouseY
                && mouseY <= yOffset + height;
    }
}
