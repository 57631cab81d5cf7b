/*
 * A large melee creature driven by task-based AI. Its movement tasks let it swim, attack what it
 * collides with, wander and look around, while its target tasks pick whoever hurt it or the
 * nearest living entity that passes the monster selector. Its attack damage is an attribute
 * registered in func_110147_ax and read back on each hit.
 */
package com.telronex.CrystalMod.common.entities;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * The friendly crystal golem built from a golem head on a crystal structure; it fights monsters
 * and leaves players alone.
 */
public class EntityFCGolum extends EntityCreature {

	private boolean playerCreated;

	public EntityFCGolum(World world) {
		super(world);
		this.func_70105_a(1.4F, 2.9F);
		// Lower numbers take precedence: swimming (0) outranks attacking (1), which outranks
		// wandering and looking.
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(1, new EntityAIAttackOnCollide(this, 1.0D, true));
		this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 0.6D));
		this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		// The IMob selector limits automatic targets to monsters, so a player becomes a target
		// only by hurting it.
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityLiving.class, 0, false, true, IMob.field_82192_a));
	}

	public void setPlayerCreated(boolean created) {
		this.playerCreated = created;
	}

	@Override
	protected boolean func_70650_aV() {
		return true;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Attack damage has to be registered before it can be set to 10; health is then set to 100
		// and speed to 0.25.
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10.0D);
	}

	@Override
	public boolean func_70652_k(Entity target) {
		// Each hit deals the attack damage attribute, 10 unless changed, as mob damage from this
		// golem.
		return target.func_70097_a(DamageSource.func_76358_a(this), (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
	}

	@Override
	protected boolean func_70692_ba() {
		// It never despawns.
		return false;
	}

	@Override
	protected Item func_146068_u() {
		return CrystalMod.crystals;
	}

	@Override
	public void func_70014_b(NBTTagCompound tag) {
		super.func_70014_b(tag);
		tag.func_74757_a("PlayerCreated", this.playerCreated);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag) {
		super.func_70037_a(tag);
		this.playerCreated = tag.func_74767_n("PlayerCreated");
	}
}
