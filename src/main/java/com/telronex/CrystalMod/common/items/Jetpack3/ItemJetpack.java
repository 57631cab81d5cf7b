package com.telronex.CrystalMod.common.items.Jetpack3;

import com.telronex.CrystalMod.CrystalMod;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

/**
 * Jetpacks of tiers 1 to 5 (the damage value), worn in the chest slot. Each tier climbs faster;
 * the exhaust is the particle type stored under "Particle".
 */
public class ItemJetpack extends ItemArmor {

	public ItemJetpack() {
		super(CrystalMod.crystalArmorJetpack, 0, 1);
		this.func_77627_a(true);
		this.func_77656_e(0);
		this.func_77625_d(1);
		this.func_77655_b("CMJetpack");
		this.func_77637_a(CrystalMod.CrystalItem);
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		return super.func_77658_a() + "." + stack.func_77960_j();
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		for (int tier = 1; tier <= 5; tier++) {
			list.add(new ItemStack(item, 1, tier));
		}
	}

	/**
	 * Climbs by 0.04 per tier each tick, up to 0.2 per tier, and clears fall damage.
	 */
	public void useJetpack(EntityLivingBase user, ItemStack stack) {
		// A damage value of 0 acts as tier 1.
		int tier = Math.max(1, stack.func_77960_j());
		// For example, tier 3 adds 0.2 per tick (0.12 + 0.08) and is capped at 0.6. Tier 1 adds
		// 0.12 and is capped at 0.2.
		user.field_70181_x = Math.min(user.field_70181_x + 0.04D * tier + 0.08D, 0.2D * tier);
		user.field_70143_R = 0.0F;
		// A stack without a tag uses type 0.
		int particle = stack.func_77942_o() ? stack.func_77978_p().func_74762_e("Particle") : 0;
		ParticleType[] types = ParticleType.values();
		// An out-of-range stored index falls back to DEFAULT rather than throwing.
		CrystalMod.proxy.showJetpackParticles(user.field_70170_p, user, types[particle >= 0 && particle < types.length ? particle : 0]);
	}
}
