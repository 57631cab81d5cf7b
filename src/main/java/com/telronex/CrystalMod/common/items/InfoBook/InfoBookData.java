/*
 * Builds the crystal guide's page components and registers which item stacks lead to which page,
 * then uses that registry from two client-side event handlers. init clears InfoBookMapping and the
 * four category lists. It then creates one component per entry and maps each related stack to it
 * with a running page number and a translation key, before adding the component to its category
 * list. getEntityData turns an entity into a registry entry, looking through item entities and
 * item frames to the stack they hold. onEntityInteract opens the guide on that entry when the book
 * is used on an entity, and the overlay handler draws a book icon with the entry name, or "?",
 * near the crosshair while the book is held.
 */
package com.telronex.CrystalMod.common.items.InfoBook;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.comp.BaseComponent;
import com.telronex.CrystalMod.client.GUI.comp.GuiComponentBook;
import com.telronex.CrystalMod.client.GUI.comp.GuiComponentItemPage;
import com.telronex.CrystalMod.common.blocks.Barrel.Barrels;
import com.telronex.CrystalMod.common.tileentity.TileEntityCrystalFurnace;
import com.telronex.CrystalMod.common.util.PlayerUtils;
import com.google.common.collect.Lists;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.profiler.Profiler;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.entity.player.EntityInteractEvent;

import org.lwjgl.opengl.GL11;

public final class InfoBookData {

	public static final List<String> mainCatagories = Lists.newArrayList();
	/**
	 * Per-category page components, kept in the order init adds them; every call to init empties
	 * and refills these lists.
	 */
	public static final List<BaseComponent> blockData = new ArrayList<BaseComponent>();
	public static final List<BaseComponent> itemData = new ArrayList<BaseComponent>();
	public static final List<BaseComponent> foodData = new ArrayList<BaseComponent>();
	public static final List<BaseComponent> toolStationData = new ArrayList<BaseComponent>();

