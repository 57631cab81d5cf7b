/*
 * Wraps a drive ItemStack with its uniqueID tag value, or the marker "***" when the stack is null,
 * has no tag or lacks uniqueID, and whether its func_77973_b() is an ItemHDD.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.HDD;

import net.minecraft.item.ItemStack;

public class HDDRef<I> {

	private String uuid;
	private Class myType;
	boolean isHDD;
	protected ItemStack hdd;

	public HDDRef(ItemStack stack) {
		hdd = stack;
		myType = stack.getClass();
		isHDD = (stack == null) ? false : (stack.func_77973_b() instanceof ItemHDD);
		String id = "";
		if(stack != null && stack.func_77942_o() && stack.func_77978_p().func_74764_b("uniqueID")){
			id = stack.func_77978_p().func_74779_i("uniqueID");
		}else{
			id = "***";
		}
		
		this.uuid = id;
	}

	public boolean hasUUID() {
		return uuid != "***";
	}

	public String getUUID() {
		return uuid;
	}

	public ItemStack getStack() {
		return hdd;
	}

	/**
	 * Counts as equal to an ItemStack whose func_77973_b() is an ItemHDD and whose uniqueID tag
	 * matches this uuid; every other case falls back to Object identity.
	 */
	public boolean equals(Object obj) {
		if((obj instanceof ItemStack) && ((ItemStack)obj!= null && ((ItemStack) obj).func_77973_b() instanceof ItemHDD))
		{
			if(((ItemStack) obj).func_77942_o() && ((ItemStack) obj).func_77978_p().func_74764_b("uniqueID") && uuid.equals(((ItemStack) obj).func_77978_p().func_74779_i("uniqueID")))
			{
				return true;
			}
		}
		return super.equals(obj);
	}

}
