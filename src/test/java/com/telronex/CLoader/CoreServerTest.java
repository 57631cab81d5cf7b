/*
 * Starts the host on the server side, then checks that the core mod loaded and that the server
 * proxy, not the client one, was installed.
 */
package com.telronex.CLoader;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CLoader.core.api.porting.SidedProxy;
import com.telronex.CLoader.core.porting.ServerProxy142;
import com.telronex.Host;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;
import org.junit.jupiter.api.Test;

class CoreServerTest {
    @Test
    void coreStartsOnTheServerWithTheServerProxy() throws Exception {
        Host.start(Side.SERVER);
        assertTrue(Loader.isModLoaded("CrystalMod-Core"));
        assertTrue(SidedProxy.instance instanceof ServerProxy142);
    }
}
