package com.telronex;

import com.mojang.authlib.GameProfile;
import cpw.mods.fml.relauncher.Side;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.UUID;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.launch.Launcher;
import org.lwjgl.input.Keyboard;

/** Starts the mods once per test JVM through the launcher (each test class runs in its own JVM). */
public final class Host {
    public static File gameDir;
    private static EntityPlayerMP joined;

    private Host() {
    }

    public static void start(Side side) throws Exception {
        // The temp directory is created once per JVM and reused by later starts, so the same world
        // files are kept.
        if (gameDir == null) {
            gameDir = Files.createTempDirectory("mods").toFile();
        }
        Launcher.start(side, gameDir);
    }

    /** The client's player; on a dedicated server, an operator that joins it (once). */
    public static EntityPlayerMP player() {
        if (Launcher.player != null) {
            return Launcher.player;
        }
        // On the first call only, the player is created, made an operator and joined with no
        // network manager; later calls return the same player.
        if (joined == null) {
            joined = new EntityPlayerMP(Launcher.server, Launcher.overworld, new GameProfile(UUID.randomUUID(), "Visitor"));
            Launcher.server.func_71203_ab().addOp(joined.func_146103_bH());
            Launcher.server.func_71203_ab().func_72355_a(null, joined);
        }
        return joined;
    }

    /** Holds a key down (or lets it go) as LWJGL's keyboard reports it. */
    public static void key(int key, boolean down) throws Exception {
        // "created" follows the key: holding a key marks the keyboard as created, and releasing
        // one marks it as not created.
        Field created = Keyboard.class.getDeclaredField("created");
        created.setAccessible(true);
        created.set(null, down);
        Field buffer = Keyboard.class.getDeclaredField("keyDownBuffer");
        buffer.setAccessible(true);
        ((ByteBuffer) buffer.get(null)).put(key, (byte) (down ? 1 : 0));
    }
}
