package com.telronex.CrystalMod.common.tileentity.CraftingPortal;

import com.telronex.CrystalMod.common.tileentity.TileMod;
import com.telronex.CrystalMod.common.util.Recipes.CRecipes;

import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.util.AxisAlignedBB;

/**
 * Once a second it looks at the items lying in the portal and the block above it, and carries out
 * the first trade (CRecipes.CrystalTradeRecipes) they hold; the output appears on top.
 */
public class TileCraftingPortal extends TileMod {

	public static final int DELAY = 20;
	private int cooldown;

	@SuppressWarnings("unchecked")
	@Override
	public void func_145845_h() {
		// Runs only on the server side, once every DELAY (20) ticks, that is once a second.
		if (field_145850_b == null || field_145850_b.field_72995_K || ++cooldown < DELAY) return;
		cooldown = 0;
		// The box runs 1 × 2 × 1 from the portal's bottom, covering the portal and the block
		// above.
		AxisAlignedBB area = AxisAlignedBB.func_72330_a(field_145851_c, field_145848_d, field_145849_e, field_145851_c + 1, field_145848_d + 2, field_145849_e + 1);
		List<EntityItem> items = field_145850_b.func_72872_a(EntityItem.class, area);
		if (items.isEmpty()) return;
		// List order decides: the first matching trade runs, and at most one trade runs per
		// second.
		for (RecipeCrystalTrade recipe : CRecipes.CrystalTradeRecipes) {
			if (recipe.matches(items)) {
				recipe.consume(items);
				EntityItem result = new EntityItem(field_145850_b, field_145851_c + 0.5D, field_145848_d + 1.2D, field_145849_e + 0.5D, recipe.getOutput());
				// Zero motion keeps the output from scattering off the portal.
				result.field_70159_w = result.field_70181_x = result.field_70179_y = 0.0D;
				field_145850_b.func_72838_d(result);
				return;
			}
		}
	}
}
