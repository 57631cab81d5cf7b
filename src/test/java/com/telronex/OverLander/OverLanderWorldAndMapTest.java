/*
 * Checks OverLander's world behaviour in a client game. It covers fort placement during chunk
 * population and its suppression while the underworld decorates, the village apartment piece,
 * biome ids and spawn eggs. It also covers the minimap's pixel buffer, chunk snapshots,
 * server-address tracking, per-tick movement keys, underworld fortresses, and structure bounds and
 * save names. Most tests work on the one shared overworld at far-apart coordinates so their edits
 * do not meet. The helper cobble is the common probe, counting cobblestone in a thin layer and
 * optionally reporting where it first appears.
 */
package com.telronex.OverLander;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.Host;
import com.telronex.OverLander.Entities.RAT.UWEntityRatBoss;
import com.telronex.OverLander.Entities.UWEntityBat;
import com.telronex.OverLander.Entities.UWEntityMouse;
import com.telronex.OverLander.Entities.UWEntitySpinner;
import com.telronex.OverLander.MAP.Mw;
import com.telronex.OverLander.MAP.gui.MobRenderList;
import com.telronex.OverLander.MAP.region.MwChunk;
import com.telronex.OverLander.Util.Aparment;
import com.telronex.OverLander.Util.ApartmentHandler;
import com.telronex.OverLander.Util.PlayerInput;
import com.telronex.OverLander.World.CopyWorld.UWBiome;
import com.telronex.OverLander.World.CopyWorld.UWBiomeList;
import com.telronex.OverLander.World.EU.ChunkProviderUnderWorldEU;
import com.telronex.OverLander.World.UWMapGenDTemple;
import com.telronex.OverLander.World.UWMapGenHut;
import com.telronex.OverLander.World.UWorldGenFort;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.FMLNetworkEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.VillagerRegistry;
import cpw.mods.fml.relauncher.Side;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Blocks;
import net.minecraft.launch.Launcher;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.structure.MapGenStructureIO;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponent;
import net.minecraft.world.gen.structure.StructureStart;
import net.minecraft.world.gen.structure.StructureVillagePieces;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The OverLander's world generation, village apartment, spawn eggs and the minimap's logic on a client. */
class OverLanderWorldAndMapTest {
    /**
     * Captured once after start; every test shares this overworld, so each one works in its own
     * region.
     */
    static WorldServer world;

    @BeforeAll
    static void start() throws Exception {
        Host.start(Side.CLIENT);
        world = Launcher.overworld;
    }

    /**
     * Counts cobblestone in the box [x0, x1) by [z0, z1) for y 4 through 7 only. When min is
     * given, min[0] and min[1] are each lowered to the smallest x and the smallest z seen,
     * independently, so they need not come from the same block. Callers seed min with
     * Integer.MAX_VALUE, so an untouched array means nothing was found.
     */
    static int cobble(int x0, int z0, int x1, int z1, int[] min) {
        int n = 0;
        for (int x = x0; x < x1; x++) {
            for (int z = z0; z < z1; z++) {
                for (int y = 4; y < 8; y++) {
                    if (world.func_147439_a(x, y, z) == Blocks.field_150347_e) {
                        n++;
                        if (min != null) {
                            min[0] = Math.min(min[0], x);
                            min[1] = Math.min(min[1], z);
                        }
                    }
                }
            }
        }
        return n;
    }

