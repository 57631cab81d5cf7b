/*
 * Tests each machine block in one live world that Host.start brings up on the client side. Blocks
 * are placed through the world, clicked as the server player through the block's own activation
 * method, and given server ticks so their tile entities can run. The world, the player and any
 * entities they spawn carry over between tests. For that reason every test uses its own
 * coordinates and compares entity counts against a snapshot. reset runs before each test, and the
 * helpers hold, click, countEntities and lastMessage keep the tests short.
 */
package com.telronex.CrystalMod.common.blocks;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.blocks.Cam.EntitySecCam;
import com.telronex.CrystalMod.common.blocks.Cam.TileEntitySecCam;
import com.telronex.CrystalMod.common.blocks.OpHub.GUIOpHubMain;
import com.telronex.CrystalMod.common.blocks.Tank.TileEntityTank;
import com.telronex.CrystalMod.common.blocks.dynamicTank.ContainerDynamicTank;
import com.telronex.CrystalMod.common.blocks.dynamicTank.FluidContainerUtils;
import com.telronex.CrystalMod.common.blocks.dynamicTank.TileEntityDynamicTank;
import com.telronex.CrystalMod.common.blocks.drill.ContainerDrill;
import com.telronex.CrystalMod.common.blocks.drill.TileMiner;
import com.telronex.CrystalMod.common.blocks.drill.Blocks.PABlocks;
import com.telronex.CrystalMod.common.blocks.drill.Items.PAItems;
import com.telronex.Host;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.launch.Launcher;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

/** The security camera and monitor, the miners, the fluid tank and the conveyor belt. */
class MachineTest {
    /**
     * Assigned once in start and shared by every test, so anything a test leaves behind is still
     * in place for later ones.
     */
    static World world;
    static EntityPlayerMP player;

    @BeforeAll
    static void start() throws Exception {
        // Host.start has to run before world and player are read, because both are taken from
        // Launcher afterwards.
        Host.start(Side.CLIENT);
        world = Launcher.overworld;
        player = Launcher.player;
    }

    @BeforeEach
    void reset() {
        player.func_70095_a(false);
        // A fresh 36-slot array drops every stack an earlier test left in the inventory.
        player.field_71071_by.field_70462_a = new ItemStack[36];
        // hold writes to slot 0, so the selected index is set back to 0 to make that stack the one
        // used.
        player.field_71071_by.field_70461_c = 0;
        player.field_71075_bZ.field_75098_d = false;
        // lastMessage reads the newest entry, so clearing the list keeps a message from an earlier
        // test from being read here.
        player.receivedMessages.clear();
        player.field_71070_bA = player.field_71069_bz;
    }

    /**
     * Returns the same instance it stores, so a test can watch its stack size drop as a click uses
     * it up.
     */
    private static ItemStack hold(ItemStack stack) {
        player.field_71071_by.field_70462_a[0] = stack;
        return stack;
    }

    /**
     * Looks up whichever block now stands at the position and calls its activation with the fixed
     * arguments 1, 0.5, 1, 0.5. The result is whatever that method returns.
     */
    private static boolean click(int x, int y, int z) {
        return world.func_147439_a(x, y, z).func_149727_a(world, x, y, z, player, 1, 0.5F, 1F, 0.5F);
    }

    /**
     * Counts instances of the class in the world's entity list, skipping any whose field_70128_L
     * is set.
     */
    private static int countEntities(Class<?> type) {
        int n = 0;
        for (Object o : world.field_72996_f) {
            if (type.isInstance(o) && !((net.minecraft.entity.Entity) o).field_70128_L) n++;
        }
        return n;
    }

    private static String lastMessage() {
        // With an empty list this asks for index -1 and throws IndexOutOfBoundsException, so
        // callers must expect at least one message.
        return player.receivedMessages.get(player.receivedMessages.size() - 1).func_150260_c();
    }