	/**
	 * Lookups through InfoBookMapping only find what this method registered, so it must run before
	 * the book is used; clearing the mappings and lists first makes a repeated call rebuild the
	 * data rather than add duplicate entries.
	 */
	public static void init() {
		InfoBookMapping.mappings.clear();
		blockData.clear();
		itemData.clear();
		foodData.clear();
		toolStationData.clear();
		// Block entries take pages 4 through 25 in order: normalBlock 4, slabs 5, stairs 6,
		// chisled 7, infBricks 8, ingotBlock 9, barrel 10, and so on up to CVportal at 25.
		int pageNum = 4;
		
		// Blocks
		BaseComponent normalBlock = GuiComponentBook.getStandardRecipeComp("infobook.page.cblock.normal.title", "infobook.page.cblock.normal.desc", CrystalMod.NormalBlock);
		// NormalBlock metadata 0–3 share this page, 4–7 go to chisled, 8–11 to infBricks and 12–15
		// to ingotBlock; the four ranges do not overlap, so each metadata value reaches exactly
		// one page.
		for(int d = 0; d<4; d++){
			InfoBookMapping.map(new ItemStack(CrystalMod.NormalBlock, 1, d), normalBlock, pageNum, "infobook.cblock.normal");
		}
		blockData.add(normalBlock);
		pageNum++;
		
		BaseComponent slabs = GuiComponentBook.getStandardRecipeComp("infobook.page.cslabs.title", "infobook.page.cslabs.desc", new ItemStack(CrystalMod.Slabs, 1, 0));
		for(int d = 0; d<4; d++){
			InfoBookMapping.map(new ItemStack(CrystalMod.Slabs, 1, d), slabs, pageNum, "infobook.cslabs");
		}
		blockData.add(slabs);
		pageNum++;
		
		BaseComponent stairs = GuiComponentBook.getStandardRecipeComp("infobook.page.cstairs.title", "infobook.page.cstairs.desc", CrystalMod.BStairs);
		// Four stair blocks with 16 metadata values each give 64 stacks, all pointing at page 6.
		for(int d = 0; d<16; d++){
			InfoBookMapping.map(new ItemStack(CrystalMod.BStairs, 1, d), stairs, pageNum, "infobook.cstairs");
		}
		for(int d = 0; d<16; d++){
			InfoBookMapping.map(new ItemStack(CrystalMod.RStairs, 1, d), stairs, pageNum, "infobook.cstairs");
		}
		for(int d = 0; d<16; d++){
			InfoBookMapping.map(new ItemStack(CrystalMod.GStairs, 1, d), stairs, pageNum, "infobook.cstairs");
		}
		for(int d = 0; d<16; d++){
			InfoBookMapping.map(new ItemStack(CrystalMod.DStairs, 1, d), stairs, pageNum, "infobook.cstairs");
		}
		blockData.add(stairs);
		pageNum++;
		
		BaseComponent chisled = GuiComponentBook.getStandardRecipeComp("infobook.page.cblock.chisl.title", "infobook.page.cblock.chisl.desc", new ItemStack(CrystalMod.NormalBlock, 1, 4));
		for(int d = 4; d<8; d++){
			InfoBookMapping.map(new ItemStack(CrystalMod.NormalBlock, 1, d), chisled, pageNum, "infobook.cblock.chisl");
		}
		blockData.add(chisled);
		pageNum++;
		
		BaseComponent infBricks = GuiComponentBook.getStandardRecipeComp("infobook.page.cblock.inf.title", "infobook.page.cblock.inf.desc", new ItemStack(CrystalMod.NormalBlock, 1, 8), true);
		for(int d = 8; d<12; d++){
			InfoBookMapping.map(new ItemStack(CrystalMod.NormalBlock, 1, d), infBricks, pageNum, "infobook.cblock.inf");
		}
		blockData.add(infBricks);
		pageNum++;
		
		BaseComponent ingotBlock = GuiComponentBook.getStandardRecipeComp("infobook.page.cblock.ingot.title", "infobook.page.cblock.ingot.desc", new ItemStack(CrystalMod.NormalBlock, 1, 12));
		for(int d = 12; d<16; d++){
			InfoBookMapping.map(new ItemStack(CrystalMod.NormalBlock, 1, d), ingotBlock, pageNum, "infobook.cblock.ingot");
		}
		blockData.add(ingotBlock);
		pageNum++;
		
		BaseComponent barrel = GuiComponentBook.getStandardRecipeComp("infobook.page.barrel.title", "infobook.page.barrel.desc", new ItemStack(Barrels.barrel, 1, 0));
		// The loop bound follows the length of CrystalMod.barrel.getBarrels(), so every barrel
		// variant's metadata maps here, while the page itself displays metadata 0 of
		// Barrels.barrel.
		for(int d = 0; d<CrystalMod.barrel.getBarrels().length; d++){
			InfoBookMapping.map(new ItemStack(Barrels.barrel, 1, d), barrel, pageNum, "infobook.barrel");
		}
		blockData.add(barrel);
		pageNum++;
		
		BaseComponent xpBank = GuiComponentBook.getStandardRecipeComp("infobook.page.xpBank.title", "infobook.page.xpBank.desc", new ItemStack(CrystalMod.blockXpObelisk));
		InfoBookMapping.map(new ItemStack(CrystalMod.blockXpObelisk), xpBank, pageNum, "infobook.xpBank");
		blockData.add(xpBank);
		pageNum++;
		
		BaseComponent invPanel = GuiComponentBook.getStandardRecipeComp("infobook.page.invPanel.title", "infobook.page.invPanel.desc", new ItemStack(CrystalMod.blockInvPanel));
		InfoBookMapping.map(new ItemStack(CrystalMod.blockInvPanel), invPanel, pageNum, "infobook.invPanel");
		blockData.add(invPanel);
		pageNum++;
		
		BaseComponent fManager = GuiComponentBook.getStandardRecipeComp("infobook.page.fManager.title", "infobook.page.fManager.desc", new ItemStack(CrystalMod.blockFluidManager));
		InfoBookMapping.map(new ItemStack(CrystalMod.blockFluidManager), fManager, pageNum, "infobook.fManager");
		blockData.add(fManager);
		pageNum++;
		
		BaseComponent fFiller = GuiComponentBook.getStandardRecipeComp("infobook.page.fFiller.title", "infobook.page.fFiller.desc", new ItemStack(CrystalMod.blockFluidFiller));
		InfoBookMapping.map(new ItemStack(CrystalMod.blockFluidFiller), fFiller, pageNum, "infobook.fFiller");
		blockData.add(fFiller);
		pageNum++;
		
		BaseComponent sChest = GuiComponentBook.getCrystalRecipeComp("infobook.page.sChest.title", "infobook.page.sChest.desc", new ItemStack(CrystalMod.SChest), true);
		InfoBookMapping.map(new ItemStack(CrystalMod.SChest), sChest, pageNum, "infobook.sChest");
		blockData.add(sChest);
		pageNum++;
		
		BaseComponent sSChest = GuiComponentBook.getStandardRecipeComp("infobook.page.sSChest.title", "infobook.page.sSChest.desc", new ItemStack(CrystalMod.SSChest), true);
		InfoBookMapping.map(new ItemStack(CrystalMod.SSChest), sSChest, pageNum, "infobook.sSChest");
		blockData.add(sSChest);
		pageNum++;
		
		BaseComponent sTank = GuiComponentBook.getStandardRecipeComp("infobook.page.sTank.title", "infobook.page.sTank.desc", new ItemStack(CrystalMod.SuperTank), true);
		InfoBookMapping.map(new ItemStack(CrystalMod.SuperTank), sTank, pageNum, "infobook.sTank");
		blockData.add(sTank);
		pageNum++;
		
		BaseComponent eBuffer = GuiComponentBook.getStandardRecipeComp("infobook.page.eBuffer.title", "infobook.page.eBuffer.desc", new ItemStack(CrystalMod.EnderBuffer), true);
		InfoBookMapping.map(new ItemStack(CrystalMod.EnderBuffer), eBuffer, pageNum, "infobook.eBuffer");
		blockData.add(eBuffer);
		pageNum++;
		
		BaseComponent genFur = GuiComponentBook.getStandardRecipeComp("infobook.page.genFur.title", "infobook.page.genFur.desc", new ItemStack(CrystalMod.blockEngine, 1, 0), true);
		InfoBookMapping.map(new ItemStack(CrystalMod.blockEngine, 1, 0), genFur, pageNum, "infobook.genFur");
		blockData.add(genFur);
		pageNum++;
		
		BaseComponent genLava = GuiComponentBook.getStandardRecipeComp("infobook.page.genLava.title", "infobook.page.genLava.desc", new ItemStack(CrystalMod.blockEngine, 1, 1));
		InfoBookMapping.map(new ItemStack(CrystalMod.blockEngine, 1, 1), genLava, pageNum, "infobook.genLava");
		blockData.add(genLava);
		pageNum++;
		
		BaseComponent genFood = GuiComponentBook.getStandardRecipeComp("infobook.page.genFood.title", "infobook.page.genFood.desc", new ItemStack(CrystalMod.blockEngine, 1, 2));
		InfoBookMapping.map(new ItemStack(CrystalMod.blockEngine, 1, 2), genFood, pageNum, "infobook.genFood");
		blockData.add(genFood);
		pageNum++;
		
		BaseComponent genCrystal = GuiComponentBook.getStandardRecipeComp("infobook.page.genCrystal.title", "infobook.page.genCrystal.desc", new ItemStack(CrystalMod.blockEngine, 1, 3), true);
		InfoBookMapping.map(new ItemStack(CrystalMod.blockEngine, 1, 3), genCrystal, pageNum, "infobook.genCrystal");
		blockData.add(genCrystal);
		pageNum++;
		
		BaseComponent milker = GuiComponentBook.getStandardRecipeComp("infobook.page.milker.title", "infobook.page.milker.desc", new ItemStack(CrystalMod.Milker), true);
		InfoBookMapping.map(new ItemStack(CrystalMod.Milker), milker, pageNum, "infobook.milker");
		blockData.add(milker);
		pageNum++;
		
		BaseComponent infPool = GuiComponentBook.getStandardRecipeComp("infobook.page.infPool.title", "infobook.page.infPool.desc", new ItemStack(CrystalMod.pool, 1, 2), true);
		// The pool is mapped both as a plain stack, which has damage 0, and as metadata 2, the
		// same stack the page displays; other pool metadata values get no entry.
		InfoBookMapping.map(new ItemStack(CrystalMod.pool), infPool, pageNum, "infobook.infPool");
		InfoBookMapping.map(new ItemStack(CrystalMod.pool, 1, 2), infPool, pageNum, "infobook.infPool");
		blockData.add(infPool);
		pageNum++;
		
		BaseComponent CVportal = GuiComponentBook.getCrystalRecipeComp("infobook.page.CVportal.title", "infobook.page.CVportal.desc", new ItemStack(CrystalMod.CVoidPortalBlock), true);
		InfoBookMapping.map(new ItemStack(CrystalMod.CVoidPortalBlock), CVportal, pageNum, "infobook.CVportal");
		blockData.add(CVportal);
		pageNum++;
		
		// Items
		pageNum+=3;
		
		// After CVportal the counter stands at 26; the skip of three gives seeds page 29, so 26–28
		// are assigned to no entry here, and the items run from 29 to 33.
		BaseComponent seeds = GuiComponentBook.getStandardRecipeComp("infobook.page.seeds.title", "infobook.page.seeds.desc", new ItemStack(CrystalMod.Seeds), true);
		InfoBookMapping.map(new ItemStack(CrystalMod.Seeds), seeds, pageNum, "infobook.seeds");
		itemData.add(seeds);
		pageNum++;
		
		// The description is translated here rather than passed as a key. The regex "\\\\n"
		// matches a literal backslash followed by n and turns it into a real line break.
		// String.format then inserts getItemPower of a metadata-0 full bucket; if the translated
		// text has no format specifier, the value is simply not shown.
		BaseComponent bucket = new GuiComponentItemPage("infobook.page.bucket.title", 
				String.format(StatCollector.func_74838_a("infobook.page.bucket.desc").replaceAll("\\\\n", "\n"), TileEntityCrystalFurnace.getItemPower(new ItemStack(CrystalMod.crystalBucketFull, 1, 0))), new ItemStack(CrystalMod.crystalBucketFull, 1, 0));
		InfoBookMapping.map(new ItemStack(CrystalMod.crystalBucketFull), bucket, pageNum, "infobook.bucket");
		itemData.add(bucket);
		pageNum++;
		
		// Same translate, unescape and format steps as the bucket page, using the power value of a
		// metadata-0 CFuel stack.
		BaseComponent fuel = GuiComponentBook.getStandardRecipeComp("infobook.page.fuel.title", 
				String.format(StatCollector.func_74838_a("infobook.page.fuel.desc").replaceAll("\\\\n", "\n"), TileEntityCrystalFurnace.getItemPower(new ItemStack(CrystalMod.CFuel, 1, 0))),
				new ItemStack(CrystalMod.CFuel, 1, 0), true);
		InfoBookMapping.map(new ItemStack(CrystalMod.CFuel), fuel, pageNum, "infobook.fuel");
		itemData.add(fuel);
		pageNum++;
		
		BaseComponent ammo = GuiComponentBook.getStandardRecipeComp("infobook.page.ammo.title", "infobook.page.ammo.desc", new ItemStack(CrystalMod.Ammo, 1, 0), true);
		InfoBookMapping.map(new ItemStack(CrystalMod.Ammo), ammo, pageNum, "infobook.ammo");
		itemData.add(ammo);
		pageNum++;
		
		BaseComponent grenade = GuiComponentBook.getStandardRecipeComp("infobook.page.grenade.title", "infobook.page.grenade.desc", new ItemStack(CrystalMod.Grenade, 1, 0), true);
		InfoBookMapping.map(new ItemStack(CrystalMod.Grenade), grenade, pageNum, "infobook.grenade");
		itemData.add(grenade);
		pageNum++;
		
		// Food
		pageNum++;
		// The single skip leaves page 34 unassigned, so the food entries take pages 35 to 41.
		BaseComponent cheese = GuiComponentBook.getStandardRecipeComp("infobook.page.cheese.title", "infobook.page.cheese.desc", new ItemStack(CrystalMod.Cheese, 1, 0), true);
		InfoBookMapping.map(new ItemStack(CrystalMod.Cheese), cheese, pageNum, "infobook.cheese");
		foodData.add(cheese);
		pageNum++;
		
		BaseComponent pizza = GuiComponentBook.getStandardRecipeComp("infobook.page.pizza.title", "infobook.page.pizza.desc", new ItemStack(CrystalMod.PPizza, 1, 0), true);
		InfoBookMapping.map(new ItemStack(CrystalMod.PPizza), pizza, pageNum, "infobook.pizza");
		foodData.add(pizza);
		pageNum++;
		
		// Sausage, bacon and hunger use a plain GuiComponentItemPage instead of a recipe
		// component, and their descriptions are passed as keys, unlike the bucket page, whose
		// description was translated in place.
		BaseComponent sausage = new GuiComponentItemPage("infobook.page.sausage.title", "infobook.page.sausage.desc", new ItemStack(CrystalMod.Sausage, 1, 0));
		InfoBookMapping.map(new ItemStack(CrystalMod.Sausage), sausage, pageNum, "infobook.sausage");
		foodData.add(sausage);
		pageNum++;
		
		BaseComponent bacon = new GuiComponentItemPage("infobook.page.bacon.title", "infobook.page.bacon.desc", new ItemStack(CrystalMod.Bacon, 1, 0));
		InfoBookMapping.map(new ItemStack(CrystalMod.Bacon), bacon, pageNum, "infobook.bacon");
		foodData.add(bacon);
		pageNum++;
		
		BaseComponent burger = GuiComponentBook.getStandardRecipeComp("infobook.page.burger.title", "infobook.page.burger.desc", new ItemStack(CrystalMod.Burger, 1, 0), true);
		InfoBookMapping.map(new ItemStack(CrystalMod.Burger), burger, pageNum, "infobook.burger");
		foodData.add(burger);
		pageNum++;
		
		BaseComponent donut = GuiComponentBook.getStandardRecipeComp("infobook.page.donut.title", "infobook.page.donut.desc", new ItemStack(CrystalMod.Donut, 1, 0), true);
		InfoBookMapping.map(new ItemStack(CrystalMod.Donut), donut, pageNum, "infobook.donut");
		foodData.add(donut);
		pageNum++;
		
		BaseComponent hunger = new GuiComponentItemPage("infobook.page.hunger.title", "infobook.page.hunger.desc", new ItemStack(CrystalMod.Hunger, 1, 0));
		InfoBookMapping.map(new ItemStack(CrystalMod.Hunger), hunger, pageNum, "infobook.hunger");
		foodData.add(hunger);
		pageNum++;
		
		// Tool station items
		pageNum+=2;
		// The counter is 42 after hunger; skipping two puts toolRod at 44, and this run ends with
		// the pistol at 55. Titles and descriptions in this section are literal English text, not
		// translation keys, though the mapping keys still follow the infobook. pattern.
		BaseComponent toolRod = GuiComponentBook.getCrystalRecipeComp("-Crystal Tool Rod-", "This Item is used in all of the Crystal tools\nWorks with all Crystals.", new ItemStack(CrystalMod.ToolParts,1,0), true);
		// ToolParts metadata 0 through 6 each get their own page, unlike the block entries, where
		// several metadata values share one page.
		InfoBookMapping.map(new ItemStack(CrystalMod.ToolParts, 1, 0), toolRod, pageNum, "infobook.toolRod");
		toolStationData.add(toolRod);
		pageNum++;
		
		BaseComponent swordHead = GuiComponentBook.getCrystalRecipeComp("-Crystal Sword Head-", "This Item is used to craft the Crystal Sword\nWorks with all Crystals.", new ItemStack(CrystalMod.ToolParts,1,1), true);
		InfoBookMapping.map(new ItemStack(CrystalMod.ToolParts, 1, 1), swordHead, pageNum, "infobook.swordHead");
		toolStationData.add(swordHead);
		pageNum++;
		
		BaseComponent swordCover = GuiComponentBook.getCrystalRecipeComp("-Crystal Sword Cover-", "This Item is used to craft the Crystal Sword\nWorks with all Crystals.", new ItemStack(CrystalMod.ToolParts,1,2), true);
		InfoBookMapping.map(new ItemStack(CrystalMod.ToolParts, 1, 2), swordCover, pageNum, "infobook.swordCover");
		toolStationData.add(swordCover);
		pageNum++;
		
		BaseComponent axeHead = GuiComponentBook.getCrystalRecipeComp("-Crystal Axe Head-", "This Item is used to craft the Crystal Axe\nWorks with all Crystals.", new ItemStack(CrystalMod.ToolParts,1,3), true);
		InfoBookMapping.map(new ItemStack(CrystalMod.ToolParts, 1, 3), axeHead, pageNum, "infobook.axeHead");
		toolStationData.add(axeHead);
		pageNum++;
		
		BaseComponent hoeHead = GuiComponentBook.getCrystalRecipeComp("-Crystal Hoe Head-", "This Item is used to craft the Crystal Hoe\nWorks with all Crystals.", new ItemStack(CrystalMod.ToolParts,1,4), true);
		InfoBookMapping.map(new ItemStack(CrystalMod.ToolParts, 1, 4), hoeHead, pageNum, "infobook.hoeHead");
		toolStationData.add(hoeHead);
		pageNum++;
		
		BaseComponent shovelHead = GuiComponentBook.getCrystalRecipeComp("-Crystal Shovel Head-", "This Item is used to craft the Crystal Shovel\nWorks with all Crystals.", new ItemStack(CrystalMod.ToolParts,1,5), true);
		InfoBookMapping.map(new ItemStack(CrystalMod.ToolParts, 1, 5), shovelHead, pageNum, "infobook.shovelHead");
		toolStationData.add(shovelHead);
		pageNum++;
		
		BaseComponent pickaxeHead = GuiComponentBook.getCrystalRecipeComp("-Crystal Pickaxe Head-", "This Item is used to craft the Crystal Pickaxe\nWorks with all Crystals.", new ItemStack(CrystalMod.ToolParts,1,6), true);
		InfoBookMapping.map(new ItemStack(CrystalMod.ToolParts, 1, 6), pickaxeHead, pageNum, "infobook.pickaxeHead");
		toolStationData.add(pickaxeHead);
		pageNum++;
		
		BaseComponent cHelmet = GuiComponentBook.getCrystalRecipeComp("-Crystal Helmet-", "This Helmet Protects Against \n\n~Anvil Damage\n\n~Falling Sand Damage",new ItemStack(CrystalMod.CrystalHelmet,1,0), true);
		InfoBookMapping.map(new ItemStack(CrystalMod.CrystalHelmet), cHelmet, pageNum, "infobook.cHelmet");
		toolStationData.add(cHelmet);
		pageNum++;
		
		BaseComponent cChestPlate = GuiComponentBook.getCrystalRecipeComp("-Crystal ChestPlate-", "This is a very strong chestplate with 1500 Max-Damage",new ItemStack(CrystalMod.CrystalChestPlate,1,0), true);
		InfoBookMapping.map(new ItemStack(CrystalMod.CrystalChestPlate), cChestPlate, pageNum, "infobook.cChestPlate");
		toolStationData.add(cChestPlate);
		pageNum++;
		
		BaseComponent cLeggings = GuiComponentBook.getCrystalRecipeComp("-Crystal Pants-", "This is a pair of pants not leggings with 1500 Max-Damage",new ItemStack(CrystalMod.CrystalPants,1,0), true);
		InfoBookMapping.map(new ItemStack(CrystalMod.CrystalPants), cLeggings, pageNum, "infobook.cLeggings");
		toolStationData.add(cLeggings);
		pageNum++;
		
		BaseComponent cBoots = GuiComponentBook.getCrystalRecipeComp("-Crystal Boots-", "This is a pair of boots which allow you to walk up\nsingle block hills and when sprinting adds\na little speed boost. Also infinitely protects against fall damage.",new ItemStack(CrystalMod.CrystalBoots,1,0), true);
		InfoBookMapping.map(new ItemStack(CrystalMod.CrystalBoots), cBoots, pageNum, "infobook.cBoots");
		toolStationData.add(cBoots);
		pageNum++;
		
		// This call uses the getCrystalRecipeComp overload without the trailing boolean flag,
		// unlike the other tool-station entries.
		BaseComponent pistol = GuiComponentBook.getCrystalRecipeComp("-Crystal Pistol-", "This item when used fires a Crystal Bullet. The bullet can kill most mobs in two hits.", new ItemStack(CrystalMod.Gun, 1, 0));
		InfoBookMapping.map(new ItemStack(CrystalMod.Gun), pistol, pageNum, "infobook.pistol");
		toolStationData.add(pistol);
		pageNum++;
	}
	
