/*
 * Groups connected IStorage devices into one network by flood-filling from a machine through
 * StorageUtil's neighbor lookup. Devices that already belong to another network are taken over
 * after that network is destroyed. Building happens through init on the server, which then updates
 * every member tile. The stacks and files lists feed the drive queries: driveContains searches HDD
 * and USB stacks for an item, and removeStorage lowers the count in the first matching file of a
 * drive.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Computer;

import com.telronex.CrystalMod.common.tileentity.Storage.Cables.StorBus.TileStorBus;
import com.telronex.CrystalMod.common.tileentity.Storage.HDD.ItemHDD;
import com.telronex.CrystalMod.common.tileentity.Storage.IStorage;
import com.telronex.CrystalMod.common.tileentity.Storage.ItemFile;
import com.telronex.CrystalMod.common.tileentity.Storage.USB.ItemUSB;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class Network {

	protected Network(){		
	}
	
	 /**
     * Initializes this {@link Network} with the given machine and list of connections.
     * Server side only.
     * 
     * @param machine The machine all the networks connect to.
     * @param connections The list of connections from the machine.
     */
	public void init(IStorage machine, Collection<IStorage> connections, World world) {
		// Throws when the world's field_72995_K flag is set, enforcing the server-only rule before
		// anything has changed.
		if (world.field_72995_K){
			throw new UnsupportedOperationException();
		}
		//Destroy the other networks that connect to us.
		for (IStorage con : connections){
			// Detaching neighbors first leaves their devices with a null network, so the fill
			// below takes them in through the null branch.
			Network network = con.getNetwork();
			if (network != null)
				network.destroyNetwork();
		}
		
		//Build the network starting from the machine.
		this.setNetwork(world, machine);
		
		//Update all devices in the network.
		this.notifyNetworkOfUpdate();
	}
	
	protected void setNetwork(World world, IStorage device) {
		// A device joins only when its own setNetwork accepts this network; on false it is neither
		// added nor walked through, so it can stop the fill.
		if (device != null && device.setNetwork(this)){
			this.addDevice(device);
			
			TileEntity te = (TileEntity)device.getEntity();
			
				// Recurses once for each neighbor whose network is null or different; neighbors
				// already in this network are skipped, which stops the walk from looping around
				// cycles.
				for (IStorage con : StorageUtil.getConnectedDevices(world, te.field_145851_c, te.field_145848_d, te.field_145849_e)){
					// Try to add the device to this network.
					if (con.getNetwork() == null){
						setNetwork(world, con);
					}else if (con.getNetwork() != this){
						// Destroy the other network and take over its devices.
						con.getNetwork().destroyNetwork();
						
						setNetwork(world, con);
					}
					/*
					 * Otherwise, ignore it.
					 */
				}
		}
	}
	
	 /**
     * Adds the given device to this {@link Network} if it is not already in it. No connection
     * checks are performed. Use {@link Network#setNetwork(World, IStorage)} instead.
     * 
     * @param device The device to add.
     */
	public void addDevice(IStorage device) {
		// The contains check keeps devices free of repeats at the cost of a linear scan per add.
		if (!this.devices.contains(device)){
			this.devices.add(device);
		}
	};
	
	public void destroyNetwork(){
		// Each member is detached before the lists are cleared, so none keeps pointing at this
		// network and no drive or file of it stays listed.
		for (IStorage con : this.devices){
			con.setNetwork(null);
		}
		this.devices.clear();
		this.stacks.clear();
		this.files.clear();
	}
	
	public List<CompStack> stacks = new ArrayList<CompStack>();
	public List<FileStack> files = new ArrayList<FileStack>();
	public HashMap<CompRef<IStorage>, ItemStack> istorages = new HashMap<CompRef<IStorage>, ItemStack>();
	public List<IStorage> devices = new ArrayList<IStorage>();
	
	/**
	 * Returns the live list, so changes a caller makes apply to this network.
	 */
	public List<IStorage> getDevices(){
		return this.devices;
	}
	
	public void notifyNetworkOfUpdate(){
		// Each device's getEntity must be a TileEntity, or the cast throws ClassCastException.
		for (IStorage con : this.devices){
			TileEntity te = (TileEntity)con.getEntity();
			te.func_145831_w().func_147471_g(te.field_145851_c, te.field_145848_d, te.field_145849_e);
		}
	}

	/**
	 * For an IStorage tile, counts its entries in devices; for any other tile, counts the storage
	 * buses in the network whose linkedInv equals it, so two buses linked to the same inventory
	 * tile give 2. Null gives -1.
	 */
	public int getCountofTile(TileEntity tile) {
		if (tile != null) {
			if (tile instanceof IStorage) {
				return Collections.frequency(this.devices, (IStorage)tile);
			} else {
				List<TileEntity> tiles = new ArrayList<TileEntity>();
				for(IStorage st : this.devices){
					if(st.getEntity()==null) continue;
					if(st.getEntity() instanceof TileStorBus){
						TileStorBus bus = (TileStorBus)st.getEntity();
						if(bus.linkedInv!=null){
							tiles.add(bus.linkedInv);
						}
					}
				}
				return Collections.frequency(tiles, tile);
			}
		}
		return -1;
	}

	/**
	 * Matches when a stored stack's func_77973_b is the same object as item's. HDD stacks are
	 * checked through their stored list; each non-null stack is also checked for USB files decoded
	 * by ItemFile.readFromDrive. item is only dereferenced once a non-null candidate turns up.
	 */
	public boolean driveContains(ItemStack item) {
		for(CompStack stack2 : this.stacks){
			if(stack2!=null && stack2.getItem() instanceof ItemHDD){
		    	ArrayList<ItemStack> files = ItemHDD.getHDDStacks2(stack2.stack);
		    	if(files!=null){
		    	for(ItemStack stack : files){
		    		if(stack!=null){
		    			if(stack.func_77973_b()==item.func_77973_b()){
		    				return true;
		    			}
		    		}
		    	}
		    	}
			}
			ItemStack[] usbFiles = stack2 == null ? null : ItemUSB.getUsbFiles(stack2.stack);
			for (int i = 0; usbFiles != null && i < usbFiles.length; i++) {
				ItemStack stored = ItemFile.readFromDrive(usbFiles[i]);
				if (stored != null && stored.func_77973_b() == item.func_77973_b()) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Walks the drive's file slots in order. A non-file item or an untagged file ends the walk
	 * with false, and files whose stored item cannot stack with remove are skipped. The first
	 * match alone has num taken from its Count: 10 with num 3 leaves 7 and returns true; num 12
	 * returns false. A null remove returns true; no match, or a stack that is neither USB nor HDD,
	 * gives false.
	 */
	public boolean removeStorage(ItemStack usbStack, int num, ItemStack remove) {
		if(remove==null)return true;
		//USB//
		if(usbStack!=null && usbStack.func_77973_b() instanceof ItemUSB){
			ItemStack usb = usbStack;
			ItemStack[] files = new ItemStack[4];
			if (usb.field_77990_d != null && usb.field_77990_d.func_74764_b("USBInv"))
		      {
		        NBTTagList itemSList = usb.field_77990_d.func_74775_l("USBInv").func_150295_c("USBItems", 10);
		        for (int i = 0; i < itemSList.func_74745_c(); i++) {
		          NBTTagCompound slotSEntry = itemSList.func_150305_b(i);
		          // The slot byte is masked to 0..255, and entries outside the 4-element array are
		          // dropped.
		          int j = slotSEntry.func_74771_c("USBSlot") & 0xFF;
		          if ((j >= 0) && (j < files.length)) {
		            files[j] = ItemStack.func_77949_a(slotSEntry);
		          }
		        }
				for(int slot=0;slot<4;slot++){
						if(files[slot]!=null){
							if(!(files[slot].func_77973_b() instanceof ItemFile)) return false;
							if(files[slot].func_77973_b() instanceof ItemFile){
								ItemStack file = files[slot];
								if(!file.func_77942_o())return false;
								if(file.func_77942_o()){
									ItemStack driveItem = ItemUSB.readFromDrive(file);
									if(driveItem==null || !TileComputer.canStack(driveItem, remove))continue;
									int ct = file.field_77990_d.func_74775_l("Inv").func_74762_e("Count");
									if(ct-num>=0){
										file.field_77990_d.func_74775_l("Inv").func_74768_a("Count", (ct-num));
									}else return false;
									return true;
								}
							}
						}
				}
						}
		}
		//HDD//
		if(usbStack!=null && usbStack.func_77973_b() instanceof ItemHDD){
			ItemStack hdd = usbStack;
			// Same walk as the USB branch, over 36 slots under the HDD tag names.
			ItemStack[] files = new ItemStack[36];
			if (hdd.field_77990_d != null && hdd.field_77990_d.func_74764_b("HDDInv"))
		      {
		        NBTTagList itemSList = hdd.field_77990_d.func_74775_l("HDDInv").func_150295_c("HDDItems", 10);
		        for (int i = 0; i < itemSList.func_74745_c(); i++) {
		          NBTTagCompound slotSEntry = itemSList.func_150305_b(i);
		          int j = slotSEntry.func_74771_c("HDDSlot") & 0xFF;
		          if ((j >= 0) && (j < files.length)) {
		            files[j] = ItemStack.func_77949_a(slotSEntry);
		          }
		        }
				for(int slot=0;slot<36;slot++){
						if(files[slot]!=null){
							if(!(files[slot].func_77973_b() instanceof ItemFile)) return false;
							if(files[slot].func_77973_b() instanceof ItemFile){
								ItemStack file = files[slot];
								if(!file.func_77942_o())return false;
								if(file.func_77942_o()){
									ItemStack driveItem = ItemHDD.readFromDrive(file);
									if(driveItem==null || !TileComputer.canStack(driveItem, remove))continue;
									int ct = file.field_77990_d.func_74775_l("Inv").func_74762_e("Count");
									if(ct-num>=0){
										file.field_77990_d.func_74775_l("Inv").func_74768_a("Count", (ct-num));
									}else return false;
									return true;
								}
							}
						}
				}}
		}
		return false;
	}
	
	public void update() {
		for(IStorage stor : this.devices){
			stor.networkUpdate();
		}
	}
	
}
