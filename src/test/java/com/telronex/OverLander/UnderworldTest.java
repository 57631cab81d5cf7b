/*
 * Plays the underworld through a client game. It covers portal travel both ways and its timing,
 * the dimension's terrain and weather, and block drops. It also covers the magnet, the TNT pick
 * and its repair recipe, the magnet recipe, and the hut finder's effect on mobs and its apartment
 * building. The remaining tests cover the cellar portal and riding a mouse. Before start, a config
 * file in a fresh game directory sets the underworld id to DIM, replacing the default 14. The
 * helpers move the shared player, hold a stack in hotbar slot 0, right-click with it, and build
 * portals; tests end with the player near the origin or empty-handed.
 */
package com.telronex.OverLander;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.Host;
import cpw.mods.fml.relauncher.Side;
import java.util.List;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.launch.Launcher;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.DimensionManager;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The underworld's dimension, portal, blocks and items, as a player meets them in a client game. */
class UnderworldTest {
    /**
     * Shared server-side player and overworld, set once in start; each test's moves carry over to
     * the next.
     */
    static EntityPlayerMP player;
    static WorldServer world;

    /** The underworld's dimension id as the user set it in the mod's configuration file. */
    static final int DIM = 21;

    @BeforeAll
    static void start() throws Exception {
        // Must be set before Host.start, which creates its own directory only when none is set.
        Host.gameDir = java.nio.file.Files.createTempDirectory("overlander").toFile();
        net.minecraftforge.common.config.Configuration cfg = new net.minecraftforge.common.config.Configuration(new java.io.File(Host.gameDir, "config/CrystalMod_OverLander.cfg"));
        // Writes 21 into UnderWorldID in the Dimension category (default 14) and saves it before
        // the game is launched.
        cfg.get("Dimension", "UnderWorldID", 14).set(DIM);
        cfg.save();
        Host.start(Side.CLIENT);
        player = Launcher.player;
        world = Launcher.overworld;
    }

    /**
     * Ticks only the player entity, not the world, so a portal counter advances by one per call.
     */
    static void playerTicks(int n) {
        for (int i = 0; i < n; i++) player.func_70071_h_();
    }

    /** Stands the player with its feet at a block position. */
    static void stand(double x, int feetY, double z) {
        // Adding the player's y offset puts the feet, not the eyes, at feetY; zeroing vertical
        // motion keeps a tick from moving the player off the block.
        player.func_70107_b(x, feetY + player.field_70129_M, z);
        player.field_70181_x = 0.0D;
    }

    /** The player right-clicks the air with the held stack. */
    static void use(ItemStack stack) {
        // Goes through the interaction manager's right-click-with-item path in the player's
        // current world.
        player.field_71134_c.func_73085_a(player, player.field_70170_p, stack);
    }

    static void hold(ItemStack stack) {
        // Selects hotbar slot 0 and puts the stack there; passing null empties the hand.
        player.field_71071_by.field_70461_c = 0;
        player.field_71071_by.field_70462_a[0] = stack;
    }

    /** A portal two blocks high on a floor: its feet at y. */
    static void portal(World w, int x, int y, int z) {
        // A floor block sits under the feet, with portal blocks at y and y + 1.
        w.func_147449_b(x, y - 1, z, Blocks.field_150343_Z);
        w.func_147449_b(x, y, z, OLander.UnderPortal);
        w.func_147449_b(x, y + 1, z, OLander.UnderPortal);
    }