    @Test
    void aMonitorBoundWithACardLooksThroughTheCameraUntilZeroIsPressed() throws Exception {
        world.func_147449_b(-100, 100, -100, CrystalMod.SecurityCam);
        TileEntitySecCam cam = (TileEntitySecCam) world.func_147438_o(-100, 100, -100);
        // Taken as a snapshot because cameras from other tests may still exist; later checks are
        // relative to it.
        int cams = countEntities(EntitySecCam.class);
        player.field_70177_z = 90F;
        assertTrue(click(-100, 100, -100));
        assertTrue(cam.Active);
        assertEquals(cams + 1, countEntities(EntitySecCam.class));
        // With the player's field_70177_z at 90, the new camera entity's field_70177_z comes out
        // as -90, and its field_70163_u is 99.0 for a block at y 100.
        assertEquals(-90F, cam.getCam().field_70177_z, 1e-6);
        assertEquals(99.0, cam.getCam().field_70163_u, 1e-6);

        ItemStack card = hold(new ItemStack(CrystalMod.SecurityCard, 2));
        assertTrue(click(-100, 100, -100));
        // Clicking the active camera with the card writes the camera's coordinates into the card's
        // tag.
        assertEquals(-100, card.func_77978_p().func_74762_e("X"));
        assertEquals(100, card.func_77978_p().func_74762_e("Y"));

        world.func_147449_b(3, 100, 0, CrystalMod.SecurityMon);
        click(3, 100, 0);
        assertEquals(1, card.field_77994_a);
        assertEquals(EnumChatFormatting.AQUA + "Bound To X:-100 Y:100 Z:-100", lastMessage());

        // The server tells the viewing player's client, which looks through its own copy of the camera.
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71441_e.func_147449_b(-100, 100, -100, CrystalMod.SecurityCam);
        TileEntitySecCam seen = (TileEntitySecCam) mc.field_71441_e.func_147438_o(-100, 100, -100);
        mc.field_71439_g.field_71071_by.field_70462_a[mc.field_71439_g.field_71071_by.field_70461_c] = null;
        CrystalMod.SecurityCam.func_149727_a(mc.field_71441_e, -100, 100, -100, mc.field_71439_g, 1, 0.5F, 1F, 0.5F);
        mc.field_71474_y.field_74334_X = 70F;
        // The server hand is emptied so this monitor click looks through the bound camera instead
        // of binding a card.
        player.field_71071_by.field_70462_a[0] = null;
        assertTrue(click(3, 100, 0));
        assertSame(seen.getCam(), mc.field_71451_h);
        assertEquals(77F, mc.field_71474_y.field_74334_X, 1e-4);
        // The client's tick finds the camera block above its entity: 0 leaves the view.
        Host.key(Keyboard.KEY_0, true);
        try {
            mc.func_71407_l();
        } finally {
            Host.key(Keyboard.KEY_0, false);
        }
        assertSame(mc.field_71439_g, mc.field_71451_h);
        assertEquals(70F, mc.field_71474_y.field_74334_X, 1e-4);

        // Sneaking at the camera turns it off; the monitor then says so.
        player.func_70095_a(true);
        assertTrue(click(-100, 100, -100));
        assertFalse(cam.Active);
        assertNull(cam.getCam());
        assertEquals(cams, countEntities(EntitySecCam.class));
        // Sneaking is turned off again so the monitor click is handled as a plain use.
        player.func_70095_a(false);
        click(3, 100, 0);
        assertEquals(EnumChatFormatting.RED + "The camera you are trying to use isn't active.", lastMessage());
    }

    @Test
    void aCameraSavedActiveComesBackAndBreakingItRemovesItsView() {
        world.func_147449_b(10, 100, 0, CrystalMod.SecurityCam);
        TileEntitySecCam cam = (TileEntitySecCam) world.func_147438_o(10, 100, 0);
        // The first click turns the camera on, so the saved tag records it as active.
        click(10, 100, 0);
        NBTTagCompound tag = new NBTTagCompound();
        cam.func_145841_b(tag);
        world.func_147468_f(10, 100, 0);
        // The snapshot is taken after the block is removed, so the original camera's entity is not
        // in it.
        int cams = countEntities(EntitySecCam.class);

        world.func_147449_b(10, 100, 0, CrystalMod.SecurityCam);
        TileEntitySecCam loaded = (TileEntitySecCam) world.func_147438_o(10, 100, 0);
        loaded.func_145839_a(tag);
        // Reading the tag alone is not asserted to bring back the entity. One server tick has to
        // run before getCam returns a camera.
        Launcher.server.tick();
        assertNotNull(loaded.getCam());
        assertEquals(cams + 1, countEntities(EntitySecCam.class));
        world.func_147468_f(10, 100, 0);
        assertEquals(cams, countEntities(EntitySecCam.class));

        // A card with no camera does not bind a monitor, and a held item stops the camera being placed.
        world.func_147449_b(12, 100, 0, CrystalMod.SecurityMon);
        ItemStack blank = hold(new ItemStack(CrystalMod.SecurityCard));
        // The click reports failure and the one blank card is still held.
        assertFalse(click(12, 100, 0));
        assertEquals(1, blank.field_77994_a);
        world.func_147449_b(14, 100, 0, CrystalMod.SecurityCam);
        hold(new ItemStack(Blocks.field_150346_d));
        // With a block held, clicking the camera fails and no camera entity is made.
        assertFalse(click(14, 100, 0));
        assertNull(((TileEntitySecCam) world.func_147438_o(14, 100, 0)).getCam());
    }

