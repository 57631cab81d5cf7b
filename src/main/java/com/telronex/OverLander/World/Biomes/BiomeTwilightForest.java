/*
 * Biome that only passes its id up to UWBiomeBase and adds nothing else.
 */
package com.telronex.OverLander.World.Biomes;

import com.telronex.OverLander.World.UWBiomeBase;

public class BiomeTwilightForest extends UWBiomeBase {

	public BiomeTwilightForest(int biomeId) {
		super(biomeId);
	}
	

	
}
