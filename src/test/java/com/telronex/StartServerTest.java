/*
 * Starts the host once as a dedicated server, runs the checks inherited from StartTest, and checks
 * what a server must lack: a client proxy, a client player and dev item models. It also builds the
 * barrel's client packet handler where every net.minecraft.client class is refused.
 */
package com.telronex;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.blocks.Barrel.server.packetHandelers.BarrelPacketHandler;
import com.telronex.CrystalMod.client.DevRender.DevItemType;
import com.telronex.CrystalMod.client.DevRender.DevRenderHandler;
import com.telronex.CrystalMod.common.CommonProxy;
import cpw.mods.fml.relauncher.Side;
import java.net.URL;
import java.net.URLClassLoader;
import net.minecraft.launch.Launcher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartServerTest extends StartTest {
    @BeforeAll
    static void start() throws Exception {
        Host.start(Side.SERVER);
    }

    @Test
    void crystalModRunsWithItsServerProxyAndNoClientPlayer() {
        // The class itself is compared, not instanceof, so a proxy of any subclass of CommonProxy
        // fails too.
        assertSame(CommonProxy.class, CrystalMod.proxy.getClass());
        assertNull(Launcher.player);
        // The dev items' models are client-only: a dedicated server builds none of them.
        assertTrue(DevRenderHandler.INSTANCE.getItems(DevItemType.HEAD).isEmpty());
    }

    @Test
    void theBarrelsClientPacketHandlerIsMadeWithoutTheClientOnlyClasses() throws Exception {
        // A dedicated server lacks net.minecraft.client, yet it registers (so makes) this handler too.
        Class<?> handler = BarrelPacketHandler.ClientHandler.class;
        // With a null parent, only bootstrap classes and those at the handler's own code location
        // can be found, so no class comes from the test's class path.
        ClassLoader server = new URLClassLoader(new URL[] {handler.getProtectionDomain().getCodeSource().getLocation()}, null) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // The refusal comes before delegation, so any client class touched while the
                // handler loads makes the load fail.
                if (name.startsWith("net.minecraft.client.")) throw new ClassNotFoundException(name);
                return super.loadClass(name, resolve);
            }
        };
        // Passing true runs the static initializer too, and the public no-argument constructor
        // must then succeed.
        assertNotNull(Class.forName(handler.getName(), true, server).getConstructor().newInstance());
    }

}
