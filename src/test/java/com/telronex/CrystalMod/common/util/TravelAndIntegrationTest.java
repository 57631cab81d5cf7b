/*
 * Exercises three CrystalMod features in one client game started through Host. The first test
 * moves a player between the overworld and the mod's dimension by touching the Crystal Void portal
 * block. The second builds the Super Tank's Waila body lines from a tag written by the tank
 * itself. The third adds and then removes a crystal furnace recipe through inter-mod messages.
 * Each test calls the mod's handlers directly rather than waiting for normal play, and all of them
 * share the one player read after start.
 */
package com.telronex.CrystalMod.common.util;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.tileentity.SuperTank.TileEntitySuperTank;
import com.telronex.CrystalMod.common.tileentity.SuperTank.WailaDataProvider;
import com.telronex.CrystalMod.common.tileentity.TileEntityCrystalFurnace;
import com.telronex.Host;
import cpw.mods.fml.common.event.FMLInterModComms;
import cpw.mods.fml.relauncher.Side;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import mcp.mobius.waila.api.IWailaDataAccessor;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.launch.Launcher;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The Crystal Void portal there and back, the Super Tank's Waila tip, and crystal furnace recipes sent over IMC. */
class TravelAndIntegrationTest {
    /**
     * Set once in start and shared by every test in the class, so a test that moves the player
     * changes where the next one begins.
     */
    static EntityPlayerMP player;

    @BeforeAll
    static void start() throws Exception {
        Host.start(Side.CLIENT);
        // Read only after Host.start has launched the game as a client, so the launched game's
        // player is captured.
        player = Launcher.player;
    }

    @Test
    void theVoidPortalTakesThePlayerThereAndOnceTheCooldownRunsOutBackHome() {
        World world = Launcher.overworld;
        // Places the portal at (30, 70, 30), then calls its collision handler with the player, so
        // no movement or world ticking is needed to trigger the trip.
        world.func_147449_b(30, 70, 30, CrystalMod.CVoidPortalBlock);
        CrystalMod.CVoidPortalBlock.func_149670_a(world, 30, 70, 30, player);
        assertEquals(CrystalMod.dimensionId, player.field_71093_bK);
        // Twelve server ticks are expected to run the player's portal cooldown field down to zero
        // before the return trip is tried.
        for (int i = 0; i < 12; i++) Launcher.server.tick();
        assertEquals(0, player.field_71088_bW);
        // The return touch is made in whatever world the player now stands in, at the origin; the
        // test expects it to land in dimension 0.
        CrystalMod.CVoidPortalBlock.func_149670_a(player.field_70170_p, 0, 0, 0, player);
        assertEquals(0, player.field_71093_bK);
    }

    @Test
    void wailaShowsTheTanksCodeFromItsPickBlockAndWhatItHolds() {
        World world = Launcher.overworld;
        world.func_147449_b(40, 70, 40, CrystalMod.SuperTank);
        // Placement is simulated with a stack of damage 5; the expected code line below depends on
        // what the block keeps from that stack.
        CrystalMod.SuperTank.func_149689_a(world, 40, 70, 40, player, new ItemStack(CrystalMod.SuperTank, 1, 5));
        final TileEntity tank = world.func_147438_o(40, 70, 40);
        ((TileEntitySuperTank) tank).fill(ForgeDirection.UP, new FluidStack(FluidRegistry.WATER, 4000), true);
        // Writes the tank's state into a fresh tag, which the accessor then returns as its NBT
        // data.
        final NBTTagCompound synced = new NBTTagCompound();
        tank.func_145841_b(synced);
        IWailaDataAccessor accessor = new IWailaDataAccessor() {
            public Block getBlock() { return CrystalMod.SuperTank; }
            public int getMetadata() { return 0; }
            public TileEntity getTileEntity() { return tank; }
            public NBTTagCompound getNBTData() { return synced; }
        };
        ItemStack pick = CrystalMod.SuperTank.getPickBlock(null, world, 40, 70, 40);
        // The config lambda answers true for every key, so every optional line the provider can
        // add is switched on.
        List<String> tip = WailaDataProvider.INSTANCE.getWailaBody(pick, new ArrayList<String>(), accessor, key -> true);
        // Expected order: the code line, the fluid name, the amount over capacity (4000 of 32000
        // mB after the single fill), then the access mode.
        assertEquals(Arrays.asList("Code: item.fireworksCharge.white | item.fireworksCharge.white | item.fireworksCharge.lime", "water", "4000 / 32000mB", "Public Use"), tip);
    }

    @Test
    void aCrystalFurnaceRecipeSentOverImcIsRemovedByAnotherMessage() {
        NBTTagCompound recipe = new NBTTagCompound();
        // Both stacks are serialized into fresh compounds and stored under input and output, which
        // is the shape the add message carries.
        recipe.func_74782_a("input", new ItemStack(Blocks.field_150351_n).func_77955_b(new NBTTagCompound()));
        recipe.func_74782_a("output", new ItemStack(Items.field_151145_ak).func_77955_b(new NBTTagCompound()));
        // The message is delivered synchronously through imc, so the recipe is already usable on
        // the next line.
        imc("add-cfurnace", recipe);
        assertSame(Items.field_151145_ak, TileEntityCrystalFurnace.getSmeltingResult(new ItemStack(Blocks.field_150351_n)).func_77973_b());
        // Removal is keyed by a plain ItemStack rather than a tag, so the two keys take different
        // value types.
        imc("remove-cfurnace", new ItemStack(Blocks.field_150351_n));
        assertNull(TileEntityCrystalFurnace.getSmeltingResult(new ItemStack(Blocks.field_150351_n)));
    }

    /**
     * Wraps one message from a sender named other into an IMC event and hands it straight to the
     * mod's processIMCRequests.
     */
    private static void imc(String key, Object value) {
        CrystalMod.instance.processIMCRequests(new FMLInterModComms.IMCEvent(Arrays.asList(new FMLInterModComms.IMCMessage("other", "CrystalMod", key, value))));
    }
}
