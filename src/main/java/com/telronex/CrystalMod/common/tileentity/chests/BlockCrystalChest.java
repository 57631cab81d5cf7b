/*
 * Block for all crystal chest tiers. The tile entity comes from CrystalChestType.makeEntity using
 * the metadata, and func_149692_a returns the metadata unchanged. Activation opens the shared
 * chest GUI for any TileEntityBlueCrystalChest, which covers every tier, since each type's class
 * is bounded by it. Placement stores a facing on the tile, and removal spills every slot of any
 * inventory tile before the parent removal.
 */
package com.telronex.CrystalMod.common.tileentity.chests;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * The crystal chests; the metadata is the CrystalChestType ordinal.
 */
public class BlockCrystalChest extends BlockContainer {

	public BlockCrystalChest() {
		super(Material.field_151573_f);
		func_149663_c("CMCrystalChest");
		func_149711_c(3.0F);
		func_149676_a(0.0625F, 0F, 0.0625F, 0.9375F, 0.875F, 0.9375F);
		func_149647_a(CrystalMod.CrystalBlocks);
		func_149658_d("crystalmod:Dark Crystal Glass");
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return CrystalChestType.makeEntity(meta);
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		TileEntity tile = world.func_147438_o(x, y, z);
		// Returns true without opening anything when the tile is not a crystal chest.
		if (!(tile instanceof TileEntityBlueCrystalChest)) return true;
		if (!world.field_72995_K) {
			player.openGui(CrystalMod.instance, GuiHandler.GUIID_CHEST, world, x, y, z);
		}
		return true;
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase living, ItemStack stack) {
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileEntityBlueCrystalChest) {
			// Turns field_70177_z into a quarter from 0 to 3 by rounding and masking with 3. For
			// example, 100 gives floor(1.61) = 1, and -90 gives floor(-0.5) = -1, which masks to
			// 3.
			int quarter = MathHelper.func_76128_c(living.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
			// The quarter indexes this table, so its order decides which facing each quarter gets.
			byte[] facings = {2, 5, 3, 4};
			((TileEntityBlueCrystalChest) tile).facing = facings[quarter];
			world.func_147471_g(x, y, z);
		}
	}

	@Override
	public int func_149692_a(int meta) {
		return meta;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	@Override
	public void func_149666_a(Item item, CreativeTabs tab, List list) {
		// One creative entry per type, with damage equal to the ordinal, which is the metadata
		// that makeEntity reads.
		for (CrystalChestType type : CrystalChestType.values()) {
			list.add(new ItemStack(item, 1, type.ordinal()));
		}
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		// Any IInventory tile is emptied slot by slot, not only crystal chests.
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof IInventory) {
			IInventory inv = (IInventory) tile;
			for (int i = 0; i < inv.func_70302_i_(); i++) {
				ItemStack stack = inv.func_70304_b(i);
				if (stack != null) {
					world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
				}
			}
		}
		super.func_149749_a(world, x, y, z, block, meta);
	}
}
