package com.telronex.OverLander;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.MathHelper;

/**
 * Counts the ticks each player stands in an UnderPortal block. At 80 ticks the player travels to
 * the underworld, or back to the overworld from it; the count starts again only after the player
 * has left the portal.
 */
public class PortalTickHandler {

	public static final int PORTAL_TICKS = 80;

	private Map<String, Integer> portalTicks = new HashMap<String, Integer>();

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event)
	{
		EntityPlayer player = event.player;
		// Counts only in the END phase, only on the server, and only for server-side players.
		if (event.phase != TickEvent.Phase.END || player.field_70170_p.field_72995_K || !(player instanceof EntityPlayerMP))
		{
			return;
		}
		String name = player.func_70005_c_();
		int x = MathHelper.func_76128_c(player.field_70165_t);
		int y = MathHelper.func_76128_c(player.field_70163_u);
		int z = MathHelper.func_76128_c(player.field_70161_v);

		// Leaving the portal, or the portal block being unset, resets the count.
		if (OLander.UnderPortal == null || player.field_70170_p.func_147439_a(x, y, z) != OLander.UnderPortal)
		{
			portalTicks.remove(name);
			return;
		}

		int ticks = portalTicks.containsKey(name) ? portalTicks.get(name) + 1 : 1;
		portalTicks.put(name, ticks);

		// Equality, not >=, means standing still sends a player once; the count keeps rising, so
		// the player must step out first. Players riding or ridden never travel.
		if (ticks == PORTAL_TICKS && player.field_70154_o == null && player.field_70153_n == null)
		{
			// From the underworld, players go to dimension 0; from any other dimension, to the
			// underworld.
			int dimension = player.field_71093_bK == OLander.underworldDimID ? 0 : OLander.underworldDimID;
			((EntityPlayerMP)player).func_71027_c(dimension);
		}
	}
}
