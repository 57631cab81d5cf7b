package com.telronex.OverLander.Items;

import com.telronex.OverLander.OLander;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * A pickaxe that blasts: every block it breaks goes off like a small charge of TNT around that
 * block. The user, as the blast's source, is not hurt by it.
 */
public class UnderTntPick extends ItemPickaxe
{
	public UnderTntPick(ToolMaterial material)
	{
		super(material);
		this.func_77637_a(OLander.UnderWorld);
	}

	@Override
	public boolean func_150894_a(ItemStack stack, World world, Block block, int x, int y, int z, EntityLivingBase user)
	{
		// The explosion is made on the server only.
		if (!world.field_72995_K)
		{
			// Strength 2, centred on the broken block, with the user passed as the explosion's
			// source.
			world.func_72876_a(user, x + 0.5D, y + 0.5D, z + 0.5D, 2.0F, true);
		}
		return super.func_150894_a(stack, world, block, x, y, z, user);
	}
}
