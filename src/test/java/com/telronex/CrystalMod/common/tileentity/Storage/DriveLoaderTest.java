/*
 * Tests the drive loader and the drive items on the server-side overworld and player of a host
 * started as a client. Before each test, reset puts the shared player back to a known state, so an
 * inventory or screen left by one test does not carry into the next. The tests advance time with
 * tick and open blocks with rightClick, and file builds typed files for them. The first test
 * follows one loader from a blank file to a full one, checking the counts after each tick. The
 * second puts items into the HDD and USB screens, and the third fills a stick through its screen
 * and then loads it into a loader.
 */
package com.telronex.CrystalMod.common.tileentity.Storage;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.tileentity.Storage.DriveLoader.ContainerDriveLoader;
import com.telronex.CrystalMod.common.tileentity.Storage.DriveLoader.TileDriveLoader;
import com.telronex.CrystalMod.common.tileentity.Storage.USB.ContainerUSB;
import com.telronex.Host;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.launch.Launcher;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The drive loader writing items into a file, on its own or on a USB stick. */
class DriveLoaderTest {
    static World world;
    static EntityPlayerMP player;
    /**
     * The item form of the cobblestone block, compared with the item that files report they hold.
     */
    static final Item COBBLE = Item.func_150898_a(Blocks.field_150347_e);

    @BeforeAll
    static void start() throws Exception {
        Host.start(Side.CLIENT);
        world = Launcher.overworld;
        player = Launcher.player;
    }

    @BeforeEach
    void reset() {
        // Turns sneaking off, empties all 36 main slots, selects the first hotbar slot and makes
        // the player's own inventory container the open one again.
        player.func_70095_a(false);
        player.field_71071_by.field_70462_a = new ItemStack[36];
        player.field_71071_by.field_70461_c = 0;
        player.field_71070_bA = player.field_71069_bz;
    }

    /**
     * Runs n whole server ticks; the loader only moves items during these ticks.
     */
    static void tick(int n) {
        for (int i = 0; i < n; i++) {
            Launcher.server.tick();
        }
    }

    /**
     * Calls the block's activation as a right-click on side 1, with the hit point at the block's
     * centre; whether a screen opens depends on the sneaking state that reset clears.
     */
    static void rightClick(int x, int y, int z) {
        world.func_147439_a(x, y, z).func_149727_a(world, x, y, z, player, 1, 0.5F, 0.5F, 0.5F);
    }

    /** A typed file holding count items, as the drive loader tags a blank one. */
    static ItemStack file(Item item, int count) {
        // A spare TileDriveLoader tags the blank file with the kind of the given item;
        // ItemFile.manageFile then records count on it, so count 0 gives a typed file with nothing
        // stored.
        ItemStack file = new ItemStack(CrystalMod.itemFile);
        new TileDriveLoader().writeToStackNBT(new ItemStack(item), file);
        ItemFile.manageFile(file, count, true);
        return file;
    }

    @Test
    void driveLoaderWritesItsInputItemsIntoAFile() {
        world.func_147449_b(0, 100, 20, CrystalMod.blockDLoader);
        rightClick(0, 100, 20);
        // The loader's container is now open; slot 0 takes the file and slot 1 the input items,
        // and both are filled directly rather than by clicks.
        assertTrue(player.field_71070_bA instanceof ContainerDriveLoader);
        ((Slot) player.field_71070_bA.field_75151_b.get(0)).func_75215_d(new ItemStack(CrystalMod.itemFile));
        ((Slot) player.field_71070_bA.field_75151_b.get(1)).func_75215_d(new ItemStack(Blocks.field_150347_e, 5));
        TileDriveLoader loader = (TileDriveLoader) world.func_147438_o(0, 100, 20);

        // The first tick gives the blank file its kind (that item is used up) and stores one more.
        tick(1);
        ItemStack stored = ItemFile.readFromDrive(loader.func_70301_a(0));
        assertEquals(COBBLE, stored.func_77973_b());
        assertEquals(1, stored.field_77994_a);
        assertEquals(3, loader.func_70301_a(1).field_77994_a);
        // The loader started with 5 cobblestone: 1 was used to type the file, 1 was stored and 3
        // were left. Four more ticks store those 3 (1 + 3 = 4) and empty slot 1, so the last tick
        // has nothing to move.
        tick(4);
        assertEquals(4, ItemFile.readFromDrive(loader.func_70301_a(0)).field_77994_a);
        assertNull(loader.func_70301_a(1));

        // Another kind of item is not taken, and automation may only feed the stored kind and take out files.
        loader.func_70299_a(1, new ItemStack(Blocks.field_150346_d, 3));
        tick(1);
        assertEquals(3, loader.func_70301_a(1).field_77994_a);
        assertEquals(4, ItemFile.readFromDrive(loader.func_70301_a(0)).field_77994_a);
        // Side 0 is used in every check. Input slot 1 accepts cobblestone, the stored kind, but
        // not dirt or another file; the file can be taken out of slot 0 but the input cannot be
        // taken out of slot 1.
        assertTrue(loader.func_102007_a(1, new ItemStack(Blocks.field_150347_e), 0));
        assertFalse(loader.func_102007_a(1, new ItemStack(Blocks.field_150346_d), 0));
        assertFalse(loader.func_102007_a(1, new ItemStack(CrystalMod.itemFile), 0));
        assertTrue(loader.func_102008_b(0, loader.func_70301_a(0), 0));
        assertFalse(loader.func_102008_b(1, loader.func_70301_a(1), 0));
        // Sneaking, the loader does not open.
        player.field_71070_bA = player.field_71069_bz;
        // Because the inventory container is set back first, assertSame can show that activation
        // returned false without opening anything.
        player.func_70095_a(true);
        assertFalse(world.func_147439_a(0, 100, 20).func_149727_a(world, 0, 100, 20, player, 1, 0.5F, 0.5F, 0.5F));
        assertSame(player.field_71069_bz, player.field_71070_bA);
    }

