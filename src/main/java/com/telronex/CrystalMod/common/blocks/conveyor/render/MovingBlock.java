/*
 * Carries a block, its metadata and an optional tile entity as an entity that falls, bounces and
 * is placed back into the world when it lands. onUpdate runs only while the carried block's
 * material differs from field_151579_a. On the first tick it checks that the world still holds
 * that block at its cell and calls func_147468_f there. On landing it tries to place the block and
 * copy the carried tile data into the new tile, or drops an item, and it expires after set tick
 * limits. writeToNBT and readFromNBT store and restore the block by registry name, plus the
 * metadata and tile data.
 */
package com.telronex.CrystalMod.common.blocks.conveyor.render;

import java.util.Iterator;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class MovingBlock extends MovingBlockBase {
	public Block block = Blocks.field_150350_a;
	public int meta = 0;
	public TileEntity tile = null;
	/**
	 * When set, the block becomes an item if it cannot be placed on landing or when it expires.
	 */
	public boolean dropItem;
	/**
	 * Ticks counted by onUpdate; 1 triggers the start-cell check, and 100 and 600 are the expiry
	 * limits.
	 */
	public int timeAlive;
	/**
	 * When true, landing neither places the block nor drops an item.
	 */
	public boolean field_145808_f;

	public MovingBlock(World worldIn) {
		super(worldIn);
	}

	public MovingBlock(World worldIn, Block blockIn, int metaIn) {
		this(worldIn);
		this.block = blockIn;
		this.meta = metaIn;
		this.tile = null;
	}

	public MovingBlock(World worldIn, Block blockIn, int metaIn, TileEntity tileIn) {
		this(worldIn, blockIn, metaIn);
		this.tile = tileIn;
	}
	
	@Override
	public void writeToNBT(NBTTagCompound itemCompound) {
		// Only the block's registry name is stored; the tile compound is written only when a tile
		// is present.
		itemCompound.func_74778_a("Block", Block.field_149771_c.func_148750_c(block));
		itemCompound.func_74768_a("Meta", this.meta);
		if (this.tile != null) {
			NBTTagCompound tileCompound = new NBTTagCompound();
			tile.func_145841_b(tileCompound);
			itemCompound.func_74782_a("TileData", tileCompound);
		}
	}

	@Override
	public void readFromNBT(NBTTagCompound itemCompound) {
		Block nbtBlock = Block.func_149684_b(itemCompound.func_74779_i("Block"));
		// A name with no registered block falls back to the default block.
		this.block = nbtBlock != null ? nbtBlock : Blocks.field_150350_a;
		meta = itemCompound.func_74762_e("Meta");
		if (itemCompound.func_74764_b("TileData")) {

			this.tile = TileEntity.func_145827_c(itemCompound.func_74775_l("TileData"));
		} else {
			// Cleared so that a tile from an earlier state does not survive a read without
			// TileData.
			tile = null;
		}
	}

	/**
	 * Takes a snapshot of the block, metadata and tile at the position without changing the world;
	 * the entity's own position is not set here.
	 */
	public static MovingBlock createMovingBlock(World world, int x, int y, int z) {
		MovingBlock b = new MovingBlock(world);
		b.block = world.func_147439_a(x, y, z);
		b.meta = world.func_72805_g(x, y, z);
		b.tile = world.func_147438_o(x, y, z);
		return b;
	}

	@Override
	public void onUpdate() {
		if (this.block.func_149688_o() == Material.field_151579_a) {
			this.setDead();
		} else {
			this.prevPosX = this.posX;
			this.prevPosY = this.posY;
			this.prevPosZ = this.posZ;
			this.timeAlive++;
			// Gravity is applied before the move and drag after it: from rest, motionY becomes
			// -0.04 and then -0.0392 after the 0.98 drag.
			this.motionY -= 0.04F;
			this.moveEntity(this.motionX, this.motionY, this.motionZ);
			this.motionX *= 0.98F;
			this.motionY *= 0.98F;
			this.motionZ *= 0.98F;

			// The world changes below happen only when the world's field_72995_K flag is false.
			if (!this.worldObj.field_72995_K) {
				// Floors the position to a block cell, so posX -0.5 gives cell -1.
				int i = MathHelper.func_76128_c(this.posX);
				int j = MathHelper.func_76128_c(this.posY);
				int k = MathHelper.func_76128_c(this.posZ);

				// On the first tick the cell must still hold the carried block, or the entity dies
				// without touching the world.
				if (this.timeAlive == 1) {
					if (this.worldObj.func_147439_a(i, j, k) != this.block) {
						this.setDead();
						return;
					}

					this.worldObj.func_147468_f(i, j, k);
				}

				// On landing, horizontal speed keeps 70% and vertical speed reverses at half
				// strength.
				if (this.onGround) {
					this.motionX *= 0.7F;
					this.motionZ *= 0.7F;
					this.motionY *= -0.5F;

					// Any cell content other than Blocks.field_150326_M ends the flight here.
					if (this.worldObj.func_147439_a(i, j, k) != Blocks.field_150326_M) {
						this.setDead();

						// The checks short-circuit in order, so the world write is attempted only
						// after the flag, the func_147472_a check and the below-cell check all
						// pass; if any of them fails, an item may be dropped instead.
						if (!this.field_145808_f && this.worldObj.func_147472_a(this.block, i, j, k, true, 1, (Entity) null, (ItemStack) null) && !BlockFalling.func_149831_e(this.worldObj, i, j - 1, k) && this.worldObj.func_147465_d(i, j, k, this.block, this.meta, 3)) {
							if (this.block instanceof BlockFalling) {
								((BlockFalling) this.block).func_149828_a(this.worldObj, i, j, k, this.meta);
							}

							// The new tile's own NBT is kept and the carried tile's keys are laid
							// over it, except x, y and z, so the new tile keeps its new position.
							if (this.tile != null && this.block instanceof ITileEntityProvider) {
								TileEntity tileentity = this.worldObj.func_147438_o(i, j, k);

								if (tileentity != null) {
									NBTTagCompound nbttagcompound = new NBTTagCompound();
									tileentity.func_145841_b(nbttagcompound);
									NBTTagCompound nbttagcompound2 = new NBTTagCompound();
									tile.func_145841_b(nbttagcompound2);
									Iterator iterator = nbttagcompound2.func_150296_c().iterator();

									while (iterator.hasNext()) {
										String s = (String) iterator.next();
										NBTBase nbtbase = nbttagcompound2.func_74781_a(s);

										if (!s.equals("x") && !s.equals("y") && !s.equals("z")) {
											nbttagcompound.func_74782_a(s, nbtbase.func_74737_b());
										}
									}

									tileentity.func_145839_a(nbttagcompound);
									tileentity.func_70296_d();
								}
							}
						} else if (this.dropItem && !this.field_145808_f) {
							// The item's damage comes from the block's mapping of the stored
							// metadata.
							this.entityDropItem(new ItemStack(this.block, 1, this.block.func_149692_a(this.meta)), 0.0F);
						}
					}
				} else if (this.timeAlive > 100 && !this.worldObj.field_72995_K && (j < 1 || j > 256) || this.timeAlive > 600) {
					if (this.dropItem) {
						this.entityDropItem(new ItemStack(this.block, 1, this.block.func_149692_a(this.meta)), 0.0F);
					}

					this.setDead();
				}
			}
		}
	}

	public boolean isBurning() {
		return false;
	}
}
