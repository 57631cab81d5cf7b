/*
 * Defines the drive item, static readers that walk the "HDDInv"/"HDDItems" list of a drive's tag,
 * sneak-use that opens the drive GUI, and a shift-gated tooltip. Each reader returns null unless
 * the stack is a tagged ItemHDD with "HDDInv", and keeps only entries whose slot byte masked to 0
 * to 255 is below INV_SIZE. The tooltip counts files through getHddFiles and lists their contents
 * through ItemFile.readFromDrive.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.HDD;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;
import com.telronex.CrystalMod.common.tileentity.Storage.ItemFile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

public class ItemHDD extends Item{

	public ItemHDD() {
		this.field_77777_bU = 1;
	}
	
	public static ItemStack readFromDrive(ItemStack drive)
	{
		if(drive != null && drive.func_77942_o()){
			NBTTagList itemSList = drive.field_77990_d.func_74775_l("Inv").func_150295_c("Items", 10);
			for(int i=0;i<itemSList.func_74745_c();i++) 
			{
				NBTTagCompound slotSEntry = itemSList.func_150305_b(i);
				int j = (slotSEntry.func_74771_c("Slot") & 255);
				return ItemStack.func_77949_a(slotSEntry);
			}
		}
		return null;
	}
	
	public static ArrayList<ItemStack> getHDDStacks2(ItemStack stack)
	{
		int[] size = new int[InventoryHDD.INV_SIZE];
		if(stack != null && (stack.func_77973_b() instanceof ItemHDD) && stack.func_77942_o() && stack.field_77990_d.func_74764_b("HDDInv")){
			ArrayList<ItemStack> stacks = new ArrayList<ItemStack>();
			NBTTagList itemSList = stack.field_77990_d.func_74775_l("HDDInv").func_150295_c("HDDItems", 10);
			for(int i=0;i<itemSList.func_74745_c();i++) 
			{
				NBTTagCompound slotSEntry = itemSList.func_150305_b(i);
				int j = (slotSEntry.func_74771_c("HDDSlot") & 255);
				if (j >= 0 && j < InventoryHDD.INV_SIZE) {
					ItemStack read = readFromDrive(ItemStack.func_77949_a(slotSEntry));
					if (ItemStack.func_77949_a(slotSEntry) != null){
						ItemStack file = ItemStack.func_77949_a(slotSEntry);
						if(file.func_77978_p() != null && file.func_77978_p().func_74764_b("Inv")){
							read.field_77994_a = file.func_77978_p().func_74775_l("Inv").func_74762_e("Count");
						}
					}
					// Added even when readFromDrive gave null, so the list can hold null elements.
					stacks.add(read);
				}
			}
			return stacks;
		}
		return null;
	}
	
	public static ItemStack[] getHDDStacks(ItemStack stack)
	{
		int[] size = new int[InventoryHDD.INV_SIZE];
		if(stack != null && (stack.func_77973_b() instanceof ItemHDD) && stack.func_77942_o() && stack.field_77990_d.func_74764_b("HDDInv")){
			NBTTagList itemSList = stack.field_77990_d.func_74775_l("HDDInv").func_150295_c("HDDItems", 10);
			// indexed by slot, so sized to the whole drive
			ItemStack[] stacks = new ItemStack[InventoryHDD.INV_SIZE];
			for(int i=0;i<itemSList.func_74745_c();i++) 
			{
				NBTTagCompound slotSEntry = itemSList.func_150305_b(i);
				int j = (slotSEntry.func_74771_c("HDDSlot") & 255);
				if (j >= 0 && j < InventoryHDD.INV_SIZE) {
					ItemStack read = readFromDrive(ItemStack.func_77949_a(slotSEntry));
					if (ItemStack.func_77949_a(slotSEntry) != null){
						ItemStack file = ItemStack.func_77949_a(slotSEntry);
						if(file.func_77978_p() != null && file.func_77978_p().func_74764_b("Inv")){
						}
					}
					stacks[j] = read;
				}
			}
			return stacks;
		}
		return null;
	}
	
	/**
	 * Returns the file stacks themselves at their slot index, keeping only those whose tag has
	 * "Inv"; others and empty slots stay null.
	 */
	public static ItemStack[] getHddFiles(ItemStack stack){
		int[] size = new int[InventoryHDD.INV_SIZE];
		if(stack != null && (stack.func_77973_b() instanceof ItemHDD) && stack.func_77942_o() && stack.field_77990_d.func_74764_b("HDDInv")){
			NBTTagList itemSList = stack.field_77990_d.func_74775_l("HDDInv").func_150295_c("HDDItems", 10);
			// indexed by slot, so sized to the whole drive
			ItemStack[] stacks = new ItemStack[InventoryHDD.INV_SIZE];
			for(int i=0;i<itemSList.func_74745_c();i++) 
			{
				NBTTagCompound slotSEntry = itemSList.func_150305_b(i);
				int j = (slotSEntry.func_74771_c("HDDSlot") & 255);
				if (j >= 0 && j < InventoryHDD.INV_SIZE) {
					if (ItemStack.func_77949_a(slotSEntry) != null){
						ItemStack file = ItemStack.func_77949_a(slotSEntry);
						if(file.func_77978_p() != null && file.func_77978_p().func_74764_b("Inv")){
							stacks[j] = file;
						}
					}
				}
			}
			return stacks;
		}
		return null;
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world,EntityPlayer player) {
        if (player.func_70093_af()){
        	player.openGui(CrystalMod.instance, GuiHandler.HDDGUI, world, 0, 0, 0);
        }
		return stack;
    }
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List lines, boolean advanced){
		super.func_77624_a(stack, player, lines, advanced);
		boolean shft = GuiScreen.func_146272_n();
		if(!shft) {
			lines.add("<Hold Shift for Info>");
			return;
		}
		
		if(stack.func_77942_o()){
			if(stack.func_77978_p().func_74764_b("uniqueID")){
				lines.add("ID: "+stack.func_77978_p().func_74779_i("uniqueID"));
			}
			ItemStack[] files = getHddFiles(stack);
			if(files == null){
				files = new ItemStack[0];
			}
			int fileCount = 0;
			List<String> fileNames = new ArrayList();
			// Null slots are skipped, so fileCount counts only files with an "Inv" tag.
			for(ItemStack file : files){
				if(file == null){
					continue;
				}
				fileCount++;
				ItemStack fileCont = ItemFile.readFromDrive(file);
				if(fileCont != null){
					// Joins func_82833_r() and field_77994_a with an "x", so "Cobble" and 12 give
					// "Cobblex12".
					fileNames.add(fileCont.func_82833_r()+"x"+fileCont.field_77994_a);
				}
			}
			lines.add("Files: "+fileCount);
			lines.add("----------");
			for(String entry : fileNames){
				lines.add(entry);
			}
		}
	}
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister)
    {
		// Registers the item's icon under "crystalmod:HDD".
		this.field_77791_bV = iconRegister.func_94245_a("crystalmod:HDD");
    }
}
