/*
 * Starts the host once on the client side, then runs the checks inherited from StartTest plus one
 * client check: the mod chose its client proxy and the host's player is the launcher's.
 */
package com.telronex;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.client.ClientProxy;
import com.telronex.CrystalMod.CrystalMod;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.launch.Launcher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartClientTest extends StartTest {
    @BeforeAll
    static void start() throws Exception {
        Host.start(Side.CLIENT);
    }

    @Test
    void crystalModRunsWithItsClientProxy() {
        assertTrue(CrystalMod.proxy instanceof ClientProxy);
        assertSame(Launcher.player, Host.player());
    }

}
