/*
 * Configures the "fullScreenMap" map mode with zero margins, no border, no rotation or circular
 * shape, full opacity and hidden coordinates, setting these fields before calling loadConfig.
 */
package com.telronex.OverLander.MAP.map.mapmode;

import com.telronex.OverLander.MAP.MwConfig;

public class FullScreenMapMode extends MapMode {

	public FullScreenMapMode(MwConfig config) {
		super(config, "fullScreenMap");
		
		heightPercent = -1;
		marginTop = 0;
		marginBottom = 0;
		marginLeft = 0;
		marginRight = 0;
		borderMode = 0;
		playerArrowSize = 5;
		markerSize = 5;
		alphaPercent = 100;
		rotate = false;
		circular = false;
		coordsEnabled = false;
		
		loadConfig();
	}
}
