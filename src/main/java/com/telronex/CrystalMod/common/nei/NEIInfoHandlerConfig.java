/*
 * Registers CrystalMod's NEI integration when NEI calls loadConfig on the client. It installs a
 * GUI handler and the recipe and usage handlers, then hides blocks and items from the item list:
 * some always, others only when their ConfigHandler feature flag is off. After that it adds a cape
 * subset and binds crafting overlays to three GUI classes. The flags are read only while
 * loadConfig runs, so ConfigHandler must already be loaded by then. getName and getVersion only
 * label the plugin.
 */
package com.telronex.CrystalMod.common.nei;

import codechicken.nei.api.API;
import codechicken.nei.api.IConfigureNEI;
import codechicken.nei.api.ItemFilter;
import codechicken.nei.recipe.DefaultOverlayHandler;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.tileentity.GuiCrystalBench;
import com.telronex.CrystalMod.common.blocks.drill.Blocks.PABlocks;
import com.telronex.CrystalMod.common.blocks.drill.Items.PAItems;
import com.telronex.CrystalMod.common.entities.Minions.ItemMinionCape;
import com.telronex.CrystalMod.common.items.BackPacks.gui.GuiCraftingBackpack;
import com.telronex.CrystalMod.common.tileentity.machines.invpanel.GuiInventoryPanel;
import com.telronex.CrystalMod.common.tileentity.machines.invpanel.client.InventoryPanelNEIOverlayHandler;
import com.telronex.CrystalMod.common.tileentity.machines.spaceprojector.SpaceProjectorSetup;
import com.telronex.CrystalMod.common.util.Events.ModLogger;
import com.telronex.CrystalMod.common.util.config.ConfigHandler;
import com.telronex.CrystalMod.common.util.world.CrystalDims.DimBlocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.LinkedList;

import net.minecraft.item.ItemStack;

/**
 * SideOnly(Side.CLIENT) makes FML strip this class on a dedicated server, so common code must
 * never reference it directly.
 */
