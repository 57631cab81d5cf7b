/*
 * Registers the core mod with Forge. The loader fills the proxy field with the client or server
 * proxy for the running side, and pre-initialization copies it into SidedProxy.instance.
 */
package com.telronex.CLoader;

import com.telronex.CLoader.core.api.porting.SidedProxy;
import com.telronex.CLoader.core.porting.CommonProxy142;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = CrystalModCore.MODID, name = "CrystalMod Core", version = "1.0")
public class CrystalModCore {

	public static final String MODID = "CrystalMod-Core";

	@Mod.Instance(MODID)
	public static CrystalModCore instance;

	/**
	 * The loader sets this before preInit runs, so the copy below sees the side's proxy.
	 */
	@cpw.mods.fml.common.SidedProxy(clientSide = "com.telronex.CLoader.core.porting.ClientProxy142", serverSide = "com.telronex.CLoader.core.porting.ServerProxy142")
	public static CommonProxy142 proxy;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		SidedProxy.instance = proxy;
	}
}
