package com.telronex.CrystalMod.common.blocks.conveyor.render;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Light entity-like object kept by MovingBlockManager instead of the world's entity list: a
 * position, a motion and the bookkeeping fields the manager ticks.
 */
public abstract class MovingBlockBase
{
	public World worldObj;
	public double posX, posY, posZ;
	public double prevPosX, prevPosY, prevPosZ;
	public double lastTickPosX, lastTickPosY, lastTickPosZ;
	public double motionX, motionY, motionZ;
	public float rotationYaw, rotationPitch;
	public float prevRotationYaw, prevRotationPitch;
	public boolean onGround;
	public boolean isDead;
	public boolean addedToChunk;
	public int chunkCoordX, chunkCoordY, chunkCoordZ;

	public MovingBlockBase(World worldIn)
	{
		this.worldObj = worldIn;
	}

	public abstract void writeToNBT(NBTTagCompound compound);

	public abstract void readFromNBT(NBTTagCompound compound);

	public abstract void onUpdate();

	public void setDead()
	{
		this.isDead = true;
	}

	/**
	 * Moves by the given amounts; a downward move into a non-air block stops on top of it and
	 * sets onGround.
	 */
	public void moveEntity(double dx, double dy, double dz)
	{
		this.posX += dx;
		this.posZ += dz;
		double newY = this.posY + dy;
		// The column is taken after the horizontal move. Flooring rounds negative coordinates
		// down, so -0.5 becomes -1.
		int bx = MathHelper.func_76128_c(this.posX);
		int bz = MathHelper.func_76128_c(this.posZ);
		int by = MathHelper.func_76128_c(newY);
		// Only downward moves are checked, and only against the block at the new y. Upward and
		// sideways moves ignore blocks.
		if (dy < 0 && !this.worldObj.func_147437_c(bx, by, bz))
		{
			// Lands on the block's top face: falling to 63.4 into a non-air block sets y to 64.
			this.posY = by + 1;
			this.onGround = true;
		}
		else
		{
			this.posY = newY;
			this.onGround = false;
		}
	}

	public EntityItem entityDropItem(ItemStack stack, float yOffset)
	{
		// The item spawns at the current position raised by yOffset, and is added to the world
		// before it is returned.
		EntityItem item = new EntityItem(this.worldObj, this.posX, this.posY + yOffset, this.posZ, stack);
		item.field_145804_b = 10;
		this.worldObj.func_72838_d(item);
		return item;
	}
}