    @Test
    void standingInThePortalFor80TicksCarriesThePlayerToTheUnderworldAndBack() {
        // The portal block at feet level must carry a TileEntityUnderPortal.
        portal(world, 100, 4, 100);
        assertTrue(world.func_147438_o(100, 4, 100) instanceof TileEntityUnderPortal);
        stand(100.5D, 4, 100.5D);
        // 79 ticks in, one tick outside, then 79 more: had the time outside not reset the count,
        // 158 ticks would have sent the player.
        playerTicks(79);
        stand(102.5D, 4, 100.5D);
        playerTicks(1);
        stand(100.5D, 4, 100.5D);
        playerTicks(79);
        assertEquals(0, player.field_71093_bK, "leaving the portal starts the count again");

        // The same portal is built in the client's world, with the client's player standing in it
        // for 100 ticks; only the server's copy may travel.
        net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.func_71410_x();
        portal(mc.field_71441_e, 100, 4, 100);
        mc.field_71439_g.func_70107_b(100.5D, 4 + mc.field_71439_g.field_70129_M, 100.5D);
        for (int i = 0; i < 100; i++) mc.field_71439_g.func_70071_h_();
        assertEquals(0, mc.field_71439_g.field_71093_bK, "the client's own copy of the player does not travel");

        // One more tick makes 80 in a row inside the portal, which must trigger the trip.
        playerTicks(1);
        WorldServer under = DimensionManager.getWorld(DIM);
        assertNotNull(under, "the underworld is loaded for the traveller, under the configured id");
        assertEquals(DIM, player.field_71093_bK);
        assertSame(under, player.field_70170_p);
        assertTrue(under.field_73010_i.contains(player));
        assertFalse(world.field_73010_i.contains(player));
        // The feet block is the floor of the bounding box's minimum y plus a small margin, so y
        // 64.0 gives 64 even with rounding error.
        int feet = net.minecraft.util.MathHelper.func_76128_c(player.field_70121_D.field_72338_b + 0.01D);
        assertTrue(under.func_147437_c(100, feet, 100) && under.func_147437_c(100, feet + 1, 100), "the traveller arrives in open space");
        assertFalse(under.func_147437_c(100, feet - 1, 100), "standing on the ground");

        // One tick three blocks to the side comes before the return portal is built, so its count
        // begins when the player steps in.
        int x = 100, y = 70, z = 100;
        stand(x + 3.5D, y, z + 0.5D);
        playerTicks(1);
        portal(under, x, y, z);
        stand(x + 0.5D, y, z + 0.5D);
        // Exactly 80 ticks are expected for the return trip as well.
        playerTicks(80);
        assertEquals(0, player.field_71093_bK, "the portal in the underworld leads back to the overworld");
        assertSame(world, player.field_70170_p);
        // 200 ticks on the overworld portal right after arriving must not send the player back.
        stand(100.5D, 4, 100.5D);
        playerTicks(200);
        assertEquals(0, player.field_71093_bK, "arriving on a portal does not send the player straight back");
        // Moves the player off the portal, near the origin, for later tests.
        stand(0.5D, 4, 0.5D);
        playerTicks(1);
    }

    @Test
    void theUnderworldIsACavernBetweenStoneFloorAndCeiling() {
        // Looks the world up by the configured id rather than the default.
        WorldServer under = Launcher.server.func_71218_a(DIM);
        assertNotNull(under);
        assertEquals("Under World", under.field_73011_w.func_80007_l());
        Chunk chunk = under.func_72964_e(3, 5);
        // In column (7, 7), the same block caps y 0 and y 254, while y 136 and y 200 each hold a
        // fixed block.
        assertSame(Blocks.field_150357_h, chunk.func_150810_a(7, 0, 7));
        assertSame(Blocks.field_150357_h, chunk.func_150810_a(7, 254, 7));
        assertSame(Blocks.field_150347_e, chunk.func_150810_a(7, 136, 7));
        assertSame(Blocks.field_150348_b, chunk.func_150810_a(7, 200, 7));
        int air = 0;
        // Counts air along the z 0 edge from y 65 to 134.
        for (int y = 65; y < 135; y++) {
            for (int x = 0; x < 16; x++) {
                if (chunk.func_150810_a(x, y, 0) == Blocks.field_150350_a) air++;
            }
        }
        assertTrue(air > 0, "there is open cavern between floor and ceiling");
        // caves[z & 1] splits air below y 60 by even and odd z over chunks 10 to 15; odd rows must
        // exceed half the even count, so a carver skipping alternate rows fails.
        int[] caves = new int[2];
        for (int cx = 10; cx < 16; cx++) {
            for (int cz = 10; cz < 16; cz++) {
                Chunk c = under.func_72964_e(cx, cz);
                for (int x = 0; x < 16; x++) {
                    for (int z = 0; z < 16; z++) {
                        for (int y = 1; y < 60; y++) {
                            if (c.func_150810_a(x, y, z) == Blocks.field_150350_a) caves[z & 1]++;
                        }
                    }
                }
            }
        }
        assertTrue(caves[0] > 0 && caves[1] > caves[0] / 2, "caves are carved through even and odd columns alike");
        // the weather of the underworld stays clear
        under.func_72912_H().func_76084_b(true);
        // With rain set above and thunder set here, a single world tick must clear both flags.
        under.func_72912_H().func_76069_a(true);
        under.func_72835_b();
        assertFalse(under.func_72912_H().func_76059_o());
        assertFalse(under.func_72912_H().func_76061_m());
        assertFalse(under.field_73011_w.func_76567_e(), "no respawning in the underworld");
    }

