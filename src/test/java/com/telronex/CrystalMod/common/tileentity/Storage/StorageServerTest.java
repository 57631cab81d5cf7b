/*
 * Tests the storage network on a host started as a dedicated server, using a player built from a
 * random profile in place of a client. A sneaking use opens an HDD's screen, where a file typed
 * for cobblestone and holding 2 is placed. The drive is then put into a loader joined by two
 * cables to a computer. An IO cable below the first cable, facing down into a chest, moves the
 * file's cobblestone into that chest within six ticks. Finally the same player places IO cables on
 * two chests, sneaking for one and not for the other.
 */
package com.telronex.CrystalMod.common.tileentity.Storage;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.tileentity.Storage.Cables.IO.TileIOStorageCable;
import com.telronex.CrystalMod.common.tileentity.Storage.DriveLoader.TileDriveLoader;
import com.telronex.CrystalMod.common.tileentity.Storage.HDD.ContainerHDD;
import com.telronex.Host;
import cpw.mods.fml.relauncher.Side;
import java.util.UUID;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.launch.Launcher;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.ForgeDirection;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The storage network on a dedicated server, where no client player exists. */
class StorageServerTest {
    static WorldServer world;

    @BeforeAll
    static void start() throws Exception {
        Host.start(Side.SERVER);
        world = Launcher.overworld;
    }

    @Test
    void anIoCablePlacedOnADedicatedServerFacesAwayFromItsMetadataAndFillsTheChest() {
        // A drive holding a file of 2 cobblestone, filled in through the drive's screen by a player.
        EntityPlayerMP player = new EntityPlayerMP(Launcher.server, world, new GameProfile(UUID.randomUUID(), "Builder"));
        ItemStack hdd = new ItemStack(CrystalMod.itemHDD);
        player.field_71071_by.field_70462_a[0] = hdd;
        // The HDD opens its screen only while the player sneaks.
        player.func_70095_a(true);
        hdd.func_77973_b().func_77659_a(hdd, world, player);
        assertTrue(player.field_71070_bA instanceof ContainerHDD);
        ItemStack file = new ItemStack(CrystalMod.itemFile);
        new TileDriveLoader().writeToStackNBT(new ItemStack(Blocks.field_150347_e), file);
        ItemFile.manageFile(file, 2, true);
        ((Slot) player.field_71070_bA.field_75151_b.get(0)).func_75215_d(file);
        player.field_71070_bA.func_75134_a(player);

        // The blocks along x 0 to 3 form one row: computer, cable, cable, then the loader that
        // holds the filled drive.
        world.func_147449_b(0, 100, 0, CrystalMod.blockComp);
        world.func_147449_b(3, 100, 0, CrystalMod.blockDLoader);
        world.func_147449_b(1, 100, 0, CrystalMod.storCable);
        world.func_147449_b(2, 100, 0, CrystalMod.storCable);
        ((TileDriveLoader) world.func_147438_o(3, 100, 0)).func_70299_a(0, hdd);
        world.func_147449_b(1, 98, 0, Blocks.field_150486_ae);
        // Metadata 1 is the ordinal of ForgeDirection.UP, and flag 3 causes a block update and a
        // send to clients; the cable's rot is the opposite, DOWN, toward the chest at y 98.
        world.func_147465_d(1, 99, 0, CrystalMod.storCableIO, 1, 3);
        TileIOStorageCable io = (TileIOStorageCable) world.func_147438_o(1, 99, 0);
        assertEquals(ForgeDirection.DOWN, io.rot);
        // One cobblestone goes in slot 0, yet the chest ends up with 2, the amount in the file.
        io.func_70299_a(0, new ItemStack(Blocks.field_150347_e));
        for (int i = 0; i < 6; i++) {
            Launcher.server.tick();
        }
        ItemStack got = ((TileEntityChest) world.func_147438_o(1, 98, 0)).func_70301_a(0);
        assertSame(Item.func_150898_a(Blocks.field_150347_e), got.func_77973_b());
        assertEquals(2, got.field_77994_a);

        // A player placing one on top of a chest turns it onto the chest when sneaking, away from it when not.
        world.func_147449_b(5, 98, 0, Blocks.field_150486_ae);
        world.func_147449_b(7, 98, 0, Blocks.field_150486_ae);
        // Side 1 is the chest's top face, so the cable lands at y 99; the player is still sneaking
        // from the HDD step.
        new ItemStack(CrystalMod.storCableIO).func_77943_a(player, world, 5, 98, 0, 1, 0.5F, 1F, 0.5F);
        player.func_70095_a(false);
        new ItemStack(CrystalMod.storCableIO).func_77943_a(player, world, 7, 98, 0, 1, 0.5F, 1F, 0.5F);
        assertEquals(ForgeDirection.DOWN, ((TileIOStorageCable) world.func_147438_o(5, 99, 0)).rot);
        assertEquals(ForgeDirection.UP, ((TileIOStorageCable) world.func_147438_o(7, 99, 0)).rot);
    }
}
