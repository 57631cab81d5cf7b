/*
 * Checks items that put something into the world (seeds, the updater, the crystal bucket, skulls,
 * crafting frames, grenades) using the shared server world and player. The guide book instead runs
 * against the client-side world and player taken from the Minecraft instance. reset clears
 * sneaking, creative, the inventory and the selected slot before each test. Most tests click
 * through useOn and then read the placed block, its tile entity, the stack size or the entities in
 * the world's list. Entities from earlier tests stay in the shared world, so the scans filter or
 * count with that in mind.
 */
package com.telronex.CrystalMod.common.items;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.entities.EntityCrystalGrenade;
import com.telronex.CrystalMod.common.items.Frames.EntityCraftingFrame;
import com.telronex.CrystalMod.common.items.InfoBook.CrystalGuide;
import com.telronex.CrystalMod.common.items.InfoBook.GuiInfoBook;
import com.telronex.CrystalMod.common.items.InfoBook.InfoBookData;
import com.telronex.CrystalMod.common.items.skulls.SkullTileEntity;
import com.telronex.Host;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.launch.Launcher;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Items that plant, place or throw: seeds, the updater, the crystal bucket, skulls, frames, grenades, the guide. */
class PlantAndPlaceTest {
    static World world;
    static EntityPlayerMP player;

    @BeforeAll
    static void start() throws Exception {
        Host.start(Side.CLIENT);
        world = Launcher.overworld;
        player = Launcher.player;
    }

    /**
     * Runs before each test because every test shares one player.
     */
    @BeforeEach
    void reset() {
        player.func_70095_a(false);
        player.field_71075_bZ.field_75098_d = false;
        player.field_71071_by.field_70462_a = new ItemStack[36];
        player.field_71071_by.field_70461_c = 0;
    }

    /**
     * Returns the stored instance so the test sees the item's changes to stack size.
     */
    private static ItemStack hold(ItemStack stack) {
        player.field_71071_by.field_70462_a[0] = stack;
        return stack;
    }

    private static boolean useOn(ItemStack stack, int x, int y, int z, int side) {
        return stack.func_77973_b().func_77648_a(stack, player, world, x, y, z, side, 0.5F, 0.5F, 0.5F);
    }

    @Test
    void crystalSeedsNeedRoomAboveAndAreKeptInCreative() {
        // Three seeds, so that both use and non-use show in the count.
        ItemStack seeds = hold(new ItemStack(CrystalMod.Seeds, 3));
        world.func_147465_d(4, 70, 0, CrystalMod.NormalBlock, 2, 3);
        // Fills the spot above the target block, so planting is refused and the count stays 3.
        world.func_147449_b(4, 71, 0, Blocks.field_150348_b);
        assertFalse(useOn(seeds, 4, 70, 0, 1));
        assertEquals(3, seeds.field_77994_a);
        // In creative the seeds are kept; a block of another colour number gives the blue plant.
        player.field_71075_bZ.field_75098_d = true;
        world.func_147465_d(8, 70, 0, CrystalMod.NormalBlock, 4, 3);
        assertTrue(useOn(seeds, 8, 70, 0, 1));
        assertSame(CrystalMod.BluePlant, world.func_147439_a(8, 71, 0));
        assertEquals(3, seeds.field_77994_a);
    }

    @Test
    void witherSeedsGrowOnlyOnSoulSand() {
        ItemStack seeds = hold(new ItemStack(CrystalMod.WSeeds, 2));
        world.func_147449_b(0, 70, 10, Blocks.field_150425_aM);
        world.func_147449_b(2, 70, 10, Blocks.field_150346_d);
        // Only the first use plants, so the two seeds drop to the 1 asserted.
        assertTrue(useOn(seeds, 0, 70, 10, 1));
        assertSame(CrystalMod.WitherPlant, world.func_147439_a(0, 71, 10));
        assertFalse(useOn(seeds, 2, 70, 10, 1));
        assertEquals(1, seeds.field_77994_a);
    }

