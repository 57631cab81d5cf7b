/*
 * Adds minion details to the Waila tooltip body. callbackRegister adds the cm.showbody.minionBase
 * option and registers INSTANCE for EntityMinionBase, and getWailaBody adds lines only while that
 * option is on. The head and tail callbacks return the list unchanged.
 */
package com.telronex.CrystalMod.common.entities.Minions;

import com.telronex.CrystalMod.common.util.UUIDUtils;
import com.telronex.CrystalMod.common.util.Utils;
import com.telronex.CrystalMod.common.util.helpers.UUIDHelper;

import java.util.List;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaEntityAccessor;
import mcp.mobius.waila.api.IWailaEntityProvider;
import mcp.mobius.waila.api.IWailaRegistrar;

import net.minecraft.entity.Entity;

public class WailaDataProvider implements IWailaEntityProvider {

	@Override
	public Entity getWailaOverride(IWailaEntityAccessor accessor,
			IWailaConfigHandler config) {
		return null;
	}

	@Override
	public List<String> getWailaHead(Entity entity, List<String> list,
			IWailaEntityAccessor accessor, IWailaConfigHandler config) {
		return list;
	}

	@Override
	public List<String> getWailaBody(Entity entity, List<String> list,
			IWailaEntityAccessor accessor, IWailaConfigHandler config) {
		if (entity instanceof EntityMinionBase && config.getConfig("cm.showbody.minionBase")) {
			EntityMinionBase minon = (EntityMinionBase) entity;
			// Without shift, a single hint line is shown in place of the details.
			if (Utils.isShiftKeyDown()) {
				String owner = minon.func_152113_b();
				// A UUID string is swapped for the username from UUIDHelper; any other value is
				// shown as is.
				if(UUIDUtils.isUUID(owner)){
					owner = UUIDHelper.getUsername(UUIDUtils.fromString(owner));
				}
				list.add("Owner: "+ owner);
				list.add("Occupation: "+minon.getOccuName());
				list.add("Sitting: "+ minon.func_70906_o());
				String ingnore = minon.ignoreUploads ? " (Ignores Uploads)":"";
				// The cape line appears only for a non-empty customCape, with the uploads note
				// appended when ignoreUploads is set.
				if(!"".equals(minon.customCape))list.add("Custom Cape: "+ minon.customCape+ingnore);
				
			} else {
				list.add("<Hold Shift For Details>");
			}
		}
		return list;
	}

	@Override
	public List<String> getWailaTail(Entity entity, List<String> list,
			IWailaEntityAccessor accessor, IWailaConfigHandler config) {
		return list;
	}

	public static WailaDataProvider INSTANCE = new WailaDataProvider();

	public static void callbackRegister(IWailaRegistrar registrar) {
		// The key must match the one getWailaBody checks, or the body lines never show.
		registrar.addConfig("CrystalMod", "cm.showbody.minionBase", "Show Basic Minon Info Body");
		registrar.registerBodyProvider(INSTANCE, EntityMinionBase.class);
	}
}
