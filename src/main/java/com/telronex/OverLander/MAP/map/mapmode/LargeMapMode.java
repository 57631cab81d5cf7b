/*
 * Configures the "largeMap" map mode with a top margin of 10, margins of 40 on the other sides and
 * coordinates shown, before calling loadConfig.
 */
package com.telronex.OverLander.MAP.map.mapmode;

import com.telronex.OverLander.MAP.MwConfig;

public class LargeMapMode extends MapMode {

	public LargeMapMode(MwConfig config) {
		super(config, "largeMap");
		
		heightPercent = -1;
		marginTop = 10;
		marginBottom = 40;
		marginLeft = 40;
		marginRight = 40;
		playerArrowSize = 5;
		markerSize = 5;
		coordsEnabled = true;
		
		loadConfig();
	}

}
