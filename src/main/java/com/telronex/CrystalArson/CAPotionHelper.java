package com.telronex.CrystalArson;

import com.telronex.CrystalArson.Potions.FastHeal;
import com.telronex.CrystalArson.Potions.FastPoison;

import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;

/**
 * Holds the mod's two potions, made under the ids read by ConfigCA, and the sheet their icons are
 * drawn from.
 */
public class CAPotionHelper {

	/**
	 * The icon positions set in each potion class index into this sheet.
	 */
	public static final ResourceLocation potionTexture = new ResourceLocation("crystalarsonal:textures/gui/potions.png");

	/**
	 * Both fields stay null until initPotions runs; thrown potions check for that and skip the
	 * effect.
	 */
	public static Potion FastHeal;
	public static Potion FastPoison;

	/**
	 * The ids come from ConfigCA, so the config must be read before this runs.
	 */
	public static void initPotions()
	{
		// The icon index passed here is replaced by the fixed position each potion class sets.
		FastHeal = new FastHeal(ConfigCA.PotionHeal, false, 0xF82423).func_76390_b("potion.CAFastHeal").func_76399_b(0, 0);
		FastPoison = new FastPoison(ConfigCA.PotionSpawn, true, 0x4E9331).func_76390_b("potion.CAFastPoison").func_76399_b(0, 0);
	}
}
