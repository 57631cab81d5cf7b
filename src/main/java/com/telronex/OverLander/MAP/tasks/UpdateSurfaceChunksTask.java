/*
 * Runs as a task that passes each chunk of a batch to the region manager and then redraws that
 * chunk's 16 by 16 block area of the map texture in the chunk's own dimension; onComplete does
 * nothing.
 */
package com.telronex.OverLander.MAP.tasks;

import com.telronex.OverLander.MAP.Mw;
import com.telronex.OverLander.MAP.map.MapTexture;
import com.telronex.OverLander.MAP.region.MwChunk;
import com.telronex.OverLander.MAP.region.RegionManager;

public class UpdateSurfaceChunksTask extends Task {
	
	RegionManager regionManager;
	MapTexture mapTexture;
	MwChunk[] chunkArray;

	public UpdateSurfaceChunksTask(Mw mw, MwChunk[] chunkArray) {
		this.mapTexture = mw.mapTexture;
		this.regionManager = mw.regionManager;
		this.chunkArray = chunkArray;
	}

	@Override
	public void run() {
		for (MwChunk chunk : chunkArray) {
			// Null slots in the batch are skipped.
			if (chunk != null) {
				regionManager.updateChunk(chunk);
				// Shifting left by 4 turns chunk coordinates into block coordinates, so chunk x =
				// 3 starts the area at block x = 48.
				mapTexture.updateArea(regionManager, chunk.x << 4,chunk.z << 4, 16, 16, chunk.dimension);
			}
		}
	}

	@Override
	public void onComplete() {
		
	}

}
