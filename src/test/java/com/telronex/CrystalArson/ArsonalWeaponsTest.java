/*
 * Exercises Crystal Arsonal's items through one player and one overworld, started once for the
 * whole class. Because the player and world are shared, reset restores the player's inventory,
 * held slot, creative flag, health and facing before each test and turns explosions back on. Each
 * test works at its own coordinates so that entities one test leaves behind don't fall into
 * another test's search box. hold, stand and use drive the player, near finds entities in a box,
 * and tick advances a single entity.
 */
package com.telronex.CrystalArson;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalArson.Entities.EntityBombom;
import com.telronex.CrystalArson.Entities.EntityBullet;
import com.telronex.CrystalArson.Entities.EntityCAPotion;
import com.telronex.CrystalArson.Entities.EntityDrillFish;
import com.telronex.CrystalArson.Entities.EntityGrenade;
import com.telronex.CrystalArson.Entities.EntityParachute;
import com.telronex.CrystalArson.Entities.EntityTurret;
import com.telronex.CrystalArson.Entities.MarioCart.EntityGoCart;
import com.telronex.CrystalMod.CrystalMod;
import com.telronex.Host;
import cpw.mods.fml.relauncher.Side;
import java.util.List;
import net.minecraft.block.BlockDispenser;
import net.minecraft.block.BlockSourceImpl;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.dispenser.IBehaviorDispenseItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.launch.Launcher;
import net.minecraft.potion.Potion;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.WorldServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Crystal Arsonal's guns, grenades, turret, bombom, potions, parachute, go-kart and drill fish, used by a player. */
class ArsonalWeaponsTest {
    static EntityPlayerMP player;
    static WorldServer world;

    @BeforeAll
    static void start() throws Exception {
        Host.start(Side.CLIENT);
        player = Launcher.player;
        world = Launcher.overworld;
    }

    @BeforeEach
    void reset() {
        // Empties every main inventory slot and selects slot 0, so the stack hold puts in slot 0
        // is the held stack in every test.
        for (int i = 0; i < player.field_71071_by.field_70462_a.length; i++) player.field_71071_by.field_70462_a[i] = null;
        player.field_71071_by.field_70461_c = 0;
        player.field_71075_bZ.field_75098_d = false;
        player.func_71041_bz();
        player.func_70674_bp();
        player.func_70606_j(player.func_110138_aP());
        player.field_70125_A = 0.0F;
        player.field_70177_z = 0.0F;
        // Turned back on here because the grenade test switches explosions off partway through,
        // and a failed assertion there would otherwise leave them off.
        CA.explosions = true;
    }

    /**
     * Returns the same instance it stores, so tests can watch its count drop as items are thrown
     * or placed.
     */
    static ItemStack hold(ItemStack stack) {
        player.field_71071_by.field_70462_a[0] = stack;
        return stack;
    }

    /** Stands the player with its feet at a block position. */
    static void stand(double x, int feetY, double z) {
        player.func_70107_b(x, feetY + player.field_70129_M, z);
        player.field_70181_x = 0.0D;
    }

    /** The player right-clicks the air with the stack (held). */
    static void use(ItemStack stack) {
        player.field_71134_c.func_73085_a(player, world, stack);
    }

    static <T extends Entity> List<T> near(Class<T> cls, double x, double y, double z, double r) {
        return world.func_72872_a(cls, AxisAlignedBB.func_72330_a(x - r, y - r, z - r, x + r, y + r, z + r));
    }

    static void tick(Entity e, int n) {
        // n is an upper bound: ticking stops once the entity's field_70128_L flag is set. Tests
        // can therefore tick a bullet or bomb for a generous count and then assert that flag.
        for (int i = 0; i < n && !e.field_70128_L; i++) world.func_72866_a(e, true);
    }

