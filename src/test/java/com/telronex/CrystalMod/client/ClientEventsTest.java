/*
 * Starts a client-side host once and shares its Minecraft instance and client world across tests
 * that check the client proxy's registrations and its event handlers. Most tests post a Forge
 * event on `MinecraftForge.EVENT_BUS` and read the returned flag, which is true when a handler
 * cancelled the event. Others run client ticks with a key held and check the state this leaves.
 * Tests change shared state: key states, the held item, spectator modes, a block's render pass and
 * the mouse-over target. They put each back in a finally block so a failed assertion does not
 * spill into later tests.
 */
package com.telronex.CrystalMod.client;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.api.DevRenderItem;
import com.telronex.CrystalMod.client.DevRender.DevItemType;
import com.telronex.CrystalMod.client.DevRender.DevRenderHandler;
import com.telronex.CrystalMod.client.VEC.Vector3i;
import com.telronex.CrystalMod.client.render.block.CrystalGlassBlockRender;
import com.telronex.CrystalMod.client.render.entity.RenderCGolum;
import com.telronex.CrystalMod.common.entities.Drone.EntityCamera;
import com.telronex.CrystalMod.common.entities.Drone.EntityDrone;
import com.telronex.CrystalMod.common.entities.EntityCGolum;
import com.telronex.CrystalMod.common.entities.Minions.EntityMinionLumbber;
import com.telronex.CrystalMod.common.entities.Minions.Render.RenderMinionBase;
import com.telronex.CrystalMod.common.entities.SpectatorMode.SpectatorHandler;
import com.telronex.CrystalMod.common.items.InfoBook.GuiInfoBook;
import com.telronex.CrystalMod.common.magic.infusion.TileCrystalPool;
import com.telronex.CrystalMod.common.items.Jetpack3.handler.SyncHandler;
import com.telronex.CrystalMod.common.tileentity.automation.fluid.manager.BlockFluidManager;
import com.telronex.CrystalMod.common.tileentity.machines.battery.RenderBattery;
import com.telronex.CrystalMod.common.tileentity.machines.mobplacers.RenderWitherSpawner;
import com.telronex.CrystalMod.common.tileentity.machines.mobplacers.types.TileSnowGolumSpawner;
import com.telronex.CrystalMod.common.util.PlayerUtils;
import com.telronex.Host;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.relauncher.Side;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.launch.Launcher;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.client.event.DrawBlockHighlightEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityInteractEvent;
import org.junit.jupiter.api.BeforeAll;
import org.lwjgl.input.Keyboard;
import org.junit.jupiter.api.Test;

/** The client proxy's registrations and the client-side event handlers. */
class ClientEventsTest {
    static Minecraft mc;
    static World client;

    @BeforeAll
    static void start() throws Exception {
        Host.start(Side.CLIENT);
        mc = Minecraft.func_71410_x();
        client = mc.field_71441_e;
    }

    @Test
    void gunRenderHelpersTickHandlersRunOnServerAndClientTicks() {
        int before = GunRenderHelper.ticker;
        // One server tick adds exactly one to the static ticker.
        Launcher.server.tick();
        assertEquals(before + 1, GunRenderHelper.ticker);
        // A due client tick works out the light of the marked places again and drops the marks.
        GunRenderHelper.ticker = 0;
        GunRenderHelper.blockLightOverrides.add(new Vector3i(0, 64, 0));
        mc.func_71407_l();
        assertTrue(GunRenderHelper.blockLightOverrides.isEmpty());
    }

    @Test
    void aRightClickMakesADroneThePlayersAndTheNextLooksThroughItUntilZeroIsPressed() throws Exception {
        EntityDrone drone = new EntityDrone(client);
        drone.func_70012_b(0.5D, 70D, 0.5D, 0F, 0F);
        client.func_72838_d(drone);
        assertTrue(mc.field_71439_g.func_70998_m(drone));
        assertTrue(drone.func_152114_e(mc.field_71439_g));
        mc.field_71439_g.func_70998_m(drone);
        assertTrue(mc.field_71451_h instanceof EntityCamera);
        // KEY_0 is held only for one client tick and released in finally. That tick puts
        // `field_71451_h` back to the local player.
        Host.key(Keyboard.KEY_0, true);
        try {
            mc.func_71407_l();
        } finally {
            Host.key(Keyboard.KEY_0, false);
        }
        assertSame(mc.field_71439_g, mc.field_71451_h);
    }

