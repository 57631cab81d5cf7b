/*
 * Client-side proxy: getThePlayer returns the player this client controls, read from the running
 * Minecraft instance.
 */
package com.telronex.CLoader.core.porting;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

public class ClientProxy142 extends CommonProxy142 {

	@Override
	public EntityPlayer getThePlayer() {
		return Minecraft.func_71410_x().field_71439_g;
	}
}
