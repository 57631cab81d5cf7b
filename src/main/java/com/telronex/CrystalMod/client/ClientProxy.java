/*
 * Client-side proxy that sets up drawing and answers client-only lookups. During preInit it runs
 * the common registration and then subscribes itself to the Forge event bus. That subscription
 * must happen before the block textures are stitched, or CONFIGSIDE_ICONS stays empty. At stitch
 * time it fills that shared static map, which other render code reads by mode name.
 * registerRenderers binds entity, tile-entity, block-shape and item renderers, and some renderer
 * objects serve in more than one role. The remaining overrides read the current player, world and
 * crosshair target straight from the Minecraft client instance.
 */
package com.telronex.CrystalMod.client;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.render.block.CFurnaceBlockRender;
import com.telronex.CrystalMod.client.render.block.CrystalGlassBlockRender;
import com.telronex.CrystalMod.client.render.entity.RenderCCow;
import com.telronex.CrystalMod.client.render.entity.RenderCGolum;
import com.telronex.CrystalMod.client.render.entity.RenderCPig;
import com.telronex.CrystalMod.client.render.entity.RenderDroneHeli;
import com.telronex.CrystalMod.client.render.entity.RenderFCGolum;
import com.telronex.CrystalMod.client.render.entity.RenderSmallCGolum;
import com.telronex.CrystalMod.client.render.item.ItemRenderCStairs;
import com.telronex.CrystalMod.client.render.item.ItemRenderFences;
import com.telronex.CrystalMod.client.render.item.ItemRenderSkullOverride;
import com.telronex.CrystalMod.client.render.tileentity.TileEntityWindmillBaseRender;
import com.telronex.CrystalMod.common.CommonProxy;
import com.telronex.CrystalMod.common.entities.Drone.EntityDroneHeli;
import com.telronex.CrystalMod.common.entities.EntityCGolum;
import com.telronex.CrystalMod.common.entities.EntityCrystalCow;
import com.telronex.CrystalMod.common.entities.EntityCrystalPig;
import com.telronex.CrystalMod.common.entities.EntityFCGolum;
import com.telronex.CrystalMod.common.entities.EntitySmallCGolum;
import com.telronex.CrystalMod.common.entities.Minions.EntityMinionBase;
import com.telronex.CrystalMod.common.entities.Minions.Fluid.EntityMinionFluid;
import com.telronex.CrystalMod.common.entities.Minions.Fluid.RenderMinionFluid;
import com.telronex.CrystalMod.common.entities.Minions.Render.RenderMinionBase;
import com.telronex.CrystalMod.common.items.InfoBook.GuiInfoBook;
import com.telronex.CrystalMod.common.items.InfoBook.InfoBookMapping;
import com.telronex.CrystalMod.common.tileentity.Storage.Cables.IO.RenderCableStorageBase;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.RenderComputerMon;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.TileComputerMon;
import com.telronex.CrystalMod.common.tileentity.TileEntityCrystalFurnace;
import com.telronex.CrystalMod.common.tileentity.actionFigure.RenderActionFigure;
import com.telronex.CrystalMod.common.tileentity.actionFigure.TileActionFigure;
import com.telronex.CrystalMod.common.tileentity.machines.battery.RenderBattery;
import com.telronex.CrystalMod.common.tileentity.machines.mobplacers.RenderWitherSpawner;
import com.telronex.CrystalMod.common.tileentity.machines.mobplacers.types.TileIronGolumSpawner;
import com.telronex.CrystalMod.common.tileentity.machines.mobplacers.types.TileSnowGolumSpawner;
import com.telronex.CrystalMod.common.tileentity.machines.mobplacers.types.TileWitherSpawner;
import com.telronex.CrystalMod.common.tileentity.machines.windmill.TileEntityWindMillBase;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.MinecraftForge;

/**
 * Each override here uses client-only classes such as Minecraft, the render registries or GUI
 * screens, which a dedicated server cannot load.
 */
public class ClientProxy extends CommonProxy {

	/**
	 * Side configuration overlay icons by mode name ("disabled", "in", "out"). Empty until the
	 * block texture map is stitched.
	 */
	public static final Map<String, IIcon> CONFIGSIDE_ICONS = new HashMap<String, IIcon>();