@SideOnly(Side.CLIENT)
public class NEIInfoHandlerConfig implements IConfigureNEI
{
    @Override
    public void loadConfig()
    {
    	
         API.registerNEIGuiHandler(NEIGuiHandler.instance);

         // Each handler class is registered twice with a separate instance for each role: once for
         // recipe lookups (how an item is made) and once for usage lookups (what an item is used
         // in).
         API.registerRecipeHandler(new CrystalToolStationHandler());
         API.registerUsageHandler(new CrystalToolStationHandler());
         
         API.registerRecipeHandler(new KnownDimletRecipeHandler());
         API.registerUsageHandler(new KnownDimletRecipeHandler());
         API.registerRecipeHandler(new RecipeHandlerInfusionPool());
         API.registerUsageHandler(new RecipeHandlerInfusionPool());
        
         // The hides from here to the slab loop run unconditionally, whatever the config flags
         // say.
         API.hideItem(new ItemStack(CrystalMod.BluePlant));
         API.hideItem(new ItemStack(CrystalMod.RedPlant));
         API.hideItem(new ItemStack(CrystalMod.GreenPlant));
         API.hideItem(new ItemStack(CrystalMod.DarkPlant));
         API.hideItem(new ItemStack(CrystalMod.WitherPlant));
         API.hideItem(new ItemStack(CrystalMod.blockAiry));
         
         API.hideItem(new ItemStack(CrystalMod.DecBed));
         
         API.hideItem(new ItemStack(CrystalMod.blockWindmill));
         API.hideItem(new ItemStack(CrystalMod.blockConduitBundle));
         API.hideItem(new ItemStack(CrystalMod.invisibleEnergyCore));
         API.hideItem(new ItemStack(DimBlocks.invisibleShieldBlock));
         API.hideItem(new ItemStack(DimBlocks.solidShieldBlock));
         // Each group below is hidden only when its ConfigHandler flag is false. Setting the flag
         // to true leaves the group visible in NEI.
         if(!ConfigHandler.enableConduits){
        	 API.hideItem(new ItemStack(CrystalMod.itemRedstoneConduit));
	         API.hideItem(new ItemStack(CrystalMod.itemLiquidConduit));
	         API.hideItem(new ItemStack(CrystalMod.itemItemConduit));
	         API.hideItem(new ItemStack(CrystalMod.itemBasicFilterUpgrade));
	         API.hideItem(new ItemStack(CrystalMod.itemExistingItemFilter));
	         API.hideItem(new ItemStack(CrystalMod.itemModItemFilter));
	         API.hideItem(new ItemStack(CrystalMod.itemExtractSpeedUpgrade));
         }
	    if(!ConfigHandler.enableCVoid) {
			API.hideItem(new ItemStack(CrystalMod.CVoidPortalBlock));
		}
	    if(!ConfigHandler.enableDec) {
   			API.hideItem(new ItemStack(CrystalMod.itemDecBed));
   			API.hideItem(new ItemStack(CrystalMod.decHammer));
   			API.hideItem(new ItemStack(CrystalMod.decChisel));
   			API.hideItem(new ItemStack(CrystalMod.DecBed));
   			API.hideItem(new ItemStack(CrystalMod.DecBlock));
   			API.hideItem(new ItemStack(CrystalMod.DecStairs));
   			API.hideItem(new ItemStack(CrystalMod.DecTorch));
   		}
   		if(!ConfigHandler.enableDrills) {
        	API.hideItem(new ItemStack(PAItems.woodUpgrade));
        	API.hideItem(new ItemStack(PAItems.stoneUpgrade));
        	API.hideItem(new ItemStack(PAItems.ironUpgrade));
        	API.hideItem(new ItemStack(PAItems.diamondUpgrade));
        	API.hideItem(new ItemStack(PABlocks.woodenMiner));
        	API.hideItem(new ItemStack(PABlocks.stoneMiner));
        	API.hideItem(new ItemStack(PABlocks.ironMiner));
        	API.hideItem(new ItemStack(PABlocks.diamondMiner));
        }
        if(!ConfigHandler.enableStorage) {
	        API.hideItem(new ItemStack(CrystalMod.itemFile));
	        API.hideItem(new ItemStack(CrystalMod.itemUSB));
	        API.hideItem(new ItemStack(CrystalMod.itemHDD));
	        API.hideItem(new ItemStack(CrystalMod.blankCraftCard));
	        API.hideItem(new ItemStack(CrystalMod.CraftCard));
	        API.hideItem(new ItemStack(CrystalMod.blockDLoader));
	        API.hideItem(new ItemStack(CrystalMod.blockComp));
	        API.hideItem(new ItemStack(CrystalMod.blockCompMon));
	        API.hideItem(new ItemStack(CrystalMod.storCable));
	        API.hideItem(new ItemStack(CrystalMod.storCableIO));
	        API.hideItem(new ItemStack(CrystalMod.storBus));
	        API.hideItem(new ItemStack(CrystalMod.blockPattern));
        }
        
        API.hideItem(new ItemStack(CrystalMod.skullBlock));
        API.hideItem(new ItemStack(CrystalMod.blockPresent));
        API.hideItem(new ItemStack(CrystalMod.blockConveyor));
        API.hideItem(new ItemStack(CrystalMod.itemConveyorTool));
		API.hideItem(new ItemStack(CrystalMod.itemBat));
		API.hideItem(new ItemStack(CrystalMod.grave));
		 API.hideItem(new ItemStack(CrystalMod.blockTelo));
		 API.hideItem(new ItemStack(CrystalMod.blockLaser));
	         
         API.hideItem(new ItemStack(SpaceProjectorSetup.proxyBlock));
         API.hideItem(new ItemStack(SpaceProjectorSetup.supportBlock));
         
         // Only metadata values 0 to 7 of both double-slab blocks are hidden, which makes 16 hides
         // in all. A variant with metadata above 7 would stay visible.
         for(int d = 0; d < 8; d++){
	         API.hideItem(new ItemStack(CrystalMod.Double_Slabs, 1, d));
	         API.hideItem(new ItemStack(CrystalMod.Double_Slabs2, 1, d));
         }
         // The tasks are queued and then all run in insertion order later in this same call, so
         // nothing here is deferred past loadConfig.
         LinkedList<Runnable> delayedTasks = new LinkedList<Runnable>();

         delayedTasks.add(new Runnable() {
        	public void run() {
        		API.addSubset("Mod.CrystalMod.Capes", new ItemFilter() {
					@Override
					public boolean matches(ItemStack itemStack) {
						// A stack joins the Mod.CrystalMod.Capes subset only when all three tests
						// hold: its item is itemMinionCape, func_77942_o is true, and the
						// getCapeDisplayName check passes.
						if(itemStack.func_77973_b() == CrystalMod.itemMinionCape && itemStack.func_77942_o() && ItemMinionCape.getCapeDisplayName(itemStack) != ""){
							return true;
						}
						return false;
					}
        		});
        	}
        });
         
         
         for(Runnable task : delayedTasks){
        	 task.run();
         }
         delayedTasks.clear();
		 
		// The last argument is the overlay identifier that a recipe handler must report for this
		// overlay handler to apply. The backpack and the inventory panel answer the standard
		// crafting id.
		API.registerGuiOverlayHandler(GuiCraftingBackpack.class, new DefaultOverlayHandler(), "crafting");
		// The inventory panel uses its own overlay handler in place of DefaultOverlayHandler.
		API.registerGuiOverlayHandler(GuiInventoryPanel.class, new InventoryPanelNEIOverlayHandler(), "crafting");
		// GuiCrystalBench is registered under its own Ccrafting id and also, below, under plain
		// crafting, so recipes of either kind can fill its grid.
		API.registerGuiOverlay(GuiCrystalBench.class, "Ccrafting");
		API.registerGuiOverlayHandler(GuiCrystalBench.class, new DefaultOverlayHandler(), "Ccrafting");
		API.registerGuiOverlayHandler(GuiCrystalBench.class, new DefaultOverlayHandler(), "crafting");
		ModLogger.info("Added NEI integration");
	}
      
    @Override
    public String getName()
    {
        return "Crystal Mod: Nei Integration";
    }

    @Override
    public String getVersion()
    {
        return "v1.0";
    }
}
