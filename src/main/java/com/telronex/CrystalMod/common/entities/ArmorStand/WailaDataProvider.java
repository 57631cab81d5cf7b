/*
 * Adds an armor stand's skin to its Waila body lines. callbackRegister must be called with the
 * registrar so that the cm.showbody.armorStand option exists and INSTANCE is the body provider for
 * EntityArmorStand. getWailaOverride returns null, and the head and tail hooks return their lists
 * untouched.
 */
package com.telronex.CrystalMod.common.entities.ArmorStand;

import java.util.List;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaEntityAccessor;
import mcp.mobius.waila.api.IWailaEntityProvider;
import mcp.mobius.waila.api.IWailaRegistrar;

import net.minecraft.entity.Entity;

/**
 * Adds the skin an armor stand shows to its body lines; the other hooks return their input
 * unchanged.
 */
public class WailaDataProvider implements IWailaEntityProvider {

	@Override
	public Entity getWailaOverride(IWailaEntityAccessor accessor, IWailaConfigHandler config) {
		return null;
	}

	@Override
	public List<String> getWailaHead(Entity entity, List<String> list, IWailaEntityAccessor accessor, IWailaConfigHandler config) {
		return list;
	}

	@Override
	public List<String> getWailaBody(Entity entity, List<String> list, IWailaEntityAccessor accessor, IWailaConfigHandler config) {
		// A line is added only when the option is on and the stand has a non-empty skin. For
		// example, skin "abc" adds "Skin: abc".
		if (entity instanceof EntityArmorStand && config.getConfig("cm.showbody.armorStand")) {
			String skin = ((EntityArmorStand) entity).getPlayerSkin();
			if (skin != null && !skin.isEmpty()) {
				list.add("Skin: " + skin);
			}
		}
		return list;
	}

	@Override
	public List<String> getWailaTail(Entity entity, List<String> list, IWailaEntityAccessor accessor, IWailaConfigHandler config) {
		return list;
	}

	public static WailaDataProvider INSTANCE = new WailaDataProvider();

	public static void callbackRegister(IWailaRegistrar registrar) {
		registrar.addConfig("CrystalMod", "cm.showbody.armorStand", "Show Armor Stand Skin");
		registrar.registerBodyProvider(INSTANCE, EntityArmorStand.class);
	}
}
