/*
 * The base for minions that gather blocks. It wires the dig task to the given tool class, places
 * unloading ahead of digging and following the owner, and keeps the chosen chest's coordinates
 * plus an unloading flag that the dig and unload tasks share. The chest is stored only as
 * coordinates, so it may be gone by the time it is used. The flag and the coordinates are saved
 * after the inventory.
 */
package com.telronex.CrystalMod.common.entities.Minions;

import com.telronex.CrystalMod.common.entities.Minions.AI.EntityAIMinionDig;

import net.minecraft.entity.ai.EntityAIFollowOwner;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A minion that breaks the blocks of its trade with the tool it holds, carries the drops and
 * unloads them into the chest it has chosen; between jobs it follows its owner.
 */
public abstract class EntityMinionWorker extends EntityMinionCarrier implements IEntityMinion, IInvMinion {

	/**
	 * True while the minion is heading for or emptying its chest; EntityAIMinionDig clears it when
	 * the block at the stored coordinates no longer holds an inventory.
	 */
	private boolean unloading;
	private int invX;
	private int invY;
	private int invZ;

	/**
	 * toolClass: the kind of tool the minion works with ("axe" or "pickaxe").
	 */
	public EntityMinionWorker(World world, String toolClass) {
		super(world);
		this.func_70105_a(0.6F, 2.0F);
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, this.field_70911_d);
		// Unloading sits one priority above digging, so a minion at its chest empties its load
		// before it looks for more work.
		this.field_70714_bg.func_75776_a(3, new EntityAIUnloadInv(this));
		this.field_70714_bg.func_75776_a(4, new EntityAIMinionDig(this, toolClass));
		this.field_70714_bg.func_75776_a(5, new EntityAIFollowOwner(this, 1.0D, 10.0F, 2.0F));
		this.field_70714_bg.func_75776_a(9, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));
		this.func_70903_f(false);
	}

	@Override
	protected boolean func_70650_aV() {
		return true;
	}

	@Override
	public InventoryMinion getInv() {
		return this.inventory;
	}

	@Override
	public boolean getUnloading() {
		return this.unloading;
	}

	@Override
	public void setUnloading(boolean unloading) {
		this.unloading = unloading;
	}

	/**
	 * Chooses the chest to unload into.
	 */
	public void setInv(int x, int y, int z) {
		this.invX = x;
		this.invY = y;
		this.invZ = z;
	}

	@Override
	public int getInvX() {
		return this.invX;
	}

	@Override
	public int getInvY() {
		return this.invY;
	}

	@Override
	public int getInvZ() {
		return this.invZ;
	}

	@Override
	public void func_70014_b(NBTTagCompound tag) {
		super.func_70014_b(tag);
		tag.func_74757_a("WorkerUnloading", this.unloading);
		tag.func_74768_a("WorkerInvX", this.invX);
		tag.func_74768_a("WorkerInvY", this.invY);
		tag.func_74768_a("WorkerInvZ", this.invZ);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag) {
		super.func_70037_a(tag);
		// A save without these keys loads as not unloading, with the chest at 0, 0, 0.
		this.unloading = tag.func_74767_n("WorkerUnloading");
		this.invX = tag.func_74762_e("WorkerInvX");
		this.invY = tag.func_74762_e("WorkerInvY");
		this.invZ = tag.func_74762_e("WorkerInvZ");
	}
}