    @Test
    void theDrivesScreensTakeFilesOnly() {
        // Each drive is used while sneaking, which opens its screen; size is the count of the
        // drive's own slots.
        for (Item kind : new Item[] {CrystalMod.itemHDD, CrystalMod.itemUSB}) {
            ItemStack drive = new ItemStack(kind);
            player.field_71071_by.field_70462_a[0] = drive;
            player.field_71071_by.field_70462_a[1] = new ItemStack(Blocks.field_150347_e, 5);
            player.func_70095_a(true);
            kind.func_77659_a(drive, world, player);
            Container screen = player.field_71070_bA;
            int size = kind == CrystalMod.itemHDD ? 36 : 4;
            // Neither a shift-click on the cobblestone in the hotbar nor a click with dirt held puts them in.
            screen.func_75144_a(size + 28, 0, 1, player);
            player.field_71071_by.func_70437_b(new ItemStack(Blocks.field_150346_d));
            screen.func_75144_a(0, 0, 0, player);
            assertNull(screen.func_75139_a(0).func_75211_c());
            // The stack in hotbar slot 1 still holds 5, so the shift-click moved nothing.
            assertEquals(5, player.field_71071_by.field_70462_a[1].field_77994_a);
            player.field_71071_by.func_70437_b(file(COBBLE, 1));
            screen.func_75144_a(0, 0, 0, player);
            assertSame(CrystalMod.itemFile, screen.func_75139_a(0).func_75211_c().func_77973_b());
            // Closing the screen ends this drive's run, and the next kind opens a fresh screen.
            screen.func_75134_a(player);
        }
    }

    @Test
    void aUsbStickInTheDriveLoaderStoresTheInputItemsInItsFiles() {
        ItemStack usb = new ItemStack(CrystalMod.itemUSB);
        player.field_71071_by.field_70462_a[0] = usb;
        // A plain use does nothing; sneaking opens the stick's four file slots.
        usb.func_77973_b().func_77659_a(usb, world, player);
        assertSame(player.field_71069_bz, player.field_71070_bA);
        player.func_70095_a(true);
        usb.func_77973_b().func_77659_a(usb, world, player);
        player.func_70095_a(false);
        assertTrue(player.field_71070_bA instanceof ContainerUSB);
        ((Slot) player.field_71070_bA.field_75151_b.get(0)).func_75215_d(file(COBBLE, 0));
        player.field_71070_bA.func_75134_a(player);
        // The stick is taken out of the player's inventory, so the same stack exists only in the
        // loader's file slot.
        player.field_71071_by.field_70462_a[0] = null;

        world.func_147449_b(0, 100, 120, CrystalMod.blockDLoader);
        TileDriveLoader loader = (TileDriveLoader) world.func_147438_o(0, 100, 120);
        loader.func_70299_a(0, usb);
        loader.func_70299_a(1, new ItemStack(Blocks.field_150347_e, 3));
        // The file on the stick is already typed, so each of the three ticks can store one
        // cobblestone.
        tick(3);
        // An emptied input slot may be null or hold a zero-sized stack, and both count as 0 here.
        assertEquals(0, loader.func_70301_a(1) == null ? 0 : loader.func_70301_a(1).field_77994_a);
        // Reads the first entry of the stick's list of compound tags (NBT type 10), which is the
        // file that was put into the stick's first slot.
        ItemStack onStick = ItemStack.func_77949_a(usb.func_77978_p().func_74775_l("USBInv").func_150295_c("USBItems", 10).func_150305_b(0));
        assertEquals(3, ItemFile.readFromDrive(onStick).field_77994_a);
    }
}