    @Test
    void shotgunReloadsWhileHeldThenFiresABulletOnRelease() {
        stand(200.5D, 4, 200.5D);
        ItemStack gun = hold(new ItemStack(CA.ShotGun));
        use(gun);
        assertFalse(player.func_71039_bw(), "no ammo: the gun only clicks");

        // The rounds go in slot 5, not the held slot, so reloading has to draw its ammo from
        // elsewhere in the inventory.
        player.field_71071_by.field_70462_a[5] = new ItemStack(CrystalMod.Ammo, 2);
        use(gun);
        assertTrue(player.func_71039_bw());
        // Checking after 40 ticks and again after the 41st pins the reload to the tick just after
        // the fortieth.
        for (int i = 0; i < 40; i++) player.func_70071_h_();
        assertEquals(CAReloadHelper.STATE_NONE, CAReloadHelper.getReloadState(gun), "reloading takes 40 ticks of holding");
        player.func_70071_h_();
        assertEquals(CAReloadHelper.STATE_RELOADED, CAReloadHelper.getReloadState(gun));
        assertEquals(1, player.field_71071_by.field_70462_a[5].field_77994_a, "reloading takes one round");
        // Releasing a reloaded gun readies it without firing, which the empty bullet search
        // checks; a second use and release is needed to shoot.
        player.func_71034_by();
        assertEquals(CAReloadHelper.STATE_READY, CAReloadHelper.getReloadState(gun), "the first release readies the gun");
        assertTrue(near(EntityBullet.class, 200.5D, player.field_70163_u, 200.5D, 3.0D).isEmpty());

        // The zombie stands 4 blocks along +z from the player. Yaw 0 is the facing the go-kart
        // test shows moving along +z, so the bullet travels toward it.
        EntityZombie zombie = new EntityZombie(world);
        zombie.func_70107_b(200.5D, 4.0D, 204.5D);
        world.func_72838_d(zombie);
        use(gun);
        player.func_71034_by();
        assertEquals(CAReloadHelper.STATE_NONE, CAReloadHelper.getReloadState(gun), "after a shot the gun needs reloading");
        List<EntityBullet> bullets = near(EntityBullet.class, 200.5D, player.field_70163_u, 200.5D, 3.0D);
        assertEquals(1, bullets.size());
        EntityBullet bullet = bullets.get(0);
        assertSame(player, bullet.func_85052_h());
        tick(bullet, 10);
        assertTrue(bullet.field_70128_L);
        assertTrue(zombie.func_110143_aJ() <= 0.0F, "a shotgun round kills a zombie");
        zombie.func_70106_y();
    }

    @Test
    void aGunReloadedWithItsLastRoundFiresIt() {
        stand(245.5D, 4, 200.5D);
        ItemStack gun = hold(new ItemStack(CA.ShotGun));
        player.field_71071_by.field_70462_a[5] = new ItemStack(CrystalMod.Ammo, 1);
        use(gun);
        // 41 ticks is the first count that completes a reload, and with a single round that reload
        // uses it up.
        for (int i = 0; i < 41; i++) player.func_70071_h_();
        player.func_71034_by();
        assertNull(player.field_71071_by.field_70462_a[5], "reloading took the last round");
        use(gun);
        player.func_71034_by();
        assertEquals(1, near(EntityBullet.class, 245.5D, player.field_70163_u, 200.5D, 3.0D).size(), "the loaded round is fired");
    }

    @Test
    void creativeGunnersNeedNoAmmo() {
        // Set after reset, which clears it again before the next test.
        player.field_71075_bZ.field_75098_d = true;
        stand(215.5D, 4, 200.5D);
        ItemStack gun = hold(new ItemStack(CA.ShotGun));
        use(gun);
        assertTrue(player.func_71039_bw(), "no ammo needed to reload");
        for (int i = 0; i < 41; i++) player.func_70071_h_();
        player.func_71034_by();
        use(gun);
        player.func_71034_by();
        List<EntityBullet> bullets = near(EntityBullet.class, 215.5D, player.field_70163_u, 200.5D, 3.0D);
        assertEquals(1, bullets.size());
        EntityBullet bullet = bullets.get(0);
        // With nothing in its way the bullet lasts 10 ticks and is gone on the 11th, so its flight
        // lasts exactly 11 ticks.
        tick(bullet, 10);
        assertFalse(bullet.field_70128_L, "a round that hits nothing flies for its range");
        tick(bullet, 1);
        assertTrue(bullet.field_70128_L, "and is gone after it");
    }

