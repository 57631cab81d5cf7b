/*
 * A chicken variant that drops the mod's crystals and whose offspring from breeding is another
 * crystal chicken in the parent's world.
 */
package com.telronex.CrystalMod.common.entities;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.item.Item;
import net.minecraft.world.World;

/**
 * The crystal chicken, which drops crystals.
 */
public class EntityCrystalChicken extends EntityChicken {

	public EntityCrystalChicken(World world) {
		super(world);
	}

	@Override
	protected Item func_146068_u() {
		return CrystalMod.crystals;
	}

	@Override
	public EntityChicken func_90011_a(EntityAgeable mate) {
		return new EntityCrystalChicken(this.field_70170_p);
	}
}
