package com.telronex.CrystalMod.common.entities.Minions.worksites.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.tileentity.TileEntity;

/**
 * A worksite screen's server side, for the worksite at the given position.
 */
public class ContainerWorksiteBase extends Container {

	public final TileEntity worksite;

	public ContainerWorksiteBase(EntityPlayer player, int x, int y, int z) {
		// Read once when opened; a null here makes the reach check below fail.
		this.worksite = player.field_70170_p.func_147438_o(x, y, z);
	}

	/**
	 * Sends the current state to the player who opened the screen.
	 */
	public void sendInitData() {
		this.func_75142_b();
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		// Measured to the block's centre, hence the 0.5 offsets.
		return this.worksite != null && !this.worksite.func_145837_r()
				&& player.func_70092_e(this.worksite.field_145851_c + 0.5D, this.worksite.field_145848_d + 0.5D, this.worksite.field_145849_e + 0.5D) <= 64.0D;
	}
}