    @Test
    void grenadesByKindExplodeOrPoisonWhereTheyLand() {
        stand(230.5D, 4, 230.5D);
        // Pitch 90 throws straight down, so each grenade is found within 2 blocks of the player.
        // This pitch also holds for the second half of the test, since no reset runs in between.
        player.field_70125_A = 90.0F;
        EntityZombie zombie = new EntityZombie(world);
        zombie.func_70107_b(232.5D, 4.0D, 230.5D);
        world.func_72838_d(zombie);
        // Damage value 3 picks the poison kind, which the entity reports through getHorseType. The
        // zombie is 2 blocks along x from the player.
        ItemStack poison = hold(new ItemStack(CA.Grenades, 2, 3));
        use(poison);
        assertEquals(1, poison.field_77994_a, "one grenade is thrown");
        EntityGrenade grenade = near(EntityGrenade.class, 230.5D, 5.0D, 230.5D, 2.0D).get(0);
        assertEquals(3, grenade.getHorseType());
        tick(grenade, 20);
        assertTrue(grenade.field_70128_L);
        assertTrue(zombie.func_70644_a(Potion.field_76436_u), "a poison grenade poisons those nearby");
        zombie.func_70106_y();

        // Dirt one block along +z from the second throwing spot, level with the player's feet, is
        // the block the second blast should break.
        world.func_147449_b(260, 4, 261, Blocks.field_150346_d);
        stand(260.5D, 4, 260.5D);
        CA.explosions = false;
        use(hold(new ItemStack(CA.Grenades, 1, 0)));
        tick(near(EntityGrenade.class, 260.5D, 5.0D, 260.5D, 2.0D).get(0), 20);
        assertSame(Blocks.field_150346_d, world.func_147439_a(260, 4, 261), "with explosions off the blast breaks no blocks");
        CA.explosions = true;
        use(hold(new ItemStack(CA.Grenades, 1, 0)));
        tick(near(EntityGrenade.class, 260.5D, 5.0D, 260.5D, 2.0D).get(0), 20);
        assertSame(Blocks.field_150350_a, world.func_147439_a(260, 4, 261));
    }

    @Test
    void placerItemGivesTheBombomItsOwnIcon() {
        // The item's func_94581_a is given a fresh TextureMap, and the icon returned for damage 1
        // must be that map's sprite under the bombom name.
        TextureMap items = new TextureMap(1, "textures/items");
        CA.EntityItems.func_94581_a(items);
        assertSame(items.func_94245_a("crystalarsonal:SpawnItem_bombom"), CA.EntityItems.func_77617_a(1));
    }

