package com.telronex.CrystalArson;

/**
 * Server side proxy: there is nothing to render, so the client hooks are left empty.
 */
public class CommonProxy {

	/**
	 * Left empty because the server has nothing to render.
	 */
	public void registerRenderers() {
	}
}
