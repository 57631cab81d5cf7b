package com.telronex.CrystalMod.common.tileentity.chests;

import net.minecraft.tileentity.TileEntity;

/**
 * The crystal chests, one per crystal colour; the ordinal is the block metadata and the ingot
 * metadata of the crystal it is made with.
 */
public enum CrystalChestType {
	BLUE(36, TileEntityBlueCrystalChest.class),
	RED(54, TileEntityBlueCrystalChest.Red.class),
	GREEN(72, TileEntityBlueCrystalChest.Green.class),
	DARK(90, TileEntityBlueCrystalChest.Dark.class);

	public static final int ROW_LENGTH = 9;

	public final int size;
	public final Class<? extends TileEntityBlueCrystalChest> clazz;

	private CrystalChestType(int size, Class<? extends TileEntityBlueCrystalChest> clazz) {
		this.size = size;
		this.clazz = clazz;
	}

	/**
	 * Every size is a multiple of ROW_LENGTH, giving 4, 6, 8 and 10 rows.
	 */
	public int getRowCount() {
		return size / ROW_LENGTH;
	}

	public static TileEntity makeEntity(int meta) {
		CrystalChestType[] types = values();
		// Metadata outside the enum falls back to BLUE, not an exception.
		CrystalChestType type = types[meta >= 0 && meta < types.length ? meta : 0];
		try {
			// Needs a public no-argument constructor on each class; if reflection fails, the block
			// gets no tile entity.
			return type.clazz.newInstance();
		} catch (Exception e) {
			return null;
		}
	}
}