    @Test
    void underGrassDropsUnderDirtAndLogsKeepTheirKind() {
        world.func_147449_b(20, 4, 20, OLander.UnderGrass);
        // Breaking with drops on spawns the item entity that the search box around the block then
        // finds.
        world.func_147480_a(20, 4, 20, true);
        List<EntityItem> drops = world.func_72872_a(EntityItem.class, AxisAlignedBB.func_72330_a(19, 3, 19, 22, 6, 22));
        assertEquals(1, drops.size());
        assertSame(Item.func_150898_a(OLander.UnderDirt), drops.get(0).func_92059_d().func_77973_b());
        // Each checked drop is killed, so later item searches in this area start empty.
        drops.get(0).func_70106_y();

        stand(21.5D, 4, 22.5D);
        // Four logs of damage 2: placing one must keep metadata 2 and leave three in the stack.
        ItemStack logs = new ItemStack(OLander.UnderLogs, 4, 2);
        hold(logs);
        // Simulates a right-click on the top face (side 1) of (21, 3, 21), so the log goes to (21,
        // 4, 21).
        assertTrue(player.field_71134_c.func_73078_a(player, world, logs, 21, 3, 21, 1, 0.5F, 1.0F, 0.5F));
        assertSame(OLander.UnderLogs, world.func_147439_a(21, 4, 21));
        assertEquals(2, world.func_72805_g(21, 4, 21));
        assertEquals(3, logs.field_77994_a);
        // Breaking the log must drop an item of damage 2, so the kind survives both placing and
        // breaking.
        world.func_147480_a(21, 4, 21, true);
        drops = world.func_72872_a(EntityItem.class, AxisAlignedBB.func_72330_a(20, 3, 20, 23, 6, 23));
        assertEquals(2, drops.get(0).func_92059_d().func_77960_j());
        drops.get(0).func_70106_y();
        hold(null);
    }

    @Test
    void magnetToggledBySneakingUsePullsLooseItemsToTheHolder() {
        ItemStack magnet = new ItemStack(OLander.UMagnet);
        hold(magnet);
        stand(40.5D, 4, 40.5D);
        // A use without sneaking must still leave the stack a tag, which is read right after, with
        // Act false.
        use(magnet);
        assertFalse(magnet.func_77978_p().func_74767_n("Act"), "a plain use changes nothing");
        // Sneaking is on only around the use, so the following ticks run without it.
        player.func_70095_a(true);
        use(magnet);
        player.func_70095_a(false);
        assertTrue(magnet.func_77978_p().func_74767_n("Act"));

        // Both items sit 1.5 below eye height and 4 blocks away, one to the east and one to the
        // south.
        double eyes = player.field_70163_u + player.func_70047_e();
        EntityItem loose = new EntityItem(world, 44.5D, eyes - 1.5D, 40.5D, new ItemStack(Blocks.field_150346_d));
        // A pickup delay of zero makes loose eligible, while waiting keeps a delay of 40.
        loose.field_145804_b = 0;
        EntityItem waiting = new EntityItem(world, 40.5D, eyes - 1.5D, 44.5D, new ItemStack(Blocks.field_150346_d));
        waiting.field_145804_b = 40;
        world.func_72838_d(loose);
        world.func_72838_d(waiting);
        // Motion is cleared after spawning, so any velocity seen after the tick comes from the
        // magnet.
        loose.func_70016_h(0.0D, 0.0D, 0.0D);
        waiting.func_70016_h(0.0D, 0.0D, 0.0D);
        playerTicks(1);
        // Negative x motion means moving from x 44.5 toward the player at x 40.5.
        assertTrue(loose.field_70159_w < 0.0D, "pulled toward the player (west)");
        assertTrue(loose.field_70181_x > 0.0D, "pulled up toward the eyes");
        assertEquals(0.0D, waiting.field_70179_y, 1e-9, "items under a pickup delay are left alone");

        player.func_70095_a(true);
        use(magnet);
        player.func_70095_a(false);
        // Resets the motion so any pull on the next tick would show up again.
        loose.field_70159_w = 0.0D;
        playerTicks(1);
        assertEquals(0.0D, loose.field_70159_w, 1e-9, "a switched-off magnet pulls nothing");
        loose.func_70106_y();
        waiting.func_70106_y();
        hold(null);
    }