	@Override
	public void registerHandlers(FMLPreInitializationEvent event) {
		// Runs CommonProxy's registration first, so everything it sets up still happens on the
		// client as well.
		super.registerHandlers(event);
		// Registered in preInit so the handler is in place before the block textures are stitched.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * The Pre event fires before a texture map is stitched. Registering the icon names here
	 * reserves them in the atlas, so the returned IIcon objects get valid coordinates once
	 * stitching finishes.
	 */
	@SubscribeEvent
	public void onTextureStitch(TextureStitchEvent.Pre event) {
		// 0 is the block texture map; the overlay icons are block icons.
		if (event.map.func_130086_a() == 0) {
			// Each put replaces the earlier entry for its key. A resource reload stitches the map
			// again and swaps in fresh icons rather than keeping stale ones.
			CONFIGSIDE_ICONS.put("disabled", event.map.func_94245_a("crystalmod:config/disabled"));
			CONFIGSIDE_ICONS.put("in", event.map.func_94245_a("crystalmod:config/in"));
			CONFIGSIDE_ICONS.put("out", event.map.func_94245_a("crystalmod:config/out"));
		}
	}

	@Override
	public void registerRenderers() {
		// Entities; the string is the texture name under crystalmod:textures/mobs/.
		RenderingRegistry.registerEntityRenderingHandler(EntityCGolum.class, new RenderCGolum("golum"));
		RenderingRegistry.registerEntityRenderingHandler(EntitySmallCGolum.class, new RenderSmallCGolum("small"));
		RenderingRegistry.registerEntityRenderingHandler(EntityFCGolum.class, new RenderFCGolum("fgolum"));
		RenderingRegistry.registerEntityRenderingHandler(EntityCrystalCow.class, new RenderCCow("cow"));
		RenderingRegistry.registerEntityRenderingHandler(EntityCrystalPig.class, new RenderCPig("pig"));
		RenderingRegistry.registerEntityRenderingHandler(EntityDroneHeli.class, new RenderDroneHeli("drone"));
		// Every minion without a renderer of its own is found through its superclass.
		RenderingRegistry.registerEntityRenderingHandler(EntityMinionBase.class, new RenderMinionBase());
		// This exact-class entry is registered after the base mapping and is the one used for
		// fluid minions. Other minion subclasses still fall back to RenderMinionBase.
		RenderingRegistry.registerEntityRenderingHandler(EntityMinionFluid.class, new RenderMinionFluid());

		// Tile entities
		CFurnaceBlockRender furnaceRender = new CFurnaceBlockRender();
		// The furnace renderer is held in a local because the same object is also registered as a
		// block handler below. One instance therefore serves both the tile special render and the
		// block shape.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityCrystalFurnace.class, furnaceRender);
		RenderComputerMon computerRender = new RenderComputerMon();
		// Like the furnace, the computer monitor renderer is reused below as a block handler.
		ClientRegistry.bindTileEntitySpecialRenderer(TileComputerMon.class, computerRender);
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityWindMillBase.class, new TileEntityWindmillBaseRender());
		ClientRegistry.bindTileEntitySpecialRenderer(TileActionFigure.class, new RenderActionFigure());
		// One spawner renderer is shared by three tile classes, so its code must cope with any of
		// the wither, iron golem or snow golem spawner tiles.
		RenderWitherSpawner spawnerRender = new RenderWitherSpawner();
		ClientRegistry.bindTileEntitySpecialRenderer(TileWitherSpawner.class, spawnerRender);
		ClientRegistry.bindTileEntitySpecialRenderer(TileIronGolumSpawner.class, spawnerRender);
		ClientRegistry.bindTileEntitySpecialRenderer(TileSnowGolumSpawner.class, spawnerRender);

		// Block shapes
		RenderingRegistry.registerBlockHandler(furnaceRender);
		RenderingRegistry.registerBlockHandler(computerRender);
		// The glass handler is shared: it draws the block shape and is also bound below as the
		// item renderer for the glass block's item.
		CrystalGlassBlockRender glassRender = new CrystalGlassBlockRender();
		RenderingRegistry.registerBlockHandler(glassRender);
		RenderingRegistry.registerBlockHandler(new ItemRenderCStairs());
		RenderingRegistry.registerBlockHandler(new ItemRenderFences());
		RenderingRegistry.registerBlockHandler(new RenderCableStorageBase());
		RenderingRegistry.registerBlockHandler(new RenderBattery());

		// Items
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(CrystalMod.Glass), glassRender);
		// This binds a renderer to a vanilla item from Items, so it applies to every stack of that
		// item, not only ones from this mod.
		MinecraftForgeClient.registerItemRenderer(Items.field_151144_bL, new ItemRenderSkullOverride());
	}

	/**
	 * The next opening of the guide GUI shows this entry.
	 */
	@Override
	public void setInfoBookGui(InfoBookMapping.EntryData data) {
		// The entry is kept in a static field, and each call replaces whatever screen was prepared
		// before. Only one pending entry exists at a time.
		GuiInfoBook.currentInfoBook = new GuiInfoBook(data);
	}

	@Override
	public EntityPlayer getClientPlayer() {
		// Null while no world is loaded, for example on the main menu, so callers must check the
		// result.
		return Minecraft.func_71410_x().field_71439_g;
	}

	@Override
	public World getClientWorld() {
		// Null whenever no world is loaded, like the player above.
		return Minecraft.func_71410_x().field_71441_e;
	}

	@Override
	public MovingObjectPosition getMOP() {
		// The block or entity under the crosshair as of the client's last ray trace. It can be
		// null, and callers should check its type before reading block coordinates.
		return Minecraft.func_71410_x().field_71476_x;
	}
}