    @Test
    void aMonitorLuresAChickenNearItButNotACow() {
        world.func_147449_b(300, 100, 300, CrystalMod.SecurityMon);
        // A stone row at y 99 gives both animals ground to stand on along x 290 to 310.
        for (int x = 290; x <= 310; x++) world.func_147449_b(x, 99, 300, Blocks.field_150348_b);
        EntityChicken chicken = new EntityChicken(world);
        chicken.func_70107_b(306.5, 100, 300.5);
        world.func_72838_d(chicken);
        EntityCow cow = new EntityCow(world);
        cow.func_70107_b(294.5, 100, 300.5);
        world.func_72838_d(cow);
        for (int i = 0; i < 200; i++) Launcher.server.tick();
        // The chicken starts 6.5 blocks out along x and must end within 3 blocks (squared distance
        // under 9). The cow starts 5.5 out and must not have moved along x at all.
        assertTrue(chicken.func_70092_e(300, 100, 300) < 9, "chicken at " + chicken.field_70165_t);
        assertEquals(294.5, cow.field_70165_t, 1e-6);
        // Both animals are removed so they don't change entity counts in later tests.
        world.func_72900_e(chicken);
        world.func_72900_e(cow);
    }

    @Test
    void aMinerDigsTheColumnBelowItDownToBedrockAndTakesUpgrades() {
        // The column is bedrock at y 97, stone at 98 and dirt at 99, directly under the miner at
        // 100.
        world.func_147449_b(20, 97, 0, Blocks.field_150357_h);
        world.func_147449_b(20, 98, 0, Blocks.field_150348_b);
        world.func_147449_b(20, 99, 0, Blocks.field_150346_d);
        world.func_147449_b(20, 100, 0, PABlocks.woodenMiner);
        TileMiner miner = (TileMiner) world.func_147438_o(20, 100, 0);
        ItemStack upgrades = hold(new ItemStack(PAItems.woodUpgrade, 3));
        assertTrue(click(20, 100, 0));
        // Three wood upgrades go in and two come back, so one click installs exactly one.
        assertEquals(2, upgrades.field_77994_a);
        assertEquals(1, miner.getUpgrades());
        // Another level's upgrade is not taken; an empty hand opens the miner's screen.
        hold(new ItemStack(PAItems.ironUpgrade));
        click(20, 100, 0);
        assertEquals(1, miner.getUpgrades());
        assertTrue(player.field_71070_bA instanceof ContainerDrill);

        // 50 ticks are enough to clear the dirt at y 99 and put it into slot 0.
        for (int i = 0; i < 50; i++) Launcher.server.tick();
        assertTrue(world.func_147437_c(20, 99, 0));
        assertSame(net.minecraft.item.Item.func_150898_a(Blocks.field_150346_d), miner.func_70301_a(0).func_77973_b());
        // It goes on down and stops at bedrock.
        for (int i = 0; i < 200; i++) Launcher.server.tick();
        assertTrue(world.func_147437_c(20, 98, 0));
        assertSame(Blocks.field_150357_h, world.func_147439_a(20, 97, 0));
        // Dirt and stone add up to two mined blocks across slots 0 and 1. Slot 1 may be null if
        // both stacked into slot 0.
        assertEquals(2, miner.func_70301_a(0).field_77994_a + (miner.func_70301_a(1) == null ? 0 : miner.func_70301_a(1).field_77994_a));

        // Broken, it gives back its upgrades.
        world.func_147468_f(20, 100, 0);
        // Sums the wood upgrade drops and kills each one found, so none is left lying around for a
        // later test. Only the single installed upgrade should come back.
        int back = 0;
        for (Object o : world.field_72996_f) {
            if (o instanceof EntityItem && !((EntityItem) o).field_70128_L && ((EntityItem) o).func_92059_d().func_77973_b() == PAItems.woodUpgrade) {
                back += ((EntityItem) o).func_92059_d().field_77994_a;
                ((EntityItem) o).func_70106_y();
            }
        }
        assertEquals(1, back);
    }

