/*
 * Runs zipline tracks, carts and the special track blocks inside the live host world and checks
 * what they leave behind. All tests share one world and player, set up once in start, so each test
 * lays its track at coordinates of its own. Carts are put down through the cart item's use call
 * and found again by cartAt, which scans the world's entity list. Time moves forward only through
 * tick, which steps the server. The assertions read block metadata, cart position and speed, who
 * rides what, and the cart's entity data tag.
 */
package com.telronex.CrystalMod.common.entities;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.entities.Zipline.EntityZipline;
import com.telronex.CrystalMod.common.entities.Zipline.EntityZiplineEmpty;
import com.telronex.Host;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.launch.Launcher;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Ziplines: tracks joining, a cart placed on a track running along it and ridden, the plates and powered track acting on it. */
class ZiplineTest {
    /**
     * Assigned once in start; every helper and test reads these shared fields, so start has to run
     * first.
     */
    static World world;
    static EntityPlayerMP player;

    @BeforeAll
    static void start() throws Exception {
        Host.start(Side.CLIENT);
        world = Launcher.overworld;
        player = Launcher.player;
    }

    /**
     * Matches on floored x and z only and ignores y. The first match in entity-list order wins, so
     * two carts in one column return the earlier one. Returns null when no cart stands there.
     */
    static EntityZiplineEmpty cartAt(int x, int y, int z) {
        for (Object o : world.field_72996_f) {
            if (o instanceof EntityZiplineEmpty && (int) Math.floor(((EntityZiplineEmpty) o).field_70165_t) == x
                    && (int) Math.floor(((EntityZiplineEmpty) o).field_70161_v) == z) {
                return (EntityZiplineEmpty) o;
            }
        }
        return null;
    }

    /** Places zipline tracks one after another, as a player lays them. */
    static void lay(net.minecraft.block.Block track, int y, int... xz) {
        // Reads xz as (x, z) pairs and places them strictly in argument order, which the joining
        // assertions rely on. An odd-length array throws on its last unpaired x.
        for (int i = 0; i < xz.length; i += 2) world.func_147449_b(xz[i], y, xz[i + 1], track);
    }

    static EntityZiplineEmpty cartOn(int x, int y, int z) {
        ItemStack item = new ItemStack(CrystalMod.ziplineEmpty);
        // Asserting that the use succeeded makes a refused placement fail here, rather than later
        // as a null from cartAt; the click is on side 1 at the block's centre.
        assertTrue(item.func_77973_b().func_77648_a(item, player, world, x, y, z, 1, 0.5F, 0.5F, 0.5F));
        return cartAt(x, y, z);
    }

    static void tick(int n) {
        // One loop pass is one server tick; n of zero ticks nothing.
        for (int i = 0; i < n; i++) Launcher.server.tick();
    }

    @Test
    void tracksJoinLikeRailsAndAPushedCartRunsAlongThemRoundACorner() {
        // The first track's metadata is checked only once its neighbour along x exists.
        lay(CrystalMod.Zipline, 120, 30, 30, 31, 30);
        assertEquals(1, world.func_72805_g(30, 120, 30));
        // The run reaches x 34 and then turns toward +z at (34, 120, 31), giving the corner the
        // cart must take.
        lay(CrystalMod.Zipline, 120, 32, 30, 33, 30, 34, 30, 34, 31);
        assertEquals(7, world.func_72805_g(34, 120, 30));
        // Extends the leg along z to 37 so the cart still has track after the corner.
        lay(CrystalMod.Zipline, 120, 34, 32, 34, 33, 34, 34, 34, 35, 34, 36, 34, 37);
        // A track one up joins with a slope.
        lay(CrystalMod.Zipline, 120, 40, 30);
        lay(CrystalMod.Zipline, 121, 41, 30);
        assertEquals(2, world.func_72805_g(40, 120, 30));

        EntityZiplineEmpty cart = cartOn(30, 120, 30);
        // Speed 0.3 per tick along +x. After 25 ticks the cart must sit in column x 34 and past z
        // 32, which it can reach only by turning the corner.
        cart.field_70159_w = 0.3D;
        tick(25);
        assertEquals(34, (int) Math.floor(cart.field_70165_t));
        assertTrue(cart.field_70161_v > 32D, "z " + cart.field_70161_v);
        // The height must be the track's y of 120 plus the cart's field_70129_M, to within 1e-6.
        assertEquals(120D + cart.field_70129_M, cart.field_70163_u, 1e-6);
    }

