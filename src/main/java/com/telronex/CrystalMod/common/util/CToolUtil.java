/*
 * Helpers for colour-typed tools: the colour is a string under the "Color" key of the stack's NBT
 * compound, written by createTool and read back as raw text, as an index into types, or as a
 * translated name. getNBT is the shared accessor and attaches an empty compound when the stack has
 * none.
 */
package com.telronex.CrystalMod.common.util;

import com.telronex.CrystalMod.CrystalMod;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.StatCollector;

public class CToolUtil {

	/**
	 * Keyed 0 to 3 like the indices of types; entries 1 to 3 are single crystals with matching
	 * damage, while entry 0 uses the two-argument constructor.
	 */
	public static Map<Integer, ItemStack> repairs = new HashMap<Integer, ItemStack>();
	
	static{
		repairs.put(0, new ItemStack(CrystalMod.crystals, 0));
		repairs.put(1, new ItemStack(CrystalMod.crystals, 1, 1));
		repairs.put(2, new ItemStack(CrystalMod.crystals, 1, 2));
		repairs.put(3, new ItemStack(CrystalMod.crystals, 1, 3));
	}
	
	public static String[] types = new String[]{"Blue", "Red", "Green", "Dark"};
	
	public static ItemStack createTool(Item item, int type){
		return createTool(item, 0, type);
	}
	
	public static ItemStack createTool(Item item, int damage, int type){
		ItemStack stack = new ItemStack(item, 1, damage);
		NBTTagCompound nbtTag = getNBT(stack);
		// type must be 0 to 3 or the array lookup throws; createTool(item, 2) yields damage 0 and
		// Color "Green".
		nbtTag.func_74778_a("Color", types[type]);
		return stack;
	}
	
	public static NBTTagCompound getNBT(ItemStack stack){
		if(!stack.func_77942_o()){
			stack.func_77982_d(new NBTTagCompound());
		}
		return stack.func_77978_p();
	}
	
	public static String getType(ItemStack stack){
		if(stack != null && stack.func_77942_o()){
			NBTTagCompound nbtTag = getNBT(stack);
			String color = nbtTag.func_74779_i("Color");
			return color;
		} else {
			return StatCollector.func_74838_a(stack.func_77973_b().func_77658_a());
		}
	}
	
	public static int getTypeNum(ItemStack stack){
		if(stack != null && stack.func_77942_o()){
			String type = getType(stack);
			for(int n = 0; n < types.length; n++){
				String s = types[n];
				// Case-insensitive, so "red" gives 1; a tagged stack whose colour matches nothing
				// gets 0, the same as Blue.
				if(s.equalsIgnoreCase(type)){
					return n;
				}
			}
			return 0;
		} else {
			return 0;
		}
	}
	
	public static String getTypeLocal(ItemStack stack){
		if(stack != null && stack.func_77942_o()){
			NBTTagCompound nbtTag = getNBT(stack);
			String color = nbtTag.func_74779_i("Color");
			return getTypeLocal(color);
		} else {
			return "";
		}
	}
	
	public static String getTypeLocal(String type){
		// For example "Green" becomes the key "ccolor.green".
		return Lang.localize("ccolor." + type.toLowerCase());
	}
	
}
