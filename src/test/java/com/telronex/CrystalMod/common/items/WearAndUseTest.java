/*
 * Tests worn and used items by driving the shared player directly. start builds a 5x5 stone floor
 * once. Each test then calls an item's use handler through use, runs player ticks, posts tick or
 * living events to the buses, or queries the crafting, damage and furnace tables. Because every
 * test shares one player and world, reset first puts the player back on the floor with an empty
 * inventory and armour, slot 0 selected, no motion and the creative flag off.
 */
package com.telronex.CrystalMod.common.items;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GunRenderHelper;
import com.telronex.CrystalMod.client.VEC.Vector3i;
import com.telronex.CrystalMod.common.util.CToolUtil;
import com.telronex.CrystalMod.common.entities.EntityCrystalBullet;
import com.telronex.CrystalMod.common.items.Jetpack3.JetpackItems;
import com.telronex.Host;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.launch.Launcher;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Worn and used items: boots, jetpack, electric beef, hunger, pistol, flashlight, sword, fuel. */
class WearAndUseTest {
    static World world;
    static EntityPlayerMP player;

    @BeforeAll
    static void start() throws Exception {
        Host.start(Side.CLIENT);
        world = Launcher.overworld;
        player = Launcher.player;
        // Stone from x -2 to 2 and z -2 to 2 at y 63 gives the player at 0.5, 64 a floor to stand,
        // sprint and lunge on.
        for (int x = -2; x <= 2; x++)
            for (int z = -2; z <= 2; z++) world.func_147449_b(x, 63, z, Blocks.field_150348_b);
    }

    @BeforeEach
    void reset() {
        player.func_70095_a(false);
        // Set false because the pistol test shows this flag makes the pistol ready without ammo.
        player.field_71075_bZ.field_75098_d = false;
        player.field_71071_by.field_70462_a = new ItemStack[36];
        player.field_71071_by.field_70460_b = new ItemStack[4];
        player.field_71071_by.field_70461_c = 0;
        player.func_71041_bz();
        player.func_70012_b(0.5, 64 + player.field_70129_M, 0.5, 0F, 0F); // feet on the floor
        // Ground flag set and all motion zeroed, so the sword and jetpack checks read exactly what
        // one action adds.
        player.field_70122_E = true;
        player.field_70159_w = player.field_70181_x = player.field_70179_y = 0;
    }

    private static ItemStack hold(ItemStack stack) {
        // Always slot 0, which reset selects, so this is the held item.
        player.field_71071_by.field_70462_a[0] = stack;
        return stack;
    }

    private static void use(ItemStack stack) {
        // The stack returned by the use handler is written back into slot 0, so an item that
        // replaces or empties itself on use shows in the inventory.
        player.field_71071_by.field_70462_a[0] = stack.func_77973_b().func_77659_a(stack, world, player);
    }

    @Test
    void crystalBootsStopFallDamageAndSpeedUpSprinting() {
        // Sprinting is measured bare first; with boots it must come out at exactly 1.1 times that,
        // and the fall distance of 6 must be gone.
        double bare = sprintTick();
        player.field_71071_by.field_70460_b[0] = new ItemStack(CrystalMod.CrystalBoots);
        player.field_70143_R = 6F;
        double shod = sprintTick();
        assertEquals(0F, player.field_70143_R, 1e-6);
        assertEquals(bare * 1.1, shod, 1e-6);
        // Sprinting is turned off again so later tests start from a walking player.
        player.func_70031_b(false);
    }

    /** One living tick of a player sprinting on the floor; its sideways speed after. */
    private static double sprintTick() {
        // Repositioned on every call, so the bare and shod runs start from the same state.
        player.func_70012_b(0.5, 64 + player.field_70129_M, 0.5, 0F, 0F);
        player.func_70031_b(true);
        player.field_70159_w = 0.2;
        player.field_70181_x = -0.08; // standing: pressed onto the floor
        player.func_70636_d();
        return player.field_70159_w;
    }