    @Test
    void whileTheWorldTicksThePlateSeatsAMobTheDismountTrackDropsItAndThePoweredTrackLaunches() {
        // The mount plate at (70, 100, 70) gets a block under it, and the track starts one block
        // east, one level up.
        world.func_147449_b(70, 99, 70, Blocks.field_150348_b);
        world.func_147449_b(70, 100, 70, CrystalMod.MountZipline);
        lay(CrystalMod.Zipline, 101, 71, 70, 72, 70, 73, 70);
        lay(CrystalMod.DisMountZipline, 101, 74, 70);
        lay(CrystalMod.Zipline, 101, 75, 70);
        lay(CrystalMod.PoweredZipline, 101, 76, 70);
        lay(CrystalMod.Zipline, 101, 77, 70, 78, 70);
        // Set beside the powered track at x 76, the same block type whose removal unpowers the
        // track in the last test.
        world.func_147449_b(76, 101, 71, Blocks.field_150451_bX);
        EntityZiplineEmpty cart = cartOn(71, 101, 70);
        EntityCow cow = new EntityCow(world);
        // Put on the plate's centre so that the plate, not the cart, meets the cow first.
        cow.func_70012_b(70.5D, 100D, 70.5D, 0F, 0F);
        world.func_72838_d(cow);
        // Two ticks are enough for the plate to seat the cow in the waiting cart.
        tick(2);
        assertSame(cart, cow.field_70154_o);

        cart.field_70159_w = 0.3D;
        // Over 20 ticks the cart passes the dismount track at x 74, which must leave the cow
        // unseated, and then the powered track at x 76, which must set Launched and lift the cart
        // above y 102.
        tick(20);
        assertNull(cow.field_70154_o);
        assertTrue(cart.field_70165_t > 76D);
        assertEquals(1, cart.getEntityData().func_74762_e("Launched"));
        assertTrue(cart.field_70163_u > 102D, "y " + cart.field_70163_u);
    }

    @Test
    void theZiplineItemPutsACartOnATrackThatThePlayerRidesAndLeaves() {
        world.func_147449_b(0, 99, 0, Blocks.field_150348_b);
        world.func_147449_b(0, 100, 0, CrystalMod.Zipline);
        ItemStack item = new ItemStack(CrystalMod.ziplineEmpty);
        // Not on a track: refused and kept.
        assertFalse(item.func_77973_b().func_77648_a(item, player, world, 0, 99, 0, 1, 0.5F, 1F, 0.5F));
        assertEquals(1, item.field_77994_a);
        // On the track itself the use succeeds and consumes the item, so the size drops from 1 to
        // 0.
        assertTrue(item.func_77973_b().func_77648_a(item, player, world, 0, 100, 0, 1, 0.5F, 0.5F, 0.5F));
        assertEquals(0, item.field_77994_a);
        EntityZiplineEmpty cart = cartAt(0, 100, 0);
        assertNotNull(cart);

        // One interaction seats the player; the second, on the same cart, unseats them, and both
        // links are cleared.
        assertTrue(cart.func_130002_c(player));
        assertSame(cart, player.field_70154_o);
        assertSame(player, cart.field_70153_n);
        cart.func_130002_c(player);
        assertNull(player.field_70154_o);
        assertNull(cart.field_70153_n);
    }

    @Test
    void aPoweredTrackLaunchesAMovingCartUpward() {
        world.func_147449_b(20, 99, 0, Blocks.field_150348_b);
        world.func_147449_b(20, 100, 0, CrystalMod.PoweredZipline);
        world.func_147449_b(21, 100, 0, Blocks.field_150451_bX);
        // Built directly and spawned, not placed through the item, so the powered track can be
        // touched by hand.
        EntityZipline cart = new EntityZiplineEmpty(world, 20.5D, 100.1D, 0.5D);
        world.func_72838_d(cart);
        // A slow westward speed. After launch the x speed keeps this sign but comes out as -0.4, z
        // is zeroed, and the upward speed exceeds 1.5.
        cart.field_70159_w = -0.05D;
        // Each touch reads the track's power first, so the first one already launches the cart.
        CrystalMod.PoweredZipline.func_149670_a(world, 20, 100, 0, cart);
        CrystalMod.PoweredZipline.func_149670_a(world, 20, 100, 0, cart);
        assertEquals(-0.4D, cart.field_70159_w, 1e-9);
        assertEquals(0D, cart.field_70179_y, 1e-9);
        assertTrue(cart.field_70181_x > 1.5D);
        assertEquals(1, cart.getEntityData().func_74762_e("Launched"));

        // Without power, a cart passing over the track is left alone.
        world.func_147468_f(21, 100, 0);
        // Not spawned, unlike the first cart; the touch calls below take it directly.
        EntityZipline still = new EntityZiplineEmpty(world, 20.5D, 100.1D, 0.5D);
        still.field_70159_w = -0.05D;
        CrystalMod.PoweredZipline.func_149670_a(world, 20, 100, 0, still);
        CrystalMod.PoweredZipline.func_149670_a(world, 20, 100, 0, still);
        assertEquals(-0.05D, still.field_70159_w, 1e-9);
        // Checks that the key is absent, which is stricter than reading it as 0.
        assertFalse(still.getEntityData().func_74764_b("Launched"));
    }
}