    @Test
    void tntPickBlastsAroundTheBlockItBreaksWithoutHurtingTheUser() {
        // Three dirt blocks in a row along x at y 5; the middle one is then removed as if it had
        // been mined.
        for (int dx = -1; dx <= 1; dx++) {
            world.func_147449_b(60 + dx, 5, 60, Blocks.field_150346_d);
        }
        stand(60.5D, 4, 58.5D);
        float health = player.func_110143_aJ();
        ItemStack pick = new ItemStack(OLander.UTntPick);
        hold(pick);
        world.func_147468_f(60, 5, 60);
        // Calls the pick's block-destroyed hook directly for the removed block, and the blast must
        // clear both of its neighbours.
        pick.func_150999_a(world, Blocks.field_150346_d, 60, 5, 60, player);
        assertSame(Blocks.field_150350_a, world.func_147439_a(59, 5, 60), "the blast broke the neighbours");
        assertSame(Blocks.field_150350_a, world.func_147439_a(61, 5, 60));
        assertEquals(health, player.func_110143_aJ(), 0.0F);
        // One use costs one point of damage, as with a pickaxe.
        assertEquals(1, pick.func_77960_j(), "the pick wears as a pickaxe does");
        // Second case: stone at x 60 with a loose item on it and dirt to the east, while the hook
        // is fired for x 59; the stone must survive.
        world.func_147449_b(60, 5, 60, Blocks.field_150348_b);
        world.func_72838_d(new EntityItem(world, 60.5D, 5.5D, 60.5D));
        world.func_147449_b(61, 5, 60, Blocks.field_150346_d);
        new ItemStack(OLander.UTntPick).func_150999_a(world, Blocks.field_150348_b, 59, 5, 60, player);
        assertSame(Blocks.field_150348_b, world.func_147439_a(60, 5, 60), "stone stands a blast this small");
        hold(null);
    }

    @Test
    void tntPickIsRepairedWithTntInTheCraftingGrid() {
        Container dummy = new Container() {
            public boolean func_75145_c(net.minecraft.entity.player.EntityPlayer p) {
                return true;
            }
        };
        InventoryCrafting grid = new InventoryCrafting(dummy, 3, 3);
        // A pick at damage 100 in slot 0, with TNT in slots 4 and 8.
        grid.func_70299_a(0, new ItemStack(OLander.UTntPick, 1, 100));
        grid.func_70299_a(4, new ItemStack(Blocks.field_150335_W));
        grid.func_70299_a(8, new ItemStack(Blocks.field_150335_W));
        ItemStack out = CraftingManager.func_77594_a().func_82787_a(grid, world);
        assertNotNull(out);
        assertSame(OLander.UTntPick, out.func_77973_b());
        // Two TNT mend 18 points, so 100 - 18 = 82.
        assertEquals(82, out.func_77960_j(), "each TNT mends 9 points");
        // The recipe returns a new stack, and the pick in the grid keeps its damage.
        assertEquals(100, grid.func_70301_a(0).func_77960_j(), "the pick in the grid is untouched");

        // At damage 18, the same two TNT would bring it to 0, which the recipe refuses.
        grid.func_70299_a(0, new ItemStack(OLander.UTntPick, 1, 18));
        assertNull(CraftingManager.func_77594_a().func_82787_a(grid, world), "a repair that would leave no damage is refused");
        grid.func_70299_a(0, new ItemStack(OLander.UTntPick, 1, 100));
        // A second pick in slot 1 alongside the TNT must not match.
        grid.func_70299_a(1, new ItemStack(OLander.UTntPick, 1, 100));
        assertNull(CraftingManager.func_77594_a().func_82787_a(grid, world), "two picks do not match");
        grid.func_70299_a(1, new ItemStack(Blocks.field_150346_d));
        assertNull(CraftingManager.func_77594_a().func_82787_a(grid, world), "a stranger in the grid does not match");
    }

