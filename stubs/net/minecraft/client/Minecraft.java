// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.profiler.Profiler;
import net.minecraft.util.MovingObjectPosition;

/** The client: its screen, player, world and settings. Nothing is drawn here. */
public class Minecraft {
    private static Minecraft instance;

    /** The client's player and world (null until a world is joined). */
    public EntityClientPlayerMP field_71439_g;
    public WorldClient field_71441_e;
    /** The entity the view follows. */
    public EntityLivingBase field_71451_h;
    /** The open screen, or null. */
    public GuiScreen field_71462_r;
    /** The block or entity under the crosshair, or null. */
    public MovingObjectPosition field_71476_x;
    /** Window size. */
    public int field_71443_c = 854;
    public int field_71440_d = 480;
    public final TextureManager field_71446_o = new TextureManager();
    public final FontRenderer field_71466_p = new FontRenderer();
    public final GameSettings field_71474_y = new GameSettings();
    public final Profiler field_71424_I = new Profiler();
    public final RenderGlobal field_71438_f = new RenderGlobal();
    public final EntityRenderer field_71460_t = new EntityRenderer();
    /** Whether the game window has the input focus. */
    public boolean field_71415_G;
    private NetHandlerPlayClient netHandler;
    /** The frame timer (private in the host; mods read it by reflection). */
    private final net.minecraft.util.Timer field_71428_T = new net.minecraft.util.Timer(20.0F);

    /** The client. */
    public static Minecraft func_71410_x() {
        // Made on first call here; the host returns the instance it started with.
        if (instance == null) {
            instance = new Minecraft();
        }
        return instance;
    }

    public TextureManager func_110434_K() {
        return field_71446_o;
    }

    /** Opens a screen (null closes the open one). */
    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) {
            field_71462_r.func_146281_b();
        }
        field_71462_r = screen;
        if (screen != null) {
            // Gets the raw window size; the host passes the size scaled by the GUI scale.
            screen.func_146280_a(this, field_71443_c, field_71440_d);
        } else {
            func_71381_h();
        }
    }

    /** Gives the game the input focus. */
    public void func_71381_h() {
        field_71415_G = true;
    }

    /**
     * One client tick between ClientTickEvent START and END (FML bus), run as the client side: the
     * open screen updates, then the client's world and its entities tick unless that screen
     * pauses the game.
     */
    public void func_71407_l() {
        cpw.mods.fml.common.FMLCommonHandler common = cpw.mods.fml.common.FMLCommonHandler.instance();
        cpw.mods.fml.relauncher.Side before = common.effectiveSide;
        common.effectiveSide = cpw.mods.fml.relauncher.Side.CLIENT;
        try {
            common.bus().post(new cpw.mods.fml.common.gameevent.TickEvent.ClientTickEvent(cpw.mods.fml.common.gameevent.TickEvent.Phase.START));
            if (field_71462_r != null) {
                field_71462_r.func_73876_c();
            }
            if (field_71441_e != null && (field_71462_r == null || !field_71462_r.func_73868_f())) {
                field_71441_e.func_72835_b();
            }
            common.bus().post(new cpw.mods.fml.common.gameevent.TickEvent.ClientTickEvent(cpw.mods.fml.common.gameevent.TickEvent.Phase.END));
        } finally {
            common.effectiveSide = before;
        }
    }

    /** The connection to the server. */
    public NetHandlerPlayClient func_147114_u() {
        // The host gives the player's connection, or null without a player.
        if (netHandler == null) {
            netHandler = new NetHandlerPlayClient(this, null, new net.minecraft.network.NetworkManager(true));
        }
        return netHandler;
    }
}
