/*
 * Wraps an existing world so that block, metadata and tile entity lookups at any position return
 * fixed answers and block writes and entity spawns are refused, while chunk, entity-by-id, biome,
 * several integer queries and crash reporting are forwarded to the wrapped world. The constructor
 * is private, so wrappers come only from getFakeWorldWrapper, which keeps at most one per wrapped
 * world in a weak cache. Sound and two other client effects are forwarded only when the wrapped
 * world is itself a WorldClient. Callers set the public offset and dir fields before emitting
 * particles, and each particle is then shifted by offset along dir.
 */
package com.telronex.CrystalMod.common.blocks.conveyor.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.crash.CrashReport;
import net.minecraft.crash.CrashReportCategory;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Client world wrapper that reports every block position as empty air while
 * delegating lighting, biomes, entities, sounds and particles to the wrapped world.
 */
@SideOnly ( Side.CLIENT )
public class FakeWorldClient extends WorldClient {
	// One wrapper per wrapped world instance is created through getFakeWorldWrapper and reused
	// while it is still referenced.
	private static final WeakHashMap<World, WeakReference<FakeWorldClient>> cache = new WeakHashMap<World, WeakReference<FakeWorldClient>>();

	// Distance that particle positions are moved along dir; 0 leaves them where the caller asked.
	public double offset = 0;
	// ForgeDirection.UNKNOWN has zero offsets, so particles stay unshifted until a real direction
	// is set.
	public ForgeDirection dir = ForgeDirection.UNKNOWN;

	// The wrapped world, which receives every forwarded query.
	final World world;
	
	// The same object as world when it is a WorldClient, otherwise null; the null-guarded
	// overrides below do nothing in that case.
	final WorldClient worldClient;

	// The superclass gets its own network handler and settings, with the remaining arguments read
	// from the wrapped world, so it is a separate world object rather than the wrapped one.
	private FakeWorldClient(World world) {
		super(new NetHandlerPlayClient(Minecraft.func_71410_x(), null, new NetworkManager(true)), new WorldSettings(world.func_72912_H()), world.field_73011_w.field_76574_g, world.field_73013_u, world.field_72984_F);
		this.world = world;
		this.worldClient = world instanceof WorldClient ? (WorldClient)world : null;
	}

	// Reuses the cached wrapper unless there is no entry or its weak reference has been cleared.
	// The wrapper is held only weakly, so a caller must keep its own reference for later calls to
	// get the same instance.
	public static FakeWorldClient getFakeWorldWrapper(World world) {
		WeakReference<FakeWorldClient> ref = cache.get(world);
		FakeWorldClient fakeWorldClient = ref == null ? null : ref.get();
		if (fakeWorldClient == null) {
			fakeWorldClient = new FakeWorldClient(world);
			cache.put(world, new WeakReference<FakeWorldClient>(fakeWorldClient));
		}
		return fakeWorldClient;
	}

	@Override
	public boolean func_147445_c(int x, int y, int z, boolean isServer) {
		// The block lookup ignores coordinates, so this answer comes from that single block's
		// isNormalCube.
		Block block = func_147439_a(x, y, z);
		return block.isNormalCube(this, x, y, z);
	}

	protected boolean func_72916_c(int x, int z) {
		// Chunk coordinates become block coordinates by shifting left 4 (chunk 3 gives block 48),
		// checked at height 100 in the wrapped world.
		return this.world.func_72899_e(x << 4, 100, z << 4);
	}

	@Override
	public Chunk func_72964_e(int x, int z) {
		return this.world.func_72964_e(x, z);
	}

	protected IChunkProvider func_72970_h() {
		// No provider is kept here; the chunk lookup above goes to the wrapped world instead.
		return null;
	}

	protected int func_152379_p() {
		return Minecraft.func_71410_x().field_71474_y.field_151451_c;
	}

	@Override
	public Entity func_73045_a(int id) {
		return this.world.func_73045_a(id);
	}