    @Test
    void fortGeneratorSetsRareFortsOnGrassButStaysOutOfUnderworldDecoration() {
        int cz = 300;
        int[] min = { Integer.MAX_VALUE, Integer.MAX_VALUE };
        // Walks chunks east along chunk row 300, loading each one, and stops at the first chunk
        // whose scan finds cobblestone, after at most 1000 chunks.
        for (int cx = 300; cx < 1300 && min[0] == Integer.MAX_VALUE; cx++) {
            world.func_72964_e(cx, cz);
            cobble(cx * 16, cz * 16, cx * 16 + 16, cz * 16 + 16, min);
        }
        assertNotEquals(Integer.MAX_VALUE, min[0], "about one chunk in a hundred gets a fort");
        // the fort's walls start one block east of its origin, which lies in the chunk that built it
        int fx = (min[0] - 1) >> 4, fz = min[1] >> 4;
        // Example: if the lowest cobble x is 4817, then (4817 - 1) >> 4 = 301, and the fort's
        // chunk starts at x 4816. The 33 by 32 box then spans two chunks on each axis plus that
        // one-block offset.
        int x0 = fx * 16, z0 = fz * 16;
        int walls = cobble(x0, z0, x0 + 33, z0 + 32, null);
        assertTrue(walls > 40, "a fort is a walled layout, not a stray block");

        // Clears the whole fort box to air so that regeneration starts from nothing and a rebuilt
        // fort can be counted.
        for (int x = x0; x < x0 + 33; x++) {
            for (int z = z0; z < z0 + 32; z++) {
                for (int y = 4; y < 8; y++) world.func_147468_f(x, y, z);
            }
        }
        IChunkProvider provider = world.func_72863_F();
        // While denyDecor is set, the fort generator must leave the chunk alone. The finally
        // resets the flag so that a failing generate cannot leave decoration denied for later
        // tests.
        ChunkProviderUnderWorldEU.denyDecor = true;
        try {
            // Runs every registered world generator for the fort's chunk, passing the same
            // provider as both generator and holder.
            GameRegistry.generateWorld(fx, fz, world, provider, provider);
        } finally {
            ChunkProviderUnderWorldEU.denyDecor = false;
        }
        assertEquals(0, cobble(x0, z0, x0 + 33, z0 + 32, null), "no fort while the underworld decorates");
        // Second run with the flag off; FML seeds generators from the world and the chunk
        // coordinates, so the count must equal the first fort's.
        GameRegistry.generateWorld(fx, fz, world, provider, provider);
        assertEquals(walls, cobble(x0, z0, x0 + 33, z0 + 32, null), "the same chunk gets the same fort again");
    }

    @Test
    void villagesMayGetAnApartmentThatBuildsItselfAndIsSavedByName() {
        ApartmentHandler handler = null;
        // Scans all creation handlers without stopping, so if several were ApartmentHandlers, the
        // last one would be kept.
        for (VillagerRegistry.IVillageCreationHandler h : VillagerRegistry.instance().getVillageCreationHandlers()) {
            if (h instanceof ApartmentHandler) handler = (ApartmentHandler) h;
        }
        assertNotNull(handler, "the apartment is offered to village generation");
        // Seed 5 fixes the random sequence shared by the weight and by the piece builds below.
        Random random = new Random(5L);
        // The second argument is the village size: size 2 must give limit 2, and size 0 must give
        // limit 1.
        StructureVillagePieces.PieceWeight weight = handler.getVillagePieceWeight(random, 2);
        assertSame(Aparment.class, weight.pieceClass);
        assertEquals(2, weight.limit);
        assertEquals(1, handler.getVillagePieceWeight(new Random(0L), 0).limit, "a village of the default size may get one too");

        // A bare village start with an empty component list serves as the parent piece for
        // buildComponent.
        StructureVillagePieces.Start start = new StructureVillagePieces.Start(random, 30, 30, new ArrayList());
        List pieces = new ArrayList();
        // The arguments are x, y, z, facing 0 and depth 1; at y 5 the handler must return null.
        assertNull(handler.buildComponent(weight, start, pieces, random, 480, 5, 480, 0, 1), "too close to the bottom of the world");
        Aparment piece = (Aparment) handler.buildComponent(weight, start, pieces, random, 480, 64, 480, 0, 1);
        assertNotNull(piece);
        pieces.add(piece);
        // Five blocks east and south of the first piece puts this one inside its box, so the
        // overlap check against the list must reject it.
        assertNull(handler.buildComponent(weight, start, pieces, random, 485, 64, 485, 0, 1), "no apartment overlaps another piece");

        // Spans x and z from 400 to 560 over the full height, so the build step is not clipped.
        StructureBoundingBox all = new StructureBoundingBox(400, 0, 400, 560, 255, 560);
        assertTrue(piece.func_74875_a(world, random, all));
        StructureBoundingBox box = piece.func_74874_b();
        // For the world type compared here the ground sits one block below the piece's minimum y;
        // for any other type it sits at the minimum y.
        int y = world.func_72912_H().func_76067_t() == WorldType.field_77138_c ? box.minY - 1 : box.minY;
        assertSame(Blocks.field_150346_d, world.func_147439_a(box.minX, y, box.minZ), "the apartment stands on the village's ground");
        // Searches the piece's footprint, widened by one on x and z and two above its top, for the
        // villagers it spawned while building.
        List villagers = world.func_72872_a(EntityVillager.class, AxisAlignedBB.func_72330_a(box.minX, box.minY, box.minZ, box.maxX + 1, box.field_78894_e + 2, box.maxZ + 1));
        assertEquals(6, villagers.size(), "six residents move in");
        // Only the first villager found is checked for profession 1.
        assertEquals(1, ((EntityVillager) villagers.get(0)).getProfession(), "its residents are librarians");

        // A round trip through the structure registry: the saved tag must load back as an Aparment
        // with the same box.
        NBTTagCompound saved = piece.func_143010_b();
        Object loaded = MapGenStructureIO.func_143032_b(saved, world);
        assertTrue(loaded instanceof Aparment);
        assertEquals(box.minX, ((Aparment) loaded).func_74874_b().minX);
    }

