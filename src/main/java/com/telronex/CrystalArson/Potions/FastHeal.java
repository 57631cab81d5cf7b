/*
 * A Potion subclass that fixes its icon at cell 6,0 of CAPotionHelper.potionTexture and binds that
 * texture on the client before the inherited icon index is returned. On ticks chosen by
 * func_76397_a it passes 1.0 to func_70691_i, but only while func_110143_aJ is below
 * func_110138_aP.
 */
package com.telronex.CrystalArson.Potions;

import com.telronex.CrystalArson.CAPotionHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;

public class FastHeal extends Potion {

	public FastHeal(int Id, boolean badEffect, int liquidColor) {
		super(Id, badEffect, liquidColor);
	}

	@Override
    public Potion func_76399_b(int x, int y)
    {
        // Always uses the fixed icon position regardless of the arguments
        super.func_76399_b(6, 0);
        return this;
    }
	
	@Override
	public boolean func_76397_a(int tick, int amplifier)
	{
		// The period halves with each amplifier level. Level 0 gives 25, level 1 gives 12 and
		// level 2 gives 6. From level 4 upward the period is 1 or 0, so every tick qualifies.
		int k = 25 >> amplifier;
		return k > 0 ? (tick % k == 0) : true;
	}
	
	@Override
	public void func_76394_a(EntityLivingBase entityLivingBase, int amplifier)
	{
		if(entityLivingBase.func_110143_aJ() < entityLivingBase.func_110138_aP()){
			entityLivingBase.func_70691_i(1.0F);
		}
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public int func_76392_e() {
		Minecraft.func_71410_x().field_71446_o.func_110577_a(CAPotionHelper.potionTexture);
		return super.func_76392_e();
	}

}
