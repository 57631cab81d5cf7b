/*
 * Writes a configuration file with moved potion ids, starts a client host once, then drives the
 * potions, the /ca commands and the mob killer block through one shared player and overworld. The
 * two killer tests each use their own position, 500 or 530 on x and z, so their blocks and mobs do
 * not meet.
 */
package com.telronex.CrystalArson;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalArson.client.GuiEntityCannon;
import com.telronex.CrystalMod.CrystalMod;
import com.telronex.Host;
import cpw.mods.fml.relauncher.Side;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.launch.Launcher;
import net.minecraft.potion.Potion;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.config.Configuration;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Crystal Arsonal's mob killer block with its GUI, its commands and its configuration. */
class ArsonalKillerAndCommandsTest {
    static EntityPlayerMP player;
    static WorldServer world;

    @BeforeAll
    static void start() throws Exception {
        // the user moved the mod's potions to other ids in its configuration file
        Host.gameDir = java.nio.file.Files.createTempDirectory("arsonal").toFile();
        // The file is saved before Host.start so the mod reads the moved ids during start-up: 30
        // and 31 in place of the defaults 27 and 28.
        Configuration cfg = new Configuration(new File(Host.gameDir, "config/CrystalArsonal.cfg"));
        cfg.get("Potions", "Heal", 27).set(30);
        cfg.get("Potions", "Spawn", 28).set(31);
        cfg.save();
        Host.start(Side.CLIENT);
        player = Launcher.player;
        player.printChat = false;
        world = Launcher.overworld;
    }

    /**
     * Runs one command line through Launcher.command and returns the text of every message the
     * shared player received meanwhile, in arrival order; clearing first keeps replies from
     * earlier commands out of the list.
     */
    static List<String> run(String line) {
        player.receivedMessages.clear();
        Launcher.command(line);
        List<String> said = new ArrayList<String>();
        for (IChatComponent c : player.receivedMessages) said.add(c.func_150260_c());
        return said;
    }

    /**
     * Creates a wolf at x, 4, z in the shared world and hands it to the world before returning it.
     */
    static EntityWolf wolf(double x, double z) {
        EntityWolf wolf = new EntityWolf(world);
        wolf.func_70107_b(x, 4.0D, z);
        world.func_72838_d(wolf);
        return wolf;
    }

    @Test
    void potionsTakeTheIdsSetInTheConfiguration() {
        // The ids must equal the configured 30 and 31, and the potion table must hold these same
        // objects at those ids.
        assertEquals(30, CAPotionHelper.FastHeal.field_76415_H);
        assertEquals(31, CAPotionHelper.FastPoison.field_76415_H);
        assertSame(CAPotionHelper.FastHeal, Potion.field_76425_a[30]);
        assertSame(CAPotionHelper.FastPoison, Potion.field_76425_a[31]);
        assertTrue(CAPotionHelper.FastPoison.func_76398_f(), "Fast Poison is a bad effect");
    }

    @Test
    void caCommandSwitchesExplosionsAndTurretAmmo() {
        // Each switch is checked by its reply and by the static flag it sets; the values also show
        // that upper-case TRUE turns explosions on and that no turns turret ammo off.
        assertEquals(Arrays.asList("CA Expolsions are now disabled"), run("/ca explosions false"));
        assertFalse(CA.explosions);
        assertEquals(Arrays.asList("CA Expolsions are now enabled"), run("/ca explosions TRUE"));
        assertTrue(CA.explosions);
        assertEquals(Arrays.asList("Turrets Use Ammo false"), run("/ca turretsUseAmmo no"));
        assertFalse(CA.turretsammo);
        assertEquals(Arrays.asList("Turrets Use Ammo true"), run("/ca turretsUseAmmo true"));
        assertTrue(CA.turretsammo);

        // Wrong uses (no argument, an extra argument, a missing value, an unknown subcommand) each
        // give one message, and the flag checks after them expect the value from before.
        assertEquals(Arrays.asList("Usage: /ca help"), run("/ca"));
        assertEquals(Arrays.asList("Incorrect Usage : Should be /ca explosions <true/false>"), run("/ca explosions true false"));
        assertTrue(CA.explosions, "a wrong use changes nothing");
        assertEquals(1, run("/ca turretsUseAmmo").size());
        assertTrue(CA.turretsammo);
        assertEquals(Arrays.asList("Command Not Found"), run("/ca fireworks on"));

        assertEquals(Arrays.asList("CA Explosions: /ca explosions <true|false>", "CA Turret Ammo: /ca turretsUseAmmo <true|false>"), run("/cahelp"));
    }

    @Test
    void rightClickingTheMobKillerOpensItsCageSlotUnlessSneaking() {
        // The solid block at z 499 is set before the killer at z 500, so placing the killer can
        // face away from it, which must give metadata 3.
        world.func_147449_b(500, 4, 499, Blocks.field_150348_b);
        world.func_147449_b(500, 4, 500, CA.EntityKiller);
        assertTrue(world.func_147438_o(500, 4, 500) instanceof TileEntityEntityCannon);
        assertEquals(3, world.func_72805_g(500, 4, 500), "it faces away from the solid block beside it");

        // While the player sneaks, the click must report false and leave the player's own
        // inventory container open; sneaking is cleared right after so the next click counts.
        player.func_70095_a(true);
        assertFalse(player.field_71134_c.func_73078_a(player, world, player.func_70694_bm(), 500, 4, 500, 1, 0.5F, 1.0F, 0.5F));
        assertSame(player.field_71069_bz, player.field_71070_bA, "sneaking opens nothing");
        player.func_70095_a(false);

        assertTrue(player.field_71134_c.func_73078_a(player, world, player.func_70694_bm(), 500, 4, 500, 1, 0.5F, 1.0F, 0.5F));
        assertTrue(player.field_71070_bA instanceof ContainerEntityCannon);
        assertEquals(37, player.field_71070_bA.field_75151_b.size(), "the cage slot and the player's 36");
        player.func_71053_j();

        // The same click is repeated in the client world with the client player, where the block
        // itself must report true and open the killer's screen.
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71441_e.func_147449_b(500, 4, 500, CA.EntityKiller);
        assertTrue(CA.EntityKiller.func_149727_a(mc.field_71441_e, 500, 4, 500, mc.field_71439_g, 1, 0.5F, 1.0F, 0.5F));
        assertTrue(mc.field_71439_g.openClientGui instanceof GuiEntityCannon, "the client shows the killer's screen");
    }

