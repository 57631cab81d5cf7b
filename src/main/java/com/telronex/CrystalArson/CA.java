/*
 * Mod entry point whose FML event handlers run in order: preInit reads the config and may set up
 * potions, load builds blocks and items, adds recipes and registers entities, postInit fills the
 * biome dictionary, and serverStarting adds commands. The blocks and items live in static fields
 * that load assigns and CrystalArsonBlockInit then registers, so that helper has to run after the
 * assignments. MainTab is built during class initialization, so it exists before load attaches
 * items to it.
 */
package com.telronex.CrystalArson;

import com.telronex.CrystalArson.Entities.EntityBombom;
import com.telronex.CrystalArson.Entities.EntityBullet;
import com.telronex.CrystalArson.Entities.EntityDrillFish;
import com.telronex.CrystalArson.Entities.EntityParachute;
import com.telronex.CrystalArson.Entities.EntityTurret;
import com.telronex.CrystalArson.Entities.EntityTurretBullet;
import com.telronex.CrystalArson.Entities.MarioCart.EntityGoCart;
import com.telronex.CrystalArson.Entities.MarioCart.ItemGoCart;
import com.telronex.CrystalArson.client.BooleanCommands;
import com.telronex.CrystalArson.client.CommandsCA;
import com.telronex.CrystalArson.client.GUIHandler;
import com.telronex.CrystalArson.client.PotionHooks;
import com.telronex.CrystalArson.client.PotionSpawning;
import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.items.BackPacks.types.BackPackManager;
import com.telronex.CrystalMod.common.items.Jetpack3.JetpackItems;
import com.telronex.CrystalMod.common.util.Recipes.CRecipes;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.command.CommandHandler;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.MinecraftForge;

@Mod(modid = "CrystalArsonal", name = "Crystal Arsonal Mod", version = "1.1(1.7.2)" ,dependencies="required-after:CrystalMod;")
public class CA 
{
	public static final int guiEntityCannon = 0;
	private GUIHandler guiHandler = new GUIHandler();
	
	public static CAPotionHelper potionHelper;
	
	@Mod.Instance("CrystalArsonal")
	public static CA instance;
	
	/**
	 * Global toggles that start true; nothing in this file changes them.
	 */
	public static boolean explosions = true;
	public static boolean turretsammo = true;

