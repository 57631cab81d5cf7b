/*
 * Draws the computer's item-browser screen and handles its search box. Foreground drawing reads
 * comp.netwrk.files directly, putting each file's stack on the slots from index 36 on, with a
 * compact quantity label and a highlight when its name matches the search, and then listing every
 * file as centered text. updateSearch fills container.visibleIDs from the container's storage. It
 * runs once the search field exists in func_73866_w_, after each key the field accepts, and when
 * the container raises needUpdateVisibleIDs. A side ledger shows energy labels when a computer has
 * a monitor directly above it.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Computer;

import com.telronex.CrystalMod.common.util.IO.Bytes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import mods.immibis.cloudstorage.Storage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

public class GuiBrowser extends GuiContainerLedger
{
    public GuiBrowser(TileComputer comp, ContainerBrowser brow)
    {
        // The superclass gets the container's fake inventory, and the container and computer are
        // stored only after that call returns.
        super(brow, brow.fakeInventory, null);
        this.field_146999_f = 176;
        this.field_147000_g = 222;
        container =brow;
        this.comp = comp;
        if(comp !=null){
        	System.out.println(comp.field_145851_c+" "+comp.field_145848_d+" "+comp.field_145849_e);
        }
		// Every registered item with a creative tab adds its sub-variants to tmplist; items
		// without a tab are skipped.
		Iterator iterator = Item.field_150901_e.iterator();
		List<ItemStack> tmplist = new ArrayList<ItemStack>();
		while (iterator.hasNext())
		{
			Item item = (Item)iterator.next();

            if (item == null || item.func_77640_w() == null)
            {
                continue;
            }
			item.func_150895_a(item, (CreativeTabs)null, tmplist);
		}
		// list is non-null here because field initializers run before the constructor body.
		for(ItemStack file : tmplist){
       	 list.add(file);
		}
    }
	
	public ContainerBrowser container;
	public TileComputer comp;
	public List<ItemStack> list = new ArrayList<ItemStack>();
	
	@Override
	public boolean func_73868_f(){
		return false;
	}

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        // The flag is cleared before recomputing, so one request from the container causes exactly
        // one updateSearch.
        if(container.needUpdateVisibleIDs)
        {
            container.needUpdateVisibleIDs = false;
            updateSearch();
        }

        this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("cloud_storage", "textures/gui/storage.png"));
        GL11.glColor3f(1, 1, 1);
        // Draws the background texture at the 176 by 222 size set in the constructor.
        this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
        // searchField is created in func_73866_w_, so this draw depends on that having run first.
        this.searchField.func_146194_f();
        
        super.func_146976_a(partialTicks, mouseX, mouseY);
    }

    protected void drawString(String s, int x, int y, int colour)
    {
        this.field_146289_q.func_78261_a(s, x + this.field_147003_i, y + this.field_147009_r, colour);
    }

    protected void drawStringWithoutShadow(String s, int x, int y, int colour)
    {
        this.field_146289_q.func_78276_b(s, x + this.field_147003_i, y + this.field_147009_r, colour);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY)
    {
    	
        for(int i1 = 0; i1 < this.field_147002_h.field_75151_b.size(); ++i1)
        {
        	Slot slot =(Slot)field_147002_h.field_75151_b.get(i1);
        	if(comp.netwrk.files!=null && !comp.netwrk.files.isEmpty()){
        	// Slots below index 36 are skipped, and slot 36 onward shows network file i1 - 36; for
        	// example, slot 40 shows file 4.
        	if(i1-36 >=0 && i1-36 < comp.netwrk.files.size()){
            	int offset = i1-36;
            	FileStack fstack = comp.netwrk.files.get(offset);
            	if(fstack !=null){
            		// Highlighting needs a focused, non-empty search field and a case-insensitive
            		// name match.
            		if(fstack.stack !=null && fstack.stack.func_82833_r().toLowerCase().contains(searchField.func_146179_b().toLowerCase()) && this.searchField.func_146206_l() && !this.searchField.func_146179_b().isEmpty())
                     {

                         GL11.glDisable(GL11.GL_LIGHTING);
                         GL11.glDisable(GL11.GL_DEPTH_TEST);
                         int j1 = slot.field_75223_e;
                         int k1 = slot.field_75221_f;
                         // The alpha channel is masked off so the highlight only tints color.
                         // Lighting and depth test are off so the highlight lands on top of the
                         // slot.
                         GL11.glColorMask(true, true, true, false);
                         func_73733_a(j1, k1, j1 + 16, k1 + 16, -2130706433, -2130706433);
                         GL11.glColorMask(true, true, true, true);
                         GL11.glEnable(GL11.GL_LIGHTING);
                         GL11.glEnable(GL11.GL_DEPTH_TEST);
                     }
            		
                     GL11.glPushMatrix();
                     RenderHelper.func_74520_c();
                     field_146296_j.func_82406_b(field_146289_q, field_146297_k.field_71446_o, fstack.stack, slot.field_75223_e, slot.field_75221_f);
                     String overrideSizeString = null;
                     long qty = fstack.stackSize;
                     // The count is divided by the largest unit it reaches, using integer
                     // division, so the label is truncated and not rounded.
                     if (qty >= Bytes.GB.bytes)
                         overrideSizeString = String.valueOf(qty / Bytes.GB.bytes) + "GB";
                     else if (qty >= Bytes.MB.bytes)
                         overrideSizeString = String.valueOf(qty / Bytes.MB.bytes) + "MB";
                     else if (qty >= Bytes.KB.bytes)
                         overrideSizeString = String.valueOf(qty / Bytes.KB.bytes) + "KB";
                     else
                         overrideSizeString = String.valueOf(qty);
            		 GL11.glPushMatrix();
                     // Translating to the slot center and then halving the scale draws the label
                     // at half size, anchored on the slot's middle.
                     GL11.glTranslated(slot.field_75223_e + 8, slot.field_75221_f + 8, 0);
                     GL11.glScaled(0.5, 0.5, 0);
                     field_146296_j.func_94148_a(field_146289_q, field_146297_k.field_71446_o, fstack.stack, 0, 0, overrideSizeString);
                     GL11.glPopMatrix();
                     GL11.glPopMatrix();
            	}
            }
        	}
        }
        if(comp.netwrk.files !=null && !comp.netwrk.files.isEmpty()){
        	// Each line reads "name x count (storage display name)". Rows are 10 pixels apart
        	// starting at height - 155; for example, the third entry (s = 2) sits at height - 135,
        	// centered on width / 2.
        	List listAll = new ArrayList();
        	for(FileStack stack : comp.netwrk.files){
        		listAll.add(stack.stack.func_82833_r()+"x"+stack.stack.field_77994_a+" ("+stack.stor.getDisplayName()+")");
        	}
        	for(int s = 0; s < listAll.size(); s++)
        	{
        		String stack = (String)listAll.get(s);
        		String entry = ((String)listAll.get(s));
        		field_146289_q.func_78261_a(entry, field_146294_l / 2 - field_146289_q.func_78256_a(entry) / 2, field_146295_m - 130-25 + (s * 10), 0xFFFF00);
        	}
        }
        
        super.func_146979_b(mouseX, mouseY);
    }

    protected void listDrawSlot(Slot par1Slot)
    {

    	ItemStack itemstack = par1Slot.func_75211_c();
        String overrideSizeString = null;
        int slot = par1Slot.getSlotIndex();
        if(par1Slot.field_75224_c == container.fakeInventory)
        {
            
            int packedID = container.visibleIDs[slot];
            // The slot index is used directly as the file index here, with no 36 offset.
            if(!comp.netwrk.files.isEmpty() && slot <comp.netwrk.files.size()){
            	itemstack = comp.netwrk.files.get(slot).stack;
            

            long qty = itemstack!=null ? itemstack.field_77994_a : 1;
            // The threshold is ten times the divisor, so 1000 to 9999 print in full. 25000 prints
            // as "25kb" and 12000000 as "12MB".
            if (qty >= 10000000000L)
                overrideSizeString = String.valueOf(qty / 1000000000) + "GB";
            else if (qty >= 10000000)
                overrideSizeString = String.valueOf(qty / 1000000) + "MB";
            else if (qty >= 10000)
                overrideSizeString = String.valueOf(qty / 1000) + "kb";
            else
                overrideSizeString = String.valueOf(qty);
            }
            
            
        }

        int i = par1Slot.field_75223_e;
        int j = par1Slot.field_75221_f;
        // Raising zLevel puts the item above the background. Both values are reset to 0 at the end
        // so later draws are not raised.
        this.field_73735_i = 100.0F;
        field_146296_j.field_77023_b = 100.0F;
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        if(itemstack !=null){
        if(itemstack.func_82833_r().toLowerCase().contains(searchField.func_146179_b().toLowerCase())){
	        if (this.searchField.func_146206_l() && !this.searchField.func_146179_b().isEmpty())
	        {
	
	            GL11.glDisable(GL11.GL_LIGHTING);
	            GL11.glDisable(GL11.GL_DEPTH_TEST);
	            int j1 = par1Slot.field_75223_e;
	            int k1 = par1Slot.field_75221_f;
	            GL11.glColorMask(true, true, true, false);
	            func_73733_a(j1, k1, j1 + 16, k1 + 16, -2130706433, -2130706433);
	            GL11.glColorMask(true, true, true, true);
	            GL11.glEnable(GL11.GL_LIGHTING);
	            GL11.glEnable(GL11.GL_DEPTH_TEST);
	        }
	    	
	        field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), itemstack, i, j);
	        if (overrideSizeString == null)
	            field_146296_j.func_94148_a(field_146289_q, field_146297_k.func_110434_K(), itemstack, i, j, overrideSizeString);
	        else
	        {
	        	
	            // At half scale, doubling the slot position and adding 16 lands on the slot
	            // center; for example, slot (8, 18) draws at (32, 52), which is (16, 26) on
	            // screen.
	            GL11.glPushMatrix();
	            GL11.glScalef(0.5F, 0.5F, 1.0F);
	            field_146296_j.func_94148_a(field_146289_q, field_146297_k.func_110434_K(), itemstack, i * 2 + 16, j * 2 + 16, overrideSizeString);
	            GL11.glPopMatrix();
	        }
        }
        }
        field_146296_j.field_77023_b = 0.0F;
        this.field_73735_i = 0.0F;
    }
    
    
    
    protected void newDrawSlot(Slot par1Slot)
    {

    	ItemStack itemstack = par1Slot.func_75211_c();
        String overrideSizeString = null;
        if(par1Slot.field_75224_c == container.fakeInventory)
        {
            int packedID = container.visibleIDs[par1Slot.getSlotIndex()];
            // A zero ID marks an empty entry, as updateSearch writes after the last match.
            if (packedID == 0)
                itemstack = null;
            else
            {
            	// The stack and its quantity both come from the container's storage by packed ID,
            	// not from the network files.
            	itemstack = Storage.unpackItemStack(packedID);
                long qty = container.storage.getQty(packedID);
                if (qty >= 10000000000L)
                    overrideSizeString = String.valueOf(qty / 1000000000) + "G";
                else if (qty >= 10000000)
                    overrideSizeString = String.valueOf(qty / 1000000) + "M";
                else if (qty >= 10000)
                    overrideSizeString = String.valueOf(qty / 1000) + "k";
                else
                    overrideSizeString = String.valueOf(qty);
            }            
        }

        int i = par1Slot.field_75223_e;
        int j = par1Slot.field_75221_f;
        this.field_73735_i = 100.0F;
        field_146296_j.field_77023_b = 100.0F;
        GL11.glEnable(GL11.GL_DEPTH_TEST);

        field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), itemstack, i, j);
        if (overrideSizeString == null)
            field_146296_j.func_94148_a(field_146289_q, field_146297_k.func_110434_K(), itemstack, i, j, overrideSizeString);
        else
        {
            GL11.glPushMatrix();
            GL11.glScalef(0.5F, 0.5F, 1.0F);
            field_146296_j.func_94148_a(field_146289_q, field_146297_k.func_110434_K(), itemstack, i * 2 + 16, j * 2 + 16, overrideSizeString);
            GL11.glPopMatrix();
        }
        field_146296_j.field_77023_b = 0.0F;
        this.field_73735_i = 0.0F;
    }

    @Override
    protected void func_73864_a(int par1, int par2, int par3)
    {
        for(int i1 = 0; i1 < this.field_147002_h.field_75151_b.size(); ++i1)
        {
        	Slot slot =(Slot)field_147002_h.field_75151_b.get(i1);
        }
        
        super.func_73864_a(par1, par2, par3);
        // The search field is set focused again after every click, just as it is at init, so
        // typing keeps reaching it.
        this.searchField.func_146195_b(true);
    }

    @Override
    protected void func_73869_a(char par1, int par2)
    {
        // Keys that the hotbar check takes are not passed on. Otherwise the search field gets the
        // key first, and only keys it rejects reach the superclass, such as closing the screen.
        if (!this.func_146983_a(par2))
        {
            if (this.searchField.func_146201_a(par1, par2))
            {
                updateSearch();
            }
            else
            {
                super.func_73869_a(par1, par2);
            }
        }
    }

    /**
     * The cache is static, so it is shared by every browser screen and kept for as long as the
     * class is loaded.
     */
    private static Map<Integer, String> cachedNames = new HashMap<Integer, String>();

    public String getItemName(int packedID, int derp)
    {
        String s = cachedNames.get(packedID);
        if (s != null)
            return s;
        // The packed ID is split into item ID and damage to build a one-item stack whose display
        // name is cached.
        s = new ItemStack(Item.func_150899_d(Storage.unpackItemID(packedID)), 1, Storage.unpackDamage(packedID)).func_82833_r();
        cachedNames.put(packedID, s);
        return s;
    }
    
    protected void func_146977_a_new(Slot par1Slot)
    {

    	ItemStack itemstack = par1Slot.func_75211_c();
        String overrideSizeString = null;
        if(par1Slot.field_75224_c == container.fakeInventory)
        {
            
            int packedID = container.visibleIDs[par1Slot.getSlotIndex()];
            int x = container.x;
            int y = container.y;
            int z = container.z;
            TileComputer comp =this.comp;

            if(comp !=null){
            	// Uses the slot number minus 36 as the file index, matching the foreground
            	// drawing, and falls back to the slot's own stack when there is no such file.
            	if(!comp.netwrk.files.isEmpty() && comp.netwrk.files.size() > par1Slot.field_75222_d-36 && comp.netwrk.files.get(par1Slot.field_75222_d-36)!=null)
                        itemstack = comp.netwrk.files.get(par1Slot.field_75222_d-36).stack;
            
            }
            
        }

        int i = par1Slot.field_75223_e;
        int j = par1Slot.field_75221_f;
        this.field_73735_i = 100.0F;
        field_146296_j.field_77023_b = 100.0F;
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        if(itemstack !=null){
        if(itemstack.func_82833_r().toLowerCase().contains(searchField.func_146179_b().toLowerCase())){
	        if (this.searchField.func_146206_l() && !this.searchField.func_146179_b().isEmpty())
	        {
	
	            GL11.glDisable(GL11.GL_LIGHTING);
	            GL11.glDisable(GL11.GL_DEPTH_TEST);
	            int j1 = par1Slot.field_75223_e;
	            int k1 = par1Slot.field_75221_f;
	            GL11.glColorMask(true, true, true, false);
	            func_73733_a(j1, k1, j1 + 16, k1 + 16, -2130706433, -2130706433);
	            GL11.glColorMask(true, true, true, true);
	            GL11.glEnable(GL11.GL_LIGHTING);
	            GL11.glEnable(GL11.GL_DEPTH_TEST);
	        }
	    	
	        field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), itemstack, i, j);
	        if (overrideSizeString == null)
	            field_146296_j.func_94148_a(field_146289_q, field_146297_k.func_110434_K(), itemstack, i, j, overrideSizeString);
	        else
	        {
	        	
	            GL11.glPushMatrix();
	            GL11.glScalef(0.5F, 0.5F, 1.0F);
	            field_146296_j.func_94148_a(field_146289_q, field_146297_k.func_110434_K(), itemstack, i * 2 + 16, j * 2 + 16, overrideSizeString);
	            GL11.glPopMatrix();
	        }
        }
        }
        field_146296_j.field_77023_b = 0.0F;
        this.field_73735_i = 0.0F;
    }

    /**
     * Fills visibleIDs with matching IDs in map order and zeroes the rest, so leftover slots show
     * empty; matches beyond the array length are dropped. Without a storage all are zero.
     */
    private void updateSearch()
    {
        // An empty search matches every name, because contains("") is always true.
        String search = searchField.func_146179_b().toLowerCase();
        int k = 0;
        for (Integer id : container.storage == null ? new ArrayList<Integer>() : container.storage.items.keySet())
        {
            String name = getItemName(id, 0);
            if (!name.toLowerCase().contains(search))
                continue;
            container.visibleIDs[k++] = id;
            if (k >= container.visibleIDs.length)
                break;
        }
        for (; k < container.visibleIDs.length; k++)
            container.visibleIDs[k] = 0;
    }
    
    /**
     * Stays null until func_73866_w_ runs.
     */
    GuiTextField searchField;
    
    @Override
    public void func_73866_w_()
    {
        super.func_73866_w_();
        // Built here because the gui's left and top offsets are only final after super init. The
        // field sits 9 and 7 pixels inside the frame, 144 wide, with a 35-character limit.
        searchField = new GuiTextField(field_146289_q, this.field_147003_i + 9, this.field_147009_r + 7, 144, field_146289_q.field_78288_b);
        searchField.func_146203_f(35);
        searchField.func_146185_a(false);
        searchField.func_146189_e(true);
        searchField.func_146193_g(0xffffff);
        searchField.func_146195_b(true);
        // Fills visibleIDs before the first frame so the slots match the empty search from the
        // start.
        updateSearch();
    }
    
    @Override
    protected void initLedgers(IInventory inventory) {
		super.initLedgers(inventory);
		// Added after the superclass ledgers.
		ledgerManager.add(new LaserTableLedger());
	}
	
	private class LaserTableLedger extends Ledger {

		int headerColour = 0xe1c92f;
		int subheaderColour = 0xaaafb8;
		int textColour = 0x000000;
		
		public LaserTableLedger() {
			maxHeight = 94;
			overlayColor = 0xd46c1f;
		}

		@Override
		public void draw(int x, int y) {
			drawBackground(x, y);
			Minecraft.func_71410_x().field_71446_o.func_110577_a(TextureMap.field_110576_c);
			
	        // Only the background is drawn while the ledger is opening or closing, and the text
	        // appears once it is fully open.
	        if(!this.isFullyOpened()) {
	            return;
	        }
			
			int xC = GuiBrowser.this.container.x;
			// The container position is the computer's, and the monitor sits one block above it.
			int yC = GuiBrowser.this.container.y;
			int zC = GuiBrowser.this.container.z;
			
			int xM = GuiBrowser.this.container.x;
			int yM = GuiBrowser.this.container.y+1;
			int zM = GuiBrowser.this.container.z;
			
			
			// Both lookups use the client world, so they reflect the client's copy of the blocks.
			TileEntity tile = GuiBrowser.this.field_146297_k.field_71441_e.func_147438_o(xC, yC, zC);
			TileEntity tile2 = GuiBrowser.this.field_146297_k.field_71441_e.func_147438_o(xM, yM, zM);
			
			String[] items = new String[1];
			
			// The labels appear only when the tile at the container's position is a TileComputer
			// and the tile one block above is a TileComputerMon.
			if(tile !=null && tile instanceof TileComputer){
				if(tile2 !=null && tile2 instanceof TileComputerMon){
					TileComputer comp = (TileComputer)tile;
					TileComputerMon mon = (TileComputerMon)tile2;
				GuiBrowser.this.field_146289_q.func_78261_a(StatCollector.func_74838_a("gui.energy"), x + 22, y + 8, headerColour);
				GuiBrowser.this.field_146289_q.func_78261_a(StatCollector.func_74838_a("gui.assemblyCurrentRequired")+":", x + 22, y + 8 + 12, subheaderColour);
				}
			}
				
			

		}

		@Override
		public String getTooltip() {
			// Always shows the fixed value 0.1, formatted as "0.1 CU/t".
			return String.format("%.1f CU/t", 0.1f); 
		}

	}

}
