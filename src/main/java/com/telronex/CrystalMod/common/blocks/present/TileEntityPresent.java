/*
 * Keeps the wrapped stack and the sender for a placed present. They are saved to and loaded from
 * NBT under the same "hidden_present" and "present_from" keys the item uses. canUpdate returns
 * false. BlockPresent sets and reads the fields through the accessors.
 */
package com.telronex.CrystalMod.common.blocks.present;

import com.google.common.base.Strings;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class TileEntityPresent extends TileEntity
{
    /**
     * Null means the present wraps nothing.
     */
    private ItemStack stack;
    private String from;
    
    @Override
    public boolean canUpdate() {
        return false;
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt)
    {
        super.func_145839_a(nbt);
        // A missing key resets the stack to null, so no earlier value survives a load.
        if (nbt.func_74764_b("hidden_present")) {
            stack = ItemStack.func_77949_a(nbt.func_74775_l("hidden_present"));
        }
        else 
        {
            stack = null;
        }
        if(nbt.func_74764_b("present_from")){
        	from = nbt.func_74779_i("present_from");
        }else{
        	// A missing sender loads as an empty string, not null.
        	from = "";
        }
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt)
    {
        super.func_145841_b(nbt);
        // A null stack and a null or empty sender are not written, so a later load turns them into
        // null and "".
        if (stack != null) {
            NBTTagCompound tagStack = new NBTTagCompound();
            this.stack.func_77955_b(tagStack);
            nbt.func_74782_a("hidden_present", tagStack);
        }
        if(!Strings.isNullOrEmpty(from)){
        	nbt.func_74778_a("present_from", from);
        }
    }

    public void setStack(ItemStack newStack)
    {
        stack = newStack;
    }

    public ItemStack getStack()
    {
        return stack;
    }
    
    public void setFrom(String name){
    	from = name;
    }
    
    public String getFrom(){
    	return from;
    }
}