    @Test
    void magnetIsCraftedFromRedstoneIronAndACrystalNugget() {
        Container dummy = new Container() {
            public boolean func_75145_c(net.minecraft.entity.player.EntityPlayer p) {
                return true;
            }
        };
        InventoryCrafting grid = new InventoryCrafting(dummy, 3, 3);
        ItemStack r = new ItemStack(net.minecraft.init.Items.field_151137_ax);
        ItemStack i = new ItemStack(net.minecraft.init.Items.field_151042_j);
        ItemStack c = net.minecraftforge.oredict.OreDictionary.getOres("nuggetCrystal").get(0);
        // Rows from the top: redstone, redstone, iron; redstone, nugget, empty; redstone,
        // redstone, iron. The nugget is the first entry registered under nuggetCrystal.
        ItemStack[] layout = { r, r, i, r, c, null, r, r, i };
        for (int n = 0; n < 9; n++) grid.func_70299_a(n, layout[n]);
        ItemStack magnet = CraftingManager.func_77594_a().func_82787_a(grid, world);
        assertNotNull(magnet);
        assertSame(OLander.UMagnet, magnet.func_77973_b());
        // Swapping the centre for a different item must break the match.
        grid.func_70299_a(4, new ItemStack(net.minecraft.init.Items.field_151074_bl));
        assertNull(CraftingManager.func_77594_a().func_82787_a(grid, world), "the middle must be a crystal nugget");
    }

    @Test
    void mobsLoseInterestInAPlayerHoldingTheHutFinder() {
        EntityZombie zombie = new EntityZombie(world);
        zombie.func_70107_b(3.5D, 4.0D, 3.5D);
        world.func_72838_d(zombie);
        // While the hut finder is held, both targeting calls must leave the zombie with no target.
        hold(new ItemStack(OLander.UHutFinder));
        zombie.func_70624_b(player);
        assertNull(zombie.func_70638_az());
        zombie.func_70604_c(player);
        assertNull(zombie.func_70643_av());

        // Holding any other item lets the attack target stick.
        hold(new ItemStack(OLander.UMagnet));
        zombie.func_70624_b(player);
        assertSame(player, zombie.func_70638_az());
        zombie.func_70106_y();
        hold(null);
    }
    @Test
    void hutFinderBuildsAnApartmentWhereThereIsRoomAndOnlyThere() {
        stand(150.5D, 4, 150.5D);
        // Pitch 90 looks straight down, so the finder aims at the block below the feet.
        player.field_70125_A = 90.0F;
        player.field_70177_z = 0.0F;
        ItemStack finder = new ItemStack(OLander.UHutFinder);
        hold(finder);
        // A stone block placed within the apartment's space must make the finder refuse with a
        // chat message.
        world.func_147449_b(160, 8, 151, Blocks.field_150348_b);
        // Cleared so that get(0) is the reply to this use.
        player.receivedMessages.clear();
        use(finder);
        assertEquals("There is not enough room for an Apartment.", player.receivedMessages.get(0).func_150260_c());
        assertSame(Blocks.field_150349_c, world.func_147439_a(150, 3, 150), "nothing was built");

        world.func_147468_f(160, 8, 151);
        player.receivedMessages.clear();
        use(finder);
        // No message means the build went ahead.
        assertTrue(player.receivedMessages.isEmpty());
        // the apartment starts three blocks below the block looked at (150, 3, 150)
        assertSame(Blocks.field_150346_d, world.func_147439_a(150, 0, 150));
        // Spot checks in the finished building: a block at (150, 5, 157), a chest at (152, 1,
        // 153), and a sign at (158, 5, 157).
        assertSame(Blocks.field_150336_V, world.func_147439_a(150, 5, 157));
        assertTrue(world.func_147438_o(152, 1, 153) instanceof net.minecraft.tileentity.TileEntityChest);
        net.minecraft.tileentity.TileEntitySign mailbox = (net.minecraft.tileentity.TileEntitySign) world.func_147438_o(158, 5, 157);
        assertEquals("25546", mailbox.field_145915_a[1], "the building is finished down to its mailbox numbers");
        player.field_70125_A = 0.0F;
        hold(null);
    }

