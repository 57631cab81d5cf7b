/*
 * Abstract base for animals that keep a one-byte saddle flag in slot 21 of field_70180_af and
 * persist it under the "Saddle" tag. func_70088_a must register that slot before getSaddled or
 * setSaddled use it. In func_70085_c a player either applies an Items.field_151141_av item or,
 * once saddled, calls func_70078_a on this entity. isRideable returns false here, so that path
 * runs only in subclasses that override it.
 */
package com.telronex.OverLander.Entities;

import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityGenericRideable extends EntityAnimal
{

    public EntityGenericRideable(World par1World)
    {
        super(par1World);
        
    }

    public boolean isRideable()
    {
        return false;
    }

    protected void func_70088_a()
    {
        super.func_70088_a();
        // Slot 21 starts at byte 0, meaning unsaddled; getSaddled tests only its lowest bit.
        this.field_70180_af.func_75682_a(21, Byte.valueOf((byte)0));
    }

    public boolean getSaddled()
    {
        return (this.field_70180_af.func_75683_a(21) & 1) != 0;
    }

    public void setSaddled(boolean par1)
    {
        if (par1)
        {
            this.field_70180_af.func_75692_b(21, Byte.valueOf((byte)1));
        }
        else
        {
            this.field_70180_af.func_75692_b(21, Byte.valueOf((byte)0));
        }
    }

	public boolean func_82171_bF() {
		ItemStack heldItem = ((EntityPlayer)this.field_70153_n).func_70694_bm();
		// True only when the rider's held stack exists and its item equals Items.field_151055_y.
		return heldItem != null && heldItem.func_77973_b().equals(Items.field_151055_y);
	}

    public boolean shouldIgnorePlayerRot()
    {
		if(this.field_70153_n!=null && this.field_70153_n instanceof EntityPlayer){
			ItemStack heldItem = ((EntityPlayer)this.field_70153_n).func_70694_bm();
			// An empty hand gives false, as does holding Items.field_151055_y.
			return heldItem!=null && heldItem.func_77973_b()!=Items.field_151055_y;
		}
        return false;
    }
    
    public boolean shouldRiderFaceForward(EntityPlayer player)
	{
		return true;
	}
    /**
     * Called when a player interacts with a mob. e.g. gets milk from a cow, gets into the saddle on a pig.
     */
    public boolean func_70085_c(EntityPlayer par1EntityPlayer)
    {
    	// A true result from the parent interaction wins and skips all saddle handling.
    	if(super.func_70085_c(par1EntityPlayer))return true;
        
    	if(this.isRideable()){
        // Mounting happens only where field_72995_K is false, and only if there is no rider or the
        // rider is this same player.
        if (this.getSaddled() && !this.field_70170_p.field_72995_K && (this.field_70153_n == null || this.field_70153_n == par1EntityPlayer))
        {
        	par1EntityPlayer.func_70078_a(this);
            return true;
        }
        else if (!this.getSaddled() && par1EntityPlayer.field_71071_by.func_70448_g() != null && par1EntityPlayer.field_71071_by.func_70448_g().func_77973_b() == Items.field_151141_av)
        {
            this.setSaddled(true);
            ItemStack saddleStack = par1EntityPlayer.field_71071_by.func_70448_g();
            // One saddle is used up; for example a stack of 1 drops to 0, so slot field_70461_c is
            // set to null.
            if (--saddleStack.field_77994_a <= 0)
            {
                par1EntityPlayer.field_71071_by.func_70299_a(par1EntityPlayer.field_71071_by.field_70461_c, (ItemStack)null);
            }
            return true;
        }
        else
        {
            return false;
        }
    	}
        return false;
    }

    
    public void func_70014_b(NBTTagCompound par1NBTTagCompound)
    {
        super.func_70014_b(par1NBTTagCompound);
        // Stored under "Saddle" so that func_70037_a can restore the flag on load.
        par1NBTTagCompound.func_74757_a("Saddle", this.getSaddled());
    }

    public void func_70037_a(NBTTagCompound par1NBTTagCompound)
    {
        super.func_70037_a(par1NBTTagCompound);
        this.setSaddled(par1NBTTagCompound.func_74767_n("Saddle"));
    }
    
}
