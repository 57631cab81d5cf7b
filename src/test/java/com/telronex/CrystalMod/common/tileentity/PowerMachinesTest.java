/*
 * Drives the mod's power blocks through a running game host, placing them in the overworld and
 * checking how CU is made, stored, moved, converted and shared. The setup hook starts the host
 * once, `emptyHands` resets the player before each test, and two helpers place batteries and
 * collect dropped items. Every test works in its own coordinates, mostly apart along x, so blocks
 * from one test do not touch another's. The static world and player are shared by all tests, so
 * each test puts back any player position or open container it changes.
 */
package com.telronex.CrystalMod.common.tileentity;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.network.PacketPipeline;
import com.telronex.CrystalMod.common.tileentity.hoppers.TileSidewaysHopper;
import com.telronex.CrystalMod.common.tileentity.machines.ItemMachineUpgrades;
import com.telronex.CrystalMod.common.tileentity.machines.MachineUpgrade;
import com.telronex.CrystalMod.common.tileentity.machines.battery.TileEntityBattery;
import com.telronex.CrystalMod.common.tileentity.SuperTank.Values;
import com.telronex.CrystalMod.common.tileentity.machines.enderBuffer.ContainerEnderBuffer;
import com.telronex.CrystalMod.common.tileentity.machines.enderBuffer.EnderBufferManager;
import com.telronex.CrystalMod.common.tileentity.machines.enderBuffer.TileEntityEnderBuffer;
import com.telronex.CrystalMod.common.tileentity.machines.enderBuffer.packets.PacketBufferInfo;
import com.telronex.CrystalMod.common.tileentity.machines.energyConverter.TileEntityEnergyConverterCUtoRF;
import com.telronex.CrystalMod.common.tileentity.machines.energyConverter.TileEntityEnergyConverterRFtoCU;
import com.telronex.CrystalMod.common.tileentity.machines.engines.ContainerEngine;
import com.telronex.CrystalMod.common.tileentity.machines.engines.TileEntityEngineBase;
import com.telronex.CrystalMod.common.tileentity.machines.multiblock.energycore.TileEnergyStorageCore;
import com.telronex.CrystalMod.common.tileentity.machines.windmill.TileEntityWindMill;
import com.telronex.CrystalMod.common.tileentity.machines.wireless.TileWirelessCharger;
import com.telronex.CrystalMod.common.tileentity.machines.wireless.gui.ContainerWirelessCharger;
import com.telronex.CrystalMod.common.util.helpers.CMEnergyHelper;
import com.telronex.CrystalMod.api.energy.ICMEnergyContainerItem;
import com.telronex.Host;
import cpw.mods.fml.relauncher.Side;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.launch.Launcher;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.common.util.ForgeDirection;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Machines that make, store, convert and hand out CU. */
class PowerMachinesTest {
    /**
     * Set once in `start` and shared by every test; blocks placed by one test stay in it for the
     * rest of the run.
     */
    static World world;
    static EntityPlayerMP player;

    /**
     * Runs once for the class; the host must be started before `Launcher.overworld` and
     * `Launcher.player` hold anything to read.
     */
    @BeforeAll
    static void start() throws Exception {
        Host.start(Side.CLIENT);
        world = Launcher.overworld;
        player = Launcher.player;
    }

