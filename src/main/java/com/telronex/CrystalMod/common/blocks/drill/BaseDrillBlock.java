package com.telronex.CrystalMod.common.blocks.drill;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Base of the miner blocks. Right-click with the upgrade of the miner's level installs one
 * upgrade; any other right-click opens the screen whose id the subclass sets in GUIid.
 */
public abstract class BaseDrillBlock extends BlockContainer
{
	protected int GUIid = -1;

	public BaseDrillBlock(String name)
	{
		super(Material.field_151576_e);
		this.func_149663_c("crystalmod." + name);
		this.func_149711_c(3.0F);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		// Sneaking, or a tile that is not a TileMiner, leaves the click to default handling.
		if (player.func_70093_af() || !(tile instanceof TileMiner))
		{
			return false;
		}
		TileMiner miner = (TileMiner) tile;
		ItemStack held = player.func_70694_bm();
		// The accepted upgrade depends on the miner's level. Only the item is compared, not its
		// damage or count.
		ItemStack upgrade = ToolHelper.getUpgradeType(miner.getMiningLevel());
		if (held != null && upgrade != null && held.func_77973_b() == upgrade.func_77973_b())
		{
			// Installing and spending happen only on the server, but both sides return true so the
			// click is consumed.
			if (!world.field_72995_K)
			{
				miner.addUpgrade();
				if (!player.field_71075_bZ.field_75098_d)
				{
					--held.field_77994_a;
				}
			}
			return true;
		}
		// GuiHandler numbers its screens (from 3) in init, after the miners are made in preInit, so
		// an id read in a constructor is still 0 then: that one stands for the drill screen.
		int id = GUIid == 0 ? GuiHandler.DrillGUI : GUIid;
		// A negative id, such as the default -1, means there is no screen to open.
		if (id >= 0)
		{
			player.openGui(CrystalMod.instance, id, world, x, y, z);
			return true;
		}
		return false;
	}

	/** Registers the crafting recipe of this miner. */
	public abstract void addRecipe();
}
