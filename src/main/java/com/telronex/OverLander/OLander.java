/*
 * Bootstraps the mod across the three FML loading phases and holds its shared static blocks,
 * items, tool material and creative tab. preInit reads the config and subscribes this instance to
 * both event buses. load then registers structures, the extra dimension, blocks, items, entities,
 * eggs, a village handler and recipes. postInit wires player input networking and finishes the
 * proxy. Blocks and items are built in load rather than when the class is initialised, so each
 * static block and item field stays null until that phase runs. The three subscribed handlers feed
 * rendering, connection and tick events into the shared map object Mw.instance.
 */
package com.telronex.OverLander;

import com.telronex.CrystalMod.common.util.Recipes.CRecipes;
import com.telronex.OverLander.Entities.RAT.UWEntityRatBoss;
import com.telronex.OverLander.Entities.UWEntityBat;
import com.telronex.OverLander.Entities.UWEntityMouse;
import com.telronex.OverLander.Entities.UWEntitySpinner;
import com.telronex.OverLander.Items.ItemBlockOLogs;
import com.telronex.OverLander.Items.ToolRepairRecipe;
import com.telronex.OverLander.Items.UnderHutFinder;
import com.telronex.OverLander.Items.UnderMagnet;
import com.telronex.OverLander.Items.UnderTntPick;
import com.telronex.OverLander.MAP.Mw;
import com.telronex.OverLander.MAP.gui.MobRenderList;
import com.telronex.OverLander.Util.Aparment;
import com.telronex.OverLander.Util.ApartmentHandler;
import com.telronex.OverLander.Util.PlayerInput;
import com.telronex.OverLander.Util.PlayerInputTick;
import com.telronex.OverLander.World.CopyWorld.UWGeneratorFort;
import com.telronex.OverLander.World.CopyWorld.UWWorldProviderGOT;
import com.telronex.OverLander.World.UWBiomeBase;
import com.telronex.OverLander.World.UWComponentHut;
import com.telronex.OverLander.World.UWComponentScatteredFeaturePieces;
import com.telronex.OverLander.World.UWMapGenDTemple;
import com.telronex.OverLander.World.UWMapGenHut;
import com.telronex.OverLander.World.UWStructureFortBridgePieces;
import com.telronex.OverLander.World.UWorldGenFort;
import com.telronex.OverLander.Zyin.ZyinHUDConfig;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.Mod.EventHandler;
import cpw.mods.fml.common.Mod.Instance;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.FMLNetworkEvent;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.common.registry.VillagerRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.net.InetSocketAddress;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.gen.structure.MapGenStructureIO;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.EnumHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = "CrystalMod_OverLander", name = "Crystal Mod: Gregor the Overlander", version = "v1.0(1.7.2)")
public class OLander
{
	
public static String MODNAME = "Crystal Mod: Gregor the Overlander";

public static String MODVERSION = "1.0(1.7.2)";

@Instance ( value = "CrystalMod_OverLander")
public static OLander instance;

/**
 * FML fills proxy with the client or server class for the running side before preInit, so proxy
 * calls are valid from that phase on.
 */
@SidedProxy(clientSide = "com.telronex.OverLander.client.OLClientProxy", serverSide = "com.telronex.OverLander.OLCommonProxy")
public static OLCommonProxy proxy;

public static Logger logger = LogManager.getLogger("CrystalMod:OverLander");

public static final PortalTickHandler tickHandler = new PortalTickHandler();

/**
 * Used as both the provider type id and the dimension id in load, so changing it moves both
 * together.
 */
public static int underworldDimID = 14;

public static UnderHutFinder UHutFinder;
public static UnderTntPick UTntPick;
public static UnderMagnet UMagnet;

public static UnderGrass UnderGrass;
public static UnderDirt UnderDirt;
public static UnderSaplings UnderSaplings;
public static UnderLeaves UnderLeaves;
public static UnderStone UnderStone;
public static UnderFalling UnderFalling;
public static UnderPortal UnderPortal;
public static Block UnderPortalOb;
public static Block UnderLogs;

	@EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// configFile is assigned first because the client HUD settings load from it on the next
		// step.
		configFile = event.getSuggestedConfigurationFile();
		Config.init(event);
		if(isClient()){
			ZyinHUDConfig.LoadConfigSettings(configFile);
		}
		// Registering on both buses is what delivers onTick and onConnected (FML bus) and
		// renderMap (Forge bus); without it those handlers never fire.
		FMLCommonHandler.instance().bus().register(this);
		MinecraftForge.EVENT_BUS.register(this);
		// Passing the class rather than an instance registers its static handlers.
		MinecraftForge.EVENT_BUS.register(EventRouch.class);
		
