/*
 * Models one window on a GuiDesktop: it keeps a position, a small and a large size, title-bar
 * flags, and a list of ComponentMenu objects built by reflection from its ComponentType. The
 * desktop drives it through update() each tick, drawBackground() to render, and onClick, onDrag,
 * onRelease, postRelease and onKeyStroke for input. A click may start a drag, resize the window,
 * toggle the large state, close the window or open a menu, and drags move the window through
 * followMouse. Menus are listed and drawn only in the large state, stacked by getMenuItemY so that
 * an open menu pushes later ones down. writeToNBT and readFromNBT save and restore the window, and
 * savedMenus holds the menu data until updateMenus builds the menus.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Computer.Programs;

import com.telronex.CrystalMod.common.tileentity.Storage.Computer.GuiDesktop;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.Guis.ComponentType;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class Window {
	
	public GuiDesktop desk;
    
	public Window() {}
	
    /**
     * Builds each menu class of the type through its one-argument Window constructor, in the order
     * getClasses() returns them. A class whose constructor is missing or throws is printed and
     * skipped, so menus may hold fewer entries than the type lists. With a null type no menus are
     * built, here or later in updateMenus.
     */
    public Window(GuiDesktop desk, int x, int y, int sx, int sy, int sxl, int syl, ResourceLocation tex, ComponentType type) {
    	this.desk = desk;
    	// Window info
        posX = x;
        posY = y;
        // posZ is the depth that drawBackground translates everything by; setZ changes it.
        posZ = 50;
        sizeX = sx;
        sizeY = sy;
        sizeXL = sxl;
        sizeYL = syl;
        this.type = type;
        if(type != null) System.out.println(type.getClasses());
        if(type != null) {
        for( Class<? extends ComponentMenu> componentMenuClass : type.getClasses() ) {
        	
            try {

                // Initialise and add the component menus for this component type, 
                // passing them a reference to this component as they are likely
                // to be components in their own right and will need references.

                    Constructor<? extends ComponentMenu> constructor = componentMenuClass.getConstructor(Window.class);
                    Object obj = (Object) constructor.newInstance(this);
                    menus.add((ComponentMenu) obj);
                    System.out.println((ComponentMenu) obj);
            } catch (Exception e) {
                    e.printStackTrace();
            }
        }
        }
        System.out.println("DERP:"+menus.size());
        // -1 means no menu is open; any other value is an index into menus.
        openMenuId = -1;
    }
    public boolean isBeingMoved() {
        return isDragging;
    }
    public IIcon ProgIcon() {
        return progIcon;
    }
    
    /**
     * Leaves desk null, so desk must be assigned before onClick is called, because onClick sets
     * desk.selected first.
     */
    public Window(int x, int y, int sx, int sy, int sxl, int syl, ComponentType type) {
        this(null, x, y, sx, sy, sxl, syl, Buttontexture, type);
    }
    
    public NBTTagCompound writeToNBT(NBTTagCompound nbt){
    	nbt.func_74768_a("POSX", posX);
		nbt.func_74768_a("POSY", posY);
		nbt.func_74768_a("SizeX", sizeX);
		nbt.func_74768_a("SizeY", sizeY);
		nbt.func_74768_a("SizeXL", sizeXL);
		nbt.func_74768_a("SizeYL", sizeYL);
		nbt.func_74757_a("isLarge", isLarge());
		nbt.func_74757_a("canResize", canResize());
		nbt.func_74757_a("canDec", canDec());
		// Type is written only for a typed window; readFromNBT leaves type unchanged when the key
		// is absent, so a window loaded from such a tag builds no menus.
		if(type!=null)
		nbt.func_74768_a("Type", getType().getId());
		NBTTagList list = new NBTTagList();
		// One compound per menu, in list order; updateMenus later pairs them back with the menus
		// by index.
		for(ComponentMenu men : menus){
		NBTTagCompound menNBT = new NBTTagCompound();
		men.writeData(menNBT);
		list.func_74742_a(menNBT);
		}
		// Menus not built yet (as on the server) keep the entries they were read from.
		nbt.func_74782_a("MENUS", menus.isEmpty() && savedMenus != null ? savedMenus : list);
		return nbt;
    }
    
    /**
     * The no-argument constructor leaves desk null and menus empty; updateMenus() builds the menus
     * on the first update() call and hands each the entry saved for it.
     */
    public static Window loadWindowFromNBT(NBTTagCompound nbt){
    	Window win = new Window();
    	win.readFromNBT(nbt);
    	// The no-argument constructor leaves openMenuId at 0, which would mark the first menu
    	// open; this resets it to none.
    	win.openMenuId=-1;
    	
    	return win != null ? win : null;
    }
    
    public NBTTagCompound readFromNBT(NBTTagCompound nbt){
    	posX = nbt.func_74762_e("POSX");
    	posY = nbt.func_74762_e("POSY");
    	sizeX = nbt.func_74762_e("SizeX");
    	sizeY = nbt.func_74762_e("SizeY");
    	sizeXL = nbt.func_74762_e("SizeXL");
    	sizeYL = nbt.func_74762_e("SizeYL");
    	setLarge(nbt.func_74767_n("isLarge"));
    	setResize(nbt.func_74767_n("canResize"));
    	setDec(nbt.func_74767_n("canDec"));
    	if(nbt.func_74764_b("Type")) type = ComponentType.getTypeFromId(nbt.func_74762_e("Type"));
    	if(nbt.func_74764_b("MENUS")){
    		// Kept rather than applied, since the menus do not exist yet; updateMenus hands the
    		// entries over once it builds them.
    		savedMenus = nbt.func_150295_c("MENUS", 10);
    	}
		return nbt;
    }
    
    public void setZ(int z) {
        posZ = z;
    }
        
    public void drawBackground(GuiDesktop gui, int mx, int my, float partialTicks) {
        
    	GL11.glPushMatrix();
    		// Everything this window draws sits at depth posZ.
    		GL11.glTranslated(0, 0, posZ);
    	    Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
    	    
		    int k = 1;
		    desk.drawColoredRect(posX, posY, getComponentWidth(), getComponentHeight(), 0x00FFFFFF);
		    FontRenderer font =Minecraft.func_71410_x().field_71466_p;
		    Minecraft.func_71410_x().field_71446_o.func_110577_a(Buttontexture);
		    
	    	GL11.glPushMatrix();
			    GL11.glTranslated(posX, posY, 0);
			    // The title bar is drawn at half scale, so widths here are doubled:
			    // getComponentWidth()*2 in scaled units spans the real width, and the bar height
			    // of 32 becomes 16 real pixels.
			    GL11.glScaled(0.5, 0.5, 0);
			    // The small and large states use different source regions for the resize button;
			    // canDec() gates the whole title bar, and canResize() gates only the resize
			    // button.
			    if(!isLarge && canDec()) {
			    	gui.drawColoredRect(0, 0, getComponentWidth()*2, 32, gui.windowsColor);
		    		if(canResize())	drawTexturedModalRect(getComponentWidth()*2-60-10, 10, 36, 9, 36, 18, 0);
		    		drawTexturedModalRect(getComponentWidth()*2-40-3, 10, 74, 9, 54, 18, 0);
			    }
			    if(isLarge && canDec()) {
			    	int off = 53;
			    	gui.drawColoredRect(0, 0, getComponentWidth()*2+0, 32, gui.windowsColor);
		    		if(canResize())	drawTexturedModalRect(getComponentWidth()*2-60-10, 0, 36, 36, 36, 45, 0);
		    		drawTexturedModalRect(getComponentWidth()*2-40, 5, 74, 9, 54, 18, 0);	
			    }
			    if(canDec())
			    font.func_78261_a(type.getLongName(), getComponentWidth()/2, 10, 0);
			    
		    GL11.glPopMatrix();
			    
			    int internalX = mx - posX;
				int internalY = my - posY;
		    // Draw menu items.
			    if(!isLarge || menus == null || menus.isEmpty()) {
			    	// Menus are shown only in the large state. This early return must pop the
			    	// outer matrix pushed at the start, or the GL matrix stack would be left
			    	// unbalanced.
			    	GL11.glPopMatrix();
			    	return;
			    }
			
			for(int i = 0; i < menus.size(); i++) {
				ComponentMenu menu = menus.get(i);
				
				// A hidden menu cannot stay open, so its index is cleared from openMenuId.
				if (!menu.isVisible()) {
					if (openMenuId == i) openMenuId = -1;
				} else { // draw menu item...
					Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("textures/gui/demo_background.png"));
					
					int itemX = getMenuAreaX();
					int itemY = posY + getMenuItemY(i);

					gui.drawTexture(itemX, itemY, 0,152, 120, 13);
					
					// Item right arrow...
					int srcItemArrowX = inMenuArrowBounds(i, internalX, internalY) ? 1 : 0;
					int srcItemArrowY = (i == openMenuId) ? 1 : 0;
					
					// The arrow sprite comes from a 2x2 grid of 9-pixel cells: hovering moves u
					// from 0 to 9, and an open menu moves v from 40 to 49.
					gui.drawTexture(itemX + 109, itemY + 2, 0 + 9 * srcItemArrowX, 40 + 9 * srcItemArrowY, 9, 9);
					gui.func_73731_b(Minecraft.func_71410_x().field_71466_p, menu.getName(), posX + 2 + 5, posY + getMenuItemY(i) + 3, 0x404040);
					
					if(!isSelected(menu)){
						gui.func_73731_b(Minecraft.func_71410_x().field_71466_p, ">", posX + getComponentWidth() - 10, posY + getMenuItemY(i) +3, 0x404040);
					}
					if(isSelected(menu)){
						gui.func_73731_b(Minecraft.func_71410_x().field_71466_p, "<", posX + getComponentWidth() - 10, posY + getMenuItemY(i) +3, 0x404040);
					}

					if (i == openMenuId) { // ...and now the open items if applicable
						// Move to menu top left...
						GL11.glPushMatrix();
						// The open menu draws in its own coordinates, with the top-left of its
						// area as the origin and the mouse coordinates shifted to match.
						GL11.glTranslatef(itemX, getMenuAreaY(i), 0);
							menu.draw(mx - itemX, my - getMenuAreaY(i));
			    			
						GL11.glPopMatrix();
					}
					
				}
			}

	    GL11.glPopMatrix();
        
    }
    
    public void drawTexturedModalRect(int x, int y, int u, int v, int width, int height, int z)
    {
        // Texture coordinates are pixel values times 1/256, which maps u and v onto a
        // 256-pixel-square texture; the quad is emitted at depth z.
        float f = 0.00390625F;
        float f1 = 0.00390625F;
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        tessellator.func_78374_a((double)(x + 0), (double)(y + height), (double)z, (double)((float)(u + 0) * f), (double)((float)(v + height) * f1));
        tessellator.func_78374_a((double)(x + width), (double)(y + height), (double)z, (double)((float)(u + width) * f), (double)((float)(v + height) * f1));
        tessellator.func_78374_a((double)(x + width), (double)(y + 0), (double)z, (double)((float)(u + width) * f), (double)((float)(v + 0) * f1));
        tessellator.func_78374_a((double)(x + 0), (double)(y + 0), (double)z, (double)((float)(u + 0) * f), (double)((float)(v + 0) * f1));
        tessellator.func_78381_a();
    }

	@SideOnly(Side.CLIENT)
	public boolean onKeyStroke(GuiDesktop gui, char reTypedChar, int reTypedCharkeyCode) {
		// Keys reach the open menu only when the window is large, a menu is open and the desktop
		// has this window selected; otherwise the method returns false.
		if(isLarge && openMenuId!=-1){
			if(this.desk != null && this.desk.selected == this)
			return this.menus.get(this.openMenuId).onKeyStroke(reTypedChar, reTypedCharkeyCode);
		}
		
        return false;
    }
	
	public boolean onClick(int mX, int mY, int button) {
		
		// Any click delivered here selects this window, even one outside its bounds.
		desk.selected = this;
		
		boolean result = false;
		if (inBounds(posX, posY, getComponentWidth(), getComponentHeight(), mX, mY)) {
			
			result = true;
			
			int internalX = mX - posX;
			int internalY = mY - posY;
			
			// A click in the top-left 6x6 corner starts a drag. Both the drag anchor and the start
			// point are set to the mouse position, for followMouse and for the reset in update()
			// to read.
			if(internalX <= 6 && internalY <= 6) {
				
				this.mouseDragX = mX;
				this.mouseStartX = mX;
				this.mouseDragY = mY;
				this.mouseStartY = mY;
				
				isDragging = true;
			}

			// The first matching branch wins, so the corner takes priority over the title-bar
			// buttons. Example: with width 100 and height 60, a click at internal (97, 58) sets
			// the active size pair to 97 by 58.
			if(internalX >= getComponentWidth() - 6 && internalY >= getComponentHeight() - 6) {
				 // The bottom-right corner moves to the click.
				 if(!isLarge)this.sizeX = internalX;
				 if(!isLarge)this.sizeY = internalY;
				 if(isLarge) this.sizeXL = internalX;
				 if(isLarge) this.sizeYL = internalY;
			} else if(inResizeBounds(internalX, internalY) && canResize()) {
				// Toggling isLarge switches getComponentWidth and getComponentHeight to the other
				// size pair.
				isLarge = !isLarge;
			} else if(inCloseBounds(internalX, internalY) && canDec() && desk!=null) {
				// Closing removes this window from the desktop list, clears every manager slot
				// that points at it, and notifies each menu through onGuiClosed.
				for(int winN = 0; winN < desk.windows().size(); winN++) {
					if(desk.windows().get(winN) == this) {
						desk.windows().remove(winN);
						for(int m = 0;m<desk.managers.length;m++){
							if(desk.managers[m]!=null && desk.managers[m].getWindow()==this){
								desk.managers[m]=null;
							}
						}
						for(ComponentMenu men : menus) {
							men.onGuiClosed();
						}
					}
				}
			}
			else {
			
			if(isLarge){
			for(int i = 0; i < menus.size(); i++) {
				ComponentMenu menu = menus.get(i);
				if (menu.isVisible()) { // NOTE: Probably want to make this enabled/disabled not visible/invisible...
					// Clicking a menu's arrow toggles that menu open or closed and ends the click;
					// any other click reaches only the open menu, in coordinates relative to its
					// area.
					if (inMenuArrowBounds(i, internalX, internalY)) {
						if (openMenuId == i) openMenuId = -1;
						else openMenuId = i;
						return true;
					} else if (i == openMenuId && desk!=null) {
						menu.onClick(desk, mX - getMenuAreaX(), mY - getMenuAreaY(i), button);
					}
				}
			}
			}
			}
		}
		return result;
    }
	
    /**
     * canResize shows and enables the resize button; canDec shows the title bar and enables
     * closing.
     */
    private boolean canResize =true;
    private boolean canDec = true;
    private boolean hasIcon = true; // does component have an icon (if not, maybe just use default 0)?

    /**
     * Static, so setting it affects the hit tests of every window at once.
     */
    public static boolean disableInBoundsCheck = false;

    public void resetPosition() {
        // update() counts this down, and on the call where it reaches 1, the twentieth, the window
        // jumps back.
        resetTimer = 20; // yes, hack...
    }
    
    public void update() {
            // After resetPosition(), the window jumps back to where the last drag started.
            if (resetTimer > 0) {
                if (resetTimer == 1) {
                        posX = mouseStartX;
                        posY = mouseStartY;
                }
                resetTimer--;
            }

            // Keep the window on the desktop.
    		if (this.desk != null)
    		{
    			// Example: a window past the desktop width returns to x 0, one left of -3 stops at
    			// -3, one below the height moves to height-32, and one above 0 stops at 0.
    			if (this.posX > this.desk.field_146294_l) this.posX = this.desk.field_146294_l-this.desk.field_146294_l;
    			if (this.posX < this.desk.field_146294_l-this.desk.field_146294_l-3) this.posX = (this.desk.field_146294_l-this.desk.field_146294_l-3);
    			if (this.posY > this.desk.field_146295_m) this.posY = this.desk.field_146295_m-32;
    			if (this.posY < this.desk.field_146295_m-this.desk.field_146295_m) this.posY = (this.desk.field_146295_m-this.desk.field_146295_m);
    		}
    		
    		// Menus are built lazily here, so a window loaded from NBT gets its menus on its first
    		// update.
    		updateMenus();
    		for(ComponentMenu menu : menus){
    			menu.update();
    		}
            
    }
    
    public void updateMenus() {
            // Runs only while menus is empty and a type is set.
            if (this.menus != null && this.menus.isEmpty() && type != null) {

                for( Class<? extends ComponentMenu> componentMenuClass : type.getClasses() ) {
                	
                    try {

                        // Initialise and add the component menus for this component type, 
                        // passing them a reference to this component as they are likely
                        // to be components in their own right and will need references.

                            Constructor<? extends ComponentMenu> constructor = componentMenuClass.getConstructor(Window.class);
                            Object obj = (Object) constructor.newInstance(this);
                            menus.add((ComponentMenu) obj);
                    } catch (Exception e) {
                            e.printStackTrace();
                    }
                }
                // Saved entries are paired with menus by index and stop at the shorter of the two.
                // savedMenus is then dropped, so writeToNBT saves the live menus from then on.
                for(int w = 0; savedMenus != null && w < savedMenus.func_74745_c() && w < menus.size(); w++){
                	menus.get(w).readData(savedMenus.func_150305_b(w));
                }
                savedMenus = null;
            }
    }
    
    private boolean inResizeBounds(int internalX, int internalY) {
        // Resize button: internal x from width-30 to width-21 and y from 5 to 15, both ends
        // inclusive.
        int off = (isLarge) ? -30 : -30;
        return inBounds( getComponentWidth() + off, 5, 9, 10, internalX, internalY);
    }
    
    public boolean inDecBounds(int internalX, int internalY) {
        int off = (isLarge) ? -30 : -30;
        // Covers internal x from the component width to twice that width, with y from 5 to 15;
        // WindowGui uses it to decide which mouse input the window handles itself.
        return inBounds( getComponentWidth(), 5, getComponentWidth(), 10, internalX, internalY);
    }

    private boolean inCloseBounds(int internalX, int internalY) {
        int off = (isLarge) ? -20 : -20;
        // Close button: internal x from width-20 to width-11 and y from 5 to 15.
        return inBounds( getComponentWidth() + off, 5, 9, 10, internalX, internalY);
    }

    // return true if mX, mY falls on or is inclusive of the given region;
    // always false while disableInBoundsCheck is set.
    public static boolean inBounds(int leftX, int topY, int width, int height, int mX, int mY) {
        if (disableInBoundsCheck) {
                return false;
        }
        // Both edges count, so a width of 9 spans 10 pixels.
        return leftX <= mX && mX <= leftX + width &&
                topY <= mY && mY <= topY + height;
    }

    private boolean inMenuArrowBounds(int i, int internalX, int internalY)
    {
        // The arrow is the 9-pixel square at the right end of menu row i, 2 pixels below the top
        // of the row.
        return inBounds(getComponentWidth() - 9, getMenuItemY(i) + 2, 9, 9, internalX, internalY);
    }
    
    public int getMenuItemY(int id) {
        // Rows start 20 below the window top, and each visible menu before id adds 12, plus 69
        // more if it is open. Example: with menu 0 open and menu 1 visible, getMenuItemY(2) = 20 +
        // 12 + 69 + 12 = 113.
        int ret = 20;
        for(int i = 0;i<id;i++) {
        	if(menus.get(i).isVisible()) {
        		 ret += 12;
                 if (this.openMenuId == i) ret += Window.getMenuOpenSize() -1;
        	
        	}
        }
        return ret;
    }
    public static int getMenuOpenSize() {
        return 70;
    }
    
    public int getMenuAreaX() {
        return posX + 2;
    }
    public int getMenuAreaY(int i) {
        // An open menu's area begins 13 below the top of its row, under the row's 13-pixel-high
        // strip.
        return posY + getMenuItemY(i) + 13;
    }
    
    public int getComponentWidth() {
        return isLarge ? sizeXL : sizeX;
    }
    public int getComponentHeight() {
        return isLarge ? sizeYL : sizeY;
    }
    
    public ComponentType getType() {
        return type;
    }
    
    // dragging...
    public void onDrag(int mX, int mY, int button, long e) {
        // Moves the window first, then passes the drag to every menu, with coordinates relative to
        // its area and a flag saying whether it is the open one.
        followMouse(mX, mY);

    	for(int i = 0; i < this.menus.size(); ++i) {
			ComponentMenu menu = this.menus.get(i);
			if(desk != null)
				menu.onDrag(desk, mX - this.getMenuAreaX(), mY - this.getMenuAreaY(i), i == this.openMenuId);
		}
		
		int internalX = mX - posX;
		int internalY = mY - posY;
		
		Random r = new Random();
		// Dragging within 6 of the bottom-right corner, on either side, moves that corner to the
		// mouse.
		if(internalX >= getComponentWidth() - 6 && internalY >= getComponentHeight() - 6 && internalX <= getComponentWidth() + 6 && internalY <= getComponentHeight() + 6) {
			
			// Unlike onClick, this zone also reaches 6 past the corner, so a drag that overshoots
			// keeps resizing.
			if(!isLarge)this.sizeX = internalX;
			if(!isLarge)this.sizeY = internalY;
			if(isLarge) this.sizeXL = internalX;
			if(isLarge) this.sizeYL = internalY;
		}
    }
    
    // Gui code...
    public void postRelease() {
        // Ends a drag started in onClick; onRelease does not clear isDragging itself.
        isDragging = false;
    }

    /**
     * mouseDrag is the last point the window moved from; mouseStart is where the drag began and is
     * what resetPosition returns to.
     */
    private int mouseDragX;
    private int mouseDragY;
    private int mouseStartX;
    private int mouseStartY;
    private int resetTimer;

    private boolean isDragging; 

    @SideOnly(Side.CLIENT)
    private void followMouse(int mX, int mY)
    {
        if (this.isDragging)
        {
                // Moves by the mouse delta since the last anchor, which keeps the offset at which
                // the window was grabbed.
                posX += mX - mouseDragX;
                posY += mY - mouseDragY;

                // If using shift, snap the window down to a multiple of 10.
                if (GuiScreen.func_146272_n())
                {
                        this.adjustToGrid();
                        // When snapping, the anchor becomes the snapped position, so the next
                        // delta is measured from the window corner rather than from the mouse.
                        mouseDragX = posX;
                        mouseDragY = posY;
                }
                else
                {
                        // Just set the new position.
                        mouseDragX = mX;
                        mouseDragY = mY;
                }
        }
    }
    
    public void onRelease(int mX, int mY, int button) {
		followMouse(mX, mY);
		
		// Unlike in onDrag, the open flag passed to menus here also requires the large state.
		for(int i = 0; i < this.menus.size(); ++i) {
			ComponentMenu menu = this.menus.get(i);
			if(desk != null)
				menu.onRelease(desk, mX - this.getMenuAreaX(), mY - this.getMenuAreaY(i), this.isLarge && i == this.openMenuId);
		}
	}

    private void adjustToGrid() {
        // Integer division rounds toward zero: 37 becomes 30, and -7 becomes 0.
        posX = posX / 10 * 10;
                posY = posY / 10 * 10;
    }

    public ResourceLocation texture = new ResourceLocation("textures/gui/demo_background.png");
    public List<ComponentMenu> menus = new ArrayList<>();
    /** The menus' saved entries, until updateMenus() hands them to the menus it builds. */
    private NBTTagList savedMenus;
    public static ResourceLocation Buttontexture = new ResourceLocation("crystalmod:textures/gui/comp/windows_Theme.png");
    /**
     * sizeX and sizeY hold the small size, and sizeXL and sizeYL the large one; getComponentWidth
     * and getComponentHeight pick between them by isLarge.
     */
    public int posX, posY, posZ, sizeX, sizeY, sizeXL, sizeYL;
    public int openMenuId;
    public IIcon progIcon;

    private ComponentType type;
    private boolean isLarge;
	public boolean isLarge() {
		return isLarge;
	}
	public void setLarge(boolean isLarge) {
		this.isLarge = isLarge;
	}
	public boolean hasIcon() {
		return hasIcon;
	}
	public void setHasIcon(boolean hasIcon) {
		this.hasIcon = hasIcon;
	}
	public boolean canResize() {
		return canResize;
	}
	public void setResize(boolean resize) {
		this.canResize = resize;
	}
	public boolean canDec() {
		return canDec;
	}
	public void setDec(boolean dec) {
		this.canDec = dec;
	}
	
	/**
	 * True only for the menu at openMenuId; drawBackground shows '<' beside it and '>' beside the
	 * others.
	 */
	public boolean isSelected(ComponentMenu menu) {
		for(int i = 0; i < this.menus.size(); ++i) {
			if(openMenuId==i && this.menus.get(i)==menu)
				return true;
		}
		return false;
	}
	
	public void onMangerRightClick() {}
	public void onMangerLeftClick() {}
	public void onMangerMouseOver() {}
	
}
