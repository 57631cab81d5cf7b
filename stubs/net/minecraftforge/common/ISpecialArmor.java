// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraftforge.common;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

/** Armour with its own damage handling; ArmorProperties applies worn armour to a hit. */
public interface ISpecialArmor {

	public static class ArmorProperties {

		/**
		 * The damage left after the worn armour: each armour point takes off 4% (at most 80%),
		 * and every armour piece wears by a quarter of the damage (at least 1). Damage that
		 * armour cannot block passes unchanged.
		 */
		public static float ApplyArmor(EntityLivingBase entity, ItemStack[] inventory, DamageSource source, double damage) {
			if (inventory == null || source != null && source.func_76363_c()) {
				return (float) damage;
			}
			int armor = 0;
			for (ItemStack stack : inventory) {
				// Unlike Forge, ISpecialArmor pieces get no say here. Only ItemArmor points count.
				if (stack != null && stack.func_77973_b() instanceof ItemArmor) {
					armor += ((ItemArmor) stack.func_77973_b()).field_77879_b;
				}
			}
			armor = Math.min(armor, 20);
			int wear = Math.max(1, (int) (damage / 4.0D));
			for (int i = 0; i < inventory.length; i++) {
				ItemStack stack = inventory[i];
				if (stack != null && stack.func_77973_b() instanceof ItemArmor) {
					stack.func_77972_a(wear, entity);
					if (stack.field_77994_a <= 0) {
						inventory[i] = null;
					}
				}
			}
			return (float) (damage * (25 - armor) / 25.0D);
		}
	}
}