    @Test
    void underworldBiomesLeaveTheBuiltInBiomeIdsFree() {
        // Looking Crownlands up by its own id must return that same instance, which shows it was
        // registered.
        assertSame(UWBiomeList.Crownlands, BiomeGenBase.func_150568_d(UWBiomeList.Crownlands.field_76756_M));
        // Ids 0 to 39 must map either to a non-underworld biome or to nothing; a null lookup also
        // passes, because null is never an instance.
        for (int id = 0; id < 40; id++) {
            assertFalse(BiomeGenBase.func_150568_d(id) instanceof UWBiome, "id " + id + " belongs to a built-in biome");
        }
    }

    @Test
    void spawnEggsMakeTheUnderworldMobs() {
        // Maps each created mob class to the egg id that made it; a non-null previous value from
        // put means two ids made the same class.
        Map<Class, Integer> eggs = new java.util.HashMap<Class, Integer>();
        for (Object id : EntityList.field_75627_a.keySet()) {
            Entity e = EntityList.func_75616_a((Integer) id, world);
            assertNotNull(e, "every egg makes its mob");
            assertNull(eggs.put(e.getClass(), (Integer) id), "no two eggs share a mob");
        }
        assertTrue(eggs.containsKey(UWEntityBat.class));
        assertTrue(eggs.containsKey(UWEntityMouse.class));
        assertTrue(eggs.containsKey(UWEntityRatBoss.class));
        // Creates a fresh boss from its egg id in order to read its maximum health.
        UWEntityRatBoss boss = (UWEntityRatBoss) EntityList.func_75616_a(eggs.get(UWEntityRatBoss.class), world);
        assertEquals(100.0F, boss.func_110138_aP(), 0.0F, "the rat boss has a boss's health");
    }

