/*
 * Registers the mod's items with FML's GameRegistry at startup, each under a fixed string name,
 * and gives some of them a custom IItemRenderer through MinecraftForgeClient. The single static
 * init method reads every item from static fields on CrystalMod, so those fields must already hold
 * their items when it runs; only xPBucketFull is checked for null. Each renderer registration is
 * guarded by CrystalMod.isClient(). Three calls hand further item setup to ChestChangerType,
 * BackPackManager and CMWorksiteList, at fixed points in the sequence.
 */
package com.telronex.CrystalMod;

import com.telronex.CrystalMod.client.render.item.ItemRenderArmorStand;
import com.telronex.CrystalMod.client.render.item.ItemRendererFlashlight;
import com.telronex.CrystalMod.client.render.item.ItemRendererPistol;
import com.telronex.CrystalMod.common.blocks.TestPipes.Covers.CoverItemRenderer;
import com.telronex.CrystalMod.common.entities.Minions.ItemRenderMinons;
import com.telronex.CrystalMod.common.entities.Minions.Render.ItemRenderCape;
import com.telronex.CrystalMod.common.entities.Minions.worksites.CMWorksiteList;
import com.telronex.CrystalMod.common.items.BackPacks.types.BackPackManager;
import com.telronex.CrystalMod.common.items.SuperArmor.PowerGlove.PowerGloveRender;
import com.telronex.CrystalMod.common.items.skulls.RenderSkulls;
import com.telronex.CrystalMod.common.tileentity.Storage.AutoCraft.ItemRenderCraftCard;
import com.telronex.CrystalMod.common.tileentity.chests.ChestChangerType;
import com.telronex.CrystalMod.common.tileentity.customspawner.RenderMobEssence;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraftforge.client.MinecraftForgeClient;

/**
 * Silences deprecation warnings from calls made in this class; it has no effect at run time.
 */
@SuppressWarnings("deprecation")
public class CrystalItemInit {

