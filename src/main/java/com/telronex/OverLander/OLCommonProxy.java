/*
 * Provides lifecycle and render-registration hooks that do nothing, and reports false from
 * getGraphicsLevel.
 */
package com.telronex.OverLander;

import java.io.File;

public class OLCommonProxy {
	public void preInit(File configFile) {
	}

	public void load() {
	}

	public void postInit() {
	}
	
	public void registerRenderThings() {}
	
	public void initCapes() {}
	
	public void registerRenderers() {}
	
	public boolean getGraphicsLevel()
    {
        return false;
    }
}
