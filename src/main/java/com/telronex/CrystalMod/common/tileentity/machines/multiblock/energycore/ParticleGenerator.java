/*
 * Block of the particle generator, backed by a TileParticleGenerator. Right-clicking opens GUI
 * GUIID_PARTICLEGEN.
 */
package com.telronex.CrystalMod.common.tileentity.machines.multiblock.energycore;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The particle generator's settings screen exists on the client only, so it opens there.
 */
public class ParticleGenerator extends BlockContainer {

	public ParticleGenerator() {
		super(Material.field_151576_e);
		func_149663_c("CMParticleGenerator");
		func_149711_c(2.0F);
		func_149647_a(CrystalMod.CrystalBlocks);
		func_149658_d("crystalmod:particleGenerator");
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileParticleGenerator();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		if (world.field_72995_K) {
			player.openGui(CrystalMod.instance, GuiHandler.GUIID_PARTICLEGEN, world, x, y, z);
		}
		// True on the server as well, so the click is consumed there without opening anything.
		return true;
	}
}
