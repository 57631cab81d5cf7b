package com.telronex.OverLander.MAP;

import com.telronex.OverLander.MAP.map.MapTexture;
import com.telronex.OverLander.MAP.region.MwChunk;
import com.telronex.OverLander.MAP.region.RegionManager;
import com.telronex.OverLander.MAP.tasks.UpdateSurfaceChunksTask;

import net.minecraft.client.Minecraft;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * The minimap. It gets ready in the first frame that has a world and a player, then each frame
 * copies the chunks around the player into its region data and redraws them on the map texture.
 * Closing it drops the data, as when the player leaves a world.
 */
public class Mw
{
	/**
	 * One shared instance for the whole client.
	 */
	public static Mw instance = new Mw();

	public static final int TEXTURE_SIZE = 2048;

	public boolean ready = false;
	public MapTexture mapTexture;
	public RegionManager regionManager;
	/** Host and port of the remote server played on; null for a local world. */
	public String serverHostName;
	public int serverPort;

	public void setServerDetails(String hostName, int port)
	{
		this.serverHostName = hostName;
		this.serverPort = port;
	}

	public void load()
	{
		this.mapTexture = new MapTexture(TEXTURE_SIZE);
		this.regionManager = new RegionManager();
		this.ready = true;
	}

	public void close()
	{
		this.mapTexture = null;
		this.regionManager = null;
		this.serverHostName = null;
		this.serverPort = 0;
		this.ready = false;
	}

	public void onTick()
	{
		Minecraft mc = Minecraft.func_71410_x();
		World world = mc.field_71441_e;
		// Waits for a world and a player; load runs on the first such tick, so a tick after close
		// reloads with empty data.
		if (world == null || mc.field_71439_g == null)
		{
			return;
		}
		if (!this.ready)
		{
			this.load();
		}
		// Floors before shifting, so negative positions land in the right chunk: x -0.5 floors to
		// -1, which is chunk -1.
		int chunkX = MathHelper.func_76128_c(mc.field_71439_g.field_70165_t) >> 4;
		int chunkZ = MathHelper.func_76128_c(mc.field_71439_g.field_70161_v) >> 4;
		int dimension = world.field_73011_w.field_76574_g;
		MwChunk[] chunks = new MwChunk[9];
		for (int i = 0; i < 9; ++i)
		{
			// i % 3 - 1 and i / 3 - 1 cover the 3 by 3 chunks around the player: i 0 is (-1, -1),
			// i 4 the player's chunk, i 8 (+1, +1).
			chunks[i] = new MwChunk(world.func_72964_e(chunkX + i % 3 - 1, chunkZ + i / 3 - 1), dimension);
		}
		UpdateSurfaceChunksTask task = new UpdateSurfaceChunksTask(this, chunks);
		// The task runs on this thread within the tick, and onComplete follows right after.
		task.run();
		task.onComplete();
	}
}
