/*
 * Runs the storage blocks inside a real game world and checks what players can see: a computer,
 * cables, drive loaders, IO cables, a storage bus, the pattern encoder and the screens. The game
 * is started once per class, and every test uses the same overworld and server player. Helpers are
 * used in a fixed order. file() builds a tagged file stack, driveWith() loads it into a drive
 * through the drive's own container, build() lays out the computer, two cables and a loader, and
 * tick() advances the server so the networks can form and move items. Each test builds at its own
 * z row, and reset() undoes the player changes a test leaves behind.
 */
package com.telronex.CrystalMod.common.tileentity.Storage;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.blocks.drill.Items.PAItems;
import com.telronex.CrystalMod.common.tileentity.Storage.AutoCraft.AssemblerPatternData;
import com.telronex.CrystalMod.common.tileentity.Storage.AutoCraft.ContainerPattern;
import com.telronex.CrystalMod.common.tileentity.Storage.AutoCraft.ICraftingPatternMAC;
import com.telronex.CrystalMod.common.tileentity.Storage.Cables.IO.ContainerIOCable;
import com.telronex.CrystalMod.common.tileentity.Storage.Cables.IO.TileIOStorageCable;
import com.telronex.CrystalMod.common.tileentity.Storage.Cables.StorBus.TileStorBus;
import com.telronex.CrystalMod.client.GUI.GuiHandler;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.ContainerBrowser;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.ContainerComputer;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.GuiBrowser;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.GuiComputer;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.GuiDesktop;
import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.FileStack;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.Network;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.TileComputer;
import com.telronex.CrystalMod.common.tileentity.Storage.DriveLoader.TileDriveLoader;
import com.telronex.CrystalMod.common.tileentity.Storage.HDD.ContainerHDD;
import com.telronex.CrystalMod.common.tileentity.Storage.HDD.ItemHDD;
import com.telronex.CrystalMod.common.tileentity.Storage.USB.ContainerUSB;
import com.telronex.Host;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.launch.Launcher;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The storage network: cables joining devices, drives on the network, the IO cable, the storage bus and auto-crafting. */
class StorageNetworkTest {
    /**
     * Shared by every test; it is set once in start() from the launcher, after the host is up.
     */
    static World world;
    static EntityPlayerMP player;
    /**
     * Item forms of the two blocks. Files are built from these items, while driveContains and
     * removeItem are asked with block stacks, so both forms must name the same item.
     */
    static final Item COBBLE = Item.func_150898_a(Blocks.field_150347_e);
    static final Item DIRT = Item.func_150898_a(Blocks.field_150346_d);

    @BeforeAll
    static void start() throws Exception {
        // Must run before the launcher's overworld and player are read below, or both fields would
        // stay unset.
        Host.start(Side.CLIENT);
        world = Launcher.overworld;
        player = Launcher.player;
    }

    @BeforeEach
    void reset() {
        // Sneaking stays off unless driveWith turns it on for its one use of the drive.
        player.func_70095_a(false);
        // A fresh 36-slot main inventory, with slot 0 selected, so whatever a test puts in slot 0
        // is the held item.
        player.field_71071_by.field_70462_a = new ItemStack[36];
        player.field_71071_by.field_70461_c = 0;
        // Points the open container back at the player's own, so a screen left open by an earlier
        // test doesn't take the next test's slot writes.
        player.field_71070_bA = player.field_71069_bz;
    }

    /**
     * Network joins, file listings and IO transfers only show up after server ticks, which is why
     * most tests tick two or more times after a change.
     */
    static void tick(int n) {
        for (int i = 0; i < n; i++) {
            Launcher.server.tick();
        }
    }

    /**
     * Activates the block with a fixed side and the centre of the face as the hit point, and
     * ignores the result. The wrench check calls the same method directly so it can assert the
     * return value.
     */
    static void rightClick(int x, int y, int z) {
        world.func_147439_a(x, y, z).func_149727_a(world, x, y, z, player, 1, 0.5F, 0.5F, 0.5F);
    }