		proxy.preInit(event.getSuggestedConfigurationFile());
	}
	
	private File configFile;
	
	public static boolean isClient(){
		return FMLCommonHandler.instance().getEffectiveSide().isClient();
	}
	
	/**
	 * Built during class initialisation, before load, so the pick constructed there always has a
	 * material.
	 */
	static Item.ToolMaterial EnumToolMaterialHammer = EnumHelper.addToolMaterial("Hammer", 3, 2000, 20.0F, 0.0F, 0);
	  
	@EventHandler
	public void load(FMLInitializationEvent event)
	{
    
	proxy.load();
	proxy.registerRenderThings();

	UWBiomeBase.registerWithBiomeDictionary();
	// Structure start and piece names are saved with chunk data, so they must stay the same or
	// existing worlds lose these structures.
	MapGenStructureIO.func_143034_b(UWorldGenFort.Start.class, "UW:Fortress");
    UWStructureFortBridgePieces.registerNetherFortressPieces();

    MapGenStructureIO.func_143034_b(UWMapGenDTemple.Start.class, "UW:Temple");
    MapGenStructureIO.func_143034_b(UWMapGenHut.Start.class, "UW:Hut");

    UWComponentScatteredFeaturePieces.registerScatteredFeaturePieces();
    UWComponentHut.registerScatteredFeaturePieces();
    
    // The provider type is registered before the dimension id that uses it; the false argument is
    // the keep-loaded flag in Forge's API.
    DimensionManager.registerProviderType(underworldDimID, UWWorldProviderGOT.class, false);
    DimensionManager.registerDimension(underworldDimID, underworldDimID);
	
	FMLLog.info("[OLander] Dimension Registered", 0);
    GameRegistry.registerWorldGenerator(new UWGeneratorFort(), 3);
	
	// Each chained call returns a supertype, so the cast restores the concrete type the static
	// field holds.
	UnderGrass = (UnderGrass)(new UnderGrass()).func_149663_c("olander.undergrass").func_149658_d("crystalmod_overlander:dreamGrass");
	UnderDirt = (UnderDirt)(new UnderDirt()).func_149663_c("olander.underdirt").func_149658_d("crystalmod_overlander:dreamDirt");
	UnderSaplings = (UnderSaplings)(new UnderSaplings()).func_149663_c("olander.undersaplings");
	UnderLeaves = (UnderLeaves)(new UnderLeaves()).func_149663_c("olander.underleaves");
	UnderStone = (UnderStone)(new UnderStone()).func_149663_c("olander.understone").func_149711_c(1.5F).func_149752_b(10.0F);
	UnderFalling = (UnderFalling)(new UnderFalling()).func_149663_c("olander.underfalling");
	UnderPortal = (UnderPortal)(new UnderPortal()).func_149658_d("crystalmod_olander:portal").func_149647_a(UnderWorld).func_149658_d("portal").func_149663_c("OlanderPortal");
	// The portal frame and log blocks are stored as plain Block, so no cast is needed.
	UnderPortalOb = (new UnderDirt()).func_149663_c("olander.underportalob").func_149711_c(3.0F).func_149752_b(2000.0F).func_149658_d("crystalmod_overlander:portalObsidian");
	UnderLogs = (new UnderLogs()).func_149663_c("olander.underlogs").func_149658_d("crystalmod_overlander:logs");
	
	// Items are registered right after creation, and LanguageRegistry gives two of them fixed
	// display names.
	UHutFinder = (UnderHutFinder)(new UnderHutFinder()).func_77655_b("olander.uhutfinder");
	GameRegistry.registerItem(UHutFinder, "UHutFinder");
	UTntPick = (UnderTntPick)(new UnderTntPick(EnumToolMaterialHammer)).func_77655_b("olander.utntpick");
	GameRegistry.registerItem(UTntPick, "UTntPick");
	LanguageRegistry.addName(UTntPick, "UnderWorld TNT Pick");
	UMagnet = (UnderMagnet)(new UnderMagnet()).func_77655_b("olander.umagnet").func_77637_a(UnderWorld);
	GameRegistry.registerItem(UMagnet, "UMagnet");
	LanguageRegistry.addName(UMagnet, "UnderWorld Magnet");
	
	GameRegistry.registerBlock(UnderGrass,"UnderGrass");
	GameRegistry.registerBlock(UnderDirt,"UnderDirt");
	GameRegistry.registerBlock(UnderStone,"UnderStone");
	
	GameRegistry.registerBlock(UnderPortal,"UnderPortal");
	GameRegistry.registerBlock(UnderPortalOb,"UnderPortalOb");
	// Logs register with a custom item block class rather than the default one.
	GameRegistry.registerBlock(UnderLogs, ItemBlockOLogs.class, "UnderLogs");
	
	FMLCommonHandler.instance().bus().register(tickHandler);
	// OLanderEvent listens for a Forge living event, so it goes on the Forge bus.
	MinecraftForge.EVENT_BUS.register(new OLanderEvent());
	
	GameRegistry.registerTileEntity(TileEntityUnderPortal.class, "OL:UnderPortalTile");
	

	// Mod-local ids 1 to 4 must be unique within this mod; the spinner gets no spawn egg.
	EntityRegistry.registerModEntity(UWEntitySpinner.class, "UWSpinner", 1, this, 32, 5, true);
	EntityRegistry.registerModEntity(UWEntityBat.class, "UWBat", 2, this, 32, 5, true);	
	// The egg uses a separate global id from getUniqueEntityId, not the mod-local id just
	// registered.
	registerEntityEgg(UWEntityBat.class, 0x000000, 0x000000);
	
	EntityRegistry.registerModEntity(UWEntityMouse.class, "UWMouse", 3, this, 32, 5, true);
	registerEntityEgg(UWEntityMouse.class, 0x000000, 0x000000);
	
	EntityRegistry.registerModEntity(UWEntityRatBoss.class, "UWRatBoss", 4, this, 32, 5, true);	
	registerEntityEgg(UWEntityRatBoss.class, 0x000000, 0x000000);
	
	VillagerRegistry.instance().registerVillageCreationHandler(new ApartmentHandler());
    // Ties the apartment village piece to a saved name so generated apartments reload with the
    // world.
    MapGenStructureIO.func_143031_a(Aparment.class, "OLander:Apartment");
	
	GameRegistry.addRecipe(new ToolRepairRecipe(new ItemStack(UTntPick, 1, 256), new ItemStack(Blocks.field_150335_W, 1)));
	
	MobRenderList.load(event);
	
	// Crystal trade and ore recipes are added only when that mod is present, which guards use of
	// its recipe helper class.
	if(Loader.isModLoaded("CrystalMod")){
		CRecipes.registerCrystalTradeRecipe(new ItemStack(UnderStone, 1, 0), new ItemStack(Blocks.field_150348_b));
		CRecipes.registerCrystalTradeRecipe(new ItemStack(UnderGrass, 1, 0), new ItemStack(Blocks.field_150349_c));
		// Shaped grid: redstone down the left column and in the top and bottom middle, iron at top
		// and bottom right, a crystal nugget in the centre, and the middle right empty; the keys
		// are ore dictionary names.
		CRecipes.addOre(new ItemStack(UMagnet, 1, 0), "RRI","RC ","RRI",'I',"ingotIron",'R',"dustRedstone",'C',"nuggetCrystal");
	}
	}
	
	/**
	 * Global egg id counter. The loop increments before checking, so the first id tried is 301,
	 * and any id for which the EntityList lookup returns non-null is skipped. For example, if 301
	 * is taken and 302 is free, the first call returns 302 and the next call starts at 303.
	 */
	static int startEntityId = 300;
	public static int getUniqueEntityId() {
		do {
			startEntityId++;
		} while (EntityList.func_75617_a(startEntityId) != null);

		return startEntityId;
		}
	// Registers a spawn egg for the entity under the next free global entity id
	public static void registerEntityEgg(Class<? extends Entity> entity, int primaryColor, int secondaryColor) {
		int id = getUniqueEntityId();
		// One map gets the class and the other the egg info, both under the same id, so the egg
		// resolves to this entity.
		EntityList.field_75623_d.put(id, entity);
		EntityList.field_75627_a.put(id, new EntityList.EntityEggInfo(id, primaryColor, secondaryColor));
		}
	
	
	
	/**
	 * Runs after every mod's init, so the biome conflict check also sees biomes registered by
	 * other mods.
	 */
	@EventHandler
	public static void postInit(FMLPostInitializationEvent event) {
		UWBiomeBase.checkForBiomeConflicts();
		
		FMLCommonHandler.instance().bus().register(new PlayerInputTick());
		// Uses discriminator 0 on PlayerInput.channel, and the messages are handled on the server.
		PlayerInput.channel.registerMessage(PlayerInput.Handler.class, PlayerInput.class, 0, Side.SERVER);
		
		proxy.postInit();
		
	}

	/**
	 * Created during class initialisation, so it exists before load builds the blocks whose
	 * constructors assign it.
	 */
	public static CreativeTabs UnderWorld = new UnderWorldTab(CreativeTabs.getNextID(), "Under World");
	
	@SubscribeEvent
	public void renderMap(RenderGameOverlayEvent.Post event)
	{
		// Filtering on the ALL element means the map updates once per overlay pass instead of once
		// per element.
		if (event.type == RenderGameOverlayEvent.ElementType.ALL) {
			Mw.instance.onTick();
		}
	}

	@SubscribeEvent
	public void onConnected(FMLNetworkEvent.ClientConnectedToServerEvent event) {
		// Only remote servers are recorded; a local world has no host and port to pass.
		if (!event.isLocal) {
			InetSocketAddress address = (InetSocketAddress)event.manager.func_74430_c();
			Mw.instance.setServerDetails(address.getHostName(), address.getPort());
		}
	}

	@SubscribeEvent
	public void onTick(TickEvent.ClientTickEvent event) {
		// Closes the map at tick start once it is ready and the client's player reference has gone
		// null; the ready check keeps it from closing before it has opened.
		if ((event.phase == TickEvent.Phase.START) && (Mw.instance.ready) && (Minecraft.func_71410_x().field_71439_g == null))
			Mw.instance.close();
	}

}