	/**
	 * FML fills this with ClientProxy on a client and CommonProxy on a server, and load calls
	 * registerRenderers through it.
	 */
	@SidedProxy(clientSide = "com.telronex.CrystalArson.client.ClientProxy", serverSide = "com.telronex.CrystalArson.CommonProxy")
	public static CommonProxy proxy;
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// The config is read first so the ConfigCA values are set before any later step reads
		// them.
		ConfigCA.init(event.getSuggestedConfigurationFile());
		// Potion setup and spawn registration run only when the potion array has fewer than 256
		// slots; otherwise they are skipped, which is why load null-checks FastHeal and
		// FastPoison.
		if (net.minecraft.potion.Potion.field_76425_a.length < 256) {
			CAPotionHelper.initPotions();
			PotionSpawning.register();

		}
	}
	
	@Mod.EventHandler
	public void load(FMLInitializationEvent event)
	{
		
		MinecraftForge.EVENT_BUS.register(new PotionHooks());
		
		proxy.registerRenderers();
		// GUI requests for this mod go to guiHandler, keyed by this instance.
		NetworkRegistry.INSTANCE.registerGuiHandler(this, this.guiHandler);
		GameRegistry.registerTileEntity(TileEntityEntityCannon.class, "CA:tileEntityKiller");
		// Each block and item is created here rather than at class initialization; registerBlocks
		// below reads these fields, so it must stay after them.
		DrillFishBlock = new DrillFishBlock()
		.func_149663_c("CADrillBlocks")
		;
		// DrillFishBlock gets no creative tab, whereas EntityKiller and the items up to Parachute
		// go into MainTab.
		EntityKiller = new EntityCannonBlock(Material.field_151573_f)
		.func_149663_c("CAEntityKiller")
		.func_149647_a(MainTab);
		
		ShotGun = new ShotGun()
		.func_77637_a(MainTab)
		.func_77655_b("CAShotGun");
		
		Grenades = new Grenades()
		.func_77637_a(MainTab)
		.func_77655_b("CAGrenades")
		.func_111206_d("crystalarsonal:Grenade");
		
		EntityItems = new Turret()
		.func_77637_a(MainTab)
		.func_77655_b("CATurret")
		.func_111206_d("crystalarsonal:SpawnItem");
		
		// The cast is needed because the chained setters return Item, while the field is typed
		// PotionItem.
		Potion = (PotionItem) new PotionItem()
		.func_77637_a(MainTab)
		.func_77655_b("CAPotion")
		.func_111206_d("crystalarsonal:Potion");
		
		Parachute = new ParachuteItem()
		.func_77637_a(MainTab)
		.func_77655_b("CAParachute")
		.func_111206_d("crystalarsonal:Parachute");
		
		// GoKart gets no creative tab, unlike the items above.
		GoKart = new ItemGoCart()
		.func_77655_b("caGoKart")
		.func_111206_d("boat");
		
		// Only potions that were actually created get a name; if preInit skipped potion setup they
		// may be null.
		if (CAPotionHelper.FastHeal != null) {
			LanguageRegistry.instance().addStringLocalization(CAPotionHelper.FastHeal.func_76393_a(), "en_US", "Fast Heal");
		}
		if (CAPotionHelper.FastPoison != null) {
			LanguageRegistry.instance().addStringLocalization(CAPotionHelper.FastPoison.func_76393_a(), "en_US", "Fast Poison");
		}
		
	    //Register recipes
	    GameRegistry.addShapelessRecipe(new ItemStack(Potion, 1, 0), new Object[] {new ItemStack(Items.field_151068_bn, 1, 8193), new ItemStack(Items.field_151102_aT)});
	    // Each pattern character is mapped by the pair that follows it; strings such as
	    // "ingotIron" and "string" are ore names, not items.
	    CRecipes.addOre(new ItemStack(ShotGun, 1), "III", " LP", "   ", Character.valueOf('I'), "ingotIron", Character.valueOf('P'), CrystalMod.Gun, Character.valueOf('L'), Blocks.field_150442_at);
	    // One recipe run yields four Grenades with metadata 1.
	    CRecipes.addShapeless(new ItemStack(Grenades, 4, 1), CrystalMod.Grenade, JetpackItems.particleSmoke);
	    CRecipes.addOre(new ItemStack(EntityItems, 1, 1), "ISI", "ITI", "IMI", Character.valueOf('I'), "ingotIron", Character.valueOf('T'), Blocks.field_150335_W, Character.valueOf('M'), new ItemStack(CrystalMod.MinionItems, 1, 0), Character.valueOf('S'), "string");
	    CRecipes.addOre(new ItemStack(Parachute), "WWW", "S S", " B ", Character.valueOf('W'), "wool", Character.valueOf('B'), BackPackManager.getBackPack(BackPackManager.normalID), Character.valueOf('S'), "string");
	    
	    // Mod-local entity ids 221 to 227 are used, each with tracking range 32, update frequency
	    // 1 and no velocity updates.
	    EntityRegistry.registerModEntity(EntityBullet.class, "cabullet", 221, this, 32, 1, false);
	    LanguageRegistry.instance().addStringLocalization("entity.CrystalArsonal.cabullet.name", "Crystal Arsonal Bullet");
	    EntityRegistry.registerModEntity(EntityTurret.class, "caTurret", 222, this, 32, 1, false);
	    // Turret mouse messages use discriminator 0 and are handled on the server side.
	    EntityTurret.channel.registerMessage(EntityTurret.MouseMessage.class, EntityTurret.MouseMessage.class, 0, Side.SERVER);
	    LanguageRegistry.instance().addStringLocalization("entity.CrystalArsonal.caTurret.name", "Crystal Arsonal Turret");
	    EntityRegistry.registerModEntity(EntityTurretBullet.class, "caTurretBullet", 223, this, 32, 1, false);
	    LanguageRegistry.instance().addStringLocalization("entity.CrystalArsonal.caTurretBullet.name", "Crystal Arsonal Turret Bullet");
	    EntityRegistry.registerModEntity(EntityDrillFish.class, "caDrillFish", 224, this, 32, 1, false);
	    LanguageRegistry.instance().addStringLocalization("entity.CrystalArsonal.caDrillFish.name", "Drill Fish");
	    // The spawn egg uses a global id from getUniqueEntityId, separate from the mod-local id
	    // 224; primary colour 0, secondary 0xff0000.
	    registerEntityEgg(EntityDrillFish.class, 0, 0xff0000);
	    
	    EntityRegistry.registerModEntity(EntityBombom.class, "caBombom", 225, this, 32, 1, false);
	    LanguageRegistry.instance().addStringLocalization("entity.CrystalArsonal.caBombom.name", "Bombomb");
	    
	    EntityRegistry.registerModEntity(EntityParachute.class, "caParachute", 226, this, 32, 1, false);
	    LanguageRegistry.instance().addStringLocalization("entity.CrystalArsonal.caParachute.name", "Parachute");
	    
	    EntityRegistry.registerModEntity(EntityGoCart.class, "caGoCart", 227, this, 32, 1, false);
	    LanguageRegistry.instance().addStringLocalization("entity.CrystalArsonal.caGoCart.name", "Go-Kart");
	    
	    
		// Registration and naming come last because both read the fields assigned above, and
		// registerNames follows registerBlocks.
		CrystalArsonBlockInit.registerBlocks();
		CrystalArsonBlockInit.registerNames();
		
	}
	
	@Mod.EventHandler
	public static void postInit(FMLPostInitializationEvent event) {

		    // postInit is static, and its only step is the biome dictionary fill.
		    BiomeDictionary.registerAllBiomes();
		    
	}
	
	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event)
	{
		// Commands are added to the server's command manager each time a server starts; the cast
		// exposes func_71560_a.
		CommandHandler handler = (CommandHandler)FMLCommonHandler.instance().getSidedDelegate().getServer().func_71187_D();
		handler.func_71560_a(new CommandsCA());
		handler.func_71560_a(new BooleanCommands());
    }
	
	
	/**
	 * The tab's icon reads CA.ShotGun when it is requested, and that field is assigned only later
	 * in load.
	 */
	public static CreativeTabs MainTab = new CAMainTab(CreativeTabs.getNextID(), "Crystal Arsonal Mod");
	
	public static Block DrillFishBlock;
	public static Block EntityKiller;
	
	public static Item ShotGun;
	public static Item Grenades;
	public static Item EntityItems;
	public static PotionItem Potion;
	public static Item Parachute;
	public static Item GoKart;
	
	  /**
	   * Shared counter for getUniqueEntityId; since it is incremented before the first check, the
	   * first id returned is at least 301.
	   */
	  static int startEntityId = 300;
	  
	  /**
	   * Increments first, then returns the first id for which EntityList.func_75617_a gives null;
	   * for example, if 301 and 302 are taken, the first call returns 303 and the next call starts
	   * testing at 304.
	   */
	  public static int getUniqueEntityId()
	  {
	    do
	    {
	      startEntityId += 1;
	    } while (EntityList.func_75617_a(startEntityId) != null);
	    return startEntityId;
	  }
	  
	  /**
	   * Stores the class and its egg info in two EntityList maps under the same newly found id.
	   */
	  public static void registerEntityEgg(Class<? extends Entity> entity, int primaryColor, int secondaryColor)
	  {
	    int id = getUniqueEntityId();
	    EntityList.field_75623_d.put(Integer.valueOf(id), entity);
	    EntityList.field_75627_a.put(Integer.valueOf(id), new EntityList.EntityEggInfo(id, primaryColor, secondaryColor));
	  }
}
