package com.telronex.OverLander.Entities.RAT;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

/**
 * The rat boss: a hostile mob with a boss's health and bite.
 */
public class UWEntityRatBoss extends EntityMob
{
	public UWEntityRatBoss(World world)
	{
		super(world);
	}

	/**
	 * The super call must come first so the attributes exist: max health 100 and attack damage 6.
	 */
	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0D);
	}
}
