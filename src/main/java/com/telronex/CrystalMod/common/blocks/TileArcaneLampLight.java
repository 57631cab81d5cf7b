package com.telronex.CrystalMod.common.blocks;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * Tile of a BlockAiry light placed by a CrystalTorch at x, y, z. Every second it checks that
 * torch; when the torch is gone or no longer powered, the light removes itself.
 */
public class TileArcaneLampLight extends TileEntity
{
	public int x;
	public int y;
	public int z;
	private int ticks;

	@Override
	public void func_145845_h()
	{
		// Runs only on the server, and only on every 20th tick, which is once a second at 20 ticks
		// per second.
		if (this.field_145850_b.field_72995_K || ++this.ticks % 20 != 0)
		{
			return;
		}
		if (this.field_145850_b.func_147439_a(this.x, this.y, this.z) != CrystalMod.CrystalTorch
				|| !this.field_145850_b.func_72864_z(this.x, this.y, this.z))
		{
			// Removes this light's own block at the tile's position, not the torch at x, y, z.
			this.field_145850_b.func_147468_f(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		}
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		// These keys must match the ones written below. A missing key reads as 0.
		this.x = tag.func_74762_e("TorchX");
		this.y = tag.func_74762_e("TorchY");
		this.z = tag.func_74762_e("TorchZ");
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		tag.func_74768_a("TorchX", this.x);
		tag.func_74768_a("TorchY", this.y);
		tag.func_74768_a("TorchZ", this.z);
	}
}