    @Test
    void theMinersClientCopyLearnsItsUpgradesForTheScreen() {
        world.func_147449_b(22, 100, 0, PABlocks.woodenMiner);
        TileMiner miner = (TileMiner) world.func_147438_o(22, 100, 0);
        hold(new ItemStack(PAItems.woodUpgrade, 2));
        // Two clicks take one upgrade each, leaving the miner at 2.
        click(22, 100, 0);
        click(22, 100, 0);
        // A fresh TileMiner gets only the miner's description packet, so any upgrade count it has
        // must come from that packet.
        TileMiner copy = new TileMiner();
        copy.onDataPacket(null, (S35PacketUpdateTileEntity) miner.func_145844_m());
        assertEquals(2, copy.getUpgrades());
    }

    @Test
    void aTankTakesAndGivesBucketsOfOneFluid() {
        world.func_147449_b(30, 100, 0, CrystalMod.Tank);
        TileEntityTank tank = (TileEntityTank) world.func_147438_o(30, 100, 0);
        hold(new ItemStack(Items.field_151131_as));
        assertTrue(click(30, 100, 0));
        // One water bucket adds 1000 to the tank and leaves an empty bucket in the hand.
        assertEquals(1000, tank.tank.getFluidAmount());
        assertSame(Items.field_151133_ar, player.field_71071_by.field_70462_a[0].func_77973_b());
        // Lava does not mix in.
        ItemStack lava = hold(new ItemStack(Items.field_151129_at));
        click(30, 100, 0);
        // The lava stack is still the very same instance in the hand, so the tank did not touch
        // it.
        assertSame(lava, player.field_71071_by.field_70462_a[0]);
        assertEquals(1000, tank.tank.getFluidAmount());
        // Two empty buckets: one is filled, the other stays in the hand.
        ItemStack buckets = hold(new ItemStack(Items.field_151133_ar, 2));
        click(30, 100, 0);
        // The 1000 just added is drained into one of the two buckets. The hand stack drops from 2
        // to 1 and the filled bucket goes elsewhere in the inventory.
        assertEquals(0, tank.tank.getFluidAmount());
        assertEquals(1, buckets.field_77994_a);
        assertTrue(player.field_71071_by.func_146028_b(Items.field_151131_as));

        // The creative tank, once given a bucket, never runs dry.
        world.func_147465_d(32, 100, 0, CrystalMod.Tank, 1, 3);
        TileEntityTank creative = (TileEntityTank) world.func_147438_o(32, 100, 0);
        hold(new ItemStack(Items.field_151131_as));
        click(32, 100, 0);
        for (int i = 0; i < 3; i++) {
            hold(new ItemStack(Items.field_151133_ar));
            click(32, 100, 0);
            assertSame(Items.field_151131_as, player.field_71071_by.field_70462_a[0].func_77973_b());
        }
        assertEquals(1000, creative.tank.getFluidAmount());
    }

