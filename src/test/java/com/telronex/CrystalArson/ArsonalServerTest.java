package com.telronex.CrystalArson;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import com.telronex.CrystalArson.Entities.EntityBullet;
import com.telronex.CrystalArson.Entities.EntityTurret;
import com.telronex.Host;
import cpw.mods.fml.relauncher.Side;
import java.util.UUID;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.launch.Launcher;
import net.minecraftforge.client.MinecraftForgeClient;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Crystal Arsonal on a dedicated server: no client parts, and its commands from players and the console. */
class ArsonalServerTest {
    static EntityPlayerMP player;

    @BeforeAll
    static void start() throws Exception {
        Host.start(Side.SERVER);
        // a player joins, as the launcher lets one join on the client side
        player = new EntityPlayerMP(Launcher.server, Launcher.overworld, new GameProfile(UUID.nameUUIDFromBytes("Op".getBytes("UTF-8")), "Op"));
        player.printChat = false;
        Launcher.server.func_71203_ab().field_72404_b.add(player);
        Launcher.overworld.func_72838_d(player);
    }

    @Test
    void aDedicatedServerSetsUpNoRenderers() {
        assertSame(CommonProxy.class, CA.proxy.getClass());
        assertNull(MinecraftForgeClient.getItemRenderer(CA.ShotGun));
        assertNull(MinecraftForgeClient.getItemRenderer(CA.EntityItems));
        assertFalse(RenderManager.field_78727_a.field_78729_o.containsKey(EntityBullet.class));
        assertFalse(RenderManager.field_78727_a.field_78729_o.containsKey(EntityTurret.class));
    }

    @Test
    void playersRunCaCommandsButTheConsoleMustNameAPlayer() {
        player.receivedMessages.clear();
        assertEquals(1, Launcher.server.func_71187_D().func_71556_a(player, "/ca turretsUseAmmo false"));
        assertFalse(CA.turretsammo);
        assertEquals("Turrets Use Ammo false", player.receivedMessages.get(0).func_150260_c());
        assertEquals(0, Launcher.command("/cahelp"), "the help goes to a player; the console has none");
        assertTrue(player.receivedMessages.size() == 1, "nobody else is told");
    }
}
