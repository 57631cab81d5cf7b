/*
 * Builds crafting grids by hand and asks the game's crafting manager for their result in the
 * overworld, to check the mod's own recipes. The battery tests use a plus-shaped grid: a battery
 * in the centre and the same ring item on the four edges. The other tests place up to five stacks
 * on the even slots for shapeless recipes. The villager test also uses the launcher's shared
 * player and world. It puts a cage in the held slot and clears it at the end, since later tests on
 * the same host see that player.
 */
package com.telronex.CrystalMod.common.util;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.api.energy.ICMEnergyContainerItem;
import com.telronex.CrystalMod.common.items.mobCage.MobCageItem;
import com.telronex.CrystalMod.common.tileentity.machines.battery.ItemBlockBattery;
import com.telronex.CrystalMod.common.tileentity.machines.battery.TileEntityBattery;
import com.telronex.CrystalMod.common.tileentity.Storage.AutoCraft.ContainerNull;
import com.telronex.Host;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.launch.Launcher;
import net.minecraft.nbt.NBTTagCompound;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod's own crafting recipes: energy carried into the result, and the special shapeless ones. */
class CraftingTest {

    /**
     * Runs once before any test here; every test goes through Launcher's world, which the
     * client-side start sets up.
     */
    @BeforeAll
    static void start() throws Exception {
        Host.start(Side.CLIENT);
    }

    /**
     * A negative energy leaves the stack as createBattery made it, so battery(0, -1) has no Energy
     * written. battery(0, 5000) gets a fresh tag compound holding Energy 5000.
     */
    private static ItemStack battery(int type, int energy) {
        ItemStack stack = ItemBlockBattery.createBattery(type);
        if (energy >= 0) {
            stack.func_77982_d(new NBTTagCompound());
            stack.func_77978_p().func_74768_a("Energy", energy);
        }
        return stack;
    }

    /** The result of a 3x3 grid, " C " / "CBC" / " C ", as a crafting table gives it. */
    private static ItemStack craft(ItemStack middle, ItemStack ring) {
        // Slots are numbered row by row from 0 to 8, so 1, 3, 5 and 7 are the four edges and 4 is
        // the centre.
        InventoryCrafting grid = new InventoryCrafting(new ContainerNull(), 3, 3);
        for (int slot : new int[] {1, 3, 5, 7}) {
            grid.func_70299_a(slot, ring.func_77946_l());
        }
        grid.func_70299_a(4, middle);
        // The result is null when no recipe matches the grid, which the tests assert for the wrong
        // ring.
        return CraftingManager.func_77594_a().func_82787_a(grid, Launcher.overworld);
    }

    @Test
    void upgradingABatteryKeepsItsEnergy() {
        // A tier-0 battery holding 5000, ringed by ingots with value 1, must give the Battery
        // block's item with value 1 and the same 5000 in its Energy tag.
        ItemStack result = craft(battery(0, 5000), new ItemStack(CrystalMod.ingots, 1, 1));
        assertNotNull(result);
        assertSame(CrystalMod.Battery, ((net.minecraft.item.ItemBlock) result.func_77973_b()).field_150939_a);
        assertEquals(1, result.func_77960_j());
        assertEquals(5000, result.func_77978_p().func_74762_e("Energy"));
    }

    @Test
    void batteryEnergyRules() {
        // An uncharged battery makes a result without energy; the wrong ring is no recipe.
        ItemStack plain = craft(battery(0, -1), new ItemStack(CrystalMod.ingots, 1, 1));
        // The item from the uncharged result is used below to charge and drain a separate tier-0
        // stack.
        ICMEnergyContainerItem item = (ICMEnergyContainerItem) plain.func_77973_b();
        assertEquals(0, item.getCEnergyStored(plain));
        assertNull(craft(battery(0, 5000), new ItemStack(CrystalMod.ingots, 1, 2)));

        // Charging goes no faster than the tier's transfer rate and no further than its capacity.
        ItemStack stack = battery(0, TileEntityBattery.CAPACITY[0] - 50);
        // With the stack 50 below CAPACITY[0], a request for 1000 accepts only 50, so here the
        // room left limits the amount, not the request.
        assertEquals(50, item.receiveCEnergy(stack, 1000, false));
        assertEquals(TileEntityBattery.CAPACITY[0], item.getCEnergyStored(stack));
        // The full stack is asked for 100000 but offers only TRANSFER[0], so the rate caps the
        // drain. The true flag makes it a simulation.
        assertEquals(TileEntityBattery.TRANSFER[0], item.extractCEnergy(stack, 100000, true));
        assertEquals(TileEntityBattery.CAPACITY[0], item.getCEnergyStored(stack), "a simulated drain takes nothing");
    }

