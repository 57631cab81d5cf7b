// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.village;

import java.util.ArrayList;

/** A villager's trades. */
public class MerchantRecipeList extends ArrayList {
}
