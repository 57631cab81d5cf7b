/*
 * Storage-network tile with two slots: slot 0 holds a drive and slot 1 holds items to load into
 * it. Each tick moves single matching items from slot 1 into the Count kept in an ItemFile's Inv
 * tag, or into each matching file listed in a USB stick's USBInv tag. A blank ItemFile is first
 * stamped with slot 1's item as its template by writeToStackNBT. readFromDrive returns that
 * template, and the tick, the sided insert rule and the GUI all compare against it. networkUpdate,
 * server side only, adds the drive in slot 0 and its files to the shared network lists, and
 * removes them once the slot no longer holds that drive.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.DriveLoader;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.CompStack;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.FileStack;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.StorageTileBase;
import com.telronex.CrystalMod.common.tileentity.Storage.HDD.ItemHDD;
import com.telronex.CrystalMod.common.tileentity.Storage.ItemFile;
import com.telronex.CrystalMod.common.tileentity.Storage.USB.ItemUSB;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class TileDriveLoader extends StorageTileBase implements ISidedInventory {

	/**
	 * Slot 0 is the drive and slot 1 the input; the length of this array gives func_70302_i_ and
	 * the size rebuilt in func_145839_a.
	 */
	public ItemStack mainInventory[] = new ItemStack[2];

	public TileDriveLoader() {
		super();
	}
	
	@Override
	public ItemStack createItem() {
		return new ItemStack(CrystalMod.blockDLoader);
	}
	
	@Override
	public void func_145845_h() {
		// The base tick runs first, then the USB pass, then the ItemFile pass; each pass reads
		// slot 1 afresh because earlier steps can shrink or clear it.
		super.func_145845_h();
		if (this.func_70301_a(0) != null && this.func_70301_a(0).func_77973_b() instanceof ItemUSB) {
			ItemStack usb = this.func_70301_a(0);
			
			// Files are held by their USBSlot index; indexes absent from the list stay null and
			// are skipped below.
			ItemStack[] files = new ItemStack[4];
			if (usb.field_77990_d != null && usb.field_77990_d.func_74764_b("USBInv")) {
				NBTTagList itemSList = usb.field_77990_d.func_74775_l("USBInv").func_150295_c("USBItems", 10);

				for (int i = 0; i < itemSList.func_74745_c(); ++i) {
					NBTTagCompound slotSEntry = itemSList.func_150305_b(i);
					// Masking with 255 makes the stored byte read as 0 to 255 instead of a
					// negative number.
					int j = slotSEntry.func_74771_c("USBSlot") & 255;

					// Slots past the four file places are ignored.
					if (j >= 0 && j < files.length) {
						files[j] = ItemStack.func_77949_a(slotSEntry);
					}
				}

				// Each matching file takes one item per tick, so two files holding stone with 5
				// stone in slot 1 leave 3 after one tick.
				for (int s = 0; s < files.length; ++s) {
					if (files[s] != null && files[s].func_77973_b() instanceof ItemFile) {
						if (files[s].func_77973_b() instanceof ItemFile) {
							ItemStack file = files[s];
							if (file.func_77942_o()) {
								if (file.func_77942_o()) {
									ItemStack driveItem = this.readFromDrive(file);
									if (driveItem != null) {

										// A file takes an item only when both its item and its
										// damage equal the stored template; tags on the slot 1
										// stack are not compared.
										boolean same = this.func_70301_a(1) != null
												&& this.func_70301_a(1).func_77973_b() == driveItem.func_77973_b()
												&& this.func_70301_a(1).func_77960_j() == driveItem.func_77960_j();
										// ct rises by the one item taken from slot 1.
										int ct = file.field_77990_d.func_74775_l("Inv").func_74762_e("Count");
										if (same && same) {
											// An input stack left at size 0 by an earlier split is
											// cleared here, and the null check that follows then
											// skips this file.
											if (this.func_70301_a(1).field_77994_a == 0) {
												this.func_70299_a(1, null);
											}
											if (this.func_70301_a(1) != null) {
												this.func_70301_a(1).func_77979_a(1);
												ct++;
											}

											file.field_77990_d.func_74775_l("Inv").func_74768_a("Count", ct);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// This pass runs only while slot 1 holds a stack, so an empty input leaves the drive
		// untouched.
		if (this.func_70301_a(0) != null && this.func_70301_a(1) != null && this.func_70301_a(0).func_77973_b() instanceof ItemFile) {
			ItemStack drive = this.func_70301_a(0);
			// A blank file gets slot 1's item as its template with Count 0, and then one item is
			// split off slot 1.
			if (!drive.func_77942_o()) {
				this.writeToStackNBT(this.func_70301_a(1), drive);
				if (this.func_70301_a(1).field_77994_a == 0) {
					this.func_70299_a(1, null);
				}
				if (this.func_70301_a(1) != null) {
					this.func_70301_a(1).func_77979_a(1);
				}
			}
			// On a blank file's first tick this runs right after the template is written. With 10
			// stone in slot 1, the stamping step leaves 9 and this step leaves 8 with Count 1.
			ItemStack driveItem = this.readFromDrive(drive);
			if (driveItem != null) {

				boolean same = this.func_70301_a(1) != null
						&& this.func_70301_a(1).func_77973_b() == driveItem.func_77973_b()
						&& this.func_70301_a(1).func_77960_j() == driveItem.func_77960_j();
				int ct = drive.field_77990_d.func_74775_l("Inv").func_74762_e("Count");
				if (same) {
					if (this.func_70301_a(1).field_77994_a == 0) {
						this.func_70299_a(1, null);
					}
					if (this.func_70301_a(1) != null) {
						this.func_70301_a(1).func_77979_a(1);
						ct++;
					}

					// Count is written into the drive's own tag, so the stack in slot 0 carries
					// the new total.
					drive.field_77990_d.func_74775_l("Inv").func_74768_a("Count", ct);
				}
			}
		}
	}
	
	/**
	 * Returns null for a null or untagged drive or an empty Items list; otherwise the loop returns
	 * on its first pass.
	 */
	public ItemStack readFromDrive(ItemStack drive) {
		
		if (drive != null && drive.func_77942_o()) {
			NBTTagList itemSList = drive.field_77990_d.func_74775_l("Inv").func_150295_c("Items", 10);

			// only the first stored entry is used
			for (int i = 0; i < itemSList.func_74745_c(); ++i) {
				NBTTagCompound slotSEntry = itemSList.func_150305_b(i);
				int j = slotSEntry.func_74771_c("Slot") & 255;

				return ItemStack.func_77949_a(slotSEntry);
			}
		}
		return null;

	}
	
  /**
   * Replaces the drive's whole tag with a new one that holds only Inv, so any other keys the drive
   * had are dropped. Items holds item under Slot 0, or is empty when item is null, and Count
   * starts at 0.
   */
  public void writeToStackNBT(ItemStack item, ItemStack drive) {
	    
	    NBTTagList itemSList = new NBTTagList();
		 
	    if (item != null) {
		    NBTTagCompound slotSEntry = new NBTTagCompound();
		    slotSEntry.func_74774_a("Slot", (byte)0);
		    item.func_77955_b(slotSEntry);
		    itemSList.func_74742_a(slotSEntry);
		}

	    NBTTagCompound inventory = new NBTTagCompound();
	    inventory.func_74782_a("Items", itemSList);
	    inventory.func_74768_a("Count", 0);
	    drive.func_77982_d(new NBTTagCompound());
	    drive.field_77990_d.func_74782_a("Inv", inventory);
	  }

	@Override
	public int func_70302_i_() {
		return mainInventory.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) { return mainInventory[slot];}

	/**
	 * Asking for j or more returns the whole stack and empties the slot. Asking for fewer splits j
	 * off: 10 items with j 3 returns 3 and leaves 7.
	 */
	@Override
	public ItemStack func_70298_a(int i, int j) {
		if (mainInventory[i] != null) {
			if (mainInventory[i].field_77994_a <= j) {
				ItemStack itemstack = mainInventory[i];
				mainInventory[i] = null;
				return itemstack;
			}
			ItemStack itemstack = mainInventory[i].func_77979_a(j);
			if (mainInventory[i].field_77994_a == 0) {
				mainInventory[i] = null;
			}
			return itemstack;
		} else {
			return null;
		}
	}

	@Override
	public ItemStack func_70304_b(int i) {
		if (mainInventory[i] != null) {
			ItemStack itemstack = mainInventory[i];
			mainInventory[i] = null;
			return itemstack;
		} else {
			return null;
		}
	}

	/**
	 * A stack larger than 64 is cut down on the same object that was stored, so the caller's
	 * ItemStack changes as well.
	 */
	@Override
	public void func_70299_a(int i, ItemStack itemstack) {
		mainInventory[i] = itemstack;
		if (itemstack != null && itemstack.field_77994_a > func_70297_j_()) {
			itemstack.field_77994_a = func_70297_j_();
		}
	}

	@Override
	public String func_145825_b() { return "DriveLoader";}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public int func_70297_j_() {
		return 64;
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
	public boolean func_94041_b(int i, ItemStack itemstack) {
		return true;
	}

	@Override
	public int[] func_94128_d(int side) {
		// The same slot array is returned whatever side value is passed.
		return new int[] { 1, 0, 1, 1, 1, 1 };
	}

	@Override
	public boolean func_102007_a(int slot, ItemStack itemStack, int side) {
		// Insertion is allowed into any slot from any side only for a non-file item whose item and
		// damage match the template read from slot 0's drive. With no drive or no template,
		// nothing is accepted.
		boolean derp = this.func_70301_a(0) != null
				&& itemStack != null
				&& !(itemStack.func_77973_b() instanceof ItemFile)
				&& this.readFromDrive(this.func_70301_a(0))!= null
				&& this.readFromDrive(this.func_70301_a(0)).func_77973_b() == itemStack.func_77973_b()
				&& this.readFromDrive(this.func_70301_a(0)).func_77960_j() == itemStack.func_77960_j();
		return derp;
	}

	@Override
	public boolean func_102008_b(int slot, ItemStack itemStack, int side) {
		// Automation may pull out only file items, from any slot or side.
		return itemStack != null && itemStack.func_77973_b() instanceof ItemFile;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		
		NBTTagList list = nbt.func_150295_c("Slots", 10);
		// A fresh array means that slots missing from the saved list load as empty; saved indexes
		// outside 0 to 1 are dropped.
		mainInventory = new ItemStack[func_70302_i_()];

		for (int i = 0; i < list.func_74745_c(); ++i) {
			NBTTagCompound item = list.func_150305_b(i);
			byte b = item.func_74771_c("Item");

			if (b >= 0 && b < mainInventory.length) {
				mainInventory[b] = ItemStack.func_77949_a(item);
			}
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < mainInventory.length; ++i) {
			if (mainInventory[i] != null) {
				NBTTagCompound item = new NBTTagCompound();
				// Each saved entry keeps its slot index under Item, which func_145839_a reads
				// back.
				item.func_74774_a("Item", (byte) i);
				mainInventory[i].func_77955_b(item);
				list.func_74742_a(item);
			}
		}
		if (func_145818_k_()) {

			nbt.func_74778_a("CustomName", func_145825_b());
		}

		nbt.func_74782_a("Slots", list);
	}
	
	@Override
	public void networkUpdate() {
		// field_72995_K is true on the client, so the network lists change only on the server.
		if(field_145850_b.field_72995_K){
			return;
		}
		// An empty network takes the HDD or USB stick in this loader's slot 0 as its first drive
		// and lists each file on it.
		if(getNetwork().stacks.isEmpty() && driveFiles(this.func_70301_a(0)) != null)
		{
			// Files the network still lists while it has no drives are dropped before the new
			// drive's files go in.
			if (!getNetwork().files.isEmpty()) {
				getNetwork().files.clear();
			}
			CompStack comps = new CompStack(this.func_70301_a(0), this);
			getNetwork().stacks.add(comps);
			ItemStack[] files = driveFiles(this.func_70301_a(0));
			// fileCount is the array length with nulls included, so a drive with files [a, null,
			// b] logs 3 while only two FileStacks are added.
			int fileCount = files.length;
			for (ItemStack file : files) { if (file == null) continue;
				getNetwork().files.add(new FileStack(file, ItemFile.readFromDrive(file), comps, null));
			}
			if (this.func_70301_a(0).func_77942_o() && this.func_70301_a(0).func_77978_p().func_74764_b("uniqueID")) {
				System.out.println("Added HDD " + this.func_70301_a(0).func_77978_p().func_74779_i("uniqueID") + " and " + fileCount + " Files " + getNetwork().files.toString());
			}
		}
		else
		{
			for(CompStack cp : new ArrayList<CompStack>(getNetwork().stacks))
			{
				if(cp.stack != null){
					ItemStack cps = cp.stack;
					// drive was taken out of or swapped out of this loader: drop its files from the network
					if(cp.stor == this && (this.func_70301_a(0) == null
							|| this.func_70301_a(0).func_77973_b() != cps.func_77973_b()
							|| !driveId(this.func_70301_a(0)).equals(driveId(cps))))
					{
	                	int s = getNetwork().files.size();
	                	ItemStack[] files = ItemHDD.getHddFiles(cps);
	                	List test = new ArrayList();
	                	for (FileStack stack : new ArrayList<FileStack>(getNetwork().files)) {
	                		// Files are tied to the drive being removed by isItemEqual on their
	                		// CompStack, not by the identity of the stack objects.
	                		if (stack.stor.isItemEqual(cp) == true) {
	                			// The loops run over copies, so removing from the lists is safe.
	                			getNetwork().files.remove(stack);
								test.add(stack.stack.func_82833_r());
	                		}
	                	}
	                	getNetwork().stacks.remove(cp);
	                    System.out.println("Removed " + cp + "and " + test.size() + " Files" + test.toString());
					}

					// A second check on the same entry adds the drive now in slot 0 and its files
					// when that drive has a different uniqueID and is not already listed by
					// uniqueID.
					if (cps.func_77942_o() && cps.func_77978_p().func_74764_b("uniqueID")) {
						String uuid = cps.func_77978_p().func_74779_i("uniqueID");
		                if (this.func_70301_a(0) != null
		                		&& this.func_70301_a(0).func_77942_o()
		                		&& this.func_70301_a(0).func_77978_p().func_74764_b("uniqueID")
		                		&& !uuid.equals(this.func_70301_a(0).func_77978_p().func_74779_i("uniqueID"))
		                		&& driveFiles(this.func_70301_a(0)) != null && !driveOnNetwork(this.func_70301_a(0))) {
		                	getNetwork().stacks.add(new CompStack(this.func_70301_a(0), this));
		                	ItemStack[] files = driveFiles(this.func_70301_a(0));
		                    System.out.println("Added HDD" + uuid + " and" + files.length + " Files " + getNetwork().files.toString());
		                    for (ItemStack file : files) { if (file == null) continue;
		                    	getNetwork().files.add(new FileStack(file, ItemFile.readFromDrive(file), new CompStack(this.func_70301_a(0), this), null));
		                    }
		                }
					}
				}
			}
		}
	}

	/**
	 * The files on an HDD or a USB stick, indexed by slot, or null for anything else.
	 */
	private static ItemStack[] driveFiles(ItemStack drive) {
		// The HDD lookup comes first; the USB lookup is used only when the HDD lookup gives null.
		ItemStack[] files = ItemHDD.getHddFiles(drive);
		return files != null ? files : ItemUSB.getUsbFiles(drive);
	}

	/**
	 * The uniqueID of a drive, or an empty string when it has none.
	 */
	private static String driveId(ItemStack drive) {
		return drive.func_77942_o() ? drive.func_77978_p().func_74779_i("uniqueID") : "";
	}

	/**
	 * Whether a drive with the same uniqueID is already among the network's drives.
	 */
	private boolean driveOnNetwork(ItemStack drive) {
		for (CompStack cp : getNetwork().stacks) {
			// Only uniqueID strings are compared, so a drive with the same id counts as present
			// even when a different loader holds it.
			if (cp.stack != null && cp.stack.func_77942_o() && drive.func_77978_p().func_74779_i("uniqueID").equals(cp.stack.func_77978_p().func_74779_i("uniqueID"))) {
				return true;
			}
		}
		return false;
	}
}