    /**
     * Puts the stacks on slots 0, 2, 4, 6 and 8 in turn, leaving the odd slots empty; a sixth
     * stack would need slot 10, past the 3x3 grid. The stacks go in as given, so one chip object
     * can fill two slots.
     */
    private static ItemStack craftShapeless(ItemStack... stacks) {
        InventoryCrafting grid = new InventoryCrafting(new ContainerNull(), 3, 3);
        for (int i = 0; i < stacks.length; i++) {
            grid.func_70299_a(i * 2, stacks[i]);
        }
        return CraftingManager.func_77594_a().func_82787_a(grid, Launcher.overworld);
    }

    @Test
    void aCagedVillagerCraftedWithRottenFleshComesOutAZombie() {
        // The cage goes into the held slot so that the interaction with the villager below
        // captures it into this stack, which is then used as the filled cage.
        EntityPlayerMP player = Launcher.player;
        ItemStack cage = new ItemStack(CrystalMod.MobCage);
        player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = cage;
        EntityVillager villager = new EntityVillager(Launcher.overworld);
        // The villager is placed at z 600.5 so the zombie search below can tell a mob near z 600
        // from others in the shared world.
        villager.func_70107_b(0.5D, 70D, 600.5D);
        Launcher.overworld.func_72838_d(villager);
        assertTrue(player.func_70998_m(villager));
        // Other mobs stay what they are: an empty cage and flesh, or flesh alone, is no recipe.
        assertNull(craftShapeless(new ItemStack(CrystalMod.MobCage), new ItemStack(Items.field_151078_bh)));
        // With two flesh, even the filled cage is rejected, so the recipe takes exactly one.
        assertNull(craftShapeless(cage, new ItemStack(Items.field_151078_bh), new ItemStack(Items.field_151078_bh)));

        ItemStack zombieCage = craftShapeless(cage, new ItemStack(Items.field_151078_bh));
        assertNotNull(zombieCage);
        player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = zombieCage;
        // A block is set at 5, 70, 600 so the zombie cage has something to be used on; the use
        // call must return true and empty the cage.
        Launcher.overworld.func_147449_b(5, 70, 600, Blocks.field_150348_b);
        assertTrue(zombieCage.func_77973_b().func_77648_a(zombieCage, player, Launcher.overworld, 5, 70, 600, 1, 0.5F, 0.5F, 0.5F));
        assertTrue(MobCageItem.isEmpty(zombieCage));
        boolean zombie = false;
        // Scans every loaded entity for a zombie whose z lies between 599 and 602, around the
        // block the cage was used on.
        for (Object o : Launcher.overworld.field_72996_f) {
            zombie |= o instanceof EntityZombie && ((EntityZombie) o).field_70161_v > 599 && ((EntityZombie) o).field_70161_v < 602;
        }
        assertTrue(zombie);
        // Empties the held slot so the shared player carries nothing into other tests.
        player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = null;
    }

    @Test
    void armourCraftedWithTheInvisibilityChipTogglesItsInvisibility() {
        ItemStack chip = new ItemStack(CrystalMod.InvisiblityChip);
        ItemStack hidden = craftShapeless(new ItemStack(CrystalMod.CrystalBoots), chip);
        assertSame(CrystalMod.CrystalBoots, hidden.func_77973_b());
        assertTrue(hidden.func_77978_p().func_74767_n("Invisible"));
        // Feeding the hidden boots back in with the chip gives a result whose Invisible reads
        // false.
        assertFalse(craftShapeless(hidden, chip).func_77978_p().func_74767_n("Invisible"));
        assertNull(craftShapeless(new ItemStack(Items.field_151042_j), chip), "not armour");
        assertNull(craftShapeless(new ItemStack(CrystalMod.CrystalBoots), chip, chip), "one chip only");
    }
}
