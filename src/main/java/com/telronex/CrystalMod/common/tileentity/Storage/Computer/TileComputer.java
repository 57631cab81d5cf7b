/*
 * Computer block tile: a storage device on a Network whose file list it shows, a two-slot
 * inventory open to USB items, and a list of program windows saved with a colour. Each server tick
 * it drops the empty network made in the constructor, so that the base tick joins or builds the
 * real one; it then updates its item list and the network. The server's update packet carries the
 * network's files, which onDataPacket loads into the client's own network for the view slots to
 * read. Static helpers compare, copy and look up item stacks and search a hard drive's files for a
 * wanted stack.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Computer;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.Programs.Window;
import com.telronex.CrystalMod.common.tileentity.Storage.HDD.ItemHDD;
import com.telronex.CrystalMod.common.tileentity.Storage.IStorage;
import com.telronex.CrystalMod.common.tileentity.Storage.ItemFile;
import com.telronex.CrystalMod.common.tileentity.Storage.USB.ItemUSB;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

public class TileComputer extends StorageTileBase implements ISidedInventory, IStorage
{
	public TileComputer(){
		super();
		// An empty network until the server's first tick joins the cables' network or builds one; a
		// client's copy keeps it.
		this.netwrk = new Network();
		this.items = new CompItemList(this);
		cables = 0;
	}

    @Override
    public ItemStack createItem() {
      return new ItemStack(CrystalMod.blockComp);
    }

	/**
	 * The base tick searches for a network only while getNetwork() returns null, so clearing
	 * netwrk is what starts the search. The last call uses the network with no null check, so it
	 * needs a network to be set by then.
	 */
	public void func_145845_h() {
		// Not among its network's devices: the constructor's empty one, dropped so that the base
		// tick joins this computer to the network of the devices it is connected to.
		if (!field_145850_b.field_72995_K && netwrk != null && !netwrk.devices.contains(this)) {
			netwrk = null;
		}
		super.func_145845_h();

		this.items.update();

		getNetwork().update();
	}

	/**
	 * Backs the getNetwork and setNetwork overrides below, so this class keeps its network here
	 * and not in the base class's private field; the view slots read its files directly.
	 */
	public Network netwrk;

	public int cables;
	public CompItemList items;
	/**
	 * Two slots, 0 and 1; the NBT read rebuilds the array at this length.
	 */
	public ItemStack[] mainInventory = new ItemStack[2];

	/**
	 * Returns the stack held in the first entry of the drive's Inv/Items list. It returns null for
	 * a null drive, an untagged drive or an empty list. The loop returns on its first pass, so
	 * only entry 0 is read.
	 */
	public ItemStack readFromDrive(ItemStack drive){
	    if(drive == null || !drive.func_77942_o()){
	    	return null;
	    }
		NBTTagList itemSList = drive.field_77990_d.func_74775_l("Inv").func_150295_c("Items", 10);
		for(int i =0; i < itemSList.func_74745_c(); ++i)
		{
			NBTTagCompound slotSEntry = itemSList.func_150305_b(i);
			int j = slotSEntry.func_74771_c("Slot") & 255;
			return ItemStack.func_77949_a(slotSEntry);
		}
		return null;
	}

	/**
	 * Works like readFromDrive but reads the HDDInv/HDDItems list.
	 */
	public ItemStack readFromHDDDrive(ItemStack drive){
	    if(drive == null || !drive.func_77942_o()){
	    	return null;
	    }
		NBTTagList itemSList = drive.field_77990_d.func_74775_l("HDDInv").func_150295_c("HDDItems", 10);
		for(int i =0; i < itemSList.func_74745_c(); ++i)
		{
			NBTTagCompound slotSEntry = itemSList.func_150305_b(i);
			int j = slotSEntry.func_74771_c("HDDSlot") & 255;
			return ItemStack.func_77949_a(slotSEntry);
		}
		return null;
	}

      public int func_70302_i_()
    {
        return mainInventory.length;
    }

    public ItemStack func_70301_a(int slot)
    {
		if( mainInventory == null ) 
		{ 
			return null; 
		} 
		if( slot < 0 || slot >= mainInventory.length ) 
		{ 
			return null; 
		} 
        return mainInventory[slot];
    }

    /**
     * Decrease the size of the stack in slot (first int arg) by the amount of the second int arg.
     * Returns the new stack.
     */
    @Override
    public ItemStack func_70298_a(int i, int j)
    {
        if (mainInventory[i] != null)
        {
            // A request for the whole stack or more empties the slot and hands back the stack
            // object itself.
            if (mainInventory[i].field_77994_a <= j)
            {
                ItemStack itemstack1 = mainInventory[i];
                mainInventory[i] = null;
                return itemstack1;
            }

            // Otherwise j items are split off: with 10 items and j = 4, the slot keeps 6 and 4 are
            // returned.
            ItemStack itemstack = mainInventory[i].func_77979_a(j);

            if (mainInventory[i].field_77994_a == 0)
            {
                mainInventory[i] = null;
            }

            return itemstack;
        }
        else
        {
            return null;
        }
    }

    @Override
    public ItemStack func_70304_b(int i)
    {
        if (mainInventory[i] != null)
        {
            ItemStack itemstack = mainInventory[i];
            mainInventory[i] = null;
            return itemstack;
        }
        else
        {
            return null;
        }
    }

    @Override
    public void func_70299_a(int i, ItemStack itemstack)
    {
        mainInventory[i] = itemstack;

        // Clamps the stack it was given in place, so a stack of 100 is cut to 64.
        if (itemstack != null && itemstack.field_77994_a > func_70297_j_())
        {
            itemstack.field_77994_a = func_70297_j_();
        }
    }

    /**
     * Returns the name of the inventory.
     */
    public String func_145825_b()
    {
        return "Computer";
    }

    /**
     * Returns true if this thing is named
     */
    public boolean func_145818_k_()
    {
        return false;
    }

    /**
     * Returns the maximum stack size for a inventory slot.
     */
    public int func_70297_j_()
    {
        return 64;
    }

    /**
     * Do not make give this method the name canInteractWith because it clashes with Container
     */
    public boolean func_70300_a(EntityPlayer player)
    {
        return true;
    }

    public void func_70295_k_()
    {
    }

    public void func_70305_f()
    {
    }

    public boolean func_94041_b(int slot, ItemStack stack)
    {
		return true;
	}

	public int[] func_94128_d(int p_94128_1_)
	{
		// Every side gets the same array, whatever the side argument.
		return new int[] {1,0,1,1,1,1};
	}
	
	public boolean func_102007_a(int p_102007_1_, ItemStack p_102007_2_, int p_102007_3_)
	{
		// Only ItemUSB stacks can go in or out through this and the next method; slot and side are
		// not checked.
		return p_102007_2_ != null && p_102007_2_.func_77973_b() instanceof ItemUSB;
	}
	
	public boolean func_102008_b(int p_102008_1_, ItemStack p_102008_2_, int p_102008_3_)
	{
		return p_102008_2_ != null && p_102008_2_.func_77973_b() instanceof ItemUSB;
	}
	
    public void func_145839_a(NBTTagCompound nbt) { 
        super.func_145839_a(nbt);
        NBTTagList nbttaglist = nbt.func_150295_c("Slots", 10);
        // Rebuilt at the fixed length of 2, so slots missing from the tag stay null and entries
        // whose Item byte falls outside 0..1 are dropped.
        mainInventory = new ItemStack[func_70302_i_()];
        for (int i = 0; i < nbttaglist.func_74745_c(); i++)
        {
            NBTTagCompound nbttagcompound = (NBTTagCompound)nbttaglist.func_150305_b(i);
            byte byte0 = nbttagcompound.func_74771_c("Item");
            if (byte0 >= 0 && byte0 < mainInventory.length)
            {
                mainInventory[byte0] = ItemStack.func_77949_a(nbttagcompound);
            }
        }   
    }

    /** The windows and colour, saved and sent to clients with the tile's data. */
    public void writeCustomNBT(NBTTagCompound nbt) {
		NBTTagCompound winNBT = new NBTTagCompound();
		writeWindowsToNBT(winNBT);
		nbt.func_74782_a("OSInfo", winNBT);
		nbt.func_74768_a("WIN-Color", windowsColor);
    }

    public void readCustomNBT(NBTTagCompound nbt) {
		if(nbt.func_74764_b("OSInfo"))
		{
			NBTTagCompound windowsTag = (NBTTagCompound)nbt.func_74775_l("OSInfo");
			readWindowsFromNBT(windowsTag);
		}
		// A tag without WIN-Color reads as 0, not the field's default of -1.
		windowsColor = nbt.func_74762_e("WIN-Color"); 
    }
	
	public int windowsColor = -1;
	
	protected List windowList = new ArrayList();
	
	public void writeWindowsToNBT(NBTTagCompound nbt)
	{
		NBTTagList list = new NBTTagList();
		for(int i=0;i<windowList.size();i++)
		{
			NBTTagCompound win = new NBTTagCompound();
			// Each window gets its own compound: a Win# byte holding its index, then whatever the
			// window writes.
			win.func_74774_a("Win#"+i, (byte)i);
			((Window)windowList.get(i)).writeToNBT(win);
			list.func_74742_a(win);
		}
		nbt.func_74782_a("OS", list);
	}
	
	public void readWindowsFromNBT(NBTTagCompound nbt)
	{
		NBTTagList list = (NBTTagList)nbt.func_150295_c("OS", 10);
		// Clearing first makes the list match the tag exactly, in saved order, instead of adding
		// to the windows already open.
		windowList.clear();
		for(int w=0;w<list.func_74745_c();w++)
		{
			NBTTagCompound win = (NBTTagCompound)list.func_150305_b(w);
			Window wind = Window.loadWindowFromNBT(win);
			windowList.add(wind);
		}
	}

    public void func_145841_b(NBTTagCompound nbt)
    {
        super.func_145841_b(nbt);
        NBTTagList nbttaglist = new NBTTagList();
        for (int i = 0; i < mainInventory.length; i++)
        {
            // Only filled slots are written, each tagged with its index in the Item byte that the
            // read checks.
            if (mainInventory[i] != null)
            {
                NBTTagCompound nbttagcompound = new NBTTagCompound();
                nbttagcompound.func_74774_a("Item", (byte)i);
                mainInventory[i].func_77955_b(nbttagcompound);
                nbttaglist.func_74742_a(nbttagcompound);
            }
        }
        if(this.func_145818_k_())
        {
            nbt.func_74778_a("CustomName", this.func_145825_b());
        }
        nbt.func_74782_a("Slots", nbttaglist);       
    }
    
    /** The tile's data for clients also lists the network's files, which the client's copy shows. */
    public Packet func_145844_m() {
        // The cast needs the base description packet to be an S35PacketUpdateTileEntity; its
        // compound gains the NetFiles list.
        S35PacketUpdateTileEntity packet = (S35PacketUpdateTileEntity) super.func_145844_m();
        NBTTagList list = new NBTTagList();
        // With no network the list goes out empty, which clears the client's files.
        for (FileStack file : getNetwork() == null ? new ArrayList<FileStack>() : getNetwork().files) {
            NBTTagCompound entry = file.file.func_77955_b(new NBTTagCompound());
            if (file.stor != null && file.stor.stack != null) {
                // Only the drive's item is sent, as a new single stack with no damage or tag, not
                // the drive's contents.
                entry.func_74782_a("Drive", new ItemStack(file.stor.stack.func_77973_b()).func_77955_b(new NBTTagCompound()));
            }
            list.func_74742_a(entry);
        }
        packet.func_148857_g().func_74782_a("NetFiles", list);
        return packet;
    }

    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
        super.onDataPacket(net, packet);
        // A client copy may have no network yet; the file list is replaced, not merged, on each
        // packet.
        if (netwrk == null) {
            netwrk = new Network();
        }
        netwrk.files.clear();
        NBTTagList list = packet.func_148857_g().func_150295_c("NetFiles", 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            ItemStack file = ItemStack.func_77949_a(list.func_150305_b(i));
            ItemStack drive = ItemStack.func_77949_a(list.func_150305_b(i).func_74775_l("Drive"));
            // Each client entry holds the file, the stack it stores as read by
            // ItemFile.readFromDrive, and the drive stack wrapped in a CompStack.
            netwrk.files.add(new FileStack(file, ItemFile.readFromDrive(file), new CompStack(drive, null), null));
        }
    }

    /**
     * Two nulls match; otherwise both stacks must be present and share item and damage, whatever
     * their tags and counts.
     */
    public static boolean isSameItem( ItemStack a, ItemStack b )
	{
		if ( a == null && b == null )
		return true;

		if ( a == null )
		return false;

		if ( b == null )
		return false;

		return a.func_77969_a( b );
	}

	
	public static void sumItemToList( List<ItemStack> out, ItemStack sub )
	{
		if ( sub == null )
			return;

		// Adds the stack itself, not a copy, and prints it to standard output.
		out.add(sub);
		System.out.println(sub);
	}

	public static ItemStack cloneItemStack( ItemStack sub )
	{
		if ( sub.func_77942_o() ) // items with tags WONT stack!
		{
			// The copy is made with the tag detached and is then given the original's tag object,
			// so both stacks share one compound.
			NBTTagCompound tmp = sub.func_77978_p();
			sub.func_77982_d(null);

			ItemStack copy = sub.func_77946_l();
			sub.func_77982_d(tmp);
			copy.func_77982_d(tmp);

			return copy;
		}

		return sub.func_77946_l();
	}

    public static ItemStack getItemStackVersion(World w, int x,int y,int z)
	{
		Block BlockID = w.func_147439_a(x,y,z);
		// Air yields null; any other block yields one item of that block, with the block's
		// metadata as damage.
		if(BlockID != Blocks.field_150350_a)
		{
			Block blk = BlockID;

			int metadata = w.func_72805_g(x,y,z);
			return new ItemStack(BlockID, 1, metadata);
		}

		return null;
	}
	    
    public static boolean canStack(ItemStack a, ItemStack b)
	{
		if ( a == null || b == null )
			return false;

		if ( a.func_77973_b() != b.func_77973_b() )
			return false;

		if ( a.func_77960_j() != b.func_77960_j() )
			return false;

		// Tags and sizes are not compared, so stacks with the same item and damage count as
		// stackable even when their NBT differs.
		return true;
	}
    
    
    
	public static boolean hasStack(ItemStack usb2, ItemStack remove)
	{
		// A null request is always met; a drive that is not an ItemHDD or has no HDDInv tag holds
		// nothing.
		if(remove == null)return true;
		if(usb2 == null || !(usb2.func_77973_b() instanceof ItemHDD))return false;
		ItemStack hdd = usb2;
		ItemStack []files = new ItemStack[36];

	    if(hdd.field_77990_d == null || !hdd.field_77990_d.func_74764_b("HDDInv")){
	    	return false;
	    }
		NBTTagList itemSList = hdd.field_77990_d.func_74775_l("HDDInv").func_150295_c("HDDItems", 10);
		for(int i =0; i < itemSList.func_74745_c(); ++i)
		{
			NBTTagCompound slotSEntry = itemSList.func_150305_b(i);
			int j = slotSEntry.func_74771_c("HDDSlot") & 255;
			// A slot is kept only if its index fits in the files array. For example, slot 40 is
			// skipped.
			if(j >= 0 && j < files.length){
				files[j] = ItemStack.func_77949_a(slotSEntry);
			}

		}

	    // lets find stuff! ;)
		for (int slot = 0; slot < 36; ++slot){
			if(files[slot] != null){
				if (!(files[slot].func_77973_b() instanceof ItemFile))
				    return false;

				if(files[slot].func_77973_b() instanceof ItemFile){
					ItemStack file = files[slot];
					if(!file.func_77942_o())return false;
					if(file.func_77942_o()){
						ItemStack driveItem = ItemHDD.readFromDrive(file);
				        if(driveItem != null && canStack(driveItem, remove))
				        {
				        	int ct = file.field_77990_d.func_74775_l("Inv").func_74762_e("Count");
				            return ct >= remove.field_77994_a;
				        }
					}
				}
			}
		}

		return false;
	}

	@Override
	public Network getNetwork() {
		return netwrk;
	}

	@Override
	public boolean setNetwork(Network network) {
		this.netwrk = network;
		return true;
	}
}
