/*
 * Writes a configuration file into a fresh game directory before starting the server, then checks
 * that the written value was read and acted on, and that the file afterwards holds entries it was
 * not given.
 */
package com.telronex;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.common.util.config.ConfigHandler;
import cpw.mods.fml.relauncher.Side;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import net.minecraft.launch.Launcher;
import org.junit.jupiter.api.Test;

class ConfigStartTest {
    @Test
    void aValueTheUserWritesInTheConfigurationFileTakesEffectAtTheNextStart() throws Exception {
        Host.gameDir = Files.createTempDirectory("mods").toFile();
        File config = new File(Host.gameDir, "config/CrystalMod.cfg");
        config.getParentFile().mkdirs();
        Files.write(config.toPath(), "[features]\n    enableSpectators = false\n".getBytes(StandardCharsets.UTF_8));
        Host.start(Side.SERVER);

        assertFalse(ConfigHandler.enableSpectators);
        // With spectators turned off the spectator command is expected to return 0, while a
        // command the setting does not touch returns 1.
        assertEquals(0, Launcher.server.func_71187_D().func_71556_a(Host.player(), "/spectator"));
        assertEquals(1, Launcher.server.func_71187_D().func_71556_a(Host.player(), "/worldborder info"));
        assertTrue(new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8).contains("enableEmail"));
    }
}
