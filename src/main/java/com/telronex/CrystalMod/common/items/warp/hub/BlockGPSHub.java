package com.telronex.CrystalMod.common.items.warp.hub;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.items.warp.WarpPageItem;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The GPS hub block. Right-clicking it with a GPS links the GPS to this hub (damage 1); with a
 * blank hub chip, binds the chip to it (damage 3).
 */
public class BlockGPSHub extends BlockContainer {

	public BlockGPSHub() {
		super(Material.field_151573_f);
		this.func_149711_c(3.0F);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityGPSHub();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		ItemStack held = player.func_71045_bC();
		if (held == null) {
			return false;
		}
		// A GPS is linked whatever it held before; a hub chip only when blank and alone in its
		// stack.
		if (held.func_77973_b() == CrystalMod.itemGPSTest) {
			held.func_77964_b(1);
		} else if (held.func_77973_b() == CrystalMod.itemGPSChip && held.func_77960_j() == 2 && held.field_77994_a == 1) {
			held.func_77964_b(3);
		} else {
			return false;
		}
		// The hub's own coordinates and dimension id go onto the item after its damage is set.
		WarpPageItem.bindToHub(held, x, y, z, world.field_73011_w.field_76574_g);
		return true;
	}
}
