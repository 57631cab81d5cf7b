package com.telronex.CrystalMod.common.items.blocksaver;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.tileentity.Storage.Cables.INode;
import com.telronex.CrystalMod.common.util.helpers.ItemNBTHelper;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Picks up a block together with its tile data and puts it down again elsewhere. Unbreakable
 * blocks are refused, and network nodes unless the saver has the "canPickupNodes" flag.
 */
public class BlockSaver extends Item {

	public BlockSaver() {
		super();
		// Stack size 1, because the saved block lives in this one stack's tag.
		this.func_77625_d(1);
		this.func_77655_b("CMBlockSaver");
		this.func_77637_a(CrystalMod.CrystalItem);
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		// Clicks on a box are left to the box, which moves the block in or out itself.
		if (world.field_72995_K || world.func_147439_a(x, y, z) == CrystalMod.blockBox) {
			return false;
		}
		NBTTagCompound tag = ItemNBTHelper.getCompound(stack);
		// A filled saver only places; it never picks up a second block.
		if (tag.func_74764_b("Saved")) {
			// The block goes into the cell beside the clicked face; e.g. side 1, the top, puts it
			// at y + 1.
			ForgeDirection dir = ForgeDirection.getOrientation(side);
			if (!placeBlock(world, x + dir.offsetX, y + dir.offsetY, z + dir.offsetZ, tag.func_74775_l("Saved"))) {
				return false;
			}
			// Cleared only after a successful placement, so a blocked spot leaves the block in the
			// saver.
			tag.func_82580_o("Saved");
			return true;
		}
		TileEntity tile = world.func_147438_o(x, y, z);
		// Network nodes need the canPickupNodes flag, which counts as false when missing.
		if (tile instanceof INode && !ItemNBTHelper.getBoolean(stack, "canPickupNodes", false)) {
			return false;
		}
		NBTTagCompound saved = saveBlock(world, x, y, z);
		if (saved == null) {
			return false;
		}
		tag.func_74782_a("Saved", saved);
		return true;
	}

	/**
	 * Removes the block and returns its id, metadata and tile data, or null for air and
	 * unbreakable blocks. The tile is taken away first so the block drops nothing.
	 */
	public static NBTTagCompound saveBlock(World world, int x, int y, int z) {
		Block block = world.func_147439_a(x, y, z);
		// Negative hardness marks unbreakable blocks.
		if (world.func_147437_c(x, y, z) || block.func_149712_f(world, x, y, z) < 0) {
			return null;
		}
		NBTTagCompound saved = new NBTTagCompound();
		// Kept as the numeric block id, read back by id in placeBlock.
		saved.func_74768_a("Block", Block.func_149682_b(block));
		saved.func_74768_a("Meta", world.func_72805_g(x, y, z));
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile != null) {
			NBTTagCompound tileTag = new NBTTagCompound();
			// The tile data is written out before the tile is removed; afterwards there would be
			// nothing to read.
			tile.func_145841_b(tileTag);
			saved.func_74782_a("Tile", tileTag);
			world.func_147475_p(x, y, z);
		}
		world.func_147468_f(x, y, z);
		return saved;
	}

	/**
	 * Puts a saved block down where there is air, with its tile data moved to the new place.
	 */
	public static boolean placeBlock(World world, int x, int y, int z, NBTTagCompound saved) {
		// Only into air; otherwise nothing changes and the caller keeps the saved data.
		if (!world.func_147437_c(x, y, z)) {
			return false;
		}
		// Flag 3 updates the neighbours and sends the change to clients.
		world.func_147465_d(x, y, z, Block.func_149729_e(saved.func_74762_e("Block")), saved.func_74762_e("Meta"), 3);
		TileEntity tile = world.func_147438_o(x, y, z);
		// If the placed block has no tile, the saved tile data is not applied.
		if (tile != null && saved.func_74764_b("Tile")) {
			// A copy is changed, so the saved tag keeps its original coordinates.
			NBTTagCompound tileTag = (NBTTagCompound) saved.func_74775_l("Tile").func_74737_b();
			// The coordinates are rewritten, so the tile takes the new place and not the one it
			// was picked up from.
			tileTag.func_74768_a("x", x);
			tileTag.func_74768_a("y", y);
			tileTag.func_74768_a("z", z);
			tile.func_145839_a(tileTag);
		}
		return true;
	}
}