    /** A file storing count items of the given kind, tagged the way the drive loader tags it. */
    static ItemStack file(Item item, int count) {
        ItemStack file = new ItemStack(CrystalMod.itemFile);
        // The loader is created only for its tag writer. It is never placed in the world, and it
        // records the item kind on the file.
        new TileDriveLoader().writeToStackNBT(new ItemStack(item), file);
        // Gives the fresh file its count of that item. count may be 0, which the crafting test
        // uses for an empty second cobblestone file.
        ItemFile.manageFile(file, count, true);
        return file;
    }

    static ItemStack driveWith(ItemStack file) {
        return driveWith(CrystalMod.itemHDD, file);
    }

    /** Puts a file into a drive (an HDD or a USB stick) through its own screen, opened by sneak-using the held drive. */
    static ItemStack driveWith(Item kind, ItemStack file) {
        // Slot 0 is the selected slot after reset(), so this makes the drive the held item for the
        // use call below.
        ItemStack hdd = new ItemStack(kind);
        player.field_71071_by.field_70462_a[0] = hdd;
        player.func_70095_a(true);
        // Using the drive while sneaking must open its container. The assertion after it stops the
        // test if a different screen opened.
        hdd.func_77973_b().func_77659_a(hdd, world, player);
        player.func_70095_a(false);
        assertTrue(player.field_71070_bA instanceof ContainerHDD || player.field_71070_bA instanceof ContainerUSB);
        ((Slot) player.field_71070_bA.field_75151_b.get(0)).func_75215_d(file);
        // Closes the drive's container before the slot is emptied. The returned stack is the same
        // object that was held, so it keeps the files and tags written through the screen.
        player.field_71070_bA.func_75134_a(player);
        // Takes the drive out of the inventory so only the caller holds it.
        player.field_71071_by.field_70462_a[0] = null;
        return hdd;
    }

    /** A computer at x, a drive loader at x + 3 and cables laid between them, as a player builds it. */
    static TileComputer build(int x, int y, int z) {
        // Layout along x is computer, cable, cable, loader. The two cables are placed last, and
        // that joins the devices at both ends.
        world.func_147449_b(x, y, z, CrystalMod.blockComp);
        world.func_147449_b(x + 3, y, z, CrystalMod.blockDLoader);
        world.func_147449_b(x + 1, y, z, CrystalMod.storCable);
        world.func_147449_b(x + 2, y, z, CrystalMod.storCable);
        return (TileComputer) world.func_147438_o(x, y, z);
    }

    @Test
    void cablesJoinDevicesIntoOneNetworkAndBreakingOneSplitsIt() {
        world.func_147449_b(0, 100, 0, CrystalMod.blockComp);
        for (int x = 1; x <= 3; x++) {
            world.func_147449_b(x, 100, 0, CrystalMod.storCable);
        }
        TileComputer comp = (TileComputer) world.func_147438_o(0, 100, 0);
        IStorage near = (IStorage) world.func_147438_o(1, 100, 0);
        IStorage far = (IStorage) world.func_147438_o(3, 100, 0);
        // Two ticks let the network spread over every cable, so all four tiles report the same
        // Network object.
        tick(2);
        Network net = comp.getNetwork();
        assertSame(net, near.getNetwork());
        assertSame(net, ((IStorage) world.func_147438_o(2, 100, 0)).getNetwork());
        assertSame(net, far.getNetwork());
        assertTrue(net.devices.contains(far));

        world.func_147468_f(2, 100, 0);
        // The broken cable drops itself, and its neighbours forget the side it was on.
        boolean dropped = false;
        for (Object o : world.field_72996_f) {
            dropped |= o instanceof EntityItem && ((EntityItem) o).func_92059_d().func_77973_b() == Item.func_150898_a(CrystalMod.storCable);
        }
        assertTrue(dropped);
        // The cable at x 1 had the computer and the x 2 cable as neighbours, so 2 drops to 1. The
        // one at x 3 had only x 2, so it drops to 0 and loses its network at once, before any
        // tick.
        assertEquals(1, near.getDeviceConnections().size());
        assertTrue(far.getDeviceConnections().isEmpty());
        assertNull(far.getNetwork());

        // After two ticks each piece has a network again: the computer's part with x 1, and x 3
        // alone on a different one.
        tick(2);
        assertNotNull(comp.getNetwork());
        assertSame(comp.getNetwork(), near.getNetwork());
        assertNotNull(far.getNetwork());
        assertNotSame(comp.getNetwork(), far.getNetwork());
        assertFalse(comp.getNetwork().devices.contains(far));
    }

