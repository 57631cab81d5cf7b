/*
 * Holds a named outfit of dev render items in a five-slot array and saves or loads it through NBT.
 * writeToNBT stores each non-null item's unlocalized name under its DevItemType name inside a
 * nested compound keyed CosData, with the costume name under CosName. readFromNBT rebuilds the
 * outfit by passing those names to DevRenderHandler.INSTANCE.getItemFromString for the five slot
 * types. Slot setters and getters check the array length, so an array swapped in with setItems can
 * have fewer slots.
 */
package com.telronex.CrystalMod.client.DevRender;

import com.telronex.CrystalMod.api.DevRenderItem;

import net.minecraft.nbt.NBTTagCompound;

public class Costume {
	/**
	 * Index order is 0 head, 1 chest, 2 legs, 3 boots, 4 accessory.
	 */
	protected DevRenderItem[] items = new DevRenderItem[5];

	public static final String NBT_COS = "CosData";
	public static final String NBT_COSN = "CosName";
	
	protected String name;

	public void writeToNBT(NBTTagCompound nbt){
		NBTTagCompound data = new NBTTagCompound();
		for(DevRenderItem i : items){
			if(i != null){
				// The key is the item's own getType, not its slot index, so two items of the same
				// type share one key and the later slot's name wins. A NONE item is written under
				// "NONE", which readFromNBT never reads back.
				data.func_74778_a(i.getType().name(), i.getUnlocalizedName());
			}
		}
		data.func_74778_a(NBT_COSN, name);
		nbt.func_74782_a(NBT_COS, data);
	}
	
	public static Costume readFromNBT(NBTTagCompound nbt){
		NBTTagCompound data = nbt.func_74775_l(NBT_COS);
		Costume newCos = new Costume(data.func_74779_i(NBT_COSN));
		// A slot is set only when its key is present, so missing slots stay null. The looked-up
		// item goes into the slot named by the key, whatever that item's own type is.
		if(data.func_74764_b(DevItemType.HEAD.name())){
			newCos.setHead(DevRenderHandler.INSTANCE.getItemFromString(data.func_74779_i(DevItemType.HEAD.name())));
		}
		if(data.func_74764_b(DevItemType.CHEST.name())){
			newCos.setChest(DevRenderHandler.INSTANCE.getItemFromString(data.func_74779_i(DevItemType.CHEST.name())));
		}
		if(data.func_74764_b(DevItemType.LEGS.name())){
			newCos.setLegs(DevRenderHandler.INSTANCE.getItemFromString(data.func_74779_i(DevItemType.LEGS.name())));
		}
		if(data.func_74764_b(DevItemType.BOOTS.name())){
			newCos.setBoots(DevRenderHandler.INSTANCE.getItemFromString(data.func_74779_i(DevItemType.BOOTS.name())));
		}
		if(data.func_74764_b(DevItemType.ACCESSORY.name())){
			newCos.setAccessory(DevRenderHandler.INSTANCE.getItemFromString(data.func_74779_i(DevItemType.ACCESSORY.name())));
		}
		return newCos;
	}
	
	public Costume(String name){
		this.name = name;
	}
	
	public String getName(){
		return name;
	}
	public void setName(String newName){
		name = newName;
	}
	
	/**
	 * Keeps the given array by reference. With a length-3 array, setBoots and setAccessory do
	 * nothing and their getters return null.
	 */
	public void setItems(DevRenderItem[] items){
		this.items = items;
	}
	
	public DevRenderItem[] getItems(){
		return this.items;
	}
	
	public void setHead(DevRenderItem item){
		if(this.items.length < 1)return;
		this.items[0] = item;
	}
	
	public void setChest(DevRenderItem item){
		if(this.items.length < 2)return;
		this.items[1] = item;
		
	}
	
	public void setLegs(DevRenderItem item){
		if(this.items.length < 3)return;
		this.items[2] = item;
		
	}
	
	public void setBoots(DevRenderItem item){
		if(this.items.length < 4)return;
		this.items[3] = item;
		
	}
	
	public void setAccessory(DevRenderItem item){
		if(this.items.length < 5)return;
		this.items[4] = item;
		
	}
	
	public DevRenderItem getHead(){
		if(this.items.length < 1)return null;
		return this.items[0];
	}
	
	public DevRenderItem getChest(){
		if(this.items.length < 2)return null;
		return this.items[1];
	}
	
	public DevRenderItem getLegs(){
		if(this.items.length < 3)return null;
		return this.items[2];
	}
	
	public DevRenderItem getBoots(){
		if(this.items.length < 4)return null;
		return this.items[3];
	}
	
	public DevRenderItem getAccessory(){
		if(this.items.length < 5)return null;
		return this.items[4];
	}
}