    @Test
    void theDynamicTankEmptiesAndFillsContainersPutInItsScreen() {
        world.func_147449_b(34, 100, 0, CrystalMod.DynamicTank);
        TileEntityDynamicTank tank = (TileEntityDynamicTank) world.func_147438_o(34, 100, 0);
        assertTrue(click(34, 100, 0));
        assertTrue(player.field_71070_bA instanceof ContainerDynamicTank);
        ((net.minecraft.inventory.Slot) player.field_71070_bA.field_75151_b.get(0)).func_75215_d(new ItemStack(Items.field_151131_as, 1));
        Launcher.server.tick();
        assertEquals(1000, tank.tank.getFluidAmount());
        // After the tick the tank has 1000, its input slot 0 is empty and an empty bucket sits in
        // output slot 1.
        assertSame(Items.field_151133_ar, tank.func_70301_a(1).func_77973_b());
        assertNull(tank.func_70301_a(0));

        // Set to only take fluid in, an empty bucket stays empty.
        tank.setContainerEditMode(FluidContainerUtils.ContainerEditMode.EMPTY);
        tank.func_70299_a(0, new ItemStack(Items.field_151133_ar));
        Launcher.server.tick();
        assertEquals(1000, tank.tank.getFluidAmount());
        tank.setContainerEditMode(FluidContainerUtils.ContainerEditMode.BOTH);
        // Slot 1 is cleared so that a filled bucket has somewhere to go once BOTH mode drains the
        // tank.
        tank.func_70299_a(1, null);
        Launcher.server.tick();
        assertEquals(0, tank.tank.getFluidAmount());
        assertSame(Items.field_151131_as, tank.func_70301_a(1).func_77973_b());
    }

    @Test
    void aBucketTheDynamicTankCannotTakeStaysInItsSlot() {
        world.func_147449_b(35, 100, 0, CrystalMod.DynamicTank);
        TileEntityDynamicTank tank = (TileEntityDynamicTank) world.func_147438_o(35, 100, 0);
        tank.func_70299_a(0, new ItemStack(Items.field_151131_as));
        // The first tick fills the tank with water from the bucket in slot 0.
        Launcher.server.tick();
        // Lava does not mix with the water inside.
        tank.func_70299_a(0, new ItemStack(Items.field_151129_at));
        Launcher.server.tick();
        assertSame(Items.field_151129_at, tank.func_70301_a(0).func_77973_b());
        assertEquals(1000, tank.tank.getFluidAmount());
    }

    @Test
    void theOpHubOpensItsScreenOnTheClickersClientAndListsThePlayers() {
        world.func_147449_b(50, 100, 0, CrystalMod.blockOpHub);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71439_g.openClientGui = null;
        // The server-side click has to open the screen on the clicker's client, so the client
        // player's field is cleared first and read afterwards.
        assertTrue(click(50, 100, 0));
        assertTrue(mc.field_71439_g.openClientGui instanceof GUIOpHubMain);

        player.func_70095_a(true);
        assertTrue(click(50, 100, 0));
        // A sneaking click sends this chat line instead of opening the screen.
        assertEquals("Player, Player, 1", lastMessage());

        // The /oph command opens it too, for the sender or a player named; an unknown name opens nothing.
        mc.field_71439_g.openClientGui = null;
        Launcher.command("/oph");
        assertTrue(mc.field_71439_g.openClientGui instanceof GUIOpHubMain);
        mc.field_71439_g.openClientGui = null;
        Launcher.command("/oph Player");
        assertTrue(mc.field_71439_g.openClientGui instanceof GUIOpHubMain);
        mc.field_71439_g.openClientGui = null;
        // An unknown name leaves the client screen field null.
        Launcher.command("/oph Nobody");
        assertNull(mc.field_71439_g.openClientGui);
    }

    @Test
    void theConveyorBeltCarriesWhatStandsOnItTheWayItWasPlacedFacing() {
        world.func_147449_b(40, 99, 0, Blocks.field_150348_b);
        world.func_147449_b(40, 100, 0, CrystalMod.blockConveyor);
        player.field_70177_z = 90F;
        CrystalMod.blockConveyor.func_149689_a(world, 40, 100, 0, player, new ItemStack(CrystalMod.blockConveyor));
        EntityCow cow = new EntityCow(world);
        cow.func_70107_b(40.5, 100.1, 0.5);
        world.func_72838_d(cow);
        for (int i = 0; i < 3; i++) Launcher.server.tick();
        assertEquals(4, world.func_72805_g(40, 100, 0));
        // The belt sets the cow's field_70159_w to -0.1, so its x falls below the 40.5 start while
        // z stays at 0.5.
        assertEquals(-0.1, cow.field_70159_w, 1e-6);
        assertTrue(cow.field_70165_t < 40.5);
        assertEquals(0.5, cow.field_70161_v, 1e-6);
        world.func_72900_e(cow);
    }
}