    /**
     * Clears the flag set to true in the wrench test, selects slot 0 and empties every inventory
     * slot, so held items and modes from one test cannot change the next.
     */
    @BeforeEach
    void emptyHands() {
        player.func_70095_a(false);
        player.field_71071_by.field_70461_c = 0;
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) player.field_71071_by.func_70299_a(i, null);
    }

    /**
     * Places a battery of type 0 at the given spot and sets its stored CU directly, skipping any
     * charging, so a test starts from an exact amount.
     */
    private static TileEntityBattery battery(int x, int y, int z, int energy) {
        world.func_147465_d(x, y, z, CrystalMod.Battery, 0, 3);
        TileEntityBattery bat = (TileEntityBattery) world.func_147438_o(x, y, z);
        bat.energyStorage.setEnergyStored(energy);
        return bat;
    }

    /**
     * Returns the item entities in a 3×3×3 box around the block. For (0, 100, 0) the box runs from
     * (-1, 99, -1) to (2, 102, 2).
     */
    private static List<?> itemsAround(int x, int y, int z) {
        return world.func_72872_a(EntityItem.class, AxisAlignedBB.func_72330_a(x - 1, y - 1, z - 1, x + 2, y + 2, z + 2));
    }

    @Test
    void batteryDismantledWithTheWrenchKeepsItsEnergyWhenPlacedAgain() {
        // Puts a solid block under the spot so the battery item placed on its top face, side 1,
        // lands at y 100.
        world.func_147449_b(0, 99, 0, Blocks.field_150348_b);
        ItemStack item = new ItemStack(CrystalMod.Battery, 1, 1);
        // Item damage 1 becomes the tile's type, which the next asserts check along with the
        // matching capacity entry.
        assertTrue(item.func_77973_b().func_77648_a(item, player, world, 0, 99, 0, 1, 0.5F, 1F, 0.5F));
        TileEntityBattery bat = (TileEntityBattery) world.func_147438_o(0, 100, 0);
        assertEquals(1, bat.type);
        assertEquals(TileEntityBattery.CAPACITY[1], bat.getMaxCEnergyStored(ForgeDirection.UNKNOWN));
        // Sets an odd amount so the drop can only carry it if the dismantle writes the real stored
        // value into the item.
        bat.energyStorage.setEnergyStored(12345);

        player.field_71071_by.func_70299_a(0, new ItemStack(CrystalMod.CWrench));
        player.func_70095_a(true);
        assertTrue(player.field_71134_c.func_73078_a(player, world, player.func_71045_bC(), 0, 100, 0, 1, 0.5F, 0.5F, 0.5F));
        assertSame(Blocks.field_150350_a, world.func_147439_a(0, 100, 0));
        // Exactly one drop is expected; a second item would mean the block also dropped by the
        // normal break path.
        List<?> drops = itemsAround(0, 100, 0);
        assertEquals(1, drops.size());
        ItemStack dropped = ((EntityItem) drops.get(0)).func_92059_d();
        ((EntityItem) drops.get(0)).func_70106_y();
        // Removes the drop from the world so it cannot be counted by later item searches in this
        // area.
        world.func_72900_e((EntityItem) drops.get(0));
        // The drop must keep both the type, as damage 1, and the energy, as the "Energy" NBT tag;
        // placing it again reads both back.
        assertEquals(1, dropped.func_77960_j());
        assertEquals(12345, dropped.field_77990_d.func_74762_e("Energy"));

        player.func_70095_a(false);
        dropped.func_77973_b().func_77648_a(dropped, player, world, 0, 99, 0, 1, 0.5F, 1F, 0.5F);
        TileEntityBattery again = (TileEntityBattery) world.func_147438_o(0, 100, 0);
        assertEquals(1, again.type);
        assertEquals(12345, again.getCEnergyStored(ForgeDirection.UNKNOWN));

        // Without the wrench the right-click opens the battery's screen.
        player.field_71071_by.func_70299_a(0, null);
        CrystalMod.Battery.func_149727_a(world, 0, 100, 0, player, 1, 0.5F, 0.5F, 0.5F);
        // The click should leave a container other than the player's own one open.
        assertNotNull(player.field_71070_bA);
        assertNotSame(player.field_71069_bz, player.field_71070_bA);
        // Puts the field the click changed back to its earlier value, so later tests start with no
        // screen open.
        player.field_71070_bA = player.field_71069_bz;
    }

    @Test
    void batteryPushesThroughItsOutputSideAndKeepsToItsSideSettings() {
        // The battery is placed directly beneath `above`, so the source's top face touches the
        // other battery's bottom face.
        TileEntityBattery source = battery(10, 100, 0, 50000);
        TileEntityBattery above = battery(10, 101, 0, 0);
        source.func_145845_h();
        // One tick moves exactly TRANSFER[0] up, so 50000 stored becomes 50000 - TRANSFER[0], and
        // the receiver holds TRANSFER[0].
        assertEquals(TileEntityBattery.TRANSFER[0], above.getCEnergyStored(ForgeDirection.UNKNOWN));
        assertEquals(50000 - TileEntityBattery.TRANSFER[0], source.getCEnergyStored(ForgeDirection.UNKNOWN));
        // The battery above pushes nothing back down: its bottom is an input.
        above.func_145845_h();
        // The upper battery's tick leaves it unchanged, so it gave nothing back down through its
        // input-side bottom.
        assertEquals(TileEntityBattery.TRANSFER[0], above.getCEnergyStored(ForgeDirection.UNKNOWN));

        // Output side takes nothing in, input side gives nothing out, a closed side does not connect.
        assertEquals(0, source.receiveCEnergy(ForgeDirection.UP, 100, false));
        // North is an input side by default: it refuses to give energy but accepts all 100
        // offered.
        assertEquals(0, source.extractCEnergy(ForgeDirection.NORTH, 100, false));
        assertEquals(100, source.receiveCEnergy(ForgeDirection.NORTH, 100, false));
        // Index 2 is `ForgeDirection.NORTH`'s ordinal; setting it to 0 closes that side, so it
        // neither connects nor receives.
        source.sideCache[2] = 0;
        assertFalse(source.canConnectCEnergy(ForgeDirection.NORTH));
        assertEquals(0, source.receiveCEnergy(ForgeDirection.NORTH, 100, false));

        // The wrench (not sneaking) turns the side settings a quarter turn.
        player.field_71071_by.func_70299_a(0, new ItemStack(CrystalMod.CWrench));
        // A wrench click without the flag set rotates the side settings: north, just set to 0, now
        // holds 1, and east, index 5, holds 0.
        CrystalMod.Battery.func_149727_a(world, 10, 100, 0, player, 1, 0.5F, 0.5F, 0.5F);
        assertEquals(1, source.sideCache[2]);
        assertEquals(0, source.sideCache[5]);

        // A creative battery stays full however much it gives.
        world.func_147465_d(10, 100, 3, CrystalMod.Battery, TileEntityBattery.CREATIVETYPE, 3);
        TileEntityBattery creative = (TileEntityBattery) world.func_147438_o(10, 100, 3);
        TileEntityBattery fed = battery(10, 101, 3, 0);
        creative.func_145845_h();
        // The fed battery ends full at CAPACITY[0] after a single tick, more than the TRANSFER[0]
        // a normal battery moves, while the creative one still reports its maximum.
        assertEquals(TileEntityBattery.CAPACITY[0], fed.getCEnergyStored(ForgeDirection.UNKNOWN));
        assertEquals(creative.getMaxCEnergyStored(ForgeDirection.UNKNOWN), creative.getCEnergyStored(ForgeDirection.UNKNOWN));
    }

    @Test
    void furnaceEngineBurnsCoalIntoCuForTheBatteryBesideIt() {
        world.func_147465_d(20, 100, 0, CrystalMod.blockEngine, 0, 3);
        TileEntityEngineBase engine = (TileEntityEngineBase) world.func_147438_o(20, 100, 0);
        // The battery sits on the engine's east side, one block along x, which is where the engine
        // sends the CU it makes.
        TileEntityBattery bat = battery(21, 100, 0, 0);

        // Dirt is no fuel: nothing burns.
        engine.func_70299_a(0, new ItemStack(Blocks.field_150346_d));
        engine.func_145845_h();
        // Dirt in the fuel slot is not consumed as fuel, so the burn time stays 0 and the battery
        // gets no CU.
        assertEquals(0, engine.burnTime);
        assertEquals(0, bat.getCEnergyStored(ForgeDirection.UNKNOWN));

        // Two coal with five ticks: the first tick uses one coal and each tick then makes and
        // pushes CU_PER_TICK, so the battery ends with 5 × CU_PER_TICK and one coal is left.
        engine.func_70299_a(0, new ItemStack(Items.field_151044_h, 2));
        for (int i = 0; i < 5; i++) engine.func_145845_h();
        assertEquals(1, engine.func_70301_a(0).field_77994_a);
        assertEquals(5 * TileEntityEngineBase.CU_PER_TICK, bat.getCEnergyStored(ForgeDirection.UNKNOWN));
        assertTrue(engine.burnTime > 0);

        // The x8 engine makes eight times as much.
        world.func_147465_d(20, 100, 3, CrystalMod.blockEnginex8, 0, 3);
        TileEntityEngineBase big = (TileEntityEngineBase) world.func_147438_o(20, 100, 3);
        big.func_70299_a(0, new ItemStack(Items.field_151044_h));
        big.func_145845_h();
        // With no neighbour, the x8 engine keeps its single tick's output: 8 × CU_PER_TICK.
        assertEquals(8 * TileEntityEngineBase.CU_PER_TICK, big.getCEnergyStored(ForgeDirection.UNKNOWN));

        // Clicking the engine should open a ContainerEngine; the line after puts the player's
        // container field back.
        assertTrue(CrystalMod.blockEngine.func_149727_a(world, 20, 100, 0, player, 1, 0.5F, 0.5F, 0.5F));
        assertTrue(player.field_71070_bA instanceof ContainerEngine);
        player.field_71070_bA = player.field_71069_bz;
    }

    @Test
    void energyConvertersTurnRfIntoCuAndBack() {
        // The RF cost of one CU; the amounts below are written as multiples of it so the tests
        // hold for any configured cost.
        int cost = CMEnergyHelper.getRFtoCUCost();
        world.func_147465_d(30, 100, 0, CrystalMod.RFconverter, 0, 3);
        TileEntityEnergyConverterRFtoCU toCU = (TileEntityEnergyConverterRFtoCU) world.func_147438_o(30, 100, 0);
        TileEntityBattery bat = battery(31, 100, 0, 0);
        // The RF-to-CU converter accepts all 100 × cost RF but gives no RF back out; one tick
        // turns it into 100 CU and pushes everything to the battery on its east.
        assertEquals(100 * cost, toCU.receiveEnergy(ForgeDirection.UP, 100 * cost, false));
        assertEquals(0, toCU.extractEnergy(ForgeDirection.UP, 100, false));
        toCU.func_145845_h();
        assertEquals(100, bat.getCEnergyStored(ForgeDirection.UNKNOWN));
        assertEquals(0, toCU.getCEnergyStored(ForgeDirection.UNKNOWN));

        // A battery pushes CU up into a CU-to-RF converter, which keeps it as RF.
        world.func_147465_d(31, 101, 0, CrystalMod.RFconverter, 1, 3);
        TileEntityEnergyConverterCUtoRF toRF = (TileEntityEnergyConverterCUtoRF) world.func_147438_o(31, 101, 0);
        bat.func_145845_h();
        // The battery's tick empties its 100 CU into the converter, which holds 100 × cost RF. It
        // takes no RF in from outside and gives RF out on request.
        assertEquals(100 * cost, toRF.getEnergyStored(ForgeDirection.UNKNOWN));
        assertEquals(0, bat.getCEnergyStored(ForgeDirection.UNKNOWN));
        assertEquals(0, toRF.receiveEnergy(ForgeDirection.UP, 10, false));
        assertEquals(10, toRF.extractEnergy(ForgeDirection.UP, 10, false));

        // Counts the chat messages first, so the click can be shown to add exactly one.
        int before = player.receivedMessages.size();
        assertTrue(CrystalMod.RFconverter.func_149727_a(world, 31, 101, 0, player, 1, 0.5F, 0.5F, 0.5F));
        assertEquals(before + 1, player.receivedMessages.size());
        // The message reports the RF left after the 10 taken: with a cost of 4 it would contain
        // "390RF".
        assertTrue(player.receivedMessages.get(before).func_150260_c().contains((100 * cost - 10) + "RF"));
    }

    @Test
    void windmillOnAFinishedBaseMakesCuForItsNeighbour() {
        int y = 100;
        // Fills a 3×3 square of base blocks at y 100; the asserts show that a finished square
        // gives its middle metadata 5.
        for (int dx = 0; dx < 3; dx++)
            for (int dz = 0; dz < 3; dz++) world.func_147449_b(40 + dx, y, dz, CrystalMod.blockWindmillBase);
        assertEquals(5, world.func_72805_g(41, y, 1));
        ItemStack mill = new ItemStack(CrystalMod.itemWindmill);
        // Only the middle of the base takes the mill.
        assertFalse(mill.func_77973_b().func_77648_a(mill, player, world, 40, y, 0, 1, 0.5F, 1F, 0.5F));
        // Placing the mill uses up the stack and builds upward; the tile three blocks above the
        // middle has metadata 8 and holds the windmill tile.
        assertTrue(mill.func_77973_b().func_77648_a(mill, player, world, 41, y, 1, 1, 0.5F, 1F, 0.5F));
        assertEquals(0, mill.field_77994_a);
        assertEquals(8, world.func_72805_g(41, y + 3, 1));
        TileEntityWindMill top = (TileEntityWindMill) world.func_147438_o(41, y + 3, 1);
        // The east battery's input face touches the mill, the west one's output face.
        TileEntityBattery bat = battery(42, y + 3, 1, 0);
        bat.sideCache[ForgeDirection.EAST.ordinal()] = 2;
        TileEntityBattery west = battery(40, y + 3, 1, 0);
        west.sideCache[ForgeDirection.EAST.ordinal()] = 2;
        // 340 ticks in dry weather build exactly one unit of power; one more tick pushes it out,
        // so the east battery gets 1 CU and the west one none.
        for (int i = 0; i < 340; i++) top.func_145845_h();
        assertEquals(1, top.getPower());
        top.func_145845_h();
        assertEquals(0, top.getPower());
        assertEquals(1, bat.getCEnergyStored(ForgeDirection.UNKNOWN));
        assertEquals(0, west.getCEnergyStored(ForgeDirection.UNKNOWN));
        // In the rain it turns ten times as fast and makes five at a time.
        world.func_72912_H().func_76084_b(true);
        // With rain set, 34 ticks, a tenth of 340, give 5 power; the rain flag is cleared at once
        // so later tests are not affected.
        for (int i = 0; i < 34; i++) top.func_145845_h();
        world.func_72912_H().func_76084_b(false);
        assertEquals(5, top.getPower());

        // Taking the middle of the base away brings the mill down.
        world.func_147468_f(41, y, 1);
        assertSame(Blocks.field_150350_a, world.func_147439_a(41, y + 1, 1));
        assertSame(Blocks.field_150350_a, world.func_147439_a(41, y + 3, 1));
    }

    @Test
    void energyCoreFormsInRedstoneAndPylonsFillAndEmptyIt() {
        int x = 60, y = 100, z = 0;
        // The core goes in the middle of a 3×3×3 cube, and every other position of the cube is
        // filled with redstone blocks.
        world.func_147449_b(x, y, z, CrystalMod.energyStorageCore);
        for (int dx = -1; dx <= 1; dx++)
            for (int dy = -1; dy <= 1; dy++)
                for (int dz = -1; dz <= 1; dz++)
                    if (dx != 0 || dy != 0 || dz != 0) world.func_147449_b(x + dx, y + dy, z + dz, Blocks.field_150451_bX);
        // Removing one corner leaves 25 of the 26 blocks, so clicking the core must not form it
        // and its capacity stays BASE_CAPACITY.
        world.func_147468_f(x + 1, y + 1, z + 1);
        TileEnergyStorageCore core = (TileEnergyStorageCore) world.func_147438_o(x, y, z);
        CrystalMod.energyStorageCore.func_149727_a(world, x, y, z, player, 1, 0.5F, 0.5F, 0.5F);
        assertFalse(core.formed);
        assertEquals(TileEnergyStorageCore.BASE_CAPACITY, core.storage.getMaxEnergyStored());

        world.func_147449_b(x + 1, y + 1, z + 1, Blocks.field_150451_bX);
        // With the corner back, the click forms the core: capacity rises to FORMED_CAPACITY and
        // the redstone blocks become invisibleEnergyCore blocks.
        CrystalMod.energyStorageCore.func_149727_a(world, x, y, z, player, 1, 0.5F, 0.5F, 0.5F);
        assertTrue(core.formed);
        assertEquals(TileEnergyStorageCore.FORMED_CAPACITY, core.storage.getMaxEnergyStored());
        assertSame(CrystalMod.invisibleEnergyCore, world.func_147439_a(x - 1, y - 1, z - 1));

        // Metadata 0 places an input pylon four blocks east of the core, and metadata 1 an output
        // pylon four blocks west.
        world.func_147465_d(x + 4, y, z, CrystalMod.energyPylon, 0, 3);
        world.func_147465_d(x - 4, y, z, CrystalMod.energyPylon, 1, 3);
        com.telronex.CrystalMod.api.energy.ICMEnergyHandler input = (com.telronex.CrystalMod.api.energy.ICMEnergyHandler) world.func_147438_o(x + 4, y, z);
        // All 5,000,000 CU offered to the input pylon go straight into the core's storage.
        assertEquals(5000000, ((com.telronex.CrystalMod.api.energy.ICMEnergyReceiver) input).receiveCEnergy(ForgeDirection.EAST, 5000000, false));
        assertEquals(5000000, core.storage.getEnergyStored());
        // An input pylon gives nothing out, an output pylon takes nothing in.
        assertEquals(0, ((com.telronex.CrystalMod.api.energy.ICMEnergyProvider) input).extractCEnergy(ForgeDirection.EAST, 100, false));
        // The output pylon refuses energy offered to it.
        assertEquals(0, ((com.telronex.CrystalMod.api.energy.ICMEnergyReceiver) world.func_147438_o(x - 4, y, z)).receiveCEnergy(ForgeDirection.WEST, 100, false));
        TileEntityBattery bat = battery(x - 5, y, z, 0);
        // One tick of the output pylon fills the battery beside it to CAPACITY[0], leaving
        // 5,000,000 - CAPACITY[0] in the core.
        world.func_147438_o(x - 4, y, z).func_145845_h();
        assertEquals(TileEntityBattery.CAPACITY[0], bat.getCEnergyStored(ForgeDirection.UNKNOWN));
        assertEquals(5000000 - TileEntityBattery.CAPACITY[0], core.storage.getEnergyStored());

        // Clicking a part acts on the core; breaking a part unforms the core, and the energy above
        // the base capacity is lost.
        assertTrue(CrystalMod.invisibleEnergyCore.func_149727_a(world, x + 1, y, z, player, 1, 0.5F, 0.5F, 0.5F));
        // Breaking a cube block with drops unforms the core. Stored energy is cut down to
        // BASE_CAPACITY, the invisible parts go back to redstone, and the broken block drops one
        // item.
        world.func_147480_a(x + 1, y + 1, z + 1, true);
        assertFalse(core.formed);
        assertEquals(TileEnergyStorageCore.BASE_CAPACITY, core.storage.getEnergyStored());
        assertSame(Blocks.field_150451_bX, world.func_147439_a(x - 1, y - 1, z - 1));
        assertEquals(1, world.func_72872_a(EntityItem.class, AxisAlignedBB.func_72330_a(x + 1, y + 1, z + 1, x + 2, y + 2, z + 2)).size());

        // Breaking the core gives the redstone back.
        world.func_147449_b(x + 1, y + 1, z + 1, Blocks.field_150451_bX);
        // Forms the core again, then removes the core itself; every cube position, checked at two
        // opposite corners, holds redstone again.
        CrystalMod.energyStorageCore.func_149727_a(world, x, y, z, player, 1, 0.5F, 0.5F, 0.5F);
        assertTrue(core.formed);
        world.func_147468_f(x, y, z);
        assertSame(Blocks.field_150451_bX, world.func_147439_a(x - 1, y - 1, z - 1));
        assertSame(Blocks.field_150451_bX, world.func_147439_a(x + 1, y + 1, z + 1));
    }

    @Test
    void wirelessChargerChargesTheItemsOfPlayersItServes() {
        int x = 80, y = 100, z = 0;
        world.func_147449_b(x, y, z, CrystalMod.blockWirelessCharger);
        TileWirelessCharger charger = (TileWirelessCharger) world.func_147438_o(x, y, z);
        assertTrue(CrystalMod.blockWirelessCharger.func_149727_a(world, x, y, z, player, 1, 0.5F, 0.5F, 0.5F));
        assertTrue(player.field_71070_bA instanceof ContainerWirelessCharger);
        player.field_71070_bA = player.field_71069_bz;

        // Of the 5000 offered, the charger accepts only TRANSFER, which becomes its whole store.
        assertEquals(TileWirelessCharger.TRANSFER, charger.receiveCEnergy(ForgeDirection.UP, 5000, false));
        player.func_70107_b(x + 3.5D, y, z + 0.5D);
        ItemStack beef = new ItemStack(CrystalMod.electricBeef);
        ICMEnergyContainerItem food = (ICMEnergyContainerItem) beef.func_77973_b();
        // The beef goes into slot 3 while slot 0 stays selected, so it is carried but not held.
        player.field_71071_by.func_70299_a(3, beef);

        // A player on the (black) list is not served.
        charger.addPlayer(player.func_70005_c_());
        // With the player's name on the list, a tick charges nothing; the name is removed again
        // before the mode checks.
        charger.func_145845_h();
        assertEquals(0, food.getCEnergyStored(beef));
        charger.removePlayer(player.func_70005_c_());

        // HELD mode: only the held item is charged (the beef is not held).
        charger.setMode(TileWirelessCharger.ChargeMode.HELD.ordinal());
        // In HELD mode only the held item counts, and the beef in slot 3 is not held, so it gets
        // nothing.
        charger.func_145845_h();
        assertEquals(0, food.getCEnergyStored(beef));

        charger.setMode(TileWirelessCharger.ChargeMode.ALL.ordinal());
        // In ALL mode the beef is charged, and whatever it took is exactly what the charger lost:
        // its store is TRANSFER - got.
        charger.func_145845_h();
        int got = food.getCEnergyStored(beef);
        assertTrue(got > 0);
        assertEquals(TileWirelessCharger.TRANSFER - got, charger.getCEnergyStored(ForgeDirection.UNKNOWN));

        // Out of range: nothing more.
        player.func_70107_b(x + 40.5D, y, z + 0.5D);
        // Out of range, the beef's charge stays at `got`; the player is then put back at the usual
        // start point.
        charger.func_145845_h();
        assertEquals(got, food.getCEnergyStored(beef));
        player.func_70107_b(0.5D, 101, 0.5D);
    }
    @Test
    void enderBuffersWithOneCodeShareTheirEnergyAndItems() {
        int x = 100, y = 100, z = 0;
        // The full battery sits under the sending buffer and pushes up into it, as the battery
        // tests above show.
        TileEntityBattery in = battery(x, y, z, 50000);
        world.func_147449_b(x, y + 1, z, CrystalMod.EnderBuffer);
        world.func_147449_b(x, y + 1, z + 5, CrystalMod.EnderBuffer);
        world.func_147449_b(x, y + 1, z + 10, CrystalMod.EnderBuffer);
        TileEntityEnderBuffer send = (TileEntityEnderBuffer) world.func_147438_o(x, y + 1, z);
        TileEntityEnderBuffer receive = (TileEntityEnderBuffer) world.func_147438_o(x, y + 1, z + 5);
        TileEntityEnderBuffer other = (TileEntityEnderBuffer) world.func_147438_o(x, y + 1, z + 10);
        assertTrue(CrystalMod.EnderBuffer.func_149727_a(world, x, y + 1, z, player, 1, 0.5F, 0.5F, 0.5F));
        assertTrue(player.field_71070_bA instanceof ContainerEnderBuffer);
        player.field_71070_bA = player.field_71069_bz;
        // The screen sends the code the player typed, standing by the buffers.
        player.func_70107_b(x + 0.5D, y + 1, z + 2.5D);
        // Both buffers get the code "77" from the screen packet; the third buffer keeps its own
        // code and so shares with neither.
        PacketPipeline.INSTANCE.sendToServer(new PacketBufferInfo(send, 1, "77"));
        PacketPipeline.INSTANCE.sendToServer(new PacketBufferInfo(receive, 1, "77"));
        player.func_70107_b(0.5D, 101, 0.5D);
        assertEquals(77, receive.code);
        // Modes are set directly: the first buffer sends CU and items, the second receives both,
        // and the third is set to BOTH but has another code.
        send.cuMode = TileEntityEnderBuffer.Mode.SEND;
        send.invMode = TileEntityEnderBuffer.Mode.SEND;
        receive.cuMode = TileEntityEnderBuffer.Mode.RECEIVE;
        receive.invMode = TileEntityEnderBuffer.Mode.RECEIVE;
        other.cuMode = TileEntityEnderBuffer.Mode.BOTH;

        // The battery's push into the sending buffer shows up at once in the receiving buffer, but
        // not in the buffer with the other code.
        in.func_145845_h();
        assertEquals(TileEntityBattery.TRANSFER[0], receive.getCEnergyStored(ForgeDirection.UNKNOWN));
        assertEquals(0, other.getCEnergyStored(ForgeDirection.UNKNOWN));
        TileEntityBattery out = battery(x + 1, y + 1, z + 5, 0);
        // A battery on the east of the receiving buffer gets the TRANSFER[0] CU in one tick, and
        // the buffer refuses CU offered to it directly.
        receive.func_145845_h();
        assertEquals(TileEntityBattery.TRANSFER[0], out.getCEnergyStored(ForgeDirection.UNKNOWN));
        // A receiving buffer takes nothing in.
        assertEquals(0, receive.receiveCEnergy(ForgeDirection.UP, 100, false));

        // Items put into the sending buffer come out of the receiving one; the receiving one
        // takes no items in.
        ItemStack coal = new ItemStack(Items.field_151044_h, 3);
        // The sending buffer takes all 3 coal, so nothing comes back. The receiving buffer refuses
        // the extra coal, handing back the same stack with its size unchanged.
        assertNull(TileSidewaysHopper.insert(send, coal, 1));
        ItemStack more = new ItemStack(Items.field_151044_h, 1);
        assertSame(more, TileSidewaysHopper.insert(receive, more, 1));
        assertEquals(1, more.field_77994_a);
        // A chest placed west of the receiving buffer gets the 3 coal that went into the sending
        // buffer in one tick.
        world.func_147449_b(x - 1, y + 1, z + 5, Blocks.field_150486_ae);
        receive.func_145845_h();
        assertEquals(3, ((IInventory) world.func_147438_o(x - 1, y + 1, z + 5)).func_70301_a(0).field_77994_a);
    }
    @Test
    void aClientsEnderBufferNeverWritesIntoTheServersSharedBuffer() {
        // The same block goes at the same spot in the server world and in the client's world,
        // giving one tile on each side.
        world.func_147449_b(140, 100, 0, CrystalMod.EnderBuffer);
        World client = Minecraft.func_71410_x().field_71441_e;
        client.func_147449_b(140, 100, 0, CrystalMod.EnderBuffer);
        TileEntityEnderBuffer server = (TileEntityEnderBuffer) world.func_147438_o(140, 100, 0);
        ItemStack coal = new ItemStack(Items.field_151044_h, 3);
        // The server tile gets the coal stack object itself, so a later change to that object
        // would show through `coal`.
        server.func_70299_a(0, coal);
        // What the client's screen is sent, and the stack it takes ahead of the server, stay in its own tile.
        TileEntityEnderBuffer copy = (TileEntityEnderBuffer) client.func_147438_o(140, 100, 0);
        copy.func_70299_a(0, coal.func_77946_l());
        copy.func_70298_a(0, 3);
        assertSame(coal, server.func_70301_a(0));
        assertEquals(3, coal.field_77994_a);
        // Empties the server slot so coal left in a shared buffer cannot show up in other tests.
        server.func_70299_a(0, null);
    }

    @Test
    void generatorBurnsFuelIntoCuAndAnUpgradeMakesFuelLastLonger() {
        int x = 120, y = 100, z = 0;
        world.func_147449_b(x, y, z, CrystalMod.Generator);
        TileEntityGenerator gen = (TileEntityGenerator) world.func_147438_o(x, y, z);
        // Clicking the generator should open a ContainerGenerator, and the player's container
        // field is put back right after.
        assertTrue(CrystalMod.Generator.func_149727_a(world, x, y, z, player, 1, 0.5F, 0.5F, 0.5F));
        assertTrue(player.field_71070_bA instanceof ContainerGenerator);
        player.field_71070_bA = player.field_71069_bz;
        TileEntityBattery bat = battery(x + 1, y, z, 0);
        // One tick with two coal uses one and makes CU_PER_TICK, which goes to the battery on its
        // east; the resulting maxBurnTime is kept as the baseline.
        gen.func_70299_a(TileEntityGenerator.FUEL, new ItemStack(Items.field_151044_h, 2));
        gen.func_145845_h();
        assertEquals(TileEntityGenerator.CU_PER_TICK, bat.getCEnergyStored(ForgeDirection.UNKNOWN));
        assertEquals(1, gen.func_70301_a(TileEntityGenerator.FUEL).field_77994_a);
        int plain = gen.maxBurnTime;

        // A level-2 efficiency upgrade, with burnTime forced to 0, makes the next tick burn the
        // last coal with maxBurnTime at plain × 6 / 4. With a plain value of 1600 that is 2400;
        // multiplying first keeps integer division from cutting off the fraction.
        gen.func_70299_a(TileEntityGenerator.UPGRADE, ItemMachineUpgrades.createUpgrade(MachineUpgrade.GENERATOR_EFFICIENCY, 2));
        gen.burnTime = 0;
        gen.func_145845_h();
        assertEquals(plain * 6 / 4, gen.maxBurnTime);
        assertNull(gen.func_70301_a(TileEntityGenerator.FUEL));
    }

    @Test
    void sharedEnderBuffersAndSuperTanksAreKeptWithTheOverworld() {
        // Sets state held in memory: 1234 CU in a shared buffer and a tank with 3000 mB of water
        // kept under a name.
        EnderBufferManager.getBuffer("Keeper", 77).cu.setEnergyStored(1234);
        FluidTank tank = new FluidTank(4000);
        tank.fill(new FluidStack(FluidRegistry.WATER, 3000), true);
        Values.tankStorage.put("keeper", tank);
        ((WorldServer) world).func_73044_a(true);

        // Both values are wiped in memory after the world call above and a Load event is posted
        // for the overworld; the asserts show the load puts back the 1234 CU and the 3000 mB.
        EnderBufferManager.getBuffer("Keeper", 77).cu.setEnergyStored(0);
        Values.tankStorage.remove("keeper");
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
        assertEquals(1234, EnderBufferManager.getBuffer("Keeper", 77).cu.getEnergyStored());
        assertEquals(3000, Values.tankStorage.get("keeper").getFluidAmount());
    }
}