	/**
	 * Returns the registry entry for an entity, or null when there is none. Item entities and item
	 * frames resolve through the stack they hold, via func_92059_d and func_82335_i. When they
	 * hold nothing, the result is null and there is no fallback to an entity lookup. Every other
	 * entity goes to getDataForEntity. Both callers treat null as nothing to show.
	 */
	public static InfoBookMapping.EntryData getEntityData(World world, Entity ent){
		InfoBookMapping.EntryData data = null;
		if(ent == null)return data;
		if(ent instanceof EntityItem){
			EntityItem enti = (EntityItem)ent;
			if(enti.func_92059_d() != null){
				return InfoBookMapping.getDataForStack(enti.func_92059_d());
			}
		} else if(ent instanceof EntityItemFrame){
			EntityItemFrame entf = (EntityItemFrame)ent;
			if(entf.func_82335_i() != null){
				return InfoBookMapping.getDataForStack(entf.func_82335_i());
			}
		} else {
			return InfoBookMapping.getDataForEntity(ent);
		}
		return data;
	}

	@SubscribeEvent
	public void onEntityInteract(EntityInteractEvent event) {
		EntityPlayer player = event.entityPlayer;
		// This runs only when the player is not sneaking (func_70093_af, the same check the HUD
		// uses for sneaking) and the stack from func_70448_g exists and is the CrystalBook item.
		// The null test has to come before func_77973_b, which is called on that stack.
		if (!player.func_70093_af() && player.field_71071_by.func_70448_g() != null && player.field_71071_by.func_70448_g().func_77973_b() == CrystalMod.CrystalBook) {
			InfoBookMapping.EntryData data = getEntityData(event.target.field_70170_p, event.target);
			if (data != null) {
				// Only frames whose held stack maps to an entry are adjusted; when rt is 0, the
				// value passed to func_82336_g is -1.
				if (event.target instanceof EntityItemFrame) {
					// Step the frame's rotation back by one
					EntityItemFrame entf = (EntityItemFrame) event.target;
					int rt = entf.func_82333_j();
					entf.func_82336_g(rt - 1);
				}
				// The entry is handed to the proxy before openGui is called, so it is already
				// stored when the guide screen opens; the position arguments to openGui are all
				// zero, since the entry travels through the proxy instead.
				CrystalMod.proxy.setInfoBookGui(data);
				event.entityPlayer.openGui(CrystalMod.instance, com.telronex.CrystalMod.client.GUI.GuiHandler.guiCGuide, event.entityPlayer.field_70170_p, 0, 0, 0);
				CrystalGuide.isGuiOpen = true;
			}
		}
	}

