/*
 * Keeps a computer's copy of its network's file list and edits the item counts stored in those
 * files' tag data. update() takes the network's current list when the held one differs and
 * collects each file's stack into stacks. removeItem and addItem walk the files, find the first
 * Items entry whose item matches the given stack, and rewrite that file's Inv Count.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Computer;

import com.telronex.CrystalMod.CrystalMod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class CompItemList {
	/**
	 * The constructor replaces this with the network's own list, so both names point at the same
	 * list object until update swaps it.
	 */
	public List<FileStack> files = new ArrayList<FileStack>();
	public List<ItemStack> stacks = new ArrayList<ItemStack>();
	public TileComputer comp;
	public CompItemList(TileComputer tile){
		comp = tile;
		files = tile.netwrk.files;
	}
	
	public void update(){
		// The log counts the absolute size difference; for example, 5 held files against 3 on the
		// network logs "Removed 2 files".
		if(!files.equals(comp.netwrk.files)){
			int amt = files.size() > comp.netwrk.files.size() ? files.size()-comp.netwrk.files.size() : comp.netwrk.files.size()-files.size();
			String begin = files.size() > comp.netwrk.files.size() ? "Removed " : "Added ";
			String out = "{CM}"+this.getClass()+":"+begin+amt+" files";
			files = comp.netwrk.files;
			CrystalMod.logger.debug(out);
		}
		// Entries are only ever added here, and a stack already present by equals is skipped, so a
		// file that leaves the network keeps its stack in the list.
		for(int j = 0; j < files.size(); j++){
			FileStack file = files.get(j);
			if(!stacks.contains(file.stack)){
				stacks.add(file.stack);
			}
		}
	}
	
	public boolean removeItem(ItemStack item, int amt){
		for(FileStack file : files){
			if(file.file != null){
				NBTTagList itemSList = file.file.field_77990_d.func_74775_l("Inv").func_150295_c("Items", 10);

				for (int i = 0; i < itemSList.func_74745_c(); i++)
				{
				   NBTTagCompound slotSEntry = itemSList.func_150305_b(i);
				   int j = slotSEntry.func_74771_c("Slot") & 0xff;
				   // Count comes from the file's Inv compound, not from the matched slot entry, so
				   // the match only picks which file to change; for example, Count 10 with amt 3
				   // writes 7 and returns true.
				   int ct = file.file.func_77978_p().func_74775_l("Inv").func_74762_e("Count");
				   ItemStack ret = ItemStack.func_77949_a(slotSEntry);
				   if(item != null && (item.func_77973_b() == ret.func_77973_b())){
					   // More than the file holds: nothing is written and the result is false.
					   if(ct-amt < 0) return false;
					   file.file.func_77978_p().func_74775_l("Inv").func_74768_a("Count", ct-amt);
					   return ct-amt >=0 && file.file.func_77978_p().func_74775_l("Inv").func_74762_e("Count") == ct-amt;
				   }
				}
			}
		}
		// Also reached when item is null or when no file lists a matching item.
		return false;
	}
	
	public boolean addItem(ItemStack item, int amt){
		for(FileStack file : files){
			if(file.file != null){
				NBTTagList itemSList = file.file.field_77990_d.func_74775_l("Inv").func_150295_c("Items", 10);

				for (int i = 0; i < itemSList.func_74745_c(); i++)
				{
				   NBTTagCompound slotSEntry = itemSList.func_150305_b(i);
				   int j = slotSEntry.func_74771_c("Slot") & 0xff;
				   int ct = file.file.func_77978_p().func_74775_l("Inv").func_74762_e("Count");
				   ItemStack ret = ItemStack.func_77949_a(slotSEntry);
				   if(item != null && (item.func_77973_b() == ret.func_77973_b())){
					   file.file.func_77978_p().func_74775_l("Inv").func_74768_a("Count", ct+amt);
					   return file.file.func_77978_p().func_74775_l("Inv").func_74762_e("Count") == ct+amt;
				   }
				}
			}
		}
		return false;
	}
}
