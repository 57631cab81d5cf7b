package com.telronex.CrystalMod.common.blocks.conveyor;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * A block in motion: it falls, slides with its motion and, once on the ground, puts its block
 * back into the world (or drops it as an item when that place is taken).
 */
public class EntityMovingBlock extends Entity
{
	public Block block = Blocks.field_150350_a;
	public int meta;

	public EntityMovingBlock(World world)
	{
		super(world);
		this.func_70105_a(0.98F, 0.98F);
	}

	@Override
	protected void func_70088_a()
	{
	}

	@Override
	public void func_70071_h_()
	{
		if (this.block == Blocks.field_150350_a)
		{
			this.func_70106_y();
			return;
		}
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		this.field_70181_x -= 0.04D;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.98D;
		this.field_70181_x *= 0.98D;
		this.field_70179_y *= 0.98D;
		if (!this.field_70170_p.field_72995_K && this.field_70122_E)
		{
			int x = MathHelper.func_76128_c(this.field_70165_t);
			int y = MathHelper.func_76128_c(this.field_70163_u);
			int z = MathHelper.func_76128_c(this.field_70161_v);
			this.func_70106_y();
			if (!this.field_70170_p.func_147437_c(x, y, z) || !this.field_70170_p.func_147465_d(x, y, z, this.block, this.meta, 3))
			{
				this.func_70099_a(new ItemStack(this.block, 1, this.block.func_149692_a(this.meta)), 0.0F);
			}
		}
	}

	@Override
	protected void func_70037_a(NBTTagCompound tag)
	{
		Block saved = Block.func_149684_b(tag.func_74779_i("Block"));
		this.block = saved != null ? saved : Blocks.field_150350_a;
		this.meta = tag.func_74762_e("Meta");
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag)
	{
		tag.func_74778_a("Block", Block.field_149771_c.func_148750_c(this.block));
		tag.func_74768_a("Meta", this.meta);
	}
}
