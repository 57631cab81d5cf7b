/*
 * Shared setup for the machine tests: starts the client host once and keeps its world and player.
 * Before each test it clears the func_70095_a flag, selects hotbar slot 0, empties every inventory
 * slot, sets the open container back to the player's own, and moves the player to 0.5, 150, 0.5.
 * click works the block at a position as this player on side 1.
 */
package com.telronex.CrystalMod.common.tileentity;

import com.telronex.Host;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.launch.Launcher;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/** The client start and the empty-handed player the machine tests act as. */
abstract class MachineTestBase {
    static World world;
    static EntityPlayerMP player;

    @BeforeAll
    static void start() throws Exception {
        Host.start(Side.CLIENT);
        world = Launcher.overworld;
        player = Launcher.player;
    }

    @BeforeEach
    void emptyHands() {
        player.func_70095_a(false);
        player.field_71071_by.field_70461_c = 0;
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) player.field_71071_by.func_70299_a(i, null);
        player.field_71070_bA = player.field_71069_bz;
        player.func_70107_b(0.5D, 150, 0.5D);
    }

    /**
     * Returns the block's own result, which is true when it handled the use, so tests can assert
     * on it.
     */
    static boolean click(int x, int y, int z) {
        return world.func_147439_a(x, y, z).func_149727_a(world, x, y, z, player, 1, 0.5F, 0.5F, 0.5F);
    }
}
