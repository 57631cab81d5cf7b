package com.telronex;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.DevRender.DevItemType;
import com.telronex.CrystalMod.client.DevRender.DevRenderHandler;
import com.telronex.CrystalMod.common.CommonProxy;
import cpw.mods.fml.relauncher.Side;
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
        assertSame(CommonProxy.class, CrystalMod.proxy.getClass());
        assertNull(Launcher.player);
        // The dev items' models are client-only: a dedicated server builds none of them.
        assertTrue(DevRenderHandler.INSTANCE.getItems(DevItemType.HEAD).isEmpty());
    }

}
