/*
 * Counts down delay on each server tick while an entity name is set. When the count runs out, it
 * creates one entity of that name near the block. The attempt needs a player within PLAYER_RANGE,
 * fewer than MAX_NEARBY entities of the same class in the area, and, for an EntityLiving,
 * func_70601_bi returning true. setEntityName and the NBT methods share the name and delay fields,
 * and the count is saved so it carries across reloads.
 */
package com.telronex.CrystalMod.common.tileentity.customspawner;

import com.telronex.CrystalMod.common.tileentity.TileMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;

/**
 * Spawns the mob kind given by an essence, every DELAY ticks while a player is within
 * PLAYER_RANGE and fewer than MAX_NEARBY of that kind are around.
 */
public class TileCustomSpawner extends TileMod {

	public static final int DELAY = 200;
	public static final int SPAWN_RANGE = 4;
	public static final int PLAYER_RANGE = 16;
	public static final int MAX_NEARBY = 6;

	public String entityName = "";
	/**
	 * Counts down toward the next attempt.
	 */
	private int delay = DELAY;

	@Override
	public void func_145845_h() {
		// An empty name keeps the spawner idle, as does running without a world or on the client.
		if (field_145850_b == null || field_145850_b.field_72995_K || entityName.isEmpty()) return;
		if (--delay > 0) return;
		// The count is reset before any check, so a failed attempt still waits the full 200 ticks
		// before the next one.
		delay = DELAY;
		// func_72977_a returning null means no player within PLAYER_RANGE of the block centre.
		if (field_145850_b.func_72977_a(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D, PLAYER_RANGE) == null) return;
		Entity entity = EntityList.func_75620_a(entityName, field_145850_b);
		if (entity == null) return;
		// The box spans from 4 below to 5 above the block on x and z, and from 1 below to 2 above
		// it on y.
		AxisAlignedBB area = AxisAlignedBB.func_72330_a(field_145851_c - SPAWN_RANGE, field_145848_d - 1, field_145849_e - SPAWN_RANGE,
				field_145851_c + SPAWN_RANGE + 1, field_145848_d + 2, field_145849_e + SPAWN_RANGE + 1);
		// Only entities of the created entity's exact class are counted. Six or more in the box
		// stops the attempt.
		if (field_145850_b.func_72872_a(entity.getClass(), area).size() >= MAX_NEARBY) return;
		// (a - b) * 4 with two random doubles lands strictly between 4 below and 4 above the block
		// centre on this axis.
		double x = field_145851_c + 0.5D + (field_145850_b.field_73012_v.nextDouble() - field_145850_b.field_73012_v.nextDouble()) * SPAWN_RANGE;
		double y = field_145848_d + 1;
		double z = field_145849_e + 0.5D + (field_145850_b.field_73012_v.nextDouble() - field_145850_b.field_73012_v.nextDouble()) * SPAWN_RANGE;
		entity.func_70012_b(x, y, z, field_145850_b.field_73012_v.nextFloat() * 360.0F, 0.0F);
		// The entity is placed before this check, so func_70601_bi judges it at its final spot. A
		// false result drops it without adding it to the world.
		if (entity instanceof EntityLiving && !((EntityLiving) entity).func_70601_bi()) return;
		field_145850_b.func_72838_d(entity);
	}

	public void setEntityName(String name) {
		// A null name becomes empty, which stops spawning. The countdown restarts from DELAY.
		entityName = name == null ? "" : name;
		delay = DELAY;
		func_70296_d();
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) {
		super.writeCustomNBT(nbt);
		nbt.func_74778_a("Entity", entityName);
		nbt.func_74768_a("Delay", delay);
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		super.readCustomNBT(nbt);
		entityName = nbt.func_74779_i("Entity");
		// Saves without "Delay" start at the full DELAY.
		delay = nbt.func_74764_b("Delay") ? nbt.func_74762_e("Delay") : DELAY;
	}
}
