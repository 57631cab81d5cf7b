package com.telronex.CrystalMod.common.items.Jetpack3;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.util.Recipes.CRecipes;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * The jetpacks and their particle items: made and registered in preInit, their recipes added in
 * init. Each tier is the tier below plus the crystal ingot of the next metadata.
 */
public class JetpackItems {

	public static Item jetpacks;
	public static Item particles;
	public static ItemStack jetpack5;
	public static ItemStack particleSmoke;

	/**
	 * This must run before init, which reads jetpacks and particles.
	 */
	public static void preInit() {
		jetpacks = new ItemJetpack();
		particles = new Item().func_77627_a(true).func_77655_b("CMJetpackParticle").func_77637_a(CrystalMod.CrystalItem);
		GameRegistry.registerItem(jetpacks, "jetpacks");
		GameRegistry.registerItem(particles, "particles");
		jetpack5 = new ItemStack(jetpacks, 1, 5);
		// Its damage value is SMOKE's ordinal, 1, so reordering ParticleType changes which item
		// this is.
		particleSmoke = new ItemStack(particles, 1, ParticleType.SMOKE.ordinal());
	}

	public static void init() {
		CRecipes.addOre(new ItemStack(jetpacks, 1, 1), "ICI", "IRI", "R R", 'I', "ingotIron", 'C', "gemCrystalMod", 'R', "dustRedstone");
		for (int tier = 1; tier < 5; tier++) {
			// Tier t+1 takes tier t plus the ingot of metadata t-1. Tier 2 uses ingot 0, and tier
			// 5 uses ingot 3.
			CRecipes.addShapeless(new ItemStack(jetpacks, 1, tier + 1), new ItemStack(jetpacks, 1, tier), new ItemStack(CrystalMod.ingots, 1, tier - 1));
		}
		CRecipes.addShapeless(particleSmoke, Items.field_151044_h, Items.field_151016_H);
	}
}
