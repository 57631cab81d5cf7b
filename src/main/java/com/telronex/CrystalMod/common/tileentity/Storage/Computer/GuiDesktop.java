/*
 * A client-side desktop screen for a computer tile. It draws a taskbar strip along the bottom
 * edge, floating Window objects held in windowList, up to 16 WindowManager taskbar slots each tied
 * to one window, a clock with volume and ping icons, and text lists built from comp.netwrk files
 * and devices. Each tick updates the windows and places the managers. Clicks go first to a new
 * right-click window, then to the managers, then to the windows, and reach the base handler only
 * if nothing took them. Windows are copied in from comp by an NBT round trip the first time
 * func_73866_w_ runs, and written back to comp and sent to the server in func_146281_b.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Computer;

import com.telronex.CrystalMod.common.network.PacketPipeline;
import com.telronex.CrystalMod.common.tileentity.Storage.AutoCraft.ContainerNull;
import com.telronex.CrystalMod.common.tileentity.Storage.Cables.StorBus.TileStorBus;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.Guis.ComponentType;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.Guis.WindowGuiTest;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.Guis.WindowManager;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.Programs.ProgramSmelt;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.Programs.Window;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.Programs.WindowGui;
import com.telronex.CrystalMod.common.tileentity.Storage.IStorage;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundCategory;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiPlayerInfo;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.resources.I18n;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.play.client.C0BPacketEntityAction;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

@SideOnly(Side.CLIENT)
public class GuiDesktop extends GuiContainer {
    private static final String __OBFID = "CL_00000697";
    /**
     * Grid sized field_146294_l/16 by field_146295_m/16, filled in func_73866_w_; each non-null
     * cell becomes a ProgramSmelt button whose id comes from the same cell of ids.
     */
    public ItemStack[][] progs;
    /**
     * Taskbar slots; a null slot is free. Slot m sits at x = 34 + 32m, so slot 2 is at x 98.
     */
    public WindowManager[] managers = new WindowManager[16];
    public int[][] ids;
    /**
     * Open windows in list order; update, draw, click, drag, release and key handling all walk
     * them in this order and cast each entry to Window.
     */
    protected List windowList = new ArrayList();
    public Window selected;
    public TileComputer comp;
    /**
     * Guards the load in func_73866_w_, because readWindowsFromNBT appends, and a second call
     * would add every stored window to windowList again.
     */
    private boolean windowsLoaded = false;

    public List windows(){
    	return windowList;
    }
    
    /**
     * Taskbar color passed to drawColoredRect; the constructor replaces this default with the
     * tile's value and func_146281_b copies it back.
     */
    public int windowsColor = 0xA6FF;
    
    public void setColor(int color){
    	windowsColor = color;
    }

    public int getColor(){
    	return windowsColor;
    }
    
	public GuiDesktop(TileComputer tile)
	{
		super(new ContainerNull());
		comp = tile;
		this.windowsColor = tile.windowsColor;
	}

    /**
     * Called from the main game loop to update the screen.
     */
    public void func_73876_c()
    {
    	// Windows update before managers, and managers are repositioned every tick, so a change in
    	// field_146295_m moves the slots on the next tick.
    	for(int k = 0; k < windowList.size(); k++) {
    		Window win = (Window)windowList.get(k);
    		win.update();
    	}
    	for(int m = 0; m < managers.length; m++){
    		if(managers[m]!=null){
    			managers[m].update();
    			// Same slot formula as func_146284_a: slot 0 at x 34, each further slot 32 to the
    			// right, 16 above the bottom edge.
    			int x = 32+32*m + 2;
    			int y = this.field_146295_m - 16;
    			managers[m].posX=x;
    			managers[m].posY=y;
    		}
    	}
    }

    /**
     * Called when the mouse is clicked.
     */
    public void func_73864_a(int mouseX, int mouseY, int mouseButton)
    {
        // Stays true only when no new popup, manager or window claimed the click; only then does
        // the base handler run.
        boolean superclick = true;
        if(mouseButton == 1) { 
        	// The right button opens a RightClick-type window at the cursor and makes it the
        	// selected window.
        	Window win = new Window(mouseX, mouseY, 64, 20, 124, 152, ComponentType.RightClick);
        	win.setLarge(true);
        	win.setDec(true);
    		win.setResize(false);
    		win.desk=this;
        	if(!windowList.contains(win)) {
	        	windowList.add(win);
                superclick=false;
                this.selected = win;
        	}
    	}
    	for(int k = 0; k < managers.length; k++){
    		WindowManager win2 = managers[k];
    		if(managers[k]!=null){
    			// Each manager hit-tests a 32x32 box at its slot position; a hit selects that
    			// manager's window and forwards the click.
    			if (WindowManager.inBounds(managers[k].posX, managers[k].posY, 32, 32, mouseX, mouseY))
    			{
                    this.selected = win2.getWindow();
                    win2.onClick(this, mouseX, mouseY, mouseButton);
                    superclick=false;
    			}
    		}
		}
    	for(int k = 0; k < windowList.size(); k++) {
    		Window win2 = (Window)windowList.get(k);
            // A click inside any window keeps it from reaching the container handler.
            if(Window.inBounds(win2.posX, win2.posY, win2.getComponentWidth(), win2.getComponentHeight(), mouseX, mouseY))
                superclick = false;
    		// A popup whose onClick returns false is removed and the method returns at once, so
    		// later windows get no click and the base handler is skipped; returning also avoids
    		// walking indices shifted by the removal.
    		if(!win2.onClick(mouseX, mouseY, mouseButton) && win2.getType().isPopup()){
                windowList.remove(k);
                return;
            }
    		// Overwritten for every window the loop reaches, so after the loop selected names the
    		// last window in windowList.
    		this.selected = win2;
    	}
        if (superclick)
        {
            super.func_73864_a(mouseX, mouseY, mouseButton);
	        
        }
    }

	@Override
	protected void func_146273_a(int x, int y, int button, long ticks){
        // At scale 1, scaleX gives x + field_146294_l, and subtracting field_146294_l below
        // returns x, so windows see the raw position while the base handler gets the offset one.
        x = scaleX(x);
        y = scaleY(y);
		super.func_146273_a(x, y, button, ticks);
        x -= field_146294_l;
        y -= field_146295_m;
    	for(int k = 0; k < windowList.size(); k++) {
    		Window win = (Window)windowList.get(k);
    		win.onDrag(x, y, button, ticks);
    	}
	}

	@Override
    public void func_146286_b(int x, int y, int butt) {
        // Each window gets onRelease and then postRelease before the next window is handled.
        x = scaleX(x);
        y = scaleY(y);
        super.func_146286_b(x, y, butt);
        x -= field_146294_l;
        y -= field_146295_m;
        for(int k = 0; k < windowList.size(); k++) {
            Window win = (Window)windowList.get(k);
            win.onRelease(x, y, butt);
            win.postRelease();
        }
    }

    /**
     * Draws the screen and all the components in it.
     */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		super.func_73863_a(mouseX, mouseY, partialTicks);
		int color = windowsColor;
	    // Full-width strip 16 high at the bottom; it is drawn before the windows, managers and
	    // status text, so those paint over it.
	    drawColoredRect(0, this.field_146295_m-16, this.field_146294_l, 16, color);
    	for (int k = 0; k < windowList.size(); k++) {
    		Window win = (Window)windowList.get(k);
    		win.drawBackground(this, win.posX, win.posY, partialTicks);
    	}
    	for(int m = 0; m < managers.length; m++){
    		if(managers[m]!=null){
    			WindowManager man = managers[m];
    			managers[m].draw(this, mouseX, mouseY);
    		}
    	}
    	
    	// Calendar.MONTH is zero-based, hence the + 1: month index 2 shows as "3", giving a date
    	// such as "3/14/2024".
    	String  month = Calendar.getInstance().get(Calendar.MONTH) != 0 ? (Calendar.getInstance().get(Calendar.MONTH) + 1) + "" : "ERROR";
    	String  day =  Calendar.getInstance().get(Calendar.DAY_OF_MONTH) != 0 ? Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "" : "ERROR";
    	String  year = Calendar.getInstance().get(Calendar.YEAR) != 0 ? Calendar.getInstance().get(Calendar.YEAR) + "" : "ERROR";

    	String date = month + "/" + day + "/" + year;
    	
    	GL11.glPushMatrix();
    	// Built from the game display size; its scaled width and height anchor the icons and clock
    	// to the bottom-right corner.
    	ScaledResolution reso = new ScaledResolution(field_146297_k, field_146297_k.field_71443_c, field_146297_k.field_71440_d);
    	GL11.glColor4f(1,1,1,1);
    	Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("crystalmod:textures/gui/comp/icons.png"));
    	
    	
    	GL11.glPushMatrix();
    	float volumeRaw = Minecraft.func_71410_x().field_71474_y.func_151438_a(SoundCategory.MASTER);
    	// The master volume becomes a percent and then an icon row: 76–100 gives 0, 51–75 gives 1,
    	// 26–50 gives 2, 1–25 gives 3, anything else including 0 gives 4. At 60% the level is 1,
    	// so the source V offset is 16 + 8 = 24.
    	int volume = volumeRaw == 0 ? 0 : (int)(volumeRaw * 100);
    	int volumeLevel = 0;
    	if(volume > 75 && volume <= 100) volumeLevel = 0;
    	else if(volume > 50 && volume <= 75) volumeLevel = 1;
    	else if(volume > 25 && volume <= 50) volumeLevel = 2;
    	else if(volume > 0 && volume <= 25) volumeLevel = 3;
    	else volumeLevel = 4;
    	// The icon is 10x8, placed left of the date's text width from the right edge and 13 above
    	// the bottom.
    	func_73729_b(reso.func_78326_a() - this.field_146289_q.func_78256_a(date), reso.func_78328_b()-13, 0, 16+(volumeLevel*8), 10, 8);
    	GL11.glPopMatrix();
    	
    	GL11.glPushMatrix();
    	GuiPlayerInfo guiplayerinfo = new GuiPlayerInfo((String)Minecraft.func_71410_x().field_71439_g.func_70005_c_());
    	int pingLevel = 0;
    	// Ping value to row: negative gives 5, under 150 gives 0, under 300 gives 1, under 600
    	// gives 2, under 1000 gives 3, otherwise 4. A ping of 400 gives row 2, V = 176 + 16 = 192,
    	// and the icon is drawn 15 left of the volume icon.
    	if (guiplayerinfo.field_78829_b < 0) pingLevel = 5;
        else if (guiplayerinfo.field_78829_b < 150) pingLevel = 0;
        else if (guiplayerinfo.field_78829_b < 300) pingLevel = 1;
        else if (guiplayerinfo.field_78829_b < 600) pingLevel = 2;
        else if (guiplayerinfo.field_78829_b < 1000) pingLevel = 3;
        else pingLevel = 4;
    	func_73729_b(reso.func_78326_a() - this.field_146289_q.func_78256_a(date) - 15, reso.func_78328_b()-13, 0, 176+(pingLevel*8), 10, 8);
    	GL11.glPopMatrix();
    	
    	// Hovering the volume icon's 10x8 box shows a tooltip with the localized master category
    	// name and the percent.
    	if(Window.inBounds(reso.func_78326_a() - this.field_146289_q.func_78256_a(date), reso.func_78328_b()-13, 10, 8, mouseX, mouseY)){
    		List list = new ArrayList();
    		String master = I18n.func_135052_a("soundCategory." + SoundCategory.MASTER.func_147155_a(), new Object[0]);
    		list.add(master +": " + volume+"%");
    		this.drawHoveringText(list, mouseX, mouseY, this.field_146289_q);
    	}
    	
    	// This hover area starts 15 right of the volume icon and is as wide as the date text. It
    	// draws Items.field_151113_aN at 3.5x scale near the bottom-right corner, with
    	// field_73735_i and field_77023_b raised to 200 for the draw and set back to 0 after.
    	if(Window.inBounds(reso.func_78326_a() - this.field_146289_q.func_78256_a(date) + 15, reso.func_78328_b()-13, this.field_146289_q.func_78256_a(date), 8, mouseX, mouseY)){
    		GL11.glPushMatrix();
    		GuiDesktop.this.field_73735_i = 200;
            this.field_146296_j.field_77023_b = 200.0F;
            ItemStack stack = new ItemStack(Items.field_151113_aN);
            int width = 0;
            int height = 0;
            FontRenderer font = null;
            if (stack != null)
            {
                width = 16;
                height = 16;
                font = stack.func_77973_b().getFontRenderer(stack);
            }
            GL11.glTranslated(reso.func_78326_a(), reso.func_78328_b(), 32);
            GL11.glScaled(3.5, 3.5, 0);
            // Falls back to the screen's own font when the item supplies none.
            if (font == null)
            {
                font = this.field_146289_q;
            }
            this.field_146296_j.func_82406_b(font, field_146297_k.func_110434_K(), stack, -width, -6-height);
            this.field_146296_j.func_94148_a(font, field_146297_k.func_110434_K(), stack, -width, -6-height-0, "");
            GuiDesktop.this.field_73735_i = 0;
            this.field_146296_j.field_77023_b = 0.0F;
    		GL11.glPopMatrix();
    	}
    	GL11.glPopMatrix();
    	
	    GL11.glPushMatrix();
	    // The clock is drawn at 0.7 scale around the bottom-right corner, so offsets of -5 and -20
	    // are in scaled units. "hh:mma" gives a 12-hour time with AM/PM, such as "03:07PM", and
	    // the date sits one font line below.
	    double scale = 0.7;
	    ScaledResolution res = new ScaledResolution(Minecraft.func_71410_x(), Minecraft.func_71410_x().field_71443_c, Minecraft.func_71410_x().field_71440_d);
	    GL11.glTranslatef(res.func_78326_a(), res.func_78328_b(), 0);
	    GL11.glScaled(scale, scale, scale);
	    String irlTime = new SimpleDateFormat("hh:mma").format(new Date());
	    this.field_146289_q.func_78276_b(irlTime, -this.field_146289_q.func_78256_a(irlTime) - 5, -20, 16777215);
	    
	    this.field_146289_q.func_78276_b(date, -this.field_146289_q.func_78256_a(date) - 5, -20+this.field_146289_q.field_78288_b, 16777215);
	    	GL11.glPopMatrix();
	    
	    // One line per FileStack, as display name, "x", count and the storage's name in brackets,
	    // centered horizontally; lines start 155 above the bottom and step 10 down.
	    if (comp.netwrk.files != null && !comp.netwrk.files.isEmpty()) {
	    	ArrayList listAll = new ArrayList();
	    	for(FileStack stack : comp.netwrk.files){
	    		listAll.add(stack.stack.func_82833_r() + "x" + stack.stack.field_77994_a + " (" + stack.stor.getDisplayName() + ")");
	    	}
	    	
	    			for(int s = 0; s < listAll.size(); s++) {
	    				String stack = (String)listAll.get(s);
	    				String entry = (String)listAll.get(s);
	    				this.field_146289_q.func_78261_a(entry, this.field_146294_l/2 - this.field_146289_q.func_78256_a(entry)/2, this.field_146295_m-130-25 + (s*10), 16776960);
	    			}
	    		}
	    	
	    
	    if(comp.netwrk.devices != null && !comp.netwrk.devices.isEmpty()){
			
			ArrayList list = new ArrayList();
			ArrayList listReal = new ArrayList();
			ArrayList listAll = new ArrayList();
			ArrayList listDE = new ArrayList();
			Map<String, Integer> list2 = new HashMap<String, Integer>();
			
			// Only devices whose entity is a TileStorBus with a linkedInv contribute. Each yields
			// a stack of the linked block for the counted list and a name plus coordinates line
			// for listDE.
			for(int t = 0; t < comp.netwrk.devices.size(); t++){
				IStorage bus2 = comp.netwrk.devices.get(t);
				if(bus2.getEntity() != null && bus2.getEntity() instanceof TileStorBus){
					ItemStack stack = null;
					TileStorBus bus = (TileStorBus)bus2.getEntity();
					if(bus.linkedInv != null){
						stack = new ItemStack(bus.linkedInv.func_145838_q(), 1, bus.linkedInv.func_145832_p());
					}
					if(stack != null){if(!list.contains(stack.func_82833_r() + "|" + stack.hashCode()))list.add(stack.func_82833_r() + "|" + stack.hashCode());}
					if(stack != null){
						ChunkCoordinates coord = new ChunkCoordinates();
						coord.field_71574_a = bus.linkedInv.field_145851_c;
						coord.field_71572_b = bus.linkedInv.field_145848_d;
						coord.field_71573_c = bus.linkedInv.field_145849_e;
						listDE.add(stack.func_82833_r() + " " + coord);}
					if(stack != null){
						if(!list2.containsKey(stack.func_82833_r()))
							list2.put(stack.func_82833_r(), 1);
						if(list2.containsKey(stack.func_82833_r())){
							int derp = list2.get(stack.func_82833_r());
							if(derp+1 < comp.netwrk.devices.size()){
								list2.remove(stack.func_82833_r());
								list2.put(stack.func_82833_r(), derp++);
							}
						}
					}
				}
			}

			for(int q = 0; q < list.size(); q++){
				String stack = (String)list.get(q);
				// The "|hash" suffix added above is cut at the last '|', so a name that itself
				// contains '|' keeps it: "Chest|1234" becomes "Chest".
				String entry = stack.subSequence(0, stack.lastIndexOf("|")) + "";
			
				listReal.add(entry);
			}
			// listAll holds each name once and is sorted; the count comes from its frequency in
			// listReal, so two list entries both named "Chest" print "Chestx2".
			for(int q = 0; q < listReal.size(); q++){
				String stack = (String)listReal.get(q);
				if(!listAll.contains(stack))
					listAll.add(stack);
			}
			Collections.sort(listAll);
			Collections.sort(listDE);
			// When func_146272_n() is false, counted names are right-aligned a sixth of
			// field_146294_l in from the right edge; otherwise each bus line with coordinates is
			// drawn flush right.
			if(!func_146272_n()){
				for(int s = 0; s < listAll.size(); s++) {
					String stack = (String)listAll.get(s);
					String entry = (String)listAll.get(s);
					int size = Collections.frequency(listReal, entry);
					if(size != 0)this.field_146289_q.func_78261_a(entry+"x"+size, this.field_146294_l - this.field_146294_l/6 - this.field_146289_q.func_78256_a(entry+"x"+size), this.field_146295_m-130-25 + (s*10), 16776960);
				}
			} else {
				for(int s = 0; s < listDE.size(); s++) {
					String stack = (String)listDE.get(s);
					String entry = (String)listDE.get(s);
					this.field_146289_q.func_78261_a(entry, this.field_146294_l - this.field_146289_q.func_78256_a(entry), this.field_146295_m-130-25 + (s*10), 16776960);
				}
			}
		}
		// Third list, over every device entity that itself implements IStorage, counted by display
		// name the same way and drawn from field_146294_l/8 on the left.
		if(comp.netwrk!=null&&!comp.netwrk.devices.isEmpty()){
			ArrayList list = new ArrayList();
			ArrayList listReal = new ArrayList();
			ArrayList listAll = new ArrayList();
			for(IStorage st : comp.netwrk.devices){
				TileEntity tt = st.getEntity();
				if(tt !=null){
					ItemStack stack = new ItemStack(tt.func_145838_q(), Collections.frequency(comp.netwrk.devices, tt), tt.func_145832_p());
					if(tt instanceof IStorage)if(!list.contains(stack.func_82833_r() + "|" + stack.hashCode()))list.add(stack.func_82833_r() + "|" + stack.hashCode());
				}
				}
				for(int q = 0; q < list.size(); q++){
					String stack = (String)list.get(q);
					String entry = stack.subSequence(0, stack.lastIndexOf("|")) + "";
				
					listReal.add(entry);
				}
				for(int q = 0; q < listReal.size(); q++){
					String stack = (String)listReal.get(q);
					if(!listAll.contains(stack))
						listAll.add(stack);
				}
				Collections.sort(listAll);
				for(int t = 0; t < listAll.size(); t++){
					String stack = listAll.get(t).toString();
					int size = Collections.frequency(listReal, stack);
					String entry = stack + "x" + size;
					this.field_146289_q.func_78261_a(entry, this.field_146294_l/8, this.field_146295_m-130-25 + (t*10), 0x00e1ff);
				}
			}
    	
    }

    /**
     * Draw the foreground layer for the GuiContainer (everything in front of the items)
     */
    protected void func_146979_b(int p_146979_1_, int p_146979_2_)
    {
    }

    public void func_73866_w_() {
        super.func_73866_w_();
        // Both grids are rebuilt on every call. The fixed cells below need at least 5 columns and
        // 7 rows, meaning field_146294_l of 80 and field_146295_m of 112 or more, or the writes
        // throw ArrayIndexOutOfBoundsException.
        progs = new ItemStack[field_146294_l/16][field_146295_m/16];
        ids = new int[field_146294_l/16][field_146295_m/16];
        progs[0][6] = new ItemStack(Blocks.field_150467_bQ);
        progs[4][6] = new ItemStack(Blocks.field_150350_a);
        ids[0][6] = 1;
        ids[4][6] = 2;
        for(int x = 0; x < field_146294_l/16; x++) {
        	for(int y = 0; y < field_146295_m/16; y++) {
        		if (progs[x][y] !=null){
        	// Position is x*(x+columns), y*(y+rows); with 20 columns and 15 rows, cell [4][6]
        	// lands at (96, 126) and cell [0][6] at (0, 126).
        	this.field_146292_n.add(new ProgramSmelt(ids[x][y], x * (x + field_146294_l/16), y * (y + field_146295_m/16), comp));
        		}
        	}
        }
        // Ids equal the button list size when added; only the "Test" label is acted on in
        // func_146284_a.
        this.field_146292_n.add(new GuiButton(this.field_146292_n.size(), this.field_146294_l/2, this.field_146295_m/2, 20, 20, "WORD"));
        this.field_146292_n.add(new GuiButton(this.field_146292_n.size(), this.field_146294_l/2+30, this.field_146295_m/2, 20, 20, "Test"));
        if(!windowsLoaded){
            windowsLoaded = true;
            // comp's windows are written into a fresh compound and rebuilt here through
            // Window.loadWindowFromNBT, each with desk set to this screen.
            NBTTagCompound nbt = new NBTTagCompound();
            comp.writeWindowsToNBT(nbt);
            this.readWindowsFromNBT(nbt);
        }
    }
    
    /**
     * When the screen closes, windows and taskbar color are written back to the computer, here and
     * on the server (which saves them), so they survive reopening.
     */
    public void func_146281_b() {
        super.func_146281_b();
        NBTTagCompound nbt = new NBTTagCompound();
        this.writeWindowsToNBT(nbt);
        this.comp.readWindowsFromNBT(nbt);
        this.comp.windowsColor = windowsColor;
        // The same compound that went into comp is nested unchanged under "OSInfo", with the color
        // as an int under "WIN-Color".
        NBTTagCompound sent = new NBTTagCompound();
        sent.func_74782_a("OSInfo", nbt);
        sent.func_74768_a("WIN-Color", windowsColor);
        PacketPipeline.INSTANCE.sendToServer(new PacketComputer(comp, sent));
    }
    
    /**
     * Each non-null window becomes a compound holding a byte "Win#i" plus the window's own fields,
     * stored in order under "OS". Null entries are skipped, so list positions can differ from
     * windowList indices, and the byte cast wraps indices above 127.
     */
    public void writeWindowsToNBT(NBTTagCompound nbt){
    	NBTTagList list = new NBTTagList();
    	for(int i = 0; i < windowList.size(); i++){
    		if(windowList.get(i)!=null){
    		NBTTagCompound win = new NBTTagCompound();
	        	win.func_74774_a("Win#"+i, (byte) i);
	        	((Window)windowList.get(i)).writeToNBT(win);
	        	list.func_74742_a(win);
    		}
    	}
    	nbt.func_74782_a("OS", list);
    }
    
    public void readWindowsFromNBT(NBTTagCompound nbt){
    	// Reads "OS" as a list of compound tags (type 10) and appends to windowList without
    	// clearing it, so each call adds its windows on top of the ones already open.
    	NBTTagList list = (NBTTagList) nbt.func_150295_c("OS", 10);
        for(int w = 0; w < list.func_74745_c(); w++){
        	NBTTagCompound win = list.func_150305_b(w);
        	Window wind = Window.loadWindowFromNBT(win);
        	wind.desk = this;
    		windowList.add(wind);
        }
    }
    
	@Override
    protected void func_73869_a(char typedChar, int keyCode) {
        boolean otay = false;
        for(int w = 0; w < windowList.size(); w++)
        {
            Window win = (Window)windowList.get(w);
            // Any window accepting the key stops the base handler.
            otay |= win.onKeyStroke(this, typedChar, keyCode);
        }
        // Key codes 28 and 156 are main and keypad Enter; these never reach the base handler, nor
        // does a key that any window accepted.
        if (keyCode != 28 && keyCode != 156 && !otay)
        {
            super.func_73869_a(typedChar, keyCode);
        }
    }

    @Override
    protected void func_146284_a(GuiButton button)
    {
                // GuiButtonProg buttons run their action. Any other button opens a WindowGui only
                // if its label is "Test", using the first free manager slot, and does nothing when
                // all 16 slots are taken. The base handler runs for every button afterwards.
                if(!(button instanceof GuiButtonProg))
                {
                	for(int m = 0; m < managers.length; m++){
                		if(managers[m]==null&&"Test".equals(button.field_146126_j)){
                			Window word = new WindowGui(this, this.field_146294_l/2, this.field_146295_m/2, 64, 20, 200, 200, Window.Buttontexture, WindowGuiTest.class);
                			word.desk = this;
            	        	this.windows().add(word);
                			managers[m]=new WindowManager(word);
                			// The manager's z is taken from field_73735_i at the moment it is
                			// created.
                			managers[m].setZ((int)this.field_73735_i);
                			int x = 32+32*m + 2;
                			int y = this.field_146295_m - 16;
                			managers[m].posX=x;
                			managers[m].posY=y;
                			break;
                		}
                	}
                }
                else
                {
                    ((GuiButtonProg)button).action();
                }
            super.func_146284_a(button);
    }
    
    /**
     * Divides by getScale, adds field_146294_l and subtracts (W - W*s)/(2s), then truncates. With
     * W 400, s 0.5 and x 100: 200 + 400 - 200 gives 400.
     */
    protected int scaleX(float x){
        float scale = getScale();
        x /= scale;
        x += field_146294_l;
        x -= ((field_146294_l - (field_146294_l * scale)) / (2.0f * scale));
        return (int)x;
    }

    protected int scaleY(float y){
        float scale = getScale();
        y /= scale;
        y += field_146295_m;
        y -= ((field_146295_m - (field_146295_m * scale)) / (2.0f * scale));
        return (int)y;
    }
    
    private void func_146418_g()
    {
        NetHandlerPlayClient nethandlerplayclient = this.field_146297_k.field_71439_g.field_71174_a;
        nethandlerplayclient.func_147297_a(new C0BPacketEntityAction(this.field_146297_k.field_71439_g, 3));
    }

    /**
     * Takes 90% of the scaled width and height over field_146294_l and field_146295_m, keeps the
     * smaller ratio, caps it at 1 and floors it to three decimals, so 0.91234 becomes 0.912.
     */
    protected float getScale(){
        ScaledResolution scaledresolution = new ScaledResolution(field_146297_k, field_146297_k.field_71443_c, field_146297_k.field_71440_d);
        float w = scaledresolution.func_78326_a() * 0.90f;
        float h = scaledresolution.func_78328_b() * 0.90f;
        float multX = w / field_146294_l;
        float multY = h / field_146295_m;
        float mult = Math.min(multX, multY);
        if (mult > 1.0f){
            mult = 1.0f;
        }
        mult = ((float)Math.floor(mult * 1000)) / 1000f;
        return mult;
    }
    
    /**
     * Destination x and y are offset by field_146294_l and field_146295_m. Each value is snapped
     * with fixScaledCoordinate, positions and sizes against the display width or height and source
     * coordinates against 256.
     */
    public void drawTexture(int x, int y, int srcX, int srcY, int w, int h){
        float scale = getScale();
        drawScaleFriendlyTexture(fixScaledCoordinate(field_146294_l + x, scale, field_146297_k.field_71443_c), fixScaledCoordinate(field_146295_m + y, scale, field_146297_k.field_71440_d), fixScaledCoordinate(srcX, scale, 256), fixScaledCoordinate(srcY, scale, 256), fixScaledCoordinate(w, scale, field_146297_k.field_71443_c), fixScaledCoordinate(h, scale, field_146297_k.field_71440_d));
    }
    
    /**
     * Divides by scale, floors to a 1/size step and multiplies back. For val 10, scale 0.7 and
     * size 256: 14.2857 becomes 3657/256 = 14.2852, giving about 9.9996.
     */
    private double fixScaledCoordinate(int val, float scale, int size){
        double d = val / scale;
        d *= size;
        d = Math.floor(d);
        d /= size;
        d *= scale;
        return d;
    }
    
    public void drawScaleFriendlyTexture(double x, double y, double srcX, double srcY, double w, double h){
        // About 1/256, so source pixel coordinates on a 256-wide sheet map into 0..1 texture
        // space.
        final float uScale = 0.0039063F;
        final float vScale = 0.0039063F;
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        // Vertices go bottom-left, bottom-right, top-right, top-left, all at depth field_73735_i.
        tessellator.func_78374_a(x + 0, y + h, field_73735_i,  (srcX + 0) * uScale, (srcY + h) * vScale);
        tessellator.func_78374_a(x + w, y + h, field_73735_i,  (srcX + w) * uScale, (srcY + h) * vScale);
        tessellator.func_78374_a(x + w, y + 0, field_73735_i, (srcX + w) * uScale, (srcY + 0) * vScale);
        tessellator.func_78374_a(x + 0, y + 0, field_73735_i,  (srcX + 0) * uScale, (srcY + 0) * vScale);
        tessellator.func_78381_a();
    }

    /**
     * Draws the background of the gui.
     */
    protected void func_146976_a(float p_146976_1_, int p_146976_2_, int p_146976_3_)
    {
    }
    
    /**
     * j1 and k1 are the top-left corner, j2 the width and k2 the height. Texturing, depth test,
     * alpha test and the 2896 capability are turned off for the draw and turned back on after, and
     * blending is turned off again, whatever their state was before the call.
     */
    public void drawColoredRect(int j1, int k1, int j2, int k2, int color) {
		GL11.glPushMatrix();
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		short lightX = (short) 240;
		short lightY = (short) 240;
		GL11.glDisable(2896);
		GL11.glDisable(GL11.GL_DEPTH_TEST);

		float alpha = (float) (color >> 24 & 255) / 255.0F;
		float red = (float) (color >> 16 & 255) / 255.0F;
		float green = (float) (color >> 8 & 255) / 255.0F;
		float blue = (float) (color & 255) / 255.0F;

		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_ALPHA_TEST);

		OpenGlHelper.func_148821_a(770, 771, 1, 0);

		GL11.glShadeModel(7425);
		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78382_b();
		tessellator.func_78378_d(color);
		tessellator.func_78377_a((double) j1 + (double) j2, (double) k1,
				this.field_73735_i);
		tessellator.func_78377_a((double) j1, (double) k1, this.field_73735_i);
		tessellator.func_78377_a((double) j1, (double) k1 + (double) k2,
				this.field_73735_i);
		tessellator.func_78377_a((double) j1 + (double) j2, (double) k1
				+ (double) k2, this.field_73735_i);
		tessellator.func_78381_a();

		GL11.glShadeModel(7424);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		GL11.glEnable(GL11.GL_TEXTURE_2D);

		GL11.glEnable(2896);
		GL11.glEnable(GL11.GL_DEPTH_TEST);

		GL11.glPopMatrix();
	}
}