    @Test
    void aDriveInTheLoaderPutsItsFilesOnTheComputersNetwork() {
        ItemStack hdd = driveWith(file(COBBLE, 10));
        // The trip through the drive's screen leaves a uniqueID tag on the drive stack.
        assertNotNull(hdd.func_77978_p().func_74779_i("uniqueID"));
        TileComputer comp = build(0, 100, 40);
        // Until a drive is in, the loader adds nothing, and the computer keeps running.
        tick(2);
        assertTrue(comp.getNetwork().files.isEmpty());

        // Right-clicking the loader opens its container, and slot 0 of that container is the drive
        // slot.
        rightClick(3, 100, 40);
        ((Slot) player.field_71070_bA.field_75151_b.get(0)).func_75215_d(hdd);
        tick(2);
        Network net = comp.getNetwork();
        // One drive gives one entry in stacks. The loop below fails on a second non-null file
        // through the assertNull.
        assertEquals(1, net.stacks.size());
        FileStack entry = null;
        for (FileStack f : net.files) {
            if (f.file != null) {
                assertNull(entry, "one file on the drive");
                entry = f;
            }
        }
        assertEquals(COBBLE, entry.stack.func_77973_b());
        // The count put into the file by file(COBBLE, 10) shows up unchanged on the network entry.
        assertEquals(10, entry.stackSize);
        assertTrue(net.driveContains(new ItemStack(Blocks.field_150347_e)));
        assertFalse(net.driveContains(new ItemStack(Blocks.field_150346_d)));
        // The computer lists what the network stores, and opens its screen on a right-click.
        assertTrue(comp.items.stacks.contains(entry.stack));
        rightClick(0, 100, 40);
        assertTrue(player.field_71070_bA instanceof ContainerComputer);
        // Its screen's first button opens the desktop on the client.
        GuiComputer screen = (GuiComputer) NetworkRegistry.INSTANCE.getGuiHandler(CrystalMod.instance).getClientGuiElement(GuiHandler.CompGUI, player, world, 0, 100, 40);
        screen.func_146284_a(new GuiButton(0, 0, 0, ""));
        assertTrue(Minecraft.func_71410_x().field_71439_g.openClientGui instanceof GuiDesktop);

        // Taking the drive out takes its files off the network.
        ((TileDriveLoader) world.func_147438_o(3, 100, 40)).func_70304_b(0);
        tick(2);
        // The same Network object read before is emptied in place, so code holding it sees the
        // drive leave.
        assertTrue(net.files.isEmpty());
        assertTrue(net.stacks.isEmpty());
    }

    @Test
    void swappingTheDriveInTheLoaderSwapsItsFilesOnTheNetwork() {
        ItemStack first = driveWith(file(COBBLE, 10));
        ItemStack second = driveWith(file(DIRT, 4));
        TileComputer comp = build(0, 100, 280);
        TileDriveLoader loader = (TileDriveLoader) world.func_147438_o(3, 100, 280);
        // The second drive goes straight into the occupied slot, with nothing taken out in
        // between.
        loader.func_70299_a(0, first);
        tick(2);
        loader.func_70299_a(0, second);
        tick(2);
        Network net = comp.getNetwork();
        // Only one drive entry is left, so the first drive's cobblestone is dropped rather than
        // kept alongside the dirt.
        assertEquals(1, net.stacks.size());
        assertFalse(net.driveContains(new ItemStack(Blocks.field_150347_e)));
        assertTrue(net.driveContains(new ItemStack(Blocks.field_150346_d)));
    }