    @Test
    void clientProxyRegistersTheRenderersOfTheModsThings() {
        assertTrue(RenderManager.field_78727_a.field_78729_o.get(EntityCGolum.class) instanceof RenderCGolum);
        // A minion without a renderer of its own is drawn by the one of every minion.
        assertTrue(RenderManager.field_78727_a.func_78713_a(new EntityMinionLumbber(client)) instanceof RenderMinionBase);
        assertTrue(TileEntityRendererDispatcher.field_147556_a.func_147546_a(TileSnowGolumSpawner.class) instanceof RenderWitherSpawner);
        // A block's render type finds the shape handler registered for it.
        assertTrue(RenderingRegistry.getBlockHandler(CrystalMod.Battery.func_149645_b()) instanceof RenderBattery);
        assertTrue(MinecraftForgeClient.getItemRenderer(Item.func_150898_a(CrystalMod.Glass)) instanceof CrystalGlassBlockRender);
    }

    @Test
    void stitchingTheBlockAtlasGivesTheSideConfigurationOverlays() {
        // The stitch handler adds to this static map, so it is emptied first to make the counts
        // below come from this test alone.
        ClientProxy.CONFIGSIDE_ICONS.clear();
        // The item atlas is not the one the overlays belong to.
        MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Pre(new TextureMap(1, "textures/items")));
        assertTrue(ClientProxy.CONFIGSIDE_ICONS.isEmpty());

