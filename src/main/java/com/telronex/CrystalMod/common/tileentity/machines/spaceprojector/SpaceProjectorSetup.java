package com.telronex.CrystalMod.common.tileentity.machines.spaceprojector;

import net.minecraft.block.Block;

/**
 * The space projector's helper blocks, hidden from NEI. They stay null while the projector is not
 * set up.
 */
public class SpaceProjectorSetup {

	/**
	 * Both fields are null until the projector is set up, so check them before use.
	 */
	public static Block proxyBlock;
	public static Block supportBlock;
}