    @Test
    void thePortalInTheApartmentsCellarLeadsToTheUnderworld() {
        // The player stands on stone at y 8, so the block looked at is (200, 8, 200), and the
        // apartment starts three blocks below it.
        world.func_147449_b(200, 8, 200, Blocks.field_150348_b);
        stand(200.5D, 9, 200.5D);
        player.field_70125_A = 90.0F;
        ItemStack finder = new ItemStack(OLander.UHutFinder);
        hold(finder);
        use(finder);
        player.field_70125_A = 0.0F;
        hold(null);
        // the apartment starts at 200, 5, 200; its cellar's portal lies in the floor, the ground beneath it
        assertSame(OLander.UnderPortal, world.func_147439_a(214, 5, 212));
        // Places ground under the portal block, so a player standing in it has a floor.
        world.func_147449_b(214, 4, 212, Blocks.field_150346_d);
        stand(214.5D, 5, 212.5D);
        // 120 ticks is more than the 80 the portal needs.
        playerTicks(120);
        assertEquals(DIM, player.field_71093_bK, "standing in it carries the player to the underworld");
        stand(0.5D, 4, 0.5D);
        // Travels the player back to dimension 0 and stands it near the origin both before and
        // after, so later tests start in the overworld.
        player.func_71027_c(0);
        stand(0.5D, 4, 0.5D);
    }

    @Test
    void aSaddledUnderworldMouseCarriesThePlayer() {
        com.telronex.OverLander.Entities.UWEntityMouse mouse = new com.telronex.OverLander.Entities.UWEntityMouse(world);
        mouse.func_70107_b(-30.5D, 4.0D, -30.5D);
        world.func_72838_d(mouse);
        stand(-31.5D, 4, -30.5D);
        hold(null);
        // Interacting bare-handed with an unsaddled mouse returns false and mounts nothing.
        assertFalse(player.func_70998_m(mouse), "an unsaddled mouse cannot be ridden bare-handed");
        assertNull(player.field_70154_o);
        // Interacting with a saddle in hand must saddle the mouse without mounting it.
        hold(new ItemStack(net.minecraft.init.Items.field_151141_av));
        assertTrue(player.func_70998_m(mouse));
        assertTrue(mouse.getSaddled());
        assertNull(player.field_70154_o, "saddling does not mount");

        net.minecraft.nbt.NBTTagCompound tag = new net.minecraft.nbt.NBTTagCompound();
        // Saved and then loaded through EntityList, the copy must still be saddled.
        assertTrue(mouse.func_70039_c(tag));
        com.telronex.OverLander.Entities.UWEntityMouse loaded = (com.telronex.OverLander.Entities.UWEntityMouse) net.minecraft.entity.EntityList.func_75615_a(tag, world);
        assertTrue(loaded.getSaddled(), "the saddle is saved with the mouse");

        // Interacting with the mouse once it is saddled mounts the player on it.
        assertTrue(player.func_70998_m(mouse));
        assertSame(mouse, player.field_70154_o);
        assertSame(player, mouse.field_70153_n);
        // the rider's client holds W: its input (as PlayerInputTick records it) goes to the server
        com.telronex.OverLander.Util.PlayerInput keys = new com.telronex.OverLander.Util.PlayerInput();
        keys.forwardKey = 1.0F;
        // After refresh, the held forward key is expected to reach the mouse as its rider's input.
        keys.refresh();
        player.field_70177_z = 0.0F;
        // Yaw 0 faces positive z, so riding forward raises the mouse's z.
        double z = mouse.field_70161_v;
        // Twenty forced entity updates with no stick in hand must leave z within 1e-6 of where it
        // was.
        for (int i = 0; i < 20; i++) world.func_72866_a(mouse, true);
        assertEquals(z, mouse.field_70161_v, 1e-6, "without a stick the mouse goes its own way");
        hold(new ItemStack(net.minecraft.init.Items.field_151055_y));
        for (int i = 0; i < 20; i++) world.func_72866_a(mouse, true);
        // With a stick in hand, the same twenty updates must carry the mouse more than 4 blocks
        // forward.
        assertTrue(mouse.field_70161_v > z + 4.0D, "with a stick in hand the rider steers it forward");
        // Clears the forward key, then dismounts the player, removes the mouse and empties the
        // hand for later tests.
        keys.forwardKey = 0.0F;
        keys.refresh();
        player.func_70078_a(null);
        mouse.func_70106_y();
        hold(null);
    }
}
