/*
 * Tile of a super chest block, storing only which shared inventory it points at. Owner and code
 * default to public and the first code and are saved under Owner and Code. getStorage looks up, or
 * creates, the SuperSChestManager entry for owner + ":" + code.
 */
package com.telronex.CrystalMod.common.blocks.SChest.Super;

import net.minecraft.inventory.IInventory;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * Super chest block: remembers its owner and colour code; its storage is the shared inventory
 * SuperSChestManager keeps for "owner:code".
 */
public class TileEntitySSChest extends TileEntity
{
	private String owner = SuperSChestFunc.publicName;
	private String code = SuperSChestFunc.codes[0];

	public String getOwner()
	{
		return owner;
	}

	public String getCode()
	{
		return code;
	}

	public void setOwnerAndCode(String owner, String code)
	{
		this.owner = owner;
		this.code = code;
		this.func_70296_d();
	}

	public IInventory getStorage()
	{
		return SuperSChestManager.getInv(owner + ":" + code);
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		// A tag without Owner keeps both defaults; Code is read only together with Owner.
		if (tag.func_74764_b("Owner"))
		{
			owner = tag.func_74779_i("Owner");
			code = tag.func_74779_i("Code");
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		tag.func_74778_a("Owner", owner);
		tag.func_74778_a("Code", code);
	}
}
