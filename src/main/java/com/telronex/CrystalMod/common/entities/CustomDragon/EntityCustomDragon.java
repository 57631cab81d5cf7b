/*
 * Defines a 16 by 8 living entity that implements IMob, sets field_70145_X and starts attribute
 * field_111267_a at 200. Any negative field_70181_x is reset to zero after each func_70636_d pass.
 * func_70692_ba returns false.
 */
package com.telronex.CrystalMod.common.entities.CustomDragon;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.IMob;
import net.minecraft.world.World;

/**
 * CrystalMod's ender dragon: a large flying boss that does not fall.
 */
public class EntityCustomDragon extends EntityLiving implements IMob {

	public EntityCustomDragon(World world) {
		super(world);
		this.func_70105_a(16.0F, 8.0F);
		this.field_70145_X = true;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200.0D);
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		if (this.field_70181_x < 0.0D) {
			this.field_70181_x = 0.0D;
		}
	}

	@Override
	protected boolean func_70692_ba() {
		return false;
	}
}