    @Test
    void theComputerTakesNoMoreFromAFileThanItHolds() {
        TileComputer comp = build(0, 100, 320);
        ((TileDriveLoader) world.func_147438_o(3, 100, 320)).func_70299_a(0, driveWith(file(COBBLE, 10)));
        tick(2);
        FileStack entry = comp.items.files.get(0);
        // Asking 15 from a file holding 10 fails, and the file keeps all 10: the removal is all or
        // nothing.
        assertFalse(comp.items.removeItem(new ItemStack(Blocks.field_150347_e), 15));
        assertEquals(10, ItemFile.readFromDrive(entry.file).field_77994_a);
        // Asking 4 succeeds and leaves 10 - 4 = 6 in the drive's file.
        assertTrue(comp.items.removeItem(new ItemStack(Blocks.field_150347_e), 4));
        assertEquals(6, ItemFile.readFromDrive(entry.file).field_77994_a);
    }

    @Test
    void ioCablePullsStoredItemsIntoTheInventoryItFaces() {
        ItemStack file = file(COBBLE, 3);
        ItemStack hdd = driveWith(file);
        TileComputer comp = build(0, 100, 60);
        ((TileDriveLoader) world.func_147438_o(3, 100, 60)).func_70299_a(0, hdd);
        // The IO cable under the first cable faces down onto a chest: metadata 1 (up), turned round.
        world.func_147449_b(1, 98, 60, Blocks.field_150486_ae);
        // Flag 3 is passed with the metadata; the rot assertion below checks the turned-round
        // facing.
        world.func_147465_d(1, 99, 60, CrystalMod.storCableIO, 1, 3);
        TileIOStorageCable io = (TileIOStorageCable) world.func_147438_o(1, 99, 60);
        assertEquals(ForgeDirection.DOWN, io.rot);
        rightClick(1, 99, 60);
        assertTrue(player.field_71070_bA instanceof ContainerIOCable);
        ((Slot) player.field_71070_bA.field_75151_b.get(0)).func_75215_d(new ItemStack(Blocks.field_150347_e, 5));
        assertEquals(1, io.func_70301_a(0).field_77994_a);

        tick(2);
        TileEntityChest chest = (TileEntityChest) world.func_147438_o(1, 98, 60);
        assertSame(comp.getNetwork(), io.getNetwork());
        int moved = chest.func_70301_a(0) == null ? 0 : chest.func_70301_a(0).field_77994_a;
        // In two ticks some but not all three items reach the chest, so 1 or 2 have moved. The
        // file holds 3 minus that number.
        assertTrue(moved > 0 && moved < 3, "moved " + moved);
        assertEquals(COBBLE, chest.func_70301_a(0).func_77973_b());
        assertEquals(3 - moved, ItemFile.readFromDrive(ItemHDD.getHddFiles(hdd)[0]).field_77994_a);
        // A redstone signal stops it.
        world.func_147449_b(0, 99, 60, Blocks.field_150451_bX);
        tick(3);
        assertEquals(moved, chest.func_70301_a(0).field_77994_a);
        world.func_147468_f(0, 99, 60);
        // Once the drive is empty nothing more comes out.
        tick(5);
        // Once the redstone is gone, five ticks move the rest. The chest reaches 3 and the file 0,
        // and further ticks add nothing.
        assertEquals(3, chest.func_70301_a(0).field_77994_a);
        assertEquals(0, ItemFile.readFromDrive(ItemHDD.getHddFiles(hdd)[0]).field_77994_a);

        // With the wrench in hand a click turns the cable to the next side instead of opening it.
        player.field_71070_bA = player.field_71069_bz;
        player.field_71071_by.field_70462_a[0] = new ItemStack(CrystalMod.CWrench);
        // The click is handled and returns true. The facing goes from DOWN to UP, and no container
        // opens.
        assertTrue(world.func_147439_a(1, 99, 60).func_149727_a(world, 1, 99, 60, player, 1, 0.5F, 0.5F, 0.5F));
        assertEquals(ForgeDirection.UP, io.rot);
        assertSame(player.field_71069_bz, player.field_71070_bA);
    }