	@SubscribeEvent
	public void onDrawScreen(RenderGameOverlayEvent.Post event) {
		Minecraft mc = Minecraft.func_71410_x();
		Profiler profiler = mc.field_71424_I;
		
		// Post fires once for each overlay element; filtering on ALL makes the HUD draw once per
		// frame, after the whole overlay.
		if (event.type == RenderGameOverlayEvent.ElementType.ALL) {
			// The profiler section opened here is closed by func_76319_b at the end of this branch
			// on every path, which keeps the start and end calls balanced.
			profiler.func_76320_a("crystalmod-hud");
			MovingObjectPosition pos = mc.field_71476_x;
			if (pos != null) {
				// The block is read at the hit coordinates whatever the hit type; drawInfoBookHUD
				// does its own lookup and checks for a block hit before using it.
				Block block = mc.field_71441_e.func_147439_a(pos.field_72311_b, pos.field_72312_c, pos.field_72309_d);
				mc.field_71441_e.func_147438_o(pos.field_72311_b, pos.field_72312_c, pos.field_72309_d);
				ItemStack stack = mc.field_71439_g.func_71045_bC();
				// The HUD is drawn only while the stack from func_71045_bC is the CrystalBook.
				if (stack != null && pos != null && stack.func_77973_b() == CrystalMod.CrystalBook) {
					drawInfoBookHUD(mc.field_71439_g.func_71045_bC(), block, pos, event.resolution);
				}
			}
			profiler.func_76319_b();
		}
	}

