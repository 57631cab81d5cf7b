package com.telronex.CrystalMod.common.items;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.common.items.BackPacks.BackPack;
import com.telronex.CrystalMod.common.items.BackPacks.gui.ContainerBackpackBase;
import com.telronex.CrystalMod.common.items.BackPacks.tile.BlockBackpack;
import com.telronex.CrystalMod.common.items.BackPacks.tile.TileEntityBackpackBase;
import com.telronex.CrystalMod.common.items.BackPacks.types.BackPackManager;
import com.telronex.Host;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.launch.Launcher;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Backpacks: opening one held, its contents kept in the stack, placing and breaking the block. */
class BackpackTest {
    static World world;
    static EntityPlayerMP player;

    @BeforeAll
    static void start() throws Exception {
        Host.start(Side.CLIENT);
        world = Launcher.overworld;
        player = Launcher.player;
    }

    @BeforeEach
    void reset() {
        player.func_70095_a(false);
        player.field_71071_by.field_70462_a = new ItemStack[36];
        player.field_71071_by.field_70461_c = 0;
    }

    private static ItemStack hold(String id) {
        ItemStack stack = new ItemStack(BackPackManager.getBackPack(id));
        player.field_71071_by.field_70462_a[0] = stack;
        return stack;
    }

    @Test
    void usingAHeldBackpackOpensItAndKeepsItsContentsInTheStack() {
        ItemStack pack = hold(BackPackManager.normalID);
        pack.func_77973_b().func_77659_a(pack, world, player);
        Container open = player.field_71070_bA;
        assertTrue(open instanceof ContainerBackpackBase);
        ((Slot) open.field_75151_b.get(4)).func_75215_d(new ItemStack(Items.field_151045_i, 5));
        open.func_75134_a(player);

        // Opening it again reads the diamonds back from the stack's tag.
        pack.func_77973_b().func_77659_a(pack, world, player);
        ItemStack back = ((Slot) player.field_71070_bA.field_75151_b.get(4)).func_75211_c();
        assertNotNull(back);
        assertEquals(Items.field_151045_i, back.func_77973_b());
        assertEquals(5, back.field_77994_a);
    }

    @Test
    void aBackpackCannotGoIntoABackpack() {
        ItemStack pack = hold(BackPackManager.normalID);
        ItemStack other = new ItemStack(BackPackManager.getBackPack(BackPackManager.storageID));
        player.field_71071_by.field_70462_a[9] = other;
        pack.func_77973_b().func_77659_a(pack, world, player);
        ContainerBackpackBase open = (ContainerBackpackBase) player.field_71070_bA;
        assertFalse(((Slot) open.field_75151_b.get(0)).func_75214_a(other));
        // Shift-clicking it from the player's inventory (the first slot after the pack's 27) moves nothing.
        assertNull(open.func_82846_b(player, 27));
        assertSame(other, player.field_71071_by.field_70462_a[9]);
        assertNull(((Slot) open.field_75151_b.get(0)).func_75211_c());
        // Sneaking, the use does not open it.
        player.func_70095_a(true);
        player.field_71070_bA = player.field_71069_bz;
        pack.func_77973_b().func_77659_a(pack, world, player);
        assertSame(player.field_71069_bz, player.field_71070_bA);
    }

    @Test
    void sneakUsePlacesTheBackpackBlockWhichOpensAndDropsThePack() {
        ItemStack pack = hold(BackPackManager.normalID);
        pack.func_77973_b().func_77659_a(pack, world, player);
        ((Slot) player.field_71070_bA.field_75151_b.get(0)).func_75215_d(new ItemStack(Blocks.field_150347_e, 7));
        player.field_71070_bA.func_75134_a(player);

        world.func_147449_b(10, 100, 10, Blocks.field_150348_b);
        player.func_70095_a(true);
        assertTrue(pack.func_77973_b().func_77648_a(pack, player, world, 10, 100, 10, 1, 0.5F, 1F, 0.5F));
        assertTrue(world.func_147439_a(10, 101, 10) instanceof BlockBackpack);
        assertSame(BackPackManager.getBackPackBlock(BackPackManager.normalID), world.func_147439_a(10, 101, 10));
        assertEquals(0, pack.field_77994_a);
        TileEntityBackpackBase tile = (TileEntityBackpackBase) world.func_147438_o(10, 101, 10);
        assertEquals(BackPackManager.normalID, tile.getBackpackType().getID());

        // Right-clicking the placed pack shows its contents.
        player.func_70095_a(false);
        assertTrue(world.func_147439_a(10, 101, 10).func_149727_a(world, 10, 101, 10, player, 1, 0.5F, 0.5F, 0.5F));
        ItemStack inside = ((Slot) player.field_71070_bA.field_75151_b.get(0)).func_75211_c();
        assertEquals(7, inside.field_77994_a);

        // Breaking it drops the backpack with its contents.
        world.func_147468_f(10, 101, 10);
        EntityItem dropped = null;
        for (Object o : world.field_72996_f) {
            if (o instanceof EntityItem && ((EntityItem) o).func_92059_d().func_77973_b() instanceof BackPack) dropped = (EntityItem) o;
        }
        assertNotNull(dropped);
        assertTrue(dropped.func_92059_d().func_77978_p().func_74775_l("Inv").func_150295_c("Items", 10).func_74745_c() == 1);
    }

    @Test
    void placingIsRefusedWithoutSneakOnABlockedSpotOrForATypeWithoutBlock() {
        world.func_147449_b(20, 100, 20, Blocks.field_150348_b);
        ItemStack pack = hold(BackPackManager.normalID);
        assertFalse(pack.func_77973_b().func_77648_a(pack, player, world, 20, 100, 20, 1, 0.5F, 1F, 0.5F));
        player.func_70095_a(true);
        world.func_147449_b(20, 101, 20, Blocks.field_150348_b);
        assertFalse(pack.func_77973_b().func_77648_a(pack, player, world, 20, 100, 20, 1, 0.5F, 1F, 0.5F));
        assertEquals(1, pack.field_77994_a);
        ItemStack furnace = hold(BackPackManager.furnaceID);
        assertFalse(furnace.func_77973_b().func_77648_a(furnace, player, world, 20, 101, 20, 1, 0.5F, 1F, 0.5F));
        assertTrue(world.func_147437_c(20, 102, 20));
        assertEquals(1, furnace.field_77994_a);
    }

    @Test
    void unknownIdsGiveTheErrorBagAndBlock() {
        assertSame(BackPackManager.error, BackPackManager.getBackPack("no-such-pack"));
        assertSame(BackPackManager.errorBlock, BackPackManager.getBackPackBlock(BackPackManager.furnaceID));
        assertNotSame(BackPackManager.error, BackPackManager.getBackPack(BackPackManager.voidID));
        // The error bag opens nothing.
        ItemStack bad = new ItemStack(BackPackManager.error);
        player.field_71071_by.field_70462_a[0] = bad;
        player.field_71070_bA = player.field_71069_bz;
        bad.func_77973_b().func_77659_a(bad, world, player);
        assertSame(player.field_71069_bz, player.field_71070_bA);
    }

    @Test
    void theVoidBackpackDestroysWhatIsPutIn() {
        ItemStack pack = hold(BackPackManager.voidID);
        pack.func_77973_b().func_77659_a(pack, world, player);
        Slot slot = (Slot) player.field_71070_bA.field_75151_b.get(0);
        slot.func_75215_d(new ItemStack(Items.field_151045_i, 3));
        assertNull(slot.func_75211_c());
    }
}
