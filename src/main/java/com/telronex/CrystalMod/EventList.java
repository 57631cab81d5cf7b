/*
 * Subscribes the mod's event handlers to two buses at startup: MinecraftForge.EVENT_BUS carries
 * Forge game events such as entity, world and render events, and the bus from
 * FMLCommonHandler.instance() carries FML events such as ticks. The static init method first
 * registers a client-only group behind CrystalMod.isClient(), then a group registered on either
 * side that contains one more client-only registration. Many handler classes are built twice, once
 * per bus, so each bus holds its own object and instance fields are not shared between them; a few
 * handlers are shared singletons.
 */
package com.telronex.CrystalMod;

import com.telronex.CrystalMod.client.CapeHandler;
import com.telronex.CrystalMod.client.DevRender.DevRenderHandler;
import com.telronex.CrystalMod.client.EventWindmillHighLight;
import com.telronex.CrystalMod.client.GunRenderHelper;
import com.telronex.CrystalMod.client.HUDHandler;
import com.telronex.CrystalMod.client.RandomClientEvents;
import com.telronex.CrystalMod.common.blocks.Dec.IconRegistry;
import com.telronex.CrystalMod.common.blocks.OpHub.OpFuncHandler;
import com.telronex.CrystalMod.common.blocks.SChest.Super.SuperSChestManager;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.CWrenchEvents;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.CrystalWrenchOverlayRenderer;
import com.telronex.CrystalMod.common.entities.Minions.ClientMinionEventHandler;
import com.telronex.CrystalMod.common.entities.Minions.MinionInfo;
import com.telronex.CrystalMod.common.entities.PowerNetwork.PowerNetworkManager;
import com.telronex.CrystalMod.common.entities.SpectatorMode.SpectatorHandler;
import com.telronex.CrystalMod.common.handler.BootsTick;
import com.telronex.CrystalMod.common.handler.EventListener;
import com.telronex.CrystalMod.common.handler.MobEventHandler;
import com.telronex.CrystalMod.common.handler.PortalGunTick;
import com.telronex.CrystalMod.common.handler.ServerTickHandler;
import com.telronex.CrystalMod.common.items.BackPacks.BackPackEventHandler;
import com.telronex.CrystalMod.common.items.Builders.BuilderToolEventHandler;
import com.telronex.CrystalMod.common.items.Exchangers.ExchangeEventHandler;
import com.telronex.CrystalMod.common.items.InfoBook.InfoBookData;
import com.telronex.CrystalMod.common.items.Jetpack3.events.JPClientTickHandler;
import com.telronex.CrystalMod.common.items.Jetpack3.events.JPEntityInteractHandler;
import com.telronex.CrystalMod.common.items.Jetpack3.events.JPHUDTickHandler;
import com.telronex.CrystalMod.common.items.Jetpack3.events.JPLivingTickHandler;
import com.telronex.CrystalMod.common.items.Jetpack3.events.JPPlatingReturnHandler;
import com.telronex.CrystalMod.common.items.Jetpack3.handler.SyncHandler;
import com.telronex.CrystalMod.common.items.SuperArmor.SuperToolRecipeManager;
import com.telronex.CrystalMod.common.items.Tools.Bat.BatHelper;
import com.telronex.CrystalMod.common.items.skulls.SkullEventHandler;
import com.telronex.CrystalMod.common.magic.MagicEventHandler;
import com.telronex.CrystalMod.common.tileentity.SuperTank.TankFunctions;
import com.telronex.CrystalMod.common.tileentity.events.TileEntityEvents;
import com.telronex.CrystalMod.common.tileentity.events.TileEntityEventsClient;
import com.telronex.CrystalMod.common.tileentity.grave.DelayedActionTickHandler;
import com.telronex.CrystalMod.common.tileentity.grave.GraveEventHandler;
import com.telronex.CrystalMod.common.tileentity.machines.enderBuffer.EnderBufferManager;
import com.telronex.CrystalMod.common.tileentity.machines.multiblock.energycore.HudHandler;
import com.telronex.CrystalMod.common.tileentity.machines.multiblock.handler.MultiblockClientTickHandler;
import com.telronex.CrystalMod.common.tileentity.machines.multiblock.handler.MultiblockEventHandler;
import com.telronex.CrystalMod.common.tileentity.machines.multiblock.handler.MultiblockServerTickHandler;
import com.telronex.CrystalMod.common.util.BucketHandler;
import com.telronex.CrystalMod.common.util.Email.EmailManager;
import com.telronex.CrystalMod.common.util.Events.PortalGun.PortalTickHandler;
import com.telronex.CrystalMod.common.util.Googles.GoggleEventHandler;
import com.telronex.CrystalMod.common.util.Googles.GoggleTickHandler;
import com.telronex.CrystalMod.common.util.world.CrystalDims.CMCustomDimEvents;
import com.telronex.CrystalMod.common.util.world.CrystalDims.DimensionTickEvent;
import com.telronex.CrystalMod.common.util.world.Tag.TagManager;
import com.telronex.CrystalMod.common.util.world.WorldBorder.WorldBorderEventHandler;