    @Test
    void theUpdaterMakesACropGrowOnTheSpot() {
        world.func_147449_b(0, 70, 20, Blocks.field_150458_ak);
        world.func_147449_b(0, 71, 20, Blocks.field_150464_aj);
        ItemStack updater = hold(new ItemStack(CrystalMod.itemUpdater));
        // Each use gives twenty random ticks; ten uses leave a wheat crop at its first stage with
        // odds of about one in a billion.
        for (int i = 0; i < 10; i++) assertTrue(useOn(updater, 0, 71, 20, 1));
        // Any metadata above 0 means the crop grew at least one stage.
        assertTrue(world.func_72805_g(0, 71, 20) > 0);
    }

    @Test
    void theCrystalBucketPoursLiquidCrystalAndLeavesAnEmptyBucket() {
        world.func_147449_b(0, 70, 30, Blocks.field_150348_b);
        // Three blocks above the base block, facing straight down, so the pour lands at y 71.
        player.func_70012_b(0.5, 73, 30.5, 0F, 90F);
        ItemStack bucket = hold(new ItemStack(CrystalMod.crystalBucketFull));
        // The returned stack, not the held one, is what must be the new item.
        ItemStack result = bucket.func_77973_b().func_77659_a(bucket, world, player);
        assertSame(CrystalMod.crystalFluidBlock, world.func_147439_a(0, 71, 30));
        assertSame(Items.field_151133_ar, result.func_77973_b());
    }

    @Test
    void aSkullIsPlacedWithItsTypeAndDropsItWhenBroken() {
        world.func_147449_b(0, 70, 40, Blocks.field_150348_b);
        // Damage 2 sets the skull type. The tile entity must carry 2, and the single item is used
        // up.
        ItemStack skull = hold(new ItemStack(CrystalMod.skullItem, 1, 2));
        assertTrue(useOn(skull, 0, 70, 40, 1));
        assertSame(CrystalMod.skullBlock, world.func_147439_a(0, 71, 40));
        assertEquals(2, ((SkullTileEntity) world.func_147438_o(0, 71, 40)).skullType);
        assertEquals(0, skull.field_77994_a);
        // An occupied spot is refused.
        assertFalse(useOn(new ItemStack(CrystalMod.skullItem, 1, 1), 0, 70, 40, 1));

        // Breaks with drops. The scan keeps the last skull item entity found, and its damage must
        // be the type 2.
        world.func_147480_a(0, 71, 40, true);
        EntityItem drop = null;
        for (Object o : world.field_72996_f)
            if (o instanceof EntityItem && ((EntityItem) o).func_92059_d().func_77973_b() == CrystalMod.skullItem) drop = (EntityItem) o;
        assertNotNull(drop);
        assertEquals(2, drop.func_92059_d().func_77960_j());
    }

    @Test
    void aSkullThatAPlayerBreaksDropsItsType() {
        world.func_147449_b(0, 70, 44, Blocks.field_150348_b);
        assertTrue(useOn(hold(new ItemStack(CrystalMod.skullItem, 1, 3)), 0, 70, 44, 1));
        // As the host breaks a block for a player who harvests it.
        assertTrue(CrystalMod.skullBlock.removedByPlayer(world, player, 0, 71, 44, true));
        CrystalMod.skullBlock.func_149636_a(world, player, 0, 71, 44, 0);
        assertSame(Blocks.field_150350_a, world.func_147439_a(0, 71, 44));
        EntityItem drop = null;
        for (Object o : world.field_72996_f)
            if (o instanceof EntityItem && (int) ((EntityItem) o).field_70161_v == 44 && ((EntityItem) o).func_92059_d().func_77973_b() == CrystalMod.skullItem) drop = (EntityItem) o;
        assertEquals(3, drop.func_92059_d().func_77960_j());
    }

