/*
 * Drives the mod's event handlers through real game actions on the shared overworld and player:
 * killing mobs, using buckets, and server ticks with armour worn. essenceFrom places each group of
 * mobs at its own x, so drops from one group are never counted for another. After each test the
 * armour slots are replaced with four empty ones. The bucket test clears the main inventory
 * itself, so items do not leak into other tests.
 */
package com.telronex.CrystalMod.common.util;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.Host;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.launch.Launcher;
import net.minecraft.potion.Potion;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod's event handlers as the game's events reach them: deaths, player ticks. */
class HandlersTest {
    static World world;
    static EntityPlayerMP player;

    @BeforeAll
    static void start() throws Exception {
        Host.start(Side.CLIENT);
        world = Launcher.overworld;
        player = Launcher.player;
        player.printChat = false;
    }

    @AfterEach
    void undress() {
        player.field_71071_by.field_70460_b = new ItemStack[4];
    }

    /** Kills the mobs at a spot of their own; returns how many mob essences dropped there. */
    private static int essenceFrom(EntityLivingBase[] mobs, DamageSource source, int x) {
        // Every mob is moved to (x + 0.5, 100, 0.5), spawned and hit for 1000; each hit must be
        // accepted.
        for (EntityLivingBase mob : mobs) {
            mob.func_70012_b(x + 0.5D, 100D, 0.5D, 0F, 0F);
            world.func_72838_d(mob);
            assertTrue(mob.func_70097_a(source, 1000F));
        }
        int essence = 0;
        // Counts item entities in the box from x - 2 to x + 3, y 98 to 103 and z -2 to 3 around
        // the kill spot. Each entity counts once, whatever its stack size.
        for (Object o : world.func_72872_a(EntityItem.class, AxisAlignedBB.func_72330_a(x - 2, 98, -2, x + 3, 103, 3))) {
            if (((EntityItem) o).func_92059_d().func_77973_b() == CrystalMod.mobEssence) {
                essence++;
            }
        }
        return essence;
    }

    @Test
    void monstersKilledByAPlayerSometimesDropMobEssence() {
        // Sixty kills at a chance of one in four: no drops at all has a probability of 0.75^60,
        // well under one in a million.
        EntityLivingBase[] zombies = new EntityLivingBase[60];
        for (int i = 0; i < zombies.length; i++) {
            zombies[i] = new EntityZombie(world);
        }
        int dropped = essenceFrom(zombies, DamageSource.func_76365_a(player), 1000);
        // One in four: with 60 kills, some and not all.
        assertTrue(dropped > 0 && dropped < 60, "essences: " + dropped);

        for (int i = 0; i < zombies.length; i++) {
            zombies[i] = new EntityZombie(world);
        }
        // Each group uses its own x (1000, 1100, 1200). The generic damage source here is not a
        // player's, so nothing drops.
        assertEquals(0, essenceFrom(zombies, DamageSource.field_76377_j, 1100), "not killed by a player");
        EntityLivingBase[] cows = new EntityLivingBase[60];
        for (int i = 0; i < cows.length; i++) {
            cows[i] = new EntityCow(world);
        }
        assertEquals(0, essenceFrom(cows, DamageSource.func_76365_a(player), 1200), "not a monster");
    }

    @Test
    void anEmptyBucketPicksUpStillLiquidCrystal() {
        // A block at y 99 lies under the liquid. Meta 0 at x 700 is the still liquid and meta 3 at
        // x 701 the flowing one that the test refuses.
        world.func_147449_b(700, 99, 700, net.minecraft.init.Blocks.field_150348_b);
        world.func_147465_d(700, 100, 700, CrystalMod.crystalFluidBlock, 0, 3);
        world.func_147465_d(701, 100, 700, CrystalMod.crystalFluidBlock, 3, 3);
        // The player stands two blocks above the liquid with pitch 90, looking straight down, so
        // the bucket aims at that block.
        player.func_70012_b(700.5D, 102D, 700.5D, 0F, 90F);
        ItemStack buckets = new ItemStack(net.minecraft.init.Items.field_151133_ar, 2);
        player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = buckets;

        // One of the two buckets is used: one empty bucket stays, a full crystal bucket enters the
        // inventory and the block becomes air.
        ItemStack left = buckets.func_77973_b().func_77659_a(buckets, world, player);
        assertEquals(1, left.field_77994_a);
        assertTrue(player.field_71071_by.func_146028_b(CrystalMod.crystalBucketFull));
        assertTrue(world.func_147437_c(700, 100, 700));

        // Flowing liquid crystal is not picked up.
        player.func_70012_b(701.5D, 102D, 700.5D, 0F, 90F);
        left = left.func_77973_b().func_77659_a(left, world, player);
        assertEquals(1, left.field_77994_a);
        assertSame(CrystalMod.crystalFluidBlock, world.func_147439_a(701, 100, 700));
        // Replaces all 36 main inventory slots with empty ones so the buckets do not stay for
        // other tests.
        player.field_71071_by.field_70462_a = new ItemStack[36];
    }

    @Test
    void crystalBootsRaiseTheStepHeightOnlyWhileWorn() {
        player.field_71071_by.field_70460_b[0] = new ItemStack(CrystalMod.CrystalBoots);
        // One server tick lets the handler update step height: 1.0 while the boots are worn, 0.5
        // once they are removed.
        Launcher.server.tick();
        assertEquals(1.0F, player.field_70138_W);
        player.field_71071_by.field_70460_b[0] = null;
        Launcher.server.tick();
        assertEquals(0.5F, player.field_70138_W);
    }

    @Test
    void aFullPureCrystalSetPutsOutFire() {
        // The player is set on fire first. Slots 3, 2 and 1 take helmet, chest plate and pants,
        // and slot 0 later takes the boots.
        player.func_70015_d(5);
        player.field_71071_by.field_70460_b[3] = new ItemStack(CrystalMod.PureCrystalHelmet);
        player.field_71071_by.field_70460_b[2] = new ItemStack(CrystalMod.PureCrystalChestPlate);
        player.field_71071_by.field_70460_b[1] = new ItemStack(CrystalMod.PureCrystalPants);
        Launcher.server.tick();
        // Three pieces are not the set.
        assertTrue(player.func_70027_ad());
        assertFalse(player.func_70644_a(Potion.field_76426_n));

        player.field_71071_by.field_70460_b[0] = new ItemStack(CrystalMod.PureCrystalBoots);
        Launcher.server.tick();
        assertFalse(player.func_70027_ad());
        // With all four pieces, one tick puts out the fire and adds the potion effect that three
        // pieces did not give.
        assertTrue(player.func_70644_a(Potion.field_76426_n));
    }
}
