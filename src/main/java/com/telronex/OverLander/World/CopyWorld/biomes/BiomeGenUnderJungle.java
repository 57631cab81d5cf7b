package com.telronex.OverLander.World.CopyWorld.biomes;

import com.telronex.OverLander.World.CopyWorld.UWBiome;

/**
 * The underworld jungle: thick with trees, except at its edge (the flag), which has few.
 */
public class BiomeGenUnderJungle extends UWBiome
{
	public BiomeGenUnderJungle(int id, boolean edge)
	{
		super(id);
		// Trees per chunk: 2 at the edge, 50 inside.
		this.field_76760_I.field_76832_z = edge ? 2 : 50;
	}
}