    @Test
    void storageBusLinksTheInventoryItFaces() {
        TileComputer comp = build(0, 100, 80);
        world.func_147449_b(1, 100, 82, Blocks.field_150486_ae);
        // Placed against the chest's north face: it faces south, onto the chest.
        int meta = CrystalMod.storBus.func_149660_a(world, 1, 100, 81, 2, 0.5F, 0.5F, 0.5F, 0);
        world.func_147465_d(1, 100, 81, CrystalMod.storBus, meta, 3);
        TileStorBus bus = (TileStorBus) world.func_147438_o(1, 100, 81);
        assertEquals(ForgeDirection.SOUTH, bus.rot);
        tick(2);
        assertSame(comp.getNetwork(), bus.getNetwork());
        assertSame(world.func_147438_o(1, 100, 82), bus.linkedInv);
        // getCountofTile gives 1 for the bus's linked chest, 0 for a chest nothing links (at x 6),
        // and -1 for null.
        assertEquals(1, comp.getNetwork().getCountofTile(bus.linkedInv));
        world.func_147449_b(6, 100, 80, Blocks.field_150486_ae);
        assertEquals(0, comp.getNetwork().getCountofTile(world.func_147438_o(6, 100, 80)));
        assertEquals(-1, comp.getNetwork().getCountofTile(null));
    }