    @Test
    void turretPlacedOnABlockIsMannedAndWrecked() {
        ItemStack turrets = hold(new ItemStack(CA.EntityItems, 2, 0));
        stand(290.5D, 4, 288.5D);
        // Clicking the top face (side 1) of block (290, 3, 290) puts the turret on that block at y
        // 4 and uses one of the two items.
        assertTrue(player.field_71134_c.func_73078_a(player, world, turrets, 290, 3, 290, 1, 0.5F, 1.0F, 0.5F));
        assertEquals(1, turrets.field_77994_a);
        EntityTurret turret = near(EntityTurret.class, 290.5D, 4.0D, 290.5D, 1.0D).get(0);
        // Saving the turret to NBT and rebuilding it checks that the block position it stands on
        // is stored.
        net.minecraft.nbt.NBTTagCompound saved = new net.minecraft.nbt.NBTTagCompound();
        assertTrue(turret.func_70039_c(saved));
        EntityTurret reloaded = (EntityTurret) net.minecraft.entity.EntityList.func_75615_a(saved, world);
        assertEquals(290, reloaded.blockX, "a saved turret remembers the block it stands on");
        assertEquals(4, reloaded.blockY);
        // Damage 7 is not a kind the placer knows, so it must place nothing and keep its item.
        ItemStack odd = hold(new ItemStack(CA.EntityItems, 1, 7));
        assertFalse(player.field_71134_c.func_73078_a(player, world, odd, 294, 3, 290, 1, 0.5F, 1.0F, 0.5F), "an unknown kind places nothing");
        assertEquals(1, odd.field_77994_a);
        hold(turrets);

        assertTrue(player.func_70998_m(turret));
        assertSame(player, turret.gunner);
        assertSame(turret, player.field_70154_o);
        assertTrue(player.func_70998_m(turret));
        assertNull(turret.gunner, "a second click gives up the gun");
        player.func_70078_a(null);

        EntityZombie zombie = new EntityZombie(world);
        world.func_72838_d(zombie);
        // Both hits come from a zombie source: 5 leaves the turret standing and a further 6 breaks
        // it, so the damage adds up across hits.
        turret.func_70097_a(DamageSource.func_76358_a(zombie), 5.0F);
        assertFalse(turret.field_70128_L);
        turret.func_70097_a(DamageSource.func_76358_a(zombie), 6.0F);
        assertTrue(turret.field_70128_L, "past 100 damage the turret breaks");
        List<EntityItem> drops = near(EntityItem.class, 290.5D, 4.0D, 290.5D, 1.5D);
        assertSame(CA.EntityItems, drops.get(0).func_92059_d().func_77973_b(), "and drops itself");
        drops.get(0).func_70106_y();
        zombie.func_70106_y();

        assertTrue(player.field_71134_c.func_73078_a(player, world, turrets, 292, 3, 290, 1, 0.5F, 1.0F, 0.5F));
        EntityTurret second = near(EntityTurret.class, 292.5D, 4.0D, 290.5D, 1.0D).get(0);
        tick(second, 2000);
        assertFalse(second.field_70128_L);
        tick(second, 1);
        assertTrue(second.field_70128_L, "a turret left unused for 2000 ticks is taken down");

        player.field_71075_bZ.field_75098_d = true;
        turrets = hold(new ItemStack(CA.EntityItems, 1, 0));
        assertTrue(player.field_71134_c.func_73078_a(player, world, turrets, 296, 3, 290, 1, 0.5F, 1.0F, 0.5F));
        assertEquals(1, turrets.field_77994_a, "creative players keep the item");
        EntityTurret third = near(EntityTurret.class, 296.5D, 4.0D, 290.5D, 1.0D).get(0);
        world.func_147468_f(296, 3, 290);
        tick(third, 1);
        assertTrue(third.field_70128_L, "a turret goes with the block it stands on");
    }

    /** The gunner presses (or lets go of) the mouse button on its client. */
    static void mouseButton(boolean down) throws Exception {
        // Sets Mouse's private created, buttonCount and buttons fields by reflection, so that a
        // one-button mouse reads button 0 as held or released without a real display.
        java.lang.reflect.Field created = org.lwjgl.input.Mouse.class.getDeclaredField("created");
        java.lang.reflect.Field count = org.lwjgl.input.Mouse.class.getDeclaredField("buttonCount");
        java.lang.reflect.Field buttons = org.lwjgl.input.Mouse.class.getDeclaredField("buttons");
        created.setAccessible(true);
        count.setAccessible(true);
        buttons.setAccessible(true);
        created.setBoolean(null, true);
        count.setInt(null, 1);
        buttons.set(null, java.nio.ByteBuffer.wrap(new byte[] { (byte) (down ? 1 : 0) }));
    }