        TextureMap blocks = new TextureMap(0, "textures/blocks");
        // The block atlas (type 0) gets three overlay icons, while the item atlas (type 1) above
        // added none.
        MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Pre(blocks));
        assertEquals(3, ClientProxy.CONFIGSIDE_ICONS.size());

        // A fluid manager's overlay pass shows each side's mode: bottom outputs, top takes in.
        client.func_147449_b(5, 70, 5, CrystalMod.blockFluidManager);
        BlockFluidManager manager = (BlockFluidManager) CrystalMod.blockFluidManager;
        // Render pass 1 selects the overlay icons. The block is a shared singleton, so the finally
        // block puts it back on pass 0 for later rendering. With pass 1 set, side 0 (bottom) gives
        // the "out" icon and side 1 (top) gives "in".
        manager.canRenderInPass(1);
        try {
            assertSame(blocks.func_94245_a("crystalmod:config/out"), manager.func_149673_e(client, 5, 70, 5, 0));
            assertSame(blocks.func_94245_a("crystalmod:config/in"), manager.func_149673_e(client, 5, 70, 5, 1));
        } finally {
            manager.canRenderInPass(0);
        }
    }

    @Test
    void theJumpKeyHeldDuringAClientTickIsTheJetpacksFlyKey() {
        EntityPlayer player = mc.field_71439_g;
        int jump = 57;
        try {
            // Key states are global and are released in finally. The extra tick after release
            // clears the fly state on both copies of the player.
            KeyBinding.func_74510_a(jump, true);
            mc.func_71407_l();
            assertTrue(SyncHandler.isFlyKeyDown(player));
            // Kept by name, so the server's copy of the player flies too.
            assertTrue(SyncHandler.isFlyKeyDown(Launcher.player));
        } finally {
            KeyBinding.func_74510_a(jump, false);
        }
        mc.func_71407_l();
        assertFalse(SyncHandler.isFlyKeyDown(player));
        assertFalse(SyncHandler.isFlyKeyDown(Launcher.player));
    }

    /**
     * Records each pass number it is asked to draw, so an empty `drawn` list means the handler
     * never drew it. It asks for one pass and is worn on the head.
     */
    static class WornItem implements DevRenderItem {
        final List<Integer> drawn = new ArrayList<Integer>();

        public void renderPlayer(RenderPlayerEvent.Specials.Post event, int pass) {
            drawn.add(pass);
        }

        public void renderGui(int pass) {
        }

        public String getUnlocalizedName() {
            return "testhat";
        }

        public int getRenderPasses() {
            return 1;
        }

        public DevItemType getType() {
            return DevItemType.HEAD;
        }
    }

    @Test
    void devItemsAndTheDevCapeAreDrawnOnNobody() {
        EntityPlayer author = new EntityClientPlayerMP(mc, client, new GameProfile(PlayerUtils.TelroNex, "TelroNex"), mc.func_147114_u());
        for (EntityPlayer player : new EntityPlayer[] {mc.field_71439_g, author}) {
            WornItem hat = new WornItem();
            DevRenderHandler.INSTANCE.setItem(DevItemType.HEAD, player, hat);
            assertSame(hat, DevRenderHandler.INSTANCE.getItem(DevItemType.HEAD, player));
            // The texture manager's `bound` is cleared before the render event, so afterwards it
            // holds only what that event bound. Neither player may end up with `DEV_CAPE` bound or
            // with a hat pass drawn.
            mc.func_110434_K().bound = null;
            MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Specials.Post(player, new RenderPlayer(), 0.0F));
            assertTrue(hat.drawn.isEmpty(), player.func_70005_c_());
            assertNotEquals(CapeHandler.DEV_CAPE, mc.func_110434_K().bound, player.func_70005_c_());
        }
    }

    @Test
    void aimingAtAWindmillBaseOutlinesTheWholeBase() {
        // Built on the server; the client's copy gets the blocks and metadata the server sends.
        World server = Launcher.overworld;
        for (int dx = 0; dx < 3; dx++) {
            for (int dz = 0; dz < 3; dz++) {
                server.func_147449_b(20 + dx, 64, 20 + dz, CrystalMod.blockWindmillBase);
            }
        }
        server.func_147449_b(30, 64, 20, CrystalMod.blockWindmillBase);
        // Copies every position from x 20 to 30 and z 20 to 22 into the client world. This covers
        // both structures and the empty ground between them.
        for (int x = 20; x <= 30; x++) {
            for (int z = 20; z <= 22; z++) {
                ((WorldClient) client).func_147492_c(x, 64, z, server.func_147439_a(x, 64, z), server.func_72805_g(x, 64, z));
            }
        }
        EntityPlayer player = mc.field_71439_g;
        // Any block of the complete base: the base's own outline replaces the block's.
        assertTrue(MinecraftForge.EVENT_BUS.post(highlight(player, 20, 64, 22)));
        assertTrue(MinecraftForge.EVENT_BUS.post(highlight(player, 21, 64, 21)));
        // The outline is a box around the blocks. Blocks at 20 to 22 end at 23 in x and z, and one
        // layer at y 64 ends at 65.
        AxisAlignedBB box = EventWindmillHighLight.getStructureBox(client, 20, 64, 22);
        assertArrayEquals(new double[] {20, 64, 20, 23, 65, 23}, new double[] {box.field_72340_a, box.field_72338_b, box.field_72339_c, box.field_72336_d, box.field_72337_e, box.field_72334_f});
        // A base block on its own keeps its outline, and so does an entity.
        assertFalse(MinecraftForge.EVENT_BUS.post(highlight(player, 30, 64, 20)));
        // A hit on an entity is not cancelled, so the default highlight is drawn.
        assertFalse(MinecraftForge.EVENT_BUS.post(new DrawBlockHighlightEvent(mc.field_71438_f, player, new MovingObjectPosition(player), 0, null, 0.0F)));
    }

    /**
     * Builds a hit on the top face (side 1) of the block. The hit point is the centre of that
     * face: for 20, 64, 22 it is 20.5, 65, 22.5.
     */
    static DrawBlockHighlightEvent highlight(EntityPlayer player, int x, int y, int z) {
        return new DrawBlockHighlightEvent(mc.field_71438_f, player, new MovingObjectPosition(x, y, z, 1, Vec3.func_72443_a(x + 0.5D, y + 1, z + 0.5D)), 0, null, 0.0F);
    }

    @Test
    void usingTheGuideOnAThingWithAnEntryOpensTheGuideAtThatEntry() {
        EntityPlayer player = mc.field_71439_g;
        // The guide goes in the selected hotbar slot, and the finally block empties that slot
        // again.
        player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = new ItemStack(CrystalMod.CrystalBook);
        try {
            EntityItem boots = new EntityItem(client, 0.5D, 65.0D, 0.5D, new ItemStack(CrystalMod.CrystalBoots));
            client.func_72838_d(boots);
            // `openClientGui` is cleared before each interaction so that what it holds afterwards
            // was opened by that event alone.
            player.openClientGui = null;
            MinecraftForge.EVENT_BUS.post(new EntityInteractEvent(player, boots));
            assertTrue(player.openClientGui instanceof GuiInfoBook);
            assertEquals("infobook.cBoots", ((GuiInfoBook) player.openClientGui).entry.name);

            // Something the guide has no entry for opens nothing.
            EntityItem dirt = new EntityItem(client, 0.5D, 65.0D, 0.5D, new ItemStack(Blocks.field_150346_d));
            client.func_72838_d(dirt);
            player.openClientGui = null;
            MinecraftForge.EVENT_BUS.post(new EntityInteractEvent(player, dirt));
            assertNull(player.openClientGui);
        } finally {
            player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = null;
        }
    }

    @Test
    void aSpectatorIsHiddenFromOtherPlayersAndSeesNoHandOfItsOwn() {
        EntityPlayer me = mc.field_71439_g;
        EntityPlayer ghost = new EntityClientPlayerMP(mc, client, new GameProfile(UUID.nameUUIDFromBytes("Ghost".getBytes()), "Ghost"), mc.func_147114_u());
        // Mode 2 makes the ghost a spectator. Only the ghost's render is cancelled, and the local
        // player's hand is still drawn.
        SpectatorHandler.setSpectatorMode(ghost, 2);
        try {
            assertTrue(MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(ghost, new RenderPlayer(), 0.0F)));
            assertFalse(MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(me, new RenderPlayer(), 0.0F)));
            assertFalse(MinecraftForge.EVENT_BUS.post(new RenderHandEvent(mc.field_71438_f, 0.0F, 0)));

            // The player turns spectator on the server; spectators are kept by name.
            assertEquals(1, Launcher.command("/spectator"));
            // Now that the viewer is a spectator too, its hand is hidden and the ghost is drawn
            // again. Both modes are reset to 0 in finally.
            assertTrue(MinecraftForge.EVENT_BUS.post(new RenderHandEvent(mc.field_71438_f, 0.0F, 0)));
            assertFalse(MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(ghost, new RenderPlayer(), 0.0F)));
        } finally {
            SpectatorHandler.setSpectatorMode(ghost, 0);
            SpectatorHandler.setSpectatorMode(me, 0);
        }
    }

    @Test
    void theOverlayTextTellsOfTheMinionOrCrystalPoolInSight() {
        client.func_147449_b(8, 70, 8, CrystalMod.pool);
        TileCrystalPool pool = (TileCrystalPool) client.func_147438_o(8, 70, 8);
        // With 100 mana the line reads "Mana: 100 / " followed by the pool's maximum.
        pool.recieveMana(100);
        try {
            // Aims at the pool's top face. The finally block clears the target so later client
            // ticks see nothing in sight.
            mc.field_71476_x = new MovingObjectPosition(8, 70, 8, 1, Vec3.func_72443_a(8.5D, 71.0D, 8.5D));
            assertEquals(Arrays.asList("Mana: 100 / " + pool.getMaxMana()), overlayText());
            mc.field_71476_x = new MovingObjectPosition(new EntityMinionLumbber(client));
            assertEquals(Arrays.asList("Minion: Lumberjack"), overlayText());
            // Another block or nothing in sight: no line.
            mc.field_71476_x = new MovingObjectPosition(8, 69, 8, 1, Vec3.func_72443_a(8.5D, 70.0D, 8.5D));
            assertTrue(overlayText().isEmpty());
            mc.field_71476_x = null;
            assertTrue(overlayText().isEmpty());
        } finally {
            mc.field_71476_x = null;
        }
    }

    /**
     * Posts a text overlay event with fresh left and right lists and returns only the left one,
     * where the handler's lines are expected.
     */
    static List<String> overlayText() {
        ArrayList<String> left = new ArrayList<String>();
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Text(new RenderGameOverlayEvent(0.0F, null, 0, 0), left, new ArrayList<String>()));
        return left;
    }
}
