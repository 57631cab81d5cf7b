/*
 * Creates the three blocks of the dimension tools. Each GenericBlock registers itself under its
 * name as it is built, so init must run once only.
 */
package com.telronex.CrystalMod.common.util.world.CrystalDims;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.util.world.CrystalDims.blocks.dimlets.junk.GenericBlock;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * Blocks of the dimension tools, made in init.
 */
public class DimBlocks {

	public static Block matterTransmitterBlock;
	public static Block invisibleShieldBlock;
	public static Block solidShieldBlock;

	public static void init() {
		// The texture is set after construction, by which point the registry entry already exists.
		matterTransmitterBlock = new GenericBlock(Material.field_151573_f, "CMMatterTransmitter", CrystalMod.tabDimTools).func_149658_d("crystalmod:machineTransmitter");
		// The two shield blocks are given a null creative tab, so they are left out of the tool
		// tabs.
		invisibleShieldBlock = new GenericBlock(Material.field_151592_s, "CMInvisibleShield", null).func_149722_s();
		solidShieldBlock = new GenericBlock(Material.field_151592_s, "CMSolidShield", null).func_149722_s().func_149658_d("crystalmod:shield");
	}
}