    @Test
    void turretFiresWhileItsGunnersClientHoldsTheButtonAndUsesIronAsSet() throws Exception {
        stand(500.5D, 4, 498.5D);
        // The server turret is placed and mounted by the server player, and the two iron ingots in
        // slot 5 feed the ammo half of the test.
        assertTrue(player.field_71134_c.func_73078_a(player, world, hold(new ItemStack(CA.EntityItems, 1, 0)), 500, 3, 500, 1, 0.5F, 1.0F, 0.5F));
        EntityTurret turret = near(EntityTurret.class, 500.5D, 4.0D, 500.5D, 1.0D).get(0);
        assertTrue(player.func_70998_m(turret));
        player.field_71071_by.field_70462_a[5] = new ItemStack(Items.field_151042_j, 2);
        // the client's copy of the turret, ridden by the client's player
        net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.func_71410_x();
        // After each change of the mouse button, seen is ticked before the server turret is
        // ticked, and the firing checks rely on that order.
        EntityTurret seen = new EntityTurret(mc.field_71441_e, 500, 4, 500, 0);
        mc.field_71441_e.func_72838_d(seen);
        mc.field_71439_g.func_70078_a(seen);
        try {
            CA.turretsammo = true;
            tick(turret, 1);
            // Bullets are counted near the muzzle point (500.5, 5.8, 500.5), and only the turret
            // is ticked, so the count grows from 0 to 2 to 4 and each check compares against the
            // total so far.
            assertTrue(near(EntityBullet.class, 500.5D, 5.8D, 500.5D, 0.5D).isEmpty(), "no shot while the button is up");
            mouseButton(true);
            seen.func_70071_h_();
            tick(turret, 3);
            assertEquals(2, near(EntityBullet.class, 500.5D, 5.8D, 500.5D, 0.5D).size(), "turretsUseAmmo: one iron ingot a shot, none left, no shot");
            assertNull(player.field_71071_by.field_70462_a[5]);
            CA.turretsammo = false;
            tick(turret, 2);
            assertEquals(4, near(EntityBullet.class, 500.5D, 5.8D, 500.5D, 0.5D).size(), "otherwise shots are free");
            mouseButton(false);
            seen.func_70071_h_();
            tick(turret, 2);
            assertEquals(4, near(EntityBullet.class, 500.5D, 5.8D, 500.5D, 0.5D).size(), "letting go stops the fire");
            mouseButton(true);
            seen.func_70071_h_();
            // The button stays down while the server player gets off, so any shot after this would
            // come from a turret with no gunner.
            player.func_70078_a(null);
            tick(turret, 2);
            assertNull(turret.gunner);
            assertEquals(4, near(EntityBullet.class, 500.5D, 5.8D, 500.5D, 0.5D).size(), "no shots after the gunner gets off");
        } finally {
            mouseButton(false);
            CA.turretsammo = true;
            mc.field_71439_g.func_70078_a(null);
        }
    }

    @Test
    void dispensedBombomExplodesAndDispensedTurretStands() {
        // A dispenser with metadata 5 at (320, 4, 320), with dirt under the cell in front of it;
        // the assertions show it faces +x, toward (321, 4, 320).
        world.func_147465_d(320, 4, 320, Blocks.field_150367_z, 5, 3);
        world.func_147449_b(321, 3, 320, Blocks.field_150346_d);
        IBehaviorDispenseItem behaviour = (IBehaviorDispenseItem) BlockDispenser.field_149943_a.func_82594_a(CA.EntityItems);
        ItemStack stack = new ItemStack(CA.EntityItems, 3, 1);
        // One item is taken from a stack of three of damage 1, the bombom kind.
        behaviour.func_82482_a(new BlockSourceImpl(world, 320, 4, 320), stack);
        assertEquals(2, stack.field_77994_a);
        List<EntityBombom> bombs = near(EntityBombom.class, 321.5D, 4.0D, 320.5D, 1.0D);
        assertEquals(1, bombs.size(), "the bombom lands in front of the dispenser");
        EntityBombom bomb = bombs.get(0);
        // The fuse lasts 80 ticks: the bombom is alive after 79 and gone on the 80th.
        tick(bomb, 79);
        assertFalse(bomb.field_70128_L);
        tick(bomb, 1);
        assertTrue(bomb.field_70128_L);
        assertSame(Blocks.field_150350_a, world.func_147439_a(321, 3, 320), "its blast breaks the ground");

        // The dirt is put back so the dispensed turret has ground to stand on.
        world.func_147449_b(321, 3, 320, Blocks.field_150346_d);
        behaviour.func_82482_a(new BlockSourceImpl(world, 320, 4, 320), new ItemStack(CA.EntityItems, 1, 0));
        EntityTurret turret = near(EntityTurret.class, 321.5D, 4.0D, 320.5D, 1.0D).get(0);
        tick(turret, 5);
        assertFalse(turret.field_70128_L, "a dispensed turret stands on the block in front of the dispenser");
        assertEquals(321, turret.blockX);
    }