    @Test
    void mobKillerSlaysGrownMobsOfItsCagedKindNearby() {
        world.func_147449_b(530, 4, 530, CA.EntityKiller);
        TileEntityEntityCannon killer = (TileEntityEntityCannon) world.func_147438_o(530, 4, 530);

        // catch a wolf in a cage, as a player does
        EntityWolf caught = new EntityWolf(world);
        caught.func_70107_b(540.5D, 4.0D, 540.5D);
        world.func_72838_d(caught);
        ItemStack cage = new ItemStack(CrystalMod.MobCage);
        player.field_71071_by.field_70461_c = 0;
        player.field_71071_by.field_70462_a[0] = cage;
        assertTrue(player.func_70998_m(caught));
        assertTrue(caught.field_70128_L);

        // The single-use cage copies the filled cage's tag, so only its damage value 1 differs;
        // slot 0 must refuse it, and a fresh cage with no tag as well.
        ItemStack single = new ItemStack(CrystalMod.MobCage, 1, 1);
        single.func_77982_d(cage.func_77978_p());
        assertFalse(killer.func_94041_b(0, single), "single-use cages are refused");
        assertFalse(killer.func_94041_b(0, new ItemStack(CrystalMod.MobCage)), "empty cages are refused");

        assertTrue(player.field_71134_c.func_73078_a(player, world, player.func_70694_bm(), 530, 4, 530, 1, 0.5F, 1.0F, 0.5F));
        ContainerEntityCannon container = (ContainerEntityCannon) player.field_71070_bA;
        // The cage is found by identity among the slots after the first, since slot 0 is the
        // killer's own; shift-clicking that index must move it into the killer.
        int cageSlot = -1;
        for (int i = 1; i < container.field_75151_b.size(); i++) {
            if (container.func_75139_a(i).func_75211_c() == cage) cageSlot = i;
        }
        assertNotNull(container.func_82846_b(player, cageSlot), "shift-click moves the cage in");
        assertSame(CrystalMod.MobCage, killer.func_70301_a(0).func_77973_b());
        player.func_71053_j();

        // Five mobs are placed around the killer at 530, 530: baby, pet, the zombie and wild
        // within about three blocks, far about ten blocks off in x; after one world tick only wild
        // may be dead.
        EntityWolf baby = wolf(529.5D, 531.5D);
        baby.func_70873_a(-24000);
        EntityWolf pet = wolf(531.5D, 531.5D);
        pet.func_70903_f(true);
        pet.func_152115_b(player.func_110124_au().toString());
        EntityWolf far = wolf(540.5D, 530.5D);
        EntityZombie zombie = new EntityZombie(world);
        zombie.func_70107_b(531.5D, 4.0D, 529.5D);
        world.func_72838_d(zombie);
        EntityWolf wild = wolf(532.5D, 530.5D);
        world.func_72835_b();
        assertTrue(wild.func_110143_aJ() <= 0.0F, "a grown wild mob of the caged kind within reach is slain");
        assertTrue(baby.func_110143_aJ() > 0.0F, "babies are spared");
        assertTrue(pet.func_110143_aJ() > 0.0F, "pets are spared");
        assertTrue(far.func_110143_aJ() > 0.0F, "out of reach");
        assertTrue(zombie.func_110143_aJ() > 0.0F, "other kinds are spared");

        // Writing the killer to a tag and building a new tile entity from that tag checks that the
        // cage's stored id survives a save and load.
        net.minecraft.nbt.NBTTagCompound tag = new net.minecraft.nbt.NBTTagCompound();
        killer.func_145841_b(tag);
        TileEntityEntityCannon loaded = (TileEntityEntityCannon) net.minecraft.tileentity.TileEntity.func_145827_c(tag);
        assertEquals(cage.func_77978_p().func_74779_i("id"), loaded.func_70301_a(0).func_77978_p().func_74779_i("id"), "the cage is saved with the block");

        // With an empty hand, shift-clicking slot 0, the killer's, must move the cage back into
        // the player's inventory and leave the killer empty.
        player.field_71071_by.field_70462_a[0] = null;
        assertTrue(player.field_71134_c.func_73078_a(player, world, null, 530, 4, 530, 1, 0.5F, 1.0F, 0.5F));
        assertNotNull(player.field_71070_bA.func_82846_b(player, 0), "shift-click takes the cage back out");
        assertNull(killer.func_70301_a(0));
        assertTrue(player.field_71071_by.func_146028_b(CrystalMod.MobCage));
        player.func_71053_j();
        baby.func_70106_y();
        pet.func_70106_y();
        far.func_70106_y();
        zombie.func_70106_y();
    }
}
