/*
 * On each player tick on the client, copies the local player's movement input and current motion
 * into the PlayerInput entry kept under the player's display name, and calls refresh only when
 * hasChanged reports a difference. Nothing is recorded while the player or its movement input is
 * null.
 */
package com.telronex.OverLander.Util;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;

public class PlayerInputTick {


	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void tickEnd(TickEvent.PlayerTickEvent evt) {
		EntityClientPlayerMP player = Minecraft.func_71410_x().field_71439_g;
		if(player != null && player.field_71158_b != null){
			PlayerInput inputmap = PlayerInput.getInputMapFor(player.getDisplayName());
			// signum cuts the forward and strafe values down to -1, 0 or 1, so only the direction
			// of each key is stored, not its size.
			inputmap.forwardKey = Math.signum(player.field_71158_b.field_78900_b);
			inputmap.strafeKey = Math.signum(player.field_71158_b.field_78902_a);
			inputmap.jumpKey = player.field_71158_b.field_78901_c;
			inputmap.sneakKey = player.field_71158_b.field_78899_d;
			inputmap.motionX = player.field_70159_w;
			inputmap.motionY = player.field_70181_x;
			inputmap.motionZ = player.field_70179_y;
			if(inputmap.hasChanged()){
				inputmap.refresh();
			}
		}
	}
	
}
