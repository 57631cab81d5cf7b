package com.telronex.OverLander.client;

import com.telronex.OverLander.EventRouch;
import com.telronex.OverLander.OLCommonProxy;

import cpw.mods.fml.common.FMLCommonHandler;

import java.io.File;

/**
 * Client proxy: puts the HUD handler on the FML bus, where the render ticks it draws in are
 * posted.
 */
public class OLClientProxy extends OLCommonProxy
{
	@Override
	public void preInit(File configFile)
	{
		// Each call registers one more handler instance on the bus, so preInit must run only once.
		FMLCommonHandler.instance().bus().register(new EventRouch());
	}
}
