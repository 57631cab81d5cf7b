/*
 * Defines a hostile mob whose constructor fills two AI task lists by priority number. The first
 * list holds swimming, attack on collide against players, wandering, watching the closest player
 * and idle looking. The second holds hurt-by retaliation and then nearest-player targeting.
 * func_110147_ax sets three attributes to 80, 0.25 and 10 over the EntityMob defaults, and
 * func_146068_u returns CrystalMod.crystals.
 */
package com.telronex.CrystalMod.common.entities;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.world.World;

/**
 * The crystal golem: a large hostile golem that hunts players and drops crystals.
 */
public class EntityCGolum extends EntityMob {

	public EntityCGolum(World world) {
		super(world);
		this.field_70728_aV = 10;
		this.func_70105_a(1.4F, 2.9F);
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		// The attack task is limited to EntityPlayer.class, so this task does not go after other
		// entity types.
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
		this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		// Two tasks share priority 7, so their order among themselves follows the order they are
		// added.
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
	}

	@Override
	protected boolean func_70650_aV() {
		return true;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10.0D);
	}

	@Override
	protected Item func_146068_u() {
		return CrystalMod.crystals;
	}
}