	@Override
	public Block func_147439_a(int x, int y, int z) {
		// The same block is returned for every position, whatever the wrapped world holds there.
		return Blocks.field_150350_a;
	}

	@Override
	public TileEntity func_147438_o(int x, int y, int z) {
		return null;
	}

	@Override
	public boolean func_147465_d(int x, int y, int z, Block id, int meta, int flags) {
		// Block writes are refused and change nothing.
		return false;
	}

	@Override
	public boolean func_147463_c(EnumSkyBlock skyBlock, int x, int y, int z) {
		return false;
	}

	@Override
	@SideOnly ( Side.CLIENT )
	public int func_72802_i(int x, int y, int z, int l) {
		return this.world.func_72802_i(x, y, z, l);
	}

	@Override
	public int func_72805_g(int x, int y, int z) {
		// Metadata is 0 at every position.
		return 0;
	}

	@Override
	public int func_72879_k(int x, int y, int z, int side) {
		return this.world.func_72879_k(x, y, z, side);
	}

	@Override
	public boolean func_147437_c(int x, int y, int z) {
		// Returns true for every position, to match the fixed block above.
		return true;
	}

	@Override
	@SideOnly ( Side.CLIENT )
	public BiomeGenBase func_72807_a(int x, int y) {
		return this.world.func_72807_a(x, y);
	}

	@Override
	@SideOnly ( Side.CLIENT )
	public int func_72800_K() {
		return world.func_72800_K();
	}

	@Override
	@SideOnly ( Side.CLIENT )
	public boolean func_72806_N() {
		return this.world.func_72806_N();
	}

	@Override
	public boolean isSideSolid(int x, int y, int z, ForgeDirection side, boolean _default) {
		// Every side of every position counts as solid, even though block queries return a fixed
		// empty answer.
		return true;
	}

	@Override
	public boolean func_72838_d(Entity entity) {
		// Entities cannot be spawned into the wrapper.
		return false;
	}

	// Particles are shifted along the movement direction by the current offset
	@Override
	public void func_72869_a(String particle, double x, double y, double z, double velX, double velY, double velZ) {
		// Example: offset 0.5 with dir EAST (offsetX 1) moves a particle from x 10.0 to 10.5 and
		// leaves y and z unchanged.
		this.world.func_72869_a(particle, x + offset * dir.offsetX, y + offset * dir.offsetY, z + offset * dir.offsetZ, velX, velY, velZ);
	}

	// Ticking the wrapper does nothing.
	public void func_72835_b() {}

	@Override
	public CrashReportCategory func_72914_a(CrashReport report) {
		CrashReportCategory cat = this.world.func_72914_a(report);
		// Marks any crash report produced through the wrapper so it can be told apart from one
		// from the wrapped world.
		cat.func_71507_a("Fake World", "This world is a fake wrapper used by Funky Locomotion");
		return cat;
	}

	@Override
	public void func_73029_E(int x, int y, int z) {
		if(worldClient != null)worldClient.func_73029_E(x, y, z);
	}

	@Override
	public void func_92088_a(double x, double y, double z, double motionX, double motionY, double motionZ, NBTTagCompound tag) {
		if(worldClient != null)worldClient.func_92088_a(x, y, z, motionX, motionY, motionZ, tag);
	}

	public boolean func_147492_c(int x, int y, int z, Block id, int meta) {
		return false;
	}

	@Override
	public void func_72900_e(Entity entity) {}

	public void func_73027_a(int entityId, Entity entity) {}

	@Override
	public Entity func_73028_b(int entityId) {
		return null;
	}

	@Override
	public void func_72980_b(double x, double y, double z, String sound, float volume, float pitch, boolean distanceDelay) {
		if(worldClient != null)worldClient.func_72980_b(x, y, z, sound, volume, pitch, distanceDelay);
	}

	public void func_73022_a() {}

	public void func_73025_a(int x, int z, boolean force) {}

	protected void func_147456_g() {}

	@Override
	public void func_72882_A() {
		world.func_72882_A();
	}
}