    @Test
    void minimapCopiesTheColumnsAroundThePlayerIntoItsImage() {
        Minecraft mc = Minecraft.func_71410_x();
        // Feet at (-20.5, 6, 37.5) put the player in column (-21, 37), and the block below becomes
        // water, so that column's top block differs from the surrounding grass.
        mc.field_71439_g.func_70107_b(-20.5D, 6.0D, 37.5D);
        mc.field_71441_e.func_147449_b(-21, 5, 37, Blocks.field_150355_j);
        // A parent overlay event at the current scaled resolution; only Post events built from it
        // are posted.
        RenderGameOverlayEvent parent = new RenderGameOverlayEvent(0.0F, new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d), 0, 0);
        // Closing first clears ready, so the next two posts show which element type brings the map
        // back.
        Mw.instance.close();
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(parent, RenderGameOverlayEvent.ElementType.HELMET));
        assertFalse(Mw.instance.ready, "only the whole overlay updates the map");
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(parent, RenderGameOverlayEvent.ElementType.ALL));
        assertTrue(Mw.instance.ready);

        // The texture wraps world coordinates: column (x, z) is pixel floorMod(x, size) in row
        // floorMod(z, size). For x -21 that is size - 21, and row 37 is used as is.
        int size = Mw.instance.mapTexture.textureSize;
        int[] pixels = Mw.instance.mapTexture.pixelBuf;
        int water = Blocks.field_150355_j.func_149728_f(0).field_76291_p;
        int grass = Blocks.field_150349_c.func_149728_f(0).field_76291_p;
        assertNotEquals(water, grass);
        // Each pixel holds the top block's map colour with full alpha set in the top byte.
        assertEquals(0xFF000000 | water, pixels[37 * size + Math.floorMod(-21, size)], "the player's column shows its top block");
        assertEquals(0xFF000000 | grass, pixels[37 * size + Math.floorMod(-22, size)]);
        // A column 16 blocks away on both axes lies in a neighbouring chunk, so this checks that
        // more than the player's own chunk is copied.
        assertEquals(0xFF000000 | grass, pixels[Math.floorMod(37 + 16, size) * size + Math.floorMod(-21 - 16, size)], "the chunks around are drawn too");
        // Pixel 200 of row 37 must stay 0, which means nothing at all was written there.
        assertEquals(0, pixels[37 * size + 200], "far columns stay blank");
        assertTrue(MobRenderList.mobNames.contains("CrystalMod_OverLander.UWMouse"), "the map knows the underworld's mobs");
    }

    @Test
    void minimapKeepsACopyOfEachChunkNotTheLiveChunk() {
        // Stone is placed, the snapshot is taken, and then the world block becomes dirt; the
        // snapshot must still report stone.
        world.func_147449_b(-700, 70, -700, Blocks.field_150348_b);
        MwChunk seen = new MwChunk(world.func_72938_d(-700, -700), 0);
        world.func_147449_b(-700, 70, -700, Blocks.field_150346_d);
        // The value packs the block id shifted left four bits with the metadata in the low four,
        // so stone with metadata 0 is id << 4. Local coordinates: -700 & 15 = 4.
        assertEquals(Block.func_149682_b(Blocks.field_150348_b) << 4, seen.getBlockAndMetadata(-700 & 15, 70, -700 & 15));
        // Max y is the base of the chunk's top filled section plus 15, the highest y that section
        // covers.
        assertEquals(world.func_72938_d(-700, -700).func_76625_h() + 15, seen.getMaxY());
    }

    @Test
    void minimapLearnsTheRemoteServerAndClosesWhenThePlayerLeaves() {
        Minecraft mc = Minecraft.func_71410_x();
        // Overrides only the remote-address method, so the connect events report a fixed host and
        // port.
        NetworkManager remote = new NetworkManager(true) {
            public SocketAddress func_74430_c() {
                return InetSocketAddress.createUnresolved("mc.example.org", 25570);
            }
        };
        // The event's boolean is the local flag: true must record no address, and false must
        // record both host and port.
        FMLCommonHandler.instance().bus().post(new FMLNetworkEvent.ClientConnectedToServerEvent(remote, true));
        assertNull(Mw.instance.serverHostName, "a local world has no server address");
        FMLCommonHandler.instance().bus().post(new FMLNetworkEvent.ClientConnectedToServerEvent(remote, false));
        assertEquals("mc.example.org", Mw.instance.serverHostName);
        assertEquals(25570, Mw.instance.serverPort);

        // Reloads the map so the client tick starts from a ready map.
        Mw.instance.load();
        mc.func_71407_l();
        assertTrue(Mw.instance.ready, "the map stays while the player plays");
        EntityClientPlayerMP player = mc.field_71439_g;
        // With no client player, the tick must close the map. The finally restores the player even
        // if the tick throws, so later tests still have one.
        mc.field_71439_g = null;
        try {
            mc.func_71407_l();
        } finally {
            mc.field_71439_g = player;
        }
        assertFalse(Mw.instance.ready);
        assertNull(Mw.instance.mapTexture);
        assertNull(Mw.instance.serverHostName);
    }

    @Test
    void eachPlayerTickRecordsTheClientPlayersMovementKeys() {
        EntityClientPlayerMP player = Minecraft.func_71410_x().field_71439_g;
        // Sets the raw client inputs to forward 0.3, strafe -0.98 and jump held, plus an upward
        // motion of 0.42.
        player.field_71158_b.field_78900_b = 0.3F;
        player.field_71158_b.field_78902_a = -0.98F;
        player.field_71158_b.field_78901_c = true;
        player.field_70181_x = 0.42D;
        // Ticks the server-side player; the recorder is expected to pick up the client player's
        // input during that tick.
        Launcher.player.func_70071_h_();
        PlayerInput input = PlayerInput.getInputMapFor(player.getDisplayName());
        // Fractional inputs are stored by their sign: 0.3 becomes 1.0 and -0.98 becomes -1.0.
        assertEquals(1.0F, input.forwardKey, 0.0F);
        assertEquals(-1.0F, input.strafeKey, 0.0F);
        assertTrue(input.jumpKey);
        assertFalse(input.sneakKey);
        assertEquals(0.42D, input.motionY, 0.0D);
        // Right after recording, the stored state already matches the current one, so no change is
        // reported.
        assertFalse(input.hasChanged(), "the recorded state is the one compared next time");
        // Releases the client inputs so later tests do not inherit held keys.
        player.field_71158_b.field_78900_b = 0.0F;
        player.field_71158_b.field_78902_a = 0.0F;
        player.field_71158_b.field_78901_c = false;
    }
    @Test
    void underworldFortressesAreBuiltOfNetherBrickAndSpawnSpinners() {
        // Looks the underworld up by the mod's dimension id field.
        WorldServer under = Launcher.server.func_71218_a(OLander.underworldDimID);
        ChunkProviderUnderWorldEU generator = (ChunkProviderUnderWorldEU) under.func_72863_F();
        int fx = 0, fy = 0, fz = 0;
        // The label lets the first fortress found end all four loops at once.
        search:
        for (int region = 0; region < 12; region++) {
            under.func_72964_e(region * 16 + 8, 8);
            for (int cx = region * 16 + 4; cx < region * 16 + 12; cx++) {
                for (int cz = 4; cz < 12; cz++) {
                    for (int y = 58; y <= 90; y++) {
                        // Asks the fortress generator whether this block position lies inside one
                        // of its structures.
                        if (generator.genNetherBridge.func_75048_a(cx * 16 + 11, y, cz * 16 + 11)) {
                            fx = cx;
                            fy = y;
                            fz = cz;
                            break search;
                        }
                    }
                }
            }
        }
        // fy stays 0 only when no hit was found, because every y tried is at least 58.
        assertNotEquals(0, fy, "about one region in three has a fortress");
        // The monster spawn list at the found position must hold exactly one entry, and that entry
        // must be the spinner.
        List inside = generator.func_73155_a(EnumCreatureType.monster, fx * 16 + 11, fy, fz * 16 + 11);
        assertEquals(1, inside.size());
        assertSame(UWEntitySpinner.class, ((BiomeGenBase.SpawnListEntry) inside.get(0)).field_76300_b, "spinners live in fortresses");
        // 400 blocks further south, the list returned must be a different list object.
        List outside = generator.func_73155_a(EnumCreatureType.monster, fx * 16 + 11, fy, fz * 16 + 11 + 400);
        assertNotSame(inside, outside);

        // Loads the fortress chunk before reading it: block (2, 2) at fy inside the chunk must be
        // nether brick, and the block above the found point must be air.
        under.func_72964_e(fx, fz);
        assertSame(Blocks.field_150385_bj, under.func_147439_a(fx * 16 + 2, fy, fz * 16 + 2), "the fortress floor is nether brick");
        assertSame(Blocks.field_150350_a, under.func_147439_a(fx * 16 + 11, fy + 1, fz * 16 + 11), "with open space inside");
    }
    @Test
    void underworldStructuresAreBuiltWithinTheirBoundsAndSavedByName() {
        // Counts every non-air block inspected, so the final assertion proves the scan looked at
        // something.
        int built = 0;
        for (int seed = 0; seed < 8; seed++) {
            // Each seed gives its own random sequence, so eight different layouts of each
            // structure are built.
            Random random = new Random(seed * 0x9E3779B97F4A7C15L);
            // Each seed shifts the starts four chunks west, and the three kinds sit four chunks
            // apart on z, so the structures are spread apart.
            int cx = -300 - seed * 4, cz = -300;
            StructureStart[] starts = {
                new UWMapGenHut.Start(world, random, cx, cz),
                new UWMapGenDTemple.Start(world, random, cx, cz - 4),
                new UWorldGenFort.Start(world, random, cx, cz - 8) };
            for (StructureStart start : starts) {
                StructureBoundingBox box = start.func_75071_a();
                // The build box reaches 16 blocks past the structure on each side, so a piece
                // writing outside its bounds is not clipped away and can be caught.
                start.func_75068_a(world, random, new StructureBoundingBox(box.minX - 16, 0, box.minZ - 16, box.maxX + 16, 255, box.maxZ + 16));
                // Scans 8 blocks past the box on x and z over its height; every non-air block
                // found must lie inside the structure's own box.
                for (int x = box.minX - 8; x <= box.maxX + 8; x++) {
                    for (int z = box.minZ - 8; z <= box.maxZ + 8; z++) {
                        for (int y = box.minY; y <= box.field_78894_e; y++) {
                            if (world.func_147437_c(x, y, z)) continue;
                            built++;
                            assertTrue(box.func_78890_b(x, y, z), start.getClass().getName() + " built outside its bounds at " + x + " " + y + " " + z);
                        }
                    }
                }
                // Each piece is saved and then loaded back through the registry; a null result
                // means its class is not registered by name.
                for (Object o : start.func_75073_b()) {
                    StructureComponent piece = (StructureComponent) o;
                    StructureComponent back = MapGenStructureIO.func_143032_b(piece.func_143010_b(), world);
                    assertNotNull(back, piece.getClass().getName() + " is registered by name");
                    assertSame(piece.getClass(), back.getClass());
                    assertEquals(piece.func_74874_b().minX, back.func_74874_b().minX);
                    assertEquals(piece.func_74874_b().field_78894_e, back.func_74874_b().field_78894_e);
                }
            }
        }
        assertTrue(built > 0);
    }
}
