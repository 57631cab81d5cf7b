/*
 * Holds a named option as text while keeping the object it was built from, whose class limits
 * later changes. setValue accepts only a Boolean, Double or String of the same class as that
 * object; anything else, including null or an Integer, is ignored. A rule rebuilt by
 * getRuleFromNBT has a String as its type, so afterwards it accepts only String values.
 */
package com.telronex.CrystalMod.common.util.world.WorldBorder;

import net.minecraft.nbt.NBTTagCompound;

public class WorldBorderRule {

	private String name;
	private String value;
	private Object type;

	public WorldBorderRule(String name, Object value) {
		this.name = name;
		this.value = value.toString();
		this.type = value;
	}
	
	public boolean isSameType(Object obj){
		if(obj != null){
			if(obj instanceof Boolean){
				return type instanceof Boolean;
			}
			if(obj instanceof Double){
				return type instanceof Double;
			}
			if(obj instanceof String){
				return type instanceof String;
			}
		}
		return false;
	}
	
	public void setValue(Object obj){
		if(isSameType(obj)){
			if(obj instanceof Boolean){
				this.value = ""+((Boolean)obj).toString();
			}else if(obj instanceof Double){
				this.value = ""+((Double)obj).toString();
			}else if(obj instanceof String){
				this.value = ""+((String)obj).toString();
			}
		}
	}

	public String getName() {
		return name;
	}
	
	public String getValue() {
		return value;
	}

	public Object getType() {
		return type;
	}

	public void writeToNBT(NBTTagCompound nbt) {

		nbt.func_74778_a("Name", this.name);
		nbt.func_74778_a("Value", this.value);
	}

	public static WorldBorderRule getRuleFromNBT(NBTTagCompound nbt) {
		WorldBorderRule rule = new WorldBorderRule(nbt.func_74779_i("Name"), nbt.func_74779_i("Value"));
		return rule;
	}

	public String getDisplayValue() {
		return getName() + ":" + value;
	}

}
