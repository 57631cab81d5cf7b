package com.telronex.CrystalMod.common.items.Cameras;

/**
 * The camera group's load stages, called from the mod's preInit and init. Nothing is set up in
 * them yet.
 */
public class CrystalCameras {

	public void preInit() {
	}

	public void init() {
	}
}