	/**
	 * Must run while FML still accepts item registrations during mod loading. The name strings
	 * become the keys FML uses to map saved item IDs back to items, so renaming one cuts existing
	 * worlds off from that item.
	 */
	public static void init(){		
		GameRegistry.registerItem(CrystalMod.randomItems, "randomItems");
		GameRegistry.registerItem(CrystalMod.mobEssence, "mobEssence");
		
		// IItemRenderer classes and MinecraftForgeClient are client-side Forge code, so every
		// registerItemRenderer call here sits behind isClient(); dropping a guard risks
		// class-loading failures on a dedicated server.
		if(CrystalMod.isClient())
		MinecraftForgeClient.registerItemRenderer(CrystalMod.mobEssence, new RenderMobEssence());
		
		GameRegistry.registerItem(CrystalMod.MobCage, "MobCage");
		
		GameRegistry.registerItem(CrystalMod.skullItem, "itemSkulls");
		
		if(CrystalMod.isClient())
		MinecraftForgeClient.registerItemRenderer(CrystalMod.skullItem, new RenderSkulls());
		
		GameRegistry.registerItem(CrystalMod.itemDNAKit, "itemDNAKit");
		GameRegistry.registerItem(CrystalMod.itemPNTool, "itemPNTool");
		GameRegistry.registerItem(CrystalMod.itemWindmill, "itemWindmill");
		GameRegistry.registerItem(CrystalMod.itemBlockSaver, "itemBlockSaver");
		GameRegistry.registerItem(CrystalMod.itemBuilderTool, "itemBuilderTool");
		GameRegistry.registerItem(CrystalMod.itemUpdater, "itemUpdater");
		GameRegistry.registerItem(CrystalMod.itemConveyorTool, "itemConveyorTool");
		GameRegistry.registerItem(CrystalMod.exchanger, "itemExchanger");
		GameRegistry.registerItem(CrystalMod.itemSleepRoll, "itemSleepRoll");
		// ChestChangerType.buildItems() runs between the sleep roll and the GPS items, so whatever
		// it sets up happens at this point in the sequence, not through calls in this method.
		ChestChangerType.buildItems();
		
		GameRegistry.registerItem(CrystalMod.itemGPSTest, "itemGPSTest");
		GameRegistry.registerItem(CrystalMod.itemGPSChip, "itemGPSChip");
		GameRegistry.registerItem(CrystalMod.itemGPS, "itemGPS");
		GameRegistry.registerItem(CrystalMod.Robot, "Robot");
		GameRegistry.registerItem(CrystalMod.grenadePaint, "grenadePaint");
		GameRegistry.registerItem(CrystalMod.nodeUpgrade, "nodeUpgrade");
		GameRegistry.registerItem(CrystalMod.CraftingFrame, "CraftingFrame");
		GameRegistry.registerItem(CrystalMod.Pointer, "Pointer");
		GameRegistry.registerItem(CrystalMod.SecurityCard, "SecurityCard");
		GameRegistry.registerItem(CrystalMod.TankCart, "TankCart");
		// The field ArmorStand is registered as "Armorstand" with a lowercase s; only the string
		// is stored by FML, so it need not match the field name.
		GameRegistry.registerItem(CrystalMod.ArmorStand, "Armorstand");
		
		if(CrystalMod.isClient())
			MinecraftForgeClient.registerItemRenderer(CrystalMod.ArmorStand, new ItemRenderArmorStand());
		
		GameRegistry.registerItem(CrystalMod.CWrench, "wrench");
		GameRegistry.registerItem(CrystalMod.itemPowerGlove, "PowerGlove");
		
		if(CrystalMod.isClient()){
			MinecraftForgeClient.registerItemRenderer(CrystalMod.itemPowerGlove, new PowerGloveRender());
		}
		
		GameRegistry.registerItem(CrystalMod.itemCovers, "PCovers");
		
		if(CrystalMod.isClient()) {
			MinecraftForgeClient.registerItemRenderer(CrystalMod.itemCovers, new CoverItemRenderer());
		}
		
		// These names carry a "crystalmod." prefix inside the string, while most others do not;
		// the prefix is part of the name, so changing it counts as a rename.
		GameRegistry.registerItem(CrystalMod.itemFile, "crystalmod.File");
		GameRegistry.registerItem(CrystalMod.itemUSB, "crystalmod.USB");
		GameRegistry.registerItem(CrystalMod.itemHDD, "crystalmod.HDD");
		
		GameRegistry.registerItem(CrystalMod.blankCraftCard, "crystalmod.blankCraftCard");
		GameRegistry.registerItem(CrystalMod.CraftCard, "crystalmod.CraftCard");
		if(CrystalMod.isClient())
			MinecraftForgeClient.registerItemRenderer(CrystalMod.CraftCard, new ItemRenderCraftCard());
		
		GameRegistry.registerItem(CrystalMod.decChisel,"decChisel");
		// decHammer is registered as "decMalet"; again the string, not the field, is the persisted
		// key.
		GameRegistry.registerItem(CrystalMod.decHammer,"decMalet");
		
		GameRegistry.registerItem(CrystalMod.itemDecBed, "itemDecBed");
		
		GameRegistry.registerItem(CrystalMod.ingots, "ingots");
		GameRegistry.registerItem(CrystalMod.CFuel, "cfuel");
		
		GameRegistry.registerItem(CrystalMod.CrystalBook, "crystalmod.crystalbook");
		GameRegistry.registerItem(CrystalMod.crystalBucketFull, "crystalbucketFull");
		// xPBucketFull is the only field checked before registering, so that item is simply absent
		// when the field is null; every other field is passed to registerItem unchecked.
		if(CrystalMod.xPBucketFull != null)
		GameRegistry.registerItem(CrystalMod.xPBucketFull, "xpBucketFull");
		GameRegistry.registerItem(CrystalMod.crystals, "crystals");
		GameRegistry.registerItem(CrystalMod.InvisiblityChip, "Chips");
		GameRegistry.registerItem(CrystalMod.MinionItems, "minionItems");
		
		if(CrystalMod.isClient())
		MinecraftForgeClient.registerItemRenderer(CrystalMod.MinionItems, new ItemRenderMinons());
		
		GameRegistry.registerItem(CrystalMod.itemMinionCape, "minioncapes");
		
		if(CrystalMod.isClient()) {
		   	MinecraftForgeClient.registerItemRenderer(CrystalMod.itemMinionCape, new ItemRenderCape());
		}
		GameRegistry.registerItem(CrystalMod.Seeds,"seeds");
		GameRegistry.registerItem(CrystalMod.WSeeds, "WitherSeeds");
		GameRegistry.registerItem(CrystalMod.TeloportTool, "teloporttool");
		GameRegistry.registerItem(CrystalMod.ModifyTool, "rightclick");
		GameRegistry.registerItem(CrystalMod.ziplineEmpty, "ziplineHarnes");
		
		GameRegistry.registerItem(CrystalMod.CrystalHelmet, "helmet");
		GameRegistry.registerItem(CrystalMod.CrystalChestPlate, "chestplate");
		GameRegistry.registerItem(CrystalMod.CrystalPants, "pants");
		GameRegistry.registerItem(CrystalMod.CrystalBoots, "boots");
		
		GameRegistry.registerItem(CrystalMod.ParkourBoots, "Parkourboots");
		
		GameRegistry.registerItem(CrystalMod.PureCrystalHelmet, "purehelmet");
		GameRegistry.registerItem(CrystalMod.PureCrystalChestPlate, "purechestplate");
		GameRegistry.registerItem(CrystalMod.PureCrystalPants, "purepants");
		GameRegistry.registerItem(CrystalMod.PureCrystalBoots, "pureboots");
		
		GameRegistry.registerItem(CrystalMod.ToolParts, "ToolParts");
		
		// BackPackManager and CMWorksiteList do their own item setup, after ToolParts and before
		// Ammo, so anything they add lands at that point in the order.
		BackPackManager.registerItems();
		
		CMWorksiteList.loadItems();
		
		GameRegistry.registerItem(CrystalMod.Ammo, "Ammo");
		GameRegistry.registerItem(CrystalMod.Gun, "Pistol");
		
		// The pistol and flashlight get custom renderers, while Ammo and Grenade get none and so
		// use default item rendering.
		if(CrystalMod.isClient()) {
		   	MinecraftForgeClient.registerItemRenderer(CrystalMod.Gun, new ItemRendererPistol());
		}
		
		GameRegistry.registerItem(CrystalMod.Flashlight, "Flashlight");
		
		if(CrystalMod.isClient()) {
		   	MinecraftForgeClient.registerItemRenderer(CrystalMod.Flashlight, new ItemRendererFlashlight());
		}
		GameRegistry.registerItem(CrystalMod.Grenade, "Grenade");
		
		
		// Each tool field (swords, picks, axes, shovels, hoes) is registered as one item under a
		// singular name.
		GameRegistry.registerItem(CrystalMod.swords, "Sword");
		GameRegistry.registerItem(CrystalMod.picks, "Pick");
		GameRegistry.registerItem(CrystalMod.axes, "Axe");
		GameRegistry.registerItem(CrystalMod.shovels, "Shovel");
		GameRegistry.registerItem(CrystalMod.hoes, "Hoe");

		GameRegistry.registerItem(CrystalMod.itemBat, "itemBat");
		GameRegistry.registerItem(CrystalMod.itemBatHead, "itemBatHead");
		
		// The food items that close the method are plain registrations with no renderer attached.
		GameRegistry.registerItem(CrystalMod.Burger, "burger");
		GameRegistry.registerItem(CrystalMod.Bacon, "bacon");
		GameRegistry.registerItem(CrystalMod.Cheese, "cheese");
		GameRegistry.registerItem(CrystalMod.Donut, "donut");
		
		GameRegistry.registerItem(CrystalMod.Hunger, "hunger");
		
		GameRegistry.registerItem(CrystalMod.electricBeef, "electricBeef");
		
		GameRegistry.registerItem(CrystalMod.PPizza, "pizza");
		GameRegistry.registerItem(CrystalMod.Sausage, "sausage");
	}
}