    @Test
    void encodedCraftingCardMakesTheIoCableCraftFromStoredItems() {
        world.func_147449_b(0, 100, 100, CrystalMod.blockPattern);
        // The encoder's screen stays open only while the player is near it.
        player.func_70107_b(0.5D, 101D + player.field_70129_M, 101.5D);
        rightClick(0, 100, 100);
        assertTrue(player.field_71070_bA instanceof ContainerPattern);
        for (int i = 0; i < 9; i++) {
            // Grid slots 0 to 8: the centre slot (4) holds redstone and the other eight hold
            // cobblestone, so one craft asks 8 cobblestone and 1 redstone.
            ItemStack part = i == 4 ? new ItemStack(Items.field_151137_ax) : new ItemStack(Blocks.field_150347_e);
            ((Slot) player.field_71070_bA.field_75151_b.get(i)).func_75215_d(part);
        }
        ((Slot) player.field_71070_bA.field_75151_b.get(9)).func_75215_d(new ItemStack(CrystalMod.blankCraftCard, 2));
        // One tick encodes the card. The blank cards in slot 9 go from 2 to 1, and the encoded
        // card appears in slot 10.
        tick(1);
        ItemStack card = ((Slot) player.field_71070_bA.field_75151_b.get(10)).func_75211_c();
        assertNotNull(card);
        assertEquals(1, ((Slot) player.field_71070_bA.field_75151_b.get(9)).func_75211_c().field_77994_a);
        ICraftingPatternMAC pattern = AssemblerPatternData.getAssemblerPattern(card);
        assertSame(PAItems.stoneUpgrade, pattern.getOutput().func_77973_b());
        // Nine requirements, to match the nine filled grid slots.
        assertEquals(9, pattern.getRequirements().size());

        ItemStack hdd = driveWith(file(COBBLE, 16));
        player.field_71071_by.field_70462_a[0] = hdd;
        // Sneak-uses the same drive again to add two more files: redstone (2) in slot 1 and an
        // empty cobblestone file in slot 2.
        player.func_70095_a(true);
        hdd.func_77973_b().func_77659_a(hdd, world, player);
        player.func_70095_a(false);
        ((Slot) player.field_71070_bA.field_75151_b.get(1)).func_75215_d(file(Items.field_151137_ax, 2));
        ((Slot) player.field_71070_bA.field_75151_b.get(2)).func_75215_d(file(COBBLE, 0));
        player.field_71070_bA.func_75134_a(player);
        player.field_71071_by.field_70462_a[0] = null;

        build(0, 100, 104);
        ((TileDriveLoader) world.func_147438_o(3, 100, 104)).func_70299_a(0, hdd);
        world.func_147449_b(1, 98, 104, Blocks.field_150486_ae);
        world.func_147465_d(1, 99, 104, CrystalMod.storCableIO, 1, 3);
        ((TileIOStorageCable) world.func_147438_o(1, 99, 104)).func_70299_a(0, card);
        // Six ticks are enough for two crafts. 16 cobblestone / 8 = 2 and 2 redstone / 1 = 2, so
        // both files run out together.
        tick(6);
        // Two crafts use up all 16 cobblestone and both redstone; then it stops.
        TileEntityChest chest = (TileEntityChest) world.func_147438_o(1, 98, 104);
        assertSame(PAItems.stoneUpgrade, chest.func_70301_a(0).func_77973_b());
        assertEquals(2, chest.func_70301_a(0).field_77994_a);
        ItemStack[] files = ItemHDD.getHddFiles(hdd);
        assertEquals(0, ItemFile.readFromDrive(files[0]).field_77994_a);
        assertEquals(0, ItemFile.readFromDrive(files[1]).field_77994_a);

        // 5 cobblestone and 1 redstone are too few for a card asking 8 cobblestone: nothing is used up.
        ItemFile.manageFile(files[0], 5, true);
        ItemFile.manageFile(files[1], 1, true);
        tick(3);
        // With 5 more in a second file, 10 are stored but the first file runs out: what was taken goes back.
        ItemFile.manageFile(files[2], 5, true);
        tick(3);
        assertEquals(2, chest.func_70301_a(0).field_77994_a);
        assertEquals(5, ItemFile.readFromDrive(files[0]).field_77994_a);
        assertEquals(1, ItemFile.readFromDrive(files[1]).field_77994_a);
        assertEquals(5, ItemFile.readFromDrive(files[2]).field_77994_a);
    }

    @Test
    void aUsbStickInALoaderIsListedBesideADriveAndTheIoCableTakesFromIt() {
        ItemStack hdd = driveWith(file(DIRT, 3));
        ItemStack usb = driveWith(CrystalMod.itemUSB, file(COBBLE, 6));
        // A second loader beside the x 2 cable, one block over in z, so both loaders join the
        // computer's network.
        world.func_147449_b(2, 100, 161, CrystalMod.blockDLoader);
        TileComputer comp = build(0, 100, 160);
        ((TileDriveLoader) world.func_147438_o(3, 100, 160)).func_70299_a(0, hdd);
        ((TileDriveLoader) world.func_147438_o(2, 100, 161)).func_70299_a(0, usb);
        world.func_147449_b(1, 98, 160, Blocks.field_150486_ae);
        world.func_147465_d(1, 99, 160, CrystalMod.storCableIO, 1, 3);
        ((TileIOStorageCable) world.func_147438_o(1, 99, 160)).func_70299_a(0, new ItemStack(Blocks.field_150347_e));
        tick(10);
        Network net = comp.getNetwork();
        assertEquals(2, net.files.size());
        assertTrue(net.driveContains(new ItemStack(Blocks.field_150347_e)));
        // All 6 cobblestone reach the chest, and they can only come from the USB stick, since the
        // drive holds dirt.
        assertEquals(6, ((TileEntityChest) world.func_147438_o(1, 98, 160)).func_70301_a(0).field_77994_a);
    }

