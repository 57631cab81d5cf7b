/*
 * Keeps a two-slot inventory, each slot holding at most one item, in which slot 0 names what this
 * cable should supply to the inventory it faces along rot. Each FUNC call runs IO while the block
 * has no redstone power. An item that maps to an assembler pattern is crafted from HDD contents on
 * the network, and any other item the network's drives hold is moved out. hasNeeded checks totals
 * before takeNeeded removes the requirements, putting them back on failure. craft and
 * outputToInventoryCompDrive each place at most one item per call.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Cables.IO;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.tileentity.Storage.AutoCraft.AssemblerPatternData;
import com.telronex.CrystalMod.common.tileentity.Storage.AutoCraft.ICraftingPatternMAC;
import com.telronex.CrystalMod.common.tileentity.Storage.Cables.TNHelper;
import com.telronex.CrystalMod.common.tileentity.Storage.Cables.Util.TileEntityStorageCableBase;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.CompStack;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.Network;
import com.telronex.CrystalMod.common.tileentity.Storage.HDD.ItemHDD;
import com.telronex.CrystalMod.common.tileentity.Storage.USB.ItemUSB;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public class TileIOStorageCable extends TileEntityStorageCableBase implements IInventory {

	public TileIOStorageCable(){}
	
	public TileIOStorageCable(ForgeDirection dir){
		rot = dir;
	}
	
	@Override
	public ItemStack createItem() {
		return new ItemStack(CrystalMod.storCableIO);
	}
	
	@Override
	public void FUNC(){
		IO();
	}
	
	@Override
	public void func_145841_b(NBTTagCompound nbt){
		super.func_145841_b(nbt);
		NBTTagList nbttaglist = new NBTTagList();

		// Only filled slots are written, each tagged with its slot index as a byte.
		for (int i = 0; i < this.out.length; ++i)
		{
			if (this.out[i] != null)
			{
				NBTTagCompound nbttagcompound1 = new NBTTagCompound();
				nbttagcompound1.func_74774_a("Slot", (byte)i);
				this.out[i].func_77955_b(nbttagcompound1);
				nbttaglist.func_74742_a(nbttagcompound1);
			}
		}
		nbt.func_74782_a("Items", nbttaglist);
	}
	
	public void IO(){
		// Does nothing while slot 0 is empty or the block gets redstone power, direct or indirect.
		if(this.func_70301_a(0)!= null && !field_145850_b.func_72864_z(field_145851_c, field_145848_d, field_145849_e)){
			ItemStack search = this.func_70301_a(0);
			ICraftingPatternMAC craft = AssemblerPatternData.getAssemblerPattern(search);
			// The target is the neighbour one step along rot.
			TileEntity tile = field_145850_b.func_147438_o(field_145851_c+this.rot.offsetX, field_145848_d+this.rot.offsetY, field_145849_e+this.rot.offsetZ);
			if(tile!=null && tile instanceof IInventory){
				// A pattern match crafts only when hasNeeded passes; otherwise nothing is placed
				// this call.
				if(craft!=null){
					if(hasNeeded(craft, getNetwork())){
						craft(TNHelper.getInventory(tile), craft.getRequirements());
						return;
					}
				} else if(craft==null && getNetwork().driveContains(search)){	
					outputToInventoryCompDrive(TNHelper.getInventory(tile));
				}
			}
		}
	}
	
	/**
	 * True when, for each required item, the network's HDDs together store at least the total
	 * that all requirements of that item ask for. An empty requirement list returns false.
	 */
	public boolean hasNeeded(ICraftingPatternMAC craft, Network network){
		List<ItemStack> iv = craft.getRequirements();
		List<ItemStack> files = new ArrayList<ItemStack>();
		// Gathers the stacks held on every network entry; entries whose lookup returns null add
		// nothing.
		for(CompStack stack2:network.stacks){
			List<ItemStack> drive = ItemHDD.getHDDStacks2(stack2 == null ? null : stack2.stack);
			if (drive != null) files.addAll(drive);
		}
		boolean otay = false;
		for(int x = 0; x < iv.size(); x++){
			int needed = 0;
			// Requirements that stack together are summed each time one of them is checked: for 2
			// iron and 3 iron, both checks need 5 iron in storage.
			for (ItemStack other : iv) {
				if (canStack(other, iv.get(x))) needed += other.field_77994_a;
			}
			int stored = 0;
			for (ItemStack file : files) {
				if (canStack(file, iv.get(x))) stored += file.field_77994_a;
			}
			otay = stored >= needed;
			if(otay==false){
				return otay;
			}
		}
		return otay;
	}

	/**
	 * Takes each requirement from the first HDD that gives it; when one cannot be taken, what was
	 * already taken is given back and false is returned.
	 */
	private boolean takeNeeded(List<ItemStack> needed) {
		List<CompStack> from = new ArrayList<CompStack>();
		for (int x = 0; x < needed.size(); x++) {
			for (CompStack stack2 : this.getNetwork().stacks) {
				// Each requirement is asked for in full from one HDD at a time, and the first HDD
				// for which removeStorage succeeds is recorded.
				if (stack2 != null && stack2.getItem() instanceof ItemHDD && this.getNetwork().removeStorage(stack2.stack, needed.get(x).field_77994_a, needed.get(x))) {
					from.add(stack2);
					break;
				}
			}
			// from gains one entry per requirement taken, so a size still equal to x means
			// requirement x came from no HDD; at x = 2, the first two requirements are put back.
			if (from.size() == x) {
				// Taking a negative count puts the items back into the file they came from.
				for (int y = 0; y < x; y++) {
					this.getNetwork().removeStorage(from.get(y).stack, -needed.get(y).field_77994_a, needed.get(y));
				}
				return false;
			}
		}
		return true;
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		NBTTagList list = nbt.func_150295_c("Items", 10);
		// Slots are rebuilt empty at the inventory size before loading, so any slot absent from
		// the list stays null.
		this.out = new ItemStack[this.func_70302_i_()];

		for (int i = 0; i < list.func_74745_c(); ++i)
		{
			NBTTagCompound nbttagcompound1 = list.func_150305_b(i);
			byte b0 = nbttagcompound1.func_74771_c("Slot");

			// Slot bytes outside 0 and 1 are ignored.
			if (b0 >= 0 && b0 < this.out.length)
			{
				this.out[b0] = ItemStack.func_77949_a(nbttagcompound1);
			}
		}
		
		if (nbt.func_74764_b("DIR")) {
			rot = ForgeDirection.getOrientation(nbt.func_74762_e("DIR"));
		}
	}
	
	public boolean isOut = true;
	/**
	 * Two slots; IO, craft and outputToInventoryCompDrive read only slot 0.
	 */
	public ItemStack[] out = new ItemStack[2];
	/**
	 * Set through setNetwork and returned as is by getNetwork; it is null until set.
	 */
	private Network network;
	
	@Override
	public int func_70302_i_() {
		return out.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return out[slot];
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		if (out[slot] != null)
        {
            // A request of at least the stack's size empties the slot and returns the stack
            // itself; a smaller request splits off that many items.
            if (out[slot].field_77994_a <= amount)
            {
                ItemStack itemstack = out[slot];
                out[slot] = null;
                return itemstack;
            }
            else
            {
                ItemStack itemstack = out[slot].func_77979_a(amount);

                if (out[slot].field_77994_a == 0)
                {
                    out[slot] = null;
                }

                return itemstack;
            }
        }
        else
        {
            return null;
        }
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		if (out[slot] != null)
        {
            ItemStack itemstack = out[slot];
            out[slot] = null;
            return itemstack;
        }
        else
        {
            return null;
        }
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		out[slot] = stack;

        // A stack above the limit of 1 is cut to 1 in place, and that same stack is what the slot
        // holds.
        if (stack != null && stack.field_77994_a > this.func_70297_j_())
        {
            stack.field_77994_a = this.func_70297_j_();
        }
	}

	@Override
	public String func_145825_b() {
		return "IOCable";
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public int func_70297_j_() {
		return 1;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return true;
	}

	@Override
	public void func_70295_k_() {
		
	}

	@Override
	public void func_70305_f() {
		
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		return true;
	}

	/**
	 * Sided inventories give the slots reachable from the given side, plain ones give every index,
	 * and null gives no slots.
	 */
	public static int[] getSlots( IInventory inv, int side ) {
		if( inv instanceof ISidedInventory ) { return ((ISidedInventory) inv).func_94128_d( side ); }
		if( inv != null )
		{
			int size = inv.func_70302_i_();
			int[] arr = new int[size];
			for( int i = 0; i < size; i++ )
			{
				arr[i] = i;
			}
			return arr;
		}
		return new int[0];
	}
	
	/**
	 * Matches on item and damage only; tags are not compared, and null on either side never
	 * matches.
	 */
	public static boolean canStack( ItemStack a, ItemStack b ) {
		if( a == null || b == null ) { return false; }
		if( a.func_77973_b() != b.func_77973_b() )
		{
			return false;
		}
		if( a.func_77960_j() != b.func_77960_j() )
		{
			return false;
		}
		return true;
	}
	
	public void craft(IInventory inv, List<ItemStack> needed){
		
		boolean nonSided = !( inv instanceof ISidedInventory );
		int empty = -1;
		int filter = -1;
		
		// The pattern's output count is set to 1, so at most one item is placed per call.
		ItemStack item = AssemblerPatternData.getAssemblerPattern(func_70301_a(0)).getOutput();
		item.field_77994_a = 1;
		
		Math.min( item.func_77976_d(), inv.func_70297_j_() );
		
		int remove = 1;
		
		boolean flag = true;
		// Slots are scanned as reached from side rot.ordinal(); ForgeDirection ordinals 0 to 5
		// follow the block side numbers.
		for( int i : getSlots( inv, rot.ordinal() ) )
		{
			if( inv.func_70301_a( i ) == null )
			{
				// The first empty slot that accepts the item ends the call, whether or not the
				// requirements could be taken.
				if( empty == -1 && ( inv.func_94041_b( i, item ) ) && ( nonSided || ( (ISidedInventory) inv ).func_102007_a( i, item, rot.ordinal() ) ) )
				{
					if(hasNeeded(AssemblerPatternData.getAssemblerPattern(func_70301_a( 0 )), this.getNetwork())){
						if(takeNeeded(needed))
						inv.func_70299_a( i, item );
					}
					
					flag = true;
					return;
				}
			}
			else if( canStack( item, inv.func_70301_a( i ) ) && inv.func_94041_b( i, item ) && ( nonSided || ( (ISidedInventory) inv ).func_102007_a( i, item, rot.ordinal() ) ) )
			{
				ItemStack dest = inv.func_70301_a( i );
				// A matching stack below its maximum gets one more item when the requirements are
				// taken, and the call ends here either way.
				if( dest.field_77994_a < dest.func_77976_d() )
				{
					if(hasNeeded(AssemblerPatternData.getAssemblerPattern(func_70301_a( 0 )), this.getNetwork())){
						if(takeNeeded(needed))
						dest.field_77994_a++;
					}

					flag = true;
					return;
				}
			}
			// Each slot passed over marks the target inventory as changed; a slot that is used
			// returns before this.
			if( flag )
				inv.func_70296_d();
		}
	}
	
	public void outputToInventoryCompDrive( IInventory inv ) {
		boolean nonSided = !( inv instanceof ISidedInventory );
		int empty = -1;
		int filter = -1;
		// A one-item copy of slot 0, so the cable's own slot keeps its item.
		ItemStack item = this.func_70301_a( 0 ).func_77946_l();
		item.field_77994_a = 1;
		Math.min( item.func_77976_d(), inv.func_70297_j_() );
		
		int remove = 1;
		
		boolean flag = true;
		for( int i : getSlots( inv, rot.ordinal() ) )
		{
			if( inv.func_70301_a( i ) == null )
			{
				if( empty == -1 && ( inv.func_94041_b( i, item ) ) && ( nonSided || ( (ISidedInventory) inv ).func_102007_a( i, item, rot.ordinal() ) ) )
				{
					boolean cont = false;
					
					// HDD and USB entries are tried until one removal of one item succeeds. If
					// none succeeds, this slot is skipped and the next slot is tried.
					for( CompStack stack2 : this.getNetwork().stacks )
					{
						if( stack2 != null && ( stack2.getItem() instanceof ItemHDD || stack2.getItem() instanceof ItemUSB ) )
						{
							if( this.getNetwork().removeStorage( stack2.stack, remove, item ) )
							{
								cont = true;
								break;
							}
						}
					}
					if( cont ) {
						inv.func_70299_a( i, item );
						flag = true;
						return;
					}
				}
			}
			else if( canStack( item, inv.func_70301_a( i ) ) && inv.func_94041_b( i, item ) && ( nonSided || ( (ISidedInventory) inv ).func_102007_a( i, item, rot.ordinal() ) ) )
			{
				ItemStack dest = inv.func_70301_a( i );
				// As with an empty slot, a matching stack below its maximum gets one item only if
				// an HDD or USB gives one up; if none does, the scan moves on.
				if( dest.field_77994_a < dest.func_77976_d() )
				{
					boolean cont = false;

					for( CompStack stack2 : this.getNetwork().stacks )
					{
						if( stack2 != null && ( stack2.getItem() instanceof ItemHDD || stack2.getItem() instanceof ItemUSB ) )
						{
							if( this.getNetwork().removeStorage( stack2.stack, remove, item ) )
							{
								cont = true;
								break;
							}
						}
					}

					if( cont ) {
						dest.field_77994_a++;
						flag = true;
						return;
					}
				}
			}

			if( flag )
				inv.func_70296_d();
		}
	}

	@Override
	public TileEntity getEntity() {
		return this;
	}

	@Override
	public Network getNetwork() {
		return network;
	}

	@Override
	public boolean setNetwork(Network network) {
		this.network = network;
		// Every network passed in is accepted.
		return true;
	}
}
