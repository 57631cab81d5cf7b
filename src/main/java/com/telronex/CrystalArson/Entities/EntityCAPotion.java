/*
 * A splash potion projectile. On impact the server finds each living entity in a box around it,
 * gives each one the effect chosen by type, then removes itself.
 */
package com.telronex.CrystalArson.Entities;

import com.telronex.CrystalArson.CAPotionHelper;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * A thrown splash potion. Type 0 splashes Fast Heal, type 1 Fast Poison, with the durations the
 * drunk potions give.
 */
public class EntityCAPotion extends EntityThrowable {

	public int type;

	public EntityCAPotion(World world)
	{
		super(world);
	}

	public EntityCAPotion(World world, EntityLivingBase thrower, ItemStack stack, int type)
	{
		super(world, thrower);
		this.type = type;
	}

	@Override
	protected float func_70185_h()
	{
		// Pulled down 0.05 each tick, so it flies in an arc.
		return 0.05F;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mop)
	{
		if (!this.field_70170_p.field_72995_K)
		{
			// The search box is the potion's own bounds grown 4 blocks on each side in x and z and
			// 2 blocks in y.
			List list = this.field_70170_p.func_72872_a(EntityLivingBase.class, this.field_70121_D.func_72314_b(4.0D, 2.0D, 4.0D));
			for (Object o : list)
			{
				EntityLivingBase entity = (EntityLivingBase)o;
				// A potion still null, as before initPotions runs, is skipped; a type other than 0
				// or 1 affects nobody, yet the entity is still removed.
				if (this.type == 0 && CAPotionHelper.FastHeal != null)
				{
					// 900 ticks is 45 seconds at 20 ticks a second; the 100 below is 5 seconds.
					entity.func_70690_d(new PotionEffect(CAPotionHelper.FastHeal.field_76415_H, 900));
				}
				if (this.type == 1 && CAPotionHelper.FastPoison != null)
				{
					entity.func_70690_d(new PotionEffect(CAPotionHelper.FastPoison.field_76415_H, 100));
				}
			}
			this.func_70106_y();
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		// Saved so a thrown potion reloaded from disk keeps its effect.
		tag.func_74768_a("Type", this.type);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		this.type = tag.func_74762_e("Type");
	}
}