    @Test
    void devicesPlacedAgainstCablesJoinTheirNetworkAndABrokenLoaderTakesItsFilesAlong() {
        world.func_147449_b(1, 100, 180, CrystalMod.storCable);
        world.func_147449_b(2, 100, 180, CrystalMod.storCable);
        // The cables form their network first; the computer and loader are placed against them
        // later.
        tick(1);
        world.func_147449_b(0, 100, 180, CrystalMod.blockComp);
        world.func_147449_b(3, 100, 180, CrystalMod.blockDLoader);
        ((TileDriveLoader) world.func_147438_o(3, 100, 180)).func_70299_a(0, driveWith(file(DIRT, 3)));
        tick(3);
        TileComputer comp = (TileComputer) world.func_147438_o(0, 100, 180);
        Network net = comp.getNetwork();
        assertSame(net, ((IStorage) world.func_147438_o(1, 100, 180)).getNetwork());
        assertSame(net, ((IStorage) world.func_147438_o(3, 100, 180)).getNetwork());
        assertTrue(net.driveContains(new ItemStack(Blocks.field_150346_d)));

        world.func_147468_f(3, 100, 180);
        // Breaking the loader empties the network's files at once, before any tick runs.
        assertTrue(net.files.isEmpty());
        tick(2);
        // After the network is rebuilt over ticks, the computer's network still lists no files.
        assertTrue(comp.getNetwork().files.isEmpty());
        assertFalse(comp.getNetwork().driveContains(new ItemStack(Blocks.field_150346_d)));
    }

    @Test
    void twoLoadedDrivesAreEachListedOnceAndLeaveWhenTakenOut() {
        ItemStack first = driveWith(file(COBBLE, 4));
        ItemStack second = driveWith(file(Item.func_150898_a(Blocks.field_150346_d), 6));
        world.func_147449_b(2, 100, 141, CrystalMod.blockDLoader);
        TileComputer comp = build(0, 100, 140);
        ((TileDriveLoader) world.func_147438_o(3, 100, 140)).func_70299_a(0, first);
        ((TileDriveLoader) world.func_147438_o(2, 100, 141)).func_70299_a(0, second);
        tick(10);
        Network net = comp.getNetwork();
        // Two loaders with one drive each give two stack entries and two file entries.
        assertEquals(2, net.stacks.size());
        assertEquals(2, net.files.size());
        assertTrue(net.driveContains(new ItemStack(Blocks.field_150346_d)));

        ((TileDriveLoader) world.func_147438_o(2, 100, 141)).func_70304_b(0);
        tick(3);
        assertEquals(1, net.stacks.size());
        assertEquals(1, net.files.size());
        assertFalse(net.driveContains(new ItemStack(Blocks.field_150346_d)));
        assertTrue(net.driveContains(new ItemStack(Blocks.field_150347_e)));
    }

