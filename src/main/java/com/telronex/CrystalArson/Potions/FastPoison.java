/*
 * A Potion subclass that only fixes its icon at cell 6,1 and binds CAPotionHelper.potionTexture on
 * the client before returning the inherited icon index. Its effects live in the event handlers
 * that test for CAPotionHelper.FastPoison.
 */
package com.telronex.CrystalArson.Potions;

import com.telronex.CrystalArson.CAPotionHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.potion.Potion;

public class FastPoison extends Potion {

	public FastPoison(int Id, boolean badEffect, int liquidColor) {
		super(Id, badEffect, liquidColor);
	}

	@Override
    public Potion func_76399_b(int x, int y)
    {
        // Always uses the fixed icon position regardless of the arguments
        super.func_76399_b(6, 1);
        return this;
    }
	
	@SideOnly(Side.CLIENT)
	@Override
	public int func_76392_e() {
		Minecraft.func_71410_x().field_71446_o.func_110577_a(CAPotionHelper.potionTexture);
		return super.func_76392_e();
	}

}