    @Test
    void drunkAndSplashPotionsGiveTheModsEffects() {
        stand(350.5D, 4, 350.5D);
        // Damage 0 is the drinkable Fast Heal potion, and 32 ticks of holding use finish the
        // drink.
        ItemStack heal = hold(new ItemStack(CA.Potion, 1, 0));
        use(heal);
        for (int i = 0; i < 32; i++) player.func_70071_h_();
        assertTrue(player.func_70644_a(CAPotionHelper.FastHeal));
        assertSame(Items.field_151069_bo, player.field_71071_by.field_70462_a[0].func_77973_b(), "the bottle is left");
        // Health is lowered to 10 so that 25 ticks of Fast Heal have room to raise it.
        player.func_70606_j(10.0F);
        for (int i = 0; i < 25; i++) player.func_70071_h_();
        assertTrue(player.func_110143_aJ() > 10.0F, "Fast Heal mends the drinker");

        EntityZombie zombie = new EntityZombie(world);
        zombie.func_70107_b(351.5D, 4.0D, 350.5D);
        world.func_72838_d(zombie);
        player.field_70125_A = 90.0F;
        // Damage 3 is the splash kind. Looking straight down lands it at the player's feet, so the
        // zombie 1 block away is in reach.
        ItemStack splash = hold(new ItemStack(CA.Potion, 1, 3));
        use(splash);
        assertEquals(0, splash.field_77994_a);
        EntityCAPotion thrown = near(EntityCAPotion.class, 350.5D, 5.0D, 350.5D, 2.0D).get(0);
        tick(thrown, 20);
        assertTrue(zombie.func_70644_a(CAPotionHelper.FastPoison), "the splash poisons those nearby");
        player.func_70674_bp();
        player.func_70606_j(player.func_110138_aP());
        player.func_70690_d(new net.minecraft.potion.PotionEffect(CAPotionHelper.FastPoison.field_76415_H, 200));
        // The loop stops at the first tick on which health falls below full, or after 200 ticks,
        // so the assertion only needs Fast Poison to hurt at some point.
        for (int i = 0; i < 200 && player.func_110143_aJ() == player.func_110138_aP(); i++) player.func_70071_h_();
        assertTrue(player.func_110143_aJ() < player.func_110138_aP(), "Fast Poison hurts a player");
        player.func_70674_bp();
        EntityZombie victim = new EntityZombie(world);
        victim.func_70107_b(380.5D, 4.0D, 380.5D);
        world.func_72838_d(victim);
        victim.func_70690_d(new net.minecraft.potion.PotionEffect(CAPotionHelper.FastPoison.field_76415_H, 100));
        victim.func_70606_j(2.0F);
        tick(victim, 1);
        assertTrue(victim.func_110143_aJ() <= 0.0F, "a poisoned mob at its last health dies");
        // Only zombies with health above zero are counted, which leaves out the dying victim, so
        // the single one found is the zombie that rose from it.
        int risen = 0;
        for (EntityZombie z : near(EntityZombie.class, 380.5D, 4.0D, 380.5D, 1.0D)) if (z.func_110143_aJ() > 0.0F) risen++;
        assertEquals(1, risen, "and rises as a zombie");
        tick(victim, 9);
        risen = 0;
        for (EntityZombie z : near(EntityZombie.class, 380.5D, 4.0D, 380.5D, 1.0D)) if (z.func_110143_aJ() > 0.0F) risen++;
        assertEquals(1, risen, "one zombie while the body falls");
        zombie.func_70106_y();
    }