    @Test
    void aWornJetpackLiftsWhileJumpIsHeld() {
        // A jetpack with damage 5 in armour slot 2, tier 5 going by the comment below.
        player.field_71071_by.field_70460_b[2] = new ItemStack(JetpackItems.jetpacks, 1, 5);
        KeyBinding.func_74510_a(57, true); // space, the jump key
        // A client end tick is posted after setting the key and before the living update; the
        // release below repeats this same order.
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(player));
        // The first update with jump held gives 0.28 upward.
        assertEquals(0.28, player.field_70181_x, 1e-6);
        player.field_70143_R = 3F;
        // Ten more updates push the speed to the tier's cap of 1.0 and clear the fall distance of
        // 3.
        for (int i = 0; i < 10; i++) MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(player));
        // Tier 5 climbs at most 1.0 per tick.
        assertEquals(1.0, player.field_70181_x, 1e-6);
        assertEquals(0F, player.field_70143_R, 1e-6);

        // Key released: no lift.
        KeyBinding.func_74510_a(57, false);
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        // Zeroed first, so a 0.0 afterwards means the update added no lift.
        player.field_70181_x = 0;
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(player));
        assertEquals(0.0, player.field_70181_x, 1e-6);
    }

    @Test
    void aJetpackGoesUpATierWithTheMatchingCrystalIngot() {
        InventoryCrafting grid = new InventoryCrafting(player.field_71069_bz, 3, 3);
        grid.func_70299_a(0, new ItemStack(JetpackItems.jetpacks, 1, 3));
        grid.func_70299_a(4, new ItemStack(CrystalMod.ingots, 1, 2));
        // A tier 3 jetpack with ingot damage 2 gives a tier 4 jetpack, while ingot damage 0 gives
        // no recipe at all.
        assertEquals(4, CraftingManager.func_77594_a().func_82787_a(grid, world).func_77960_j());
        grid.func_70299_a(4, new ItemStack(CrystalMod.ingots, 1, 0));
        assertNull(CraftingManager.func_77594_a().func_82787_a(grid, world));
    }

    @Test
    void electricBeefFeedsForItsChargeAndRefusesWhenFlat() {
        ItemStack beef = hold(new ItemStack(CrystalMod.electricBeef));
        ItemElectricFood food = (ItemElectricFood) CrystalMod.electricBeef;
        // Charging takes at most 50 at a time; nothing can be drawn out.
        assertEquals(50, food.receiveCEnergy(beef, 500, false));
        assertEquals(0, food.extractCEnergy(beef, 50, false));
        player.func_71024_bL().func_75114_a(10);
        use(beef);
        assertSame(beef, player.func_71011_bu());
        // 32 ticks finish a bite: the charge drops 50 to 25, food rises 10 to 11, and the beef
        // stays in slot 0.
        for (int i = 0; i < 32; i++) player.func_70071_h_();
        assertEquals(25, food.getCEnergyStored(beef));
        assertEquals(11, player.func_71024_bL().func_75116_a());
        assertSame(beef, player.field_71071_by.field_70462_a[0]);
        // Still hungry and charged: another bite.
        use(beef);
        for (int i = 0; i < 32; i++) player.func_70071_h_();
        assertEquals(0, food.getCEnergyStored(beef));
        assertEquals(12, player.func_71024_bL().func_75116_a());
        // The second bite empties the charge and leaves nothing in use, and a flat beef cannot
        // even start being eaten.
        assertNull(player.func_71011_bu());
        use(beef);
        assertNull(player.func_71011_bu());
    }

    @Test
    void hungerFoodTakesHungerAwayEvenWhenFull() {
        ItemStack hunger = hold(new ItemStack(CrystalMod.Hunger, 2));
        player.func_71024_bL().func_75114_a(20);
        use(hunger);
        assertSame(hunger, player.func_71011_bu());
        for (int i = 0; i < 32; i++) player.func_70071_h_();
        // From a full 20, one eaten item leaves food at 12, and the stack of 2 drops to 1.
        assertEquals(12, player.func_71024_bL().func_75116_a());
        assertEquals(1, player.field_71071_by.field_70462_a[0].field_77994_a);
    }

    @Test
    void thePistolFiresWhenLoadedAndClicksWhenEmpty() {
        ItemStack gun = hold(new ItemStack(CrystalMod.Gun));
        // Not loaded: use only clicks.
        use(gun);
        assertNull(player.func_71011_bu());

        // In creative the pistol is always ready: releasing fires a bullet.
        player.field_71075_bZ.field_75098_d = true;
        use(gun);
        // One tick held in creative is enough to make the pistol ready to fire.
        player.func_70071_h_();
        assertTrue(CrystalPistolReload.isReadyToFire(gun));
        int bullets = count(EntityCrystalBullet.class);
        player.field_71075_bZ.field_75098_d = false;
        player.func_71034_by();
        assertEquals(bullets + 1, count(EntityCrystalBullet.class));
        // The bullet is a registered entity: it is saved and loaded back.
        NBTTagCompound saved = new NBTTagCompound();
        // The newest entity in the world list is the bullet; its tag written here is read back
        // into an EntityCrystalBullet.
        assertTrue(((Entity) world.field_72996_f.get(world.field_72996_f.size() - 1)).func_70039_c(saved));
        assertTrue(EntityList.func_75615_a(saved, world) instanceof EntityCrystalBullet);
        assertFalse(CrystalPistolReload.isReloaded(gun));
        // The shot used the load: the next use clicks again.
        player.func_71041_bz();
        use(gun);
        assertNull(player.func_71011_bu());

        // In survival with ammo, holding use reloads (one ammo spent), the first release readies
        // and the next use and release fire.
        player.field_71071_by.field_70462_a[1] = new ItemStack(CrystalMod.Ammo, 3);
        use(gun);
        // 21 held ticks reload the pistol and use one ammo, 3 down to 2.
        for (int i = 0; i < 21; i++) player.func_70071_h_();
        assertTrue(CrystalPistolReload.isReloaded(gun));
        assertEquals(2, player.field_71071_by.field_70462_a[1].field_77994_a);
        player.func_71034_by();
        use(gun);
        player.func_71034_by();
        // Release readies the pistol and the next use and release fire, so one more bullet than
        // after the creative shot.
        assertEquals(bullets + 2, count(EntityCrystalBullet.class));
    }

    /**
     * Counts loaded world entities that are instances of type, subclasses included.
     */
    private static int count(Class<?> type) {
        int n = 0;
        for (Object o : world.field_72996_f) if (type.isInstance(o)) n++;
        return n;
    }

    @Test
    void theFlashlightTogglesUnlessSneaking() {
        ItemStack light = hold(new ItemStack(CrystalMod.Flashlight));
        assertFalse(ItemFlashlight.isOn(light));
        use(light);
        assertTrue(ItemFlashlight.isOn(light));
        player.func_70095_a(true);
        use(light);
        // Used while sneaking, the light stays on.
        assertTrue(ItemFlashlight.isOn(light));
        player.func_70095_a(false);
        use(light);
        assertFalse(ItemFlashlight.isOn(light));
    }

    @Test
    void aLitFlashlightInHandLightsTheFaceItPointsAt() {
        Minecraft mc = Minecraft.func_71410_x();
        // Uses the client world and client player, which are separate from the shared server-side
        // world and player.
        World client = mc.field_71441_e;
        // A stone column at x 0, z 903, y 66 to 74, in front of the client player placed at 0.5,
        // 70, 900.5.
        for (int y = 66; y <= 74; y++) client.func_147449_b(0, y, 903, Blocks.field_150348_b);
        ItemStack light = new ItemStack(CrystalMod.Flashlight);
        ItemFlashlight.toggleFlashlight(light);
        mc.field_71439_g.field_71071_by.field_70462_a[mc.field_71439_g.field_71071_by.field_70461_c] = light;
        mc.field_71439_g.func_70012_b(0.5, 70, 900.5, 0F, 0F);
        GunRenderHelper.blockLightOverrides.clear();
        FMLCommonHandler.instance().bus().post(new TickEvent.RenderTickEvent(TickEvent.Phase.END, 0F));
        boolean lit = false;
        // Looks for an override at x 0, z 902, the block just before the column on the player's
        // side.
        for (Vector3i v : GunRenderHelper.blockLightOverrides) lit |= v.x == 0 && v.z == 902;
        assertTrue(lit);
        // Switched off, nothing is lit.
        ItemFlashlight.toggleFlashlight(light);
        GunRenderHelper.blockLightOverrides.clear();
        FMLCommonHandler.instance().bus().post(new TickEvent.RenderTickEvent(TickEvent.Phase.END, 0F));
        assertTrue(GunRenderHelper.blockLightOverrides.isEmpty());
        // The slot is emptied so the client player does not keep holding the light.
        mc.field_71439_g.field_71071_by.field_70462_a[mc.field_71439_g.field_71071_by.field_70461_c] = null;
    }

    @Test
    void theSwordLungesDodgesAndShortensTheTargetsGrace() {
        ItemStack sword = hold(new ItemStack(CrystalMod.swords));
        use(sword);
        // On the ground a use lunges 0.5 along z and 0.32 upward; sneaking turns it into -0.5.
        assertEquals(0.5, player.field_70179_y, 1e-6);
        assertEquals(0.32, player.field_70181_x, 1e-6);
        player.field_70181_x = 0;
        player.func_70095_a(true);
        use(sword);
        assertEquals(-0.5, player.field_70179_y, 1e-6);
        // In the air nothing happens.
        player.field_70122_E = false;
        player.field_70179_y = 0;
        player.func_70095_a(false);
        use(sword);
        // Airborne with z motion zeroed, a use adds nothing.
        assertEquals(0.0, player.field_70179_y, 1e-6);

        EntityCow cow = new EntityCow(world);
        cow.field_70172_ad = 20;
        cow.field_70181_x = 1.0;
        sword.func_77961_a(cow, player);
        // The hit lowers the cow's 20 to 15 and cuts its upward 1.0 to 0.8, and it also damages
        // the sword.
        assertEquals(15, cow.field_70172_ad);
        assertEquals(0.8, cow.field_70181_x, 1e-6);
        assertTrue(sword.func_77960_j() > 0);
    }

    @Test
    void aSwordHitWearsTheSwordByOne() {
        ItemStack sword = hold(new ItemStack(CrystalMod.swords));
        sword.func_77961_a(new EntityCow(world), player);
        assertEquals(1, sword.func_77960_j());
    }

    @Test
    void crystalToolsDigAndHitAsTheirMaterialSays() {
        // Red tools dig the blocks of their kind at the material's speed, and stone drops for the pick.
        ItemStack pick = hold(CToolUtil.createTool(CrystalMod.picks, 1));
        // The red pick digs stone at 20 but the block passed on the next line at 1.
        assertEquals(20.0F, pick.func_77973_b().getDigSpeed(pick, Blocks.field_150348_b, 0), 1e-4);
        assertEquals(1.0F, pick.func_77973_b().getDigSpeed(pick, Blocks.field_150346_d, 0), 1e-4);
        assertTrue(Blocks.field_150348_b.canHarvestBlock(player, 0));
        ItemStack shovel = CToolUtil.createTool(CrystalMod.shovels, 1);
        assertEquals(20.0F, shovel.func_77973_b().getDigSpeed(shovel, Blocks.field_150349_c, 0), 1e-4);
        ItemStack axe = CToolUtil.createTool(CrystalMod.axes, 1);
        assertEquals(20.0F, axe.func_77973_b().getDigSpeed(axe, Blocks.field_150364_r, 0), 1e-4);
        hold(null);
        // With an empty hand the stone cannot be harvested, so the true above depends on the held
        // pick.
        assertFalse(Blocks.field_150348_b.canHarvestBlock(player, 0));
        // A sword hit deals the hand's 1, the sword's 4 and the material's 6.
        hold(CToolUtil.createTool(CrystalMod.swords, 1));
        EntityZombie zombie = new EntityZombie(world);
        zombie.func_70107_b(1.5, 64, 0.5);
        world.func_72838_d(zombie);
        float before = zombie.func_110143_aJ();
        player.func_71059_n(zombie);
        // 1 + 4 + 6 = 11 health taken from the zombie.
        assertEquals(11.0F, before - zombie.func_110143_aJ(), 1e-4);
        world.func_72900_e(zombie);
    }

    @Test
    void eachCrystalToolIsMendedWithTheCrystalOfItsColour() {
        // Types 0-3 are blue, red, green and dark, as are crystals 0-3.
        for (Item tool : new Item[] {CrystalMod.swords, CrystalMod.picks}) {
            ItemStack red = CToolUtil.createTool(tool, 1);
            // A red tool is repaired by crystal 1 but not by crystal 0, and a dark tool by crystal
            // 3.
            assertTrue(tool.func_82789_a(red, new ItemStack(CrystalMod.crystals, 1, 1)));
            assertFalse(tool.func_82789_a(red, new ItemStack(CrystalMod.crystals, 1, 0)));
            assertTrue(tool.func_82789_a(CToolUtil.createTool(tool, 3), new ItemStack(CrystalMod.crystals, 1, 3)));
        }
    }

    @Test
    void crystalFuelAndLiquidCrystalBurnInAFurnace() {
        // Furnace fuel values: 6400 for crystal fuel and 20000 for a full crystal bucket.
        assertEquals(6400, TileEntityFurnace.func_145952_a(new ItemStack(CrystalMod.CFuel)));
        assertEquals(20000, TileEntityFurnace.func_145952_a(new ItemStack(CrystalMod.crystalBucketFull)));
    }
}
