/*
 * A block that creates a TileCustomSpawner. On the server, right-clicking it with a MobEssence
 * that carries an entity name copies that name into the tile. One essence is used up unless the
 * player's field_75098_d flag is set, and then world.func_147471_g is called for the position.
 */
package com.telronex.CrystalMod.common.tileentity.customspawner;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Spawner block set up with a mob essence: right-click with a filled essence to set (and use up)
 * it.
 */
public class CustomSpawner extends BlockContainer {

	public CustomSpawner() {
		super(Material.field_151576_e);
		func_149663_c("CMCustomSpawner");
		func_149711_c(5.0F);
		func_149647_a(CrystalMod.CrystalBlocks);
		func_149658_d("mob_spawner");
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileCustomSpawner();
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		TileEntity tile = world.func_147438_o(x, y, z);
		// The client side, and a position without the spawner tile, still return true, so the
		// click counts as handled without changing anything.
		if (world.field_72995_K || !(tile instanceof TileCustomSpawner)) return true;
		TileCustomSpawner spawner = (TileCustomSpawner) tile;
		ItemStack held = player.func_71045_bC();
		// A blank essence (empty name) or any other held item leaves the spawner as it is.
		if (held != null && held.func_77973_b() instanceof MobEssence && !MobEssence.getEntityName(held).isEmpty()) {
			spawner.setEntityName(MobEssence.getEntityName(held));
			if (!player.field_71075_bZ.field_75098_d) --held.field_77994_a;
			world.func_147471_g(x, y, z);
		}
		return true;
	}
}