    @Test
    void parachuteOpensOnlyInTheAirAndLandsItsRider() {
        ItemStack chute = hold(new ItemStack(CA.Parachute));
        stand(410.5D, 4, 410.5D);
        // On the ground, with field_70122_E set, the parachute does nothing; the same item is then
        // used with the player 30 blocks up and that flag cleared.
        player.field_70122_E = true;
        use(chute);
        assertNull(player.field_70154_o, "no parachute on the ground");

        stand(410.5D, 30, 410.5D);
        player.field_70122_E = false;
        use(chute);
        assertTrue(player.field_70154_o instanceof EntityParachute);
        assertEquals(1, chute.func_77960_j(), "each jump wears the parachute");
        EntityParachute open = (EntityParachute) player.field_70154_o;
        double y = open.field_70163_u;
        tick(open, 10);
        assertTrue(open.field_70163_u < y, "it sinks");
        assertTrue(open.field_70163_u > y - 5.0D, "slowly");
        // The fall distance is set to 12 so that the landing check shows it being cleared, not
        // just never built up.
        player.field_70143_R = 12.0F;
        // 400 ticks is an upper bound on the fall of about 26 blocks, and tick stops once the
        // parachute is removed.
        tick(open, 400);
        assertTrue(open.field_70128_L, "it is gone once landed");
        assertNull(player.field_70154_o);
        assertEquals(0.0F, player.field_70143_R, 0.0F, "the rider lands without a fall");
        assertEquals(player.func_110138_aP(), player.func_110143_aJ(), 0.0F, "and unhurt");
    }

    @Test
    void goKartIsPlacedAndDrivenForward() {
        ItemStack kart = hold(new ItemStack(CA.GoKart));
        stand(440.5D, 4, 438.5D);
        assertTrue(player.field_71134_c.func_73078_a(player, world, kart, 440, 3, 440, 1, 0.5F, 1.0F, 0.5F));
        assertEquals(0, kart.field_77994_a);
        EntityGoCart cart = near(EntityGoCart.class, 440.5D, 4.0D, 440.5D, 1.0D).get(0);
        assertTrue(player.func_70998_m(cart));
        assertSame(cart, player.field_70154_o);
        // Yaw 0 with field_70701_bs at 1.0 is a driver pushing forward while facing +z, and a gain
        // of more than one block of z in 5 ticks shows the kart follows.
        player.field_70177_z = 0.0F;
        player.field_70701_bs = 1.0F;
        double z = cart.field_70161_v;
        tick(cart, 5);
        assertTrue(cart.field_70161_v > z + 1.0D, "walking forward drives it the way the driver faces");
        player.field_70701_bs = 0.0F;
        player.func_70078_a(null);
        cart.func_70106_y();
    }

    @Test
    void breakingADrillFishBlockLetsOutADrillFish() {
        // Damage 2 selects the stone-brick look, which has to survive placement as metadata 2.
        ItemStack blocks = hold(new ItemStack(CA.DrillFishBlock, 1, 2));
        stand(470.5D, 4, 468.5D);
        assertTrue(player.field_71134_c.func_73078_a(player, world, blocks, 470, 3, 470, 1, 0.5F, 1.0F, 0.5F));
        assertSame(CA.DrillFishBlock, world.func_147439_a(470, 4, 470));
        assertEquals(2, world.func_72805_g(470, 4, 470), "it keeps the look of stone bricks");
        // a player breaking it, as the game does
        int meta = world.func_72805_g(470, 4, 470);
        CA.DrillFishBlock.removedByPlayer(world, player, 470, 4, 470);
        CA.DrillFishBlock.func_149664_b(world, 470, 4, 470, meta);
        CA.DrillFishBlock.func_149636_a(world, player, 470, 4, 470, meta);
        assertEquals(1, near(EntityDrillFish.class, 470.5D, 4.0D, 470.5D, 1.0D).size());
        assertTrue(near(EntityItem.class, 470.5D, 4.0D, 470.5D, 1.5D).isEmpty(), "it drops nothing");
    }
}
