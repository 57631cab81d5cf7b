/*
 * A block whose TileEntityBPCharger holds at most one item implementing ICMEnergyContainerItem. A
 * click where field_72995_K is false does one of two things. If the tile's backpack field is empty
 * and the held stack's item qualifies, it stores the result of func_77979_a(1) on the held stack.
 * If an item is stored and the hand is empty, it sets that item into the player's inventory slot
 * at field_70461_c. Removing the block spawns the stored item as an EntityItem at the block centre
 * before the superclass removal runs.
 */
package com.telronex.CrystalMod.common.items.BackPacks.chargers;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.api.energy.ICMEnergyContainerItem;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The backpack charger. Right-clicking with a CU-powered item such as the CU backpack puts it in; right-clicking with
 * an empty hand takes it back out.
 */
public class BlockBPCharger extends BlockContainer {

	public BlockBPCharger() {
		super(Material.field_151575_d);
		this.func_149711_c(2.0F);
		this.func_149663_c("CMBPCharger");
		this.func_149647_a(CrystalMod.CrystalBlocks);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityBPCharger();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		TileEntity tile = world.func_147438_o(x, y, z);
		// Returns true even when nothing happens (the field_72995_K side, or a missing or foreign
		// tile), so the click still counts as handled.
		if (world.field_72995_K || !(tile instanceof TileEntityBPCharger)) {
			return true;
		}
		TileEntityBPCharger charger = (TileEntityBPCharger) tile;
		ItemStack held = player.func_71045_bC();
		// At most one branch runs: a full charger ignores a held item, and an empty hand at an
		// empty charger does nothing.
		if (charger.backpack == null && held != null && held.func_77973_b() instanceof ICMEnergyContainerItem) {
			charger.backpack = held.func_77979_a(1);
		} else if (charger.backpack != null && held == null) {
			player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, charger.backpack);
			charger.backpack = null;
		}
		return true;
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		TileEntity tile = world.func_147438_o(x, y, z);
		// The drop comes before super.func_149749_a, while the tile can still be read here.
		if (!world.field_72995_K && tile instanceof TileEntityBPCharger && ((TileEntityBPCharger) tile).backpack != null) {
			world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, ((TileEntityBPCharger) tile).backpack));
		}
		super.func_149749_a(world, x, y, z, block, meta);
	}
}