	/**
	 * Finds what the crosshair points at, entity first and then block, looks it up in
	 * InfoBookMapping, and draws the book icon plus a label when an entry exists. Its GL blend
	 * state and profiler section are opened and closed within the method.
	 */
	private void drawInfoBookHUD(ItemStack stack, Block block, MovingObjectPosition pos, ScaledResolution res) {
		Minecraft mc = Minecraft.func_71410_x();
		Profiler profiler = mc.field_71424_I;
		profiler.func_76320_a("infobook");

		FontRenderer font = mc.field_71466_p;

		boolean draw = false;
		String drawStr = "";
		GL11.glEnable(GL11.GL_BLEND);
		// 770 and 771 are GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA, the usual alpha blending for
		// the icon and text.
		GL11.glBlendFunc(770, 771);
		// The icon sits just left of and below the screen centre; for a scaled size of 427 by 240,
		// sx = 213 - 17 = 196 and sy = 120 + 2 = 122.
		int sx = res.func_78326_a() / 2 - 17;
		int sy = res.func_78328_b() / 2 + 2;
		// A reach of 10.0 is used for the entity pick unless serverProxy yields an EntityPlayerMP
		// for the client player's name.
		double d3 = 10.0;
        
		String name = mc.field_71439_g.func_70005_c_();
		EntityPlayerMP thePlayer = CrystalMod.serverProxy.getPlayerForUsername(name) instanceof EntityPlayerMP ? (EntityPlayerMP)CrystalMod.serverProxy.getPlayerForUsername(name) : null;

        if (thePlayer != null)
        {
            // When that server-side player is found, its getBlockReachDistance replaces the
            // default reach.
            d3 = thePlayer.field_71134_c.getBlockReachDistance();
        }

        Entity pointedEntity = PlayerUtils.getPointedEntity(mc.field_71441_e, mc.field_71439_g, 0.5D, d3, 0.0F, true);
		Block lookBlock = mc.field_71441_e.func_147439_a(pos.field_72311_b, pos.field_72312_c, pos.field_72309_d);
		// A pointed entity takes priority: once one exists, the block branch is skipped even if
		// the entity has no entry, and nothing is drawn.
		if (pointedEntity != null) {
			InfoBookMapping.EntryData data = getEntityData(mc.field_71441_e, pointedEntity);
			if (data != null) {
				drawStr = StatCollector.func_74838_a(data.name);
				draw = true;
			}
		} else if (lookBlock != null
				&& (pos.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK && pos.field_72313_a != MovingObjectPosition.MovingObjectType.ENTITY)) {
			// getPickBlock gives the stack the block reports when picked. If it returns null, a
			// stack of the block carrying the world metadata at that position is built instead, so
			// the lookup can still match by metadata.
			ItemStack blockStack = lookBlock.getPickBlock(pos, mc.field_71441_e, pos.field_72311_b, pos.field_72312_c,
					pos.field_72309_d);
			if (blockStack == null)
				blockStack = new ItemStack(lookBlock, 1, mc.field_71441_e.func_72805_g(pos.field_72311_b, pos.field_72312_c, pos.field_72309_d));
			// Stacks whose item is null or equals Item.func_150899_d(0) are not looked up.
			if (blockStack != null && blockStack.func_77973_b() != null
					&& blockStack.func_77973_b() != Item.func_150899_d(0)) {
				InfoBookMapping.EntryData entry = InfoBookMapping.getDataForStack(blockStack);
				if (entry != null) {
					drawStr = StatCollector.func_74838_a(entry.name);
					draw = true;
				}
			}
		}

		if (draw) {
			// The entry name is only shown while sneaking
			if (!mc.field_71439_g.func_70093_af()) {
				// Without sneaking, the icon still marks that an entry exists, but the label is
				// replaced by "?".
				drawStr = "?";
				font = mc.field_71466_p;
			}
			// The text is drawn 10 pixels right of and 8 below the icon's origin; colour -1 has
			// all bits set, which is white at full alpha.
			RenderItem.getInstance().func_77015_a(mc.field_71466_p, mc.field_71446_o, new ItemStack(CrystalMod.CrystalBook), sx, sy);
			GL11.glDisable(GL11.GL_LIGHTING);
			font.func_78261_a(drawStr, sx + 10, sy + 8, -1);
		}
		// Blend is disabled and the colour reset to white whether or not anything was drawn, and
		// the profiler section opened at the start is closed, so the nesting in onDrawScreen stays
		// balanced.
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		profiler.func_76319_b();

	}

}
