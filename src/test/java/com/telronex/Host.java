package com.telronex;

import cpw.mods.fml.relauncher.Side;
import java.io.File;
import java.nio.file.Files;
import net.minecraft.launch.Launcher;

/** Starts the mods once per test JVM through the launcher (each test class runs in its own JVM). */
public final class Host {
    public static File gameDir;

    private Host() {
    }

    public static void start(Side side) throws Exception {
        if (gameDir == null) {
            gameDir = Files.createTempDirectory("mods").toFile();
        }
        Launcher.start(side, gameDir);
    }
}