import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraftforge.common.MinecraftForge;

/**
 * Keeps the compiler quiet about unused symbols in this class; it has no effect at run time.
 */
@SuppressWarnings("unused")
public class EventList {
	/**
	 * Call once during mod loading: each handler built with new here would be subscribed again on
	 * a second call and fire twice per event.
	 */
	public static void init(){
		if(CrystalMod.isClient()){
			// The returned instance is discarded, so the call is made only for what getInstance
			// does on first use, and only on the client.
			TagManager.getInstance();
			FMLCommonHandler.instance().bus().register(new GoggleEventHandler());
			FMLCommonHandler.instance().bus().register(new GoggleTickHandler());
			MinecraftForge.EVENT_BUS.register(new EventWindmillHighLight());
			MinecraftForge.EVENT_BUS.register(new MinionInfo());
			MinecraftForge.EVENT_BUS.register(new MagicEventHandler());
			MinecraftForge.EVENT_BUS.register(new InfoBookData());
			// GunRenderHelper gets two separate objects, one per bus, so any state it keeps in
			// instance fields is tracked separately for Forge events and for FML events; the same
			// holds for every pair registered this way below.
			MinecraftForge.EVENT_BUS.register(new GunRenderHelper());
			FMLCommonHandler.instance().bus().register(new GunRenderHelper());
			MinecraftForge.EVENT_BUS.register(new CapeHandler());
			MinecraftForge.EVENT_BUS.register(new RandomClientEvents());
			FMLCommonHandler.instance().bus().register(new MultiblockClientTickHandler());
			FMLCommonHandler.instance().bus().register(new ExchangeEventHandler());
			MinecraftForge.EVENT_BUS.register(new ExchangeEventHandler());
			// Static setup for ExchangeEventHandler runs right after its two bus registrations
			// and, like everything in this block, only on the client.
			ExchangeEventHandler.init();
			MinecraftForge.EVENT_BUS.register(new BuilderToolEventHandler());
			MinecraftForge.EVENT_BUS.register(new TileEntityEventsClient());
			FMLCommonHandler.instance().bus().register(new TileEntityEventsClient());
			MinecraftForge.EVENT_BUS.register(new SkullEventHandler());
			MinecraftForge.EVENT_BUS.register(new HudHandler());
			FMLCommonHandler.instance().bus().register(new HudHandler());
			MinecraftForge.EVENT_BUS.register(new HUDHandler());
			FMLCommonHandler.instance().bus().register(new HUDHandler());
			FMLCommonHandler.instance().bus().register(new JPClientTickHandler());
			FMLCommonHandler.instance().bus().register(new JPHUDTickHandler());
		}
		// From here on, registration happens on either side; the side check returns only around
		// IconRegistry further down.
		MinecraftForge.EVENT_BUS.register(new WorldBorderEventHandler());
		FMLCommonHandler.instance().bus().register(new WorldBorderEventHandler());
		MinecraftForge.EVENT_BUS.register(new ClientMinionEventHandler());
		FMLCommonHandler.instance().bus().register(new ClientMinionEventHandler());
		MinecraftForge.EVENT_BUS.register(new EnderBufferManager());
		FMLCommonHandler.instance().bus().register(new EnderBufferManager());
		MinecraftForge.EVENT_BUS.register(new PowerNetworkManager());
		FMLCommonHandler.instance().bus().register(new PowerNetworkManager());
		MinecraftForge.EVENT_BUS.register(new GraveEventHandler());
		FMLCommonHandler.instance().bus().register(new GraveEventHandler());
		// DelayedActionTickHandler, DevRenderHandler and BucketHandler are registered through
		// their INSTANCE fields and tickTimer through CrystalMod.proxy, so other code using those
		// same objects shares state with the live subscriber; CrystalMod.proxy must already be set
		// when init runs.
		FMLCommonHandler.instance().bus().register(DelayedActionTickHandler.INSTANCE);
		FMLCommonHandler.instance().bus().register(CrystalMod.proxy.tickTimer);
		MinecraftForge.EVENT_BUS.register(new SuperToolRecipeManager());
		MinecraftForge.EVENT_BUS.register(new TileEntityEvents());
		FMLCommonHandler.instance().bus().register(new TileEntityEvents());
		MinecraftForge.EVENT_BUS.register(new CWrenchEvents());
		MinecraftForge.EVENT_BUS.register(new CrystalWrenchOverlayRenderer());
		MinecraftForge.EVENT_BUS.register(new BackPackEventHandler());
		// MobEventHandler and EventListener subscribe themselves through their own static register
		// methods, so which bus they use is decided inside those classes.
		MobEventHandler.register();
		EventListener.register();
		MinecraftForge.EVENT_BUS.register(DevRenderHandler.INSTANCE);
		MinecraftForge.EVENT_BUS.register(new TankFunctions());
		MinecraftForge.EVENT_BUS.register(new SuperSChestManager());
		MinecraftForge.EVENT_BUS.register(new EmailManager());
		MinecraftForge.EVENT_BUS.register(new BatHelper());
		// Multiblock handling is split: MultiblockServerTickHandler goes on the FML bus and
		// MultiblockEventHandler on the Forge bus, while MultiblockClientTickHandler was added
		// only in the client block above.
		FMLCommonHandler.instance().bus().register(new MultiblockServerTickHandler());
		MinecraftForge.EVENT_BUS.register(new MultiblockEventHandler());
		MinecraftForge.EVENT_BUS.register(new CMCustomDimEvents());
		FMLCommonHandler.instance().bus().register(new CMCustomDimEvents());
		FMLCommonHandler.instance().bus().register(new DimensionTickEvent());
		FMLCommonHandler.instance().bus().register(new SyncHandler());
		FMLCommonHandler.instance().bus().register(new JPPlatingReturnHandler());
		MinecraftForge.EVENT_BUS.register(new JPEntityInteractHandler());
		MinecraftForge.EVENT_BUS.register(new JPLivingTickHandler());
		// ServerTickHandler is subscribed here on the Forge bus and again, as a fresh object, on
		// the FML bus further down, as is OpFuncHandler; the IconRegistry block sits between the
		// halves of each pair, so keep both halves when reordering.
		MinecraftForge.EVENT_BUS.register(new ServerTickHandler());
		MinecraftForge.EVENT_BUS.register(new OpFuncHandler());
		// Second client-only check; IconRegistry is the only handler added inside it.
		if(CrystalMod.isClient()){
			MinecraftForge.EVENT_BUS.register(new IconRegistry());
		}
		MinecraftForge.EVENT_BUS.register(BucketHandler.INSTANCE);
		FMLCommonHandler.instance().bus().register(new ServerTickHandler());
		// BootsTick, PortalGunTick and PortalTickHandler go only on the FML bus, so any Forge-bus
		// event they subscribe to would never reach them.
		FMLCommonHandler.instance().bus().register(new BootsTick());
		FMLCommonHandler.instance().bus().register(new PortalGunTick());
		FMLCommonHandler.instance().bus().register(new PortalTickHandler());
		FMLCommonHandler.instance().bus().register(new OpFuncHandler());
		// SpectatorHandler closes the list with one object per bus, like the other paired
		// registrations.
		MinecraftForge.EVENT_BUS.register(new SpectatorHandler());
		FMLCommonHandler.instance().bus().register(new SpectatorHandler());
	}
}
