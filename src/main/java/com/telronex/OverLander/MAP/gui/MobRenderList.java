package com.telronex.OverLander.MAP.gui;

import cpw.mods.fml.common.event.FMLInitializationEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;

/**
 * The names of the mobs the map can mark, gathered at initialisation from the entity registry.
 */
public class MobRenderList
{
	public static List<String> mobNames = new ArrayList<String>();

	public static void load(FMLInitializationEvent event)
	{
		// Cleared first, so a second load does not repeat names.
		mobNames.clear();
		for (Object o : EntityList.field_75625_b.entrySet())
		{
			Map.Entry entry = (Map.Entry)o;
			// Only entries whose value is an EntityLiving class are kept; all other entities never
			// appear.
			if (entry.getValue() instanceof Class && EntityLiving.class.isAssignableFrom((Class)entry.getValue()))
			{
				mobNames.add((String)entry.getKey());
			}
		}
	}
}
