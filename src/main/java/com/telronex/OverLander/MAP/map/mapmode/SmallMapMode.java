/*
 * Configures the "smallMap" map mode at 30 percent height, with top and right margins of 10 and a
 * smaller arrow and markers, before calling loadConfig.
 */
package com.telronex.OverLander.MAP.map.mapmode;

import com.telronex.OverLander.MAP.MwConfig;

public class SmallMapMode extends MapMode {

	public SmallMapMode(MwConfig config) {
		super(config, "smallMap");
		
		heightPercent = 30;
		marginTop = 10;
		marginBottom = -1;
		marginLeft = -1;
		marginRight = 10;
		playerArrowSize = 4;
		markerSize = 3;
		coordsEnabled = true;
		
		loadConfig();
	}

}
