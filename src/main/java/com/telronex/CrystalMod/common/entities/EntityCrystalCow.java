/*
 * A passive farm animal, 0.9 wide and 1.3 tall, with 10 health and 0.2 movement speed, that swims,
 * wanders and watches nearby players, drops crystals and breeds into new crystal cows.
 */
package com.telronex.CrystalMod.common.entities;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.world.World;

/**
 * The crystal cow, a farm animal that drops crystals.
 */
public class EntityCrystalCow extends EntityAnimal {

	public EntityCrystalCow(World world) {
		super(world);
		this.func_70105_a(0.9F, 1.3F);
		// Lower numbers win when tasks conflict, so swimming at 0 takes over from wandering and
		// looking at 5 to 7.
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
	}

	@Override
	protected boolean func_70650_aV() {
		return true;
	}

	@Override
	protected void func_110147_ax() {
		// The parent sets up the attributes first, and the two values after it must follow so they
		// replace its defaults.
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
	}

	@Override
	protected Item func_146068_u() {
		return CrystalMod.crystals;
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable mate) {
		return new EntityCrystalCow(this.field_70170_p);
	}
}