    @Test
    void aCraftingFrameHangsOnTheSideOfABlock() {
        world.func_147449_b(0, 70, 50, Blocks.field_150348_b);
        ItemStack frame = hold(new ItemStack(CrystalMod.CraftingFrame, 2));
        // The top face (side 1) is refused and side 3 accepted, so the count goes from 2 to 1.
        assertFalse(useOn(frame, 0, 70, 50, 1));
        assertTrue(useOn(frame, 0, 70, 50, 3));
        assertEquals(1, frame.field_77994_a);
        int frames = 0;
        // Counts every crafting frame in the world, so exactly one means no other test has spawned
        // a frame.
        for (Object o : world.field_72996_f) if (o instanceof EntityCraftingFrame) frames++;
        assertEquals(1, frames);
    }

    @Test
    void aThrownGrenadeLeavesTheHand() {
        ItemStack grenade = hold(new ItemStack(CrystalMod.Grenade, 2));
        grenade.func_77973_b().func_77659_a(grenade, world, player);
        // The count drops from 2 to 1, and exactly one grenade entity exists.
        assertEquals(1, grenade.field_77994_a);
        int thrown = 0;
        for (Object o : world.field_72996_f) if (o instanceof EntityCrystalGrenade) thrown++;
        assertEquals(1, thrown);
    }

    @Test
    void theGuideOpensAtTheClickedBlocksPage() throws Exception {
        Minecraft mc = Minecraft.func_71410_x();
        World client = mc.field_71441_e;
        EntityPlayer me = mc.field_71439_g;
        ItemStack guide = new ItemStack(CrystalMod.CrystalBook);
        // Set in the client's world with metadata 2; using the guide on it opens the entry at page
        // 4.
        client.func_147465_d(0, 70, 70, CrystalMod.NormalBlock, 2, 3);
        assertTrue(guide.func_77973_b().func_77648_a(guide, me, client, 0, 70, 70, 1, 0.5F, 0.5F, 0.5F));
        assertTrue(CrystalGuide.isGuiOpen);
        assertSame(GuiInfoBook.currentInfoBook, me.openClientGui);
        assertEquals(4, GuiInfoBook.currentInfoBook.entry.page);
        // A block without a page opens nothing; used in the air, the book opens at its start.
        client.func_147449_b(2, 70, 70, Blocks.field_150348_b);
        assertFalse(guide.func_77973_b().func_77648_a(guide, me, client, 2, 70, 70, 1, 0.5F, 0.5F, 0.5F));
        // Used in the air, the book opens with a null entry.
        guide.func_77973_b().func_77659_a(guide, client, me);
        GuiInfoBook book = GuiInfoBook.currentInfoBook;
        assertNull(book.entry);
        // It holds the guide's pages (blocks, items, food, tool station) and its buttons turn them.
        assertEquals(InfoBookData.blockData.size() + InfoBookData.itemData.size() + InfoBookData.foodData.size() + InfoBookData.toolStationData.size(), book.pages.size());
        assertSame(InfoBookData.blockData.get(0), book.pages.get(book.page));
        // Displaying the screen sets it up and builds its button list, which the reflection below
        // reads.
        mc.func_147108_a(book);
        // Reads the protected button list by reflection and takes index 1 as the next-page button.
        java.lang.reflect.Field buttons = net.minecraft.client.gui.GuiScreen.class.getDeclaredField("field_146292_n");
        buttons.setAccessible(true);
        GuiButton next = (GuiButton) ((java.util.List<?>) buttons.get(book)).get(1);
        java.lang.reflect.Method click = net.minecraft.client.gui.GuiScreen.class.getDeclaredMethod("func_73864_a", int.class, int.class, int.class);
        click.setAccessible(true);
        // A left click (button 0) one pixel inside the button's corner, sent through the protected
        // mouse handler. It turns the page to the second block entry.
        click.invoke(book, next.field_146128_h + 1, next.field_146129_i + 1, 0);
        assertSame(InfoBookData.blockData.get(1), book.pages.get(book.page));
        // Closes the screen so that later client-side tests do not start with it open.
        mc.func_147108_a(null);
    }
}
