package com.telronex.CrystalMod.common.entities.CustomDragon;

import net.minecraft.tileentity.TileEntity;

/**
 * Brings the dragon back: once powered by redstone it spawns a dragon five blocks above and
 * removes its block.
 */
public class TileEnderResurrection extends TileEntity {

	@Override
	public void func_145845_h() {
		// Checked every tick; nothing happens without power or when field_72995_K is set.
		if (this.field_145850_b.field_72995_K || !this.field_145850_b.func_72864_z(this.field_145851_c, this.field_145848_d, this.field_145849_e)) {
			return;
		}
		EntityCustomDragon dragon = new EntityCustomDragon(this.field_145850_b);
		// Centred on the block, five blocks above it.
		dragon.func_70012_b(this.field_145851_c + 0.5D, this.field_145848_d + 5, this.field_145849_e + 0.5D, 0.0F, 0.0F);
		this.field_145850_b.func_72838_d(dragon);
		// The block is removed in the same tick it spawns the dragon, so one powering makes one
		// dragon.
		this.field_145850_b.func_147468_f(this.field_145851_c, this.field_145848_d, this.field_145849_e);
	}
}