    @Test
    void theComputersScreenShowsTheNetworksFilesOnTheClientAndTakesItemsOut() {
        ItemStack hdd = driveWith(file(COBBLE, 10));
        build(0, 100, 240);
        ((TileDriveLoader) world.func_147438_o(3, 100, 240)).func_70299_a(0, hdd);
        tick(2);
        // The client has its own world. The computer block is placed there by hand so a client
        // tile exists to take the data.
        World client = Minecraft.func_71410_x().field_71441_e;
        client.func_147449_b(0, 100, 240, CrystalMod.blockComp);
        rightClick(0, 100, 240);
        // Opening the screen sends the computer's data to the player; the client's copy then lists the files.
        java.util.List sent = player.field_71135_a.sent;
        ((TileComputer) client.func_147438_o(0, 100, 240)).onDataPacket(null, (S35PacketUpdateTileEntity) sent.get(sent.size() - 1));
        GuiComputer screen = (GuiComputer) NetworkRegistry.INSTANCE.getGuiHandler(CrystalMod.instance).getClientGuiElement(GuiHandler.CompGUI, Minecraft.func_71410_x().field_71439_g, client, 0, 100, 240);
        ItemStack shown = ((Slot) screen.field_147002_h.field_75151_b.get(38)).func_75211_c();
        assertEquals(COBBLE, shown.func_77973_b());
        assertEquals(10, shown.field_77994_a);

        // On the server a click on that slot takes the items out of the drive's file.
        player.field_71070_bA.func_75144_a(38, 0, 0, player);
        ItemStack held = player.field_71071_by.func_70445_o();
        assertEquals(COBBLE, held.func_77973_b());
        assertEquals(10, held.field_77994_a);
        assertEquals(0, ItemFile.readFromDrive(ItemHDD.getHddFiles(hdd)[0]).field_77994_a);
        // Clicked back onto the view slot, the held items stay in hand.
        player.field_71070_bA.func_75144_a(38, 0, 0, player);
        assertSame(held, player.field_71071_by.func_70445_o());
        assertEquals(10, held.field_77994_a);
        // Clears the held stack so it isn't carried into the next test.
        player.field_71071_by.func_70437_b(null);
    }

    @Test
    void aMonitorOnAComputerOpensTheBrowserOnBothSidesListingTheNetwork() {
        ItemStack hdd = driveWith(file(COBBLE, 7));
        build(0, 100, 180);
        ((TileDriveLoader) world.func_147438_o(3, 100, 180)).func_70299_a(0, hdd);
        // The monitor sits one block above the computer.
        world.func_147449_b(0, 101, 180, CrystalMod.blockCompMon);
        tick(2);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71441_e.func_147449_b(0, 100, 180, CrystalMod.blockComp);
        mc.field_71441_e.func_147449_b(0, 101, 180, CrystalMod.blockCompMon);
        rightClick(0, 101, 180);
        assertTrue(player.field_71070_bA instanceof ContainerBrowser);
        java.util.List sent = player.field_71135_a.sent;
        TileComputer copy = (TileComputer) mc.field_71441_e.func_147438_o(0, 100, 180);
        // The server's last packet updates the client's computer. The browser opened next reads
        // this copy.
        copy.onDataPacket(null, (S35PacketUpdateTileEntity) sent.get(sent.size() - 1));
        // The client's player opens the browser of the same computer, one block down; it lists the network.
        mc.field_71441_e.func_147439_a(0, 101, 180).func_149727_a(mc.field_71441_e, 0, 101, 180, mc.field_71439_g, 1, 0.5F, 0.5F, 0.5F);
        GuiBrowser browser = (GuiBrowser) mc.field_71439_g.openClientGui;
        mc.func_147108_a(browser);
        // The browser holds the client's computer tile itself, found one block below the monitor.
        assertSame(copy, browser.comp);
        assertEquals(7, ((Slot) browser.field_147002_h.field_75151_b.get(36)).func_75211_c().field_77994_a);
        // The client screen is shut before the server-side clicks.
        mc.func_147108_a(null);

        // On the server an item clicked onto a view slot stays in hand; an empty hand takes the stored items.
        ItemStack dirt = new ItemStack(Blocks.field_150346_d, 3);
        player.field_71071_by.func_70437_b(dirt);
        // Clicking the view slot while holding 3 dirt leaves the same dirt stack in hand, still 3.
        player.field_71070_bA.func_75144_a(36, 0, 0, player);
        assertSame(dirt, player.field_71071_by.func_70445_o());
        assertEquals(3, dirt.field_77994_a);
        player.field_71071_by.func_70437_b(null);
        // With an empty hand the same click takes all 7 stored cobblestone.
        player.field_71070_bA.func_75144_a(36, 0, 0, player);
        assertEquals(7, player.field_71071_by.func_70445_o().field_77994_a);
        player.field_71071_by.func_70437_b(null);
    }
}
