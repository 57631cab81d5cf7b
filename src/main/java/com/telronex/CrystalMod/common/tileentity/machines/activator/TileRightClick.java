/*
 * Runs a one-slot machine that fires on a rising redstone edge. It borrows a pooled fake player,
 * puts the stored item in its hand and right-clicks from this block's centre toward the centre of
 * the facing block. Whatever the fake player holds afterward, possibly changed or null, becomes
 * the new stored item. The powered flag and the item are saved to NBT.
 */
package com.telronex.CrystalMod.common.tileentity.machines.activator;

import com.telronex.CrystalMod.common.tileentity.TileMod;
import com.telronex.CrystalMod.common.util.FakePlayer.CrystalModFakePlayer;
import com.telronex.CrystalMod.common.util.FakePlayer.FakePlayerPool;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.Vec3;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * On each rising redstone edge, a fake player holding this tile's item right-clicks the block in
 * front (the side in the metadata). What is left in the hand goes back into the slot.
 */
public class TileRightClick extends TileMod implements IInventory {

	private ItemStack stack;
	/**
	 * Saved with the tile, so a signal still on after a reload is not taken as a fresh rising
	 * edge.
	 */
	private boolean powered;

	public void onRedstone(boolean power) {
		// Powered is set first: what the click changes next to this block calls back in here, and
		// must not count as a second rising edge.
		boolean rising = power && !powered;
		powered = power;
		if (rising) {
			activate();
		}
	}

	public boolean activate() {
		// Only a server world can lend a fake player; on a client nothing happens and the result
		// is false.
		if (!(field_145850_b instanceof WorldServer)) return false;
		// Metadata 0-5 is the facing chosen at placement; the target is the block one step that
		// way.
		final ForgeDirection dir = ForgeDirection.getOrientation(func_145832_p());
		final int tx = field_145851_c + dir.offsetX, ty = field_145848_d + dir.offsetY, tz = field_145849_e + dir.offsetZ;
		return FakePlayerPool.instance.executeOnPlayerBool((WorldServer) field_145850_b, new FakePlayerPool.PlayerUserBool() {
			@Override
			public boolean usePlayer(CrystalModFakePlayer fakePlayer) {
				boolean done = fakePlayer.equipWithAndRightClick(stack,
						Vec3.func_72443_a(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D),
						Vec3.func_72443_a(tx + 0.5D, ty + 0.5D, tz + 0.5D), dir.getOpposite(), true);
				// Takes back whatever remains in the fake player's hand, such as a smaller stack,
				// a used item or nothing.
				stack = fakePlayer.field_71071_by.func_70448_g();
				// Empties the pooled player's hand so the item is not left on it for the next
				// user.
				fakePlayer.setHeldItem(null);
				func_70296_d();
				return done;
			}
		});
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) {
		super.writeCustomNBT(nbt);
		nbt.func_74757_a("Powered", powered);
		if (stack != null) nbt.func_74782_a("Item", stack.func_77955_b(new NBTTagCompound()));
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		super.readCustomNBT(nbt);
		powered = nbt.func_74767_n("Powered");
		// With no "Item" tag the slot loads as empty.
		stack = nbt.func_74764_b("Item") ? ItemStack.func_77949_a(nbt.func_74775_l("Item")) : null;
	}

	@Override
	public int func_70302_i_() {
		return 1;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return stack;
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		if (stack == null) return null;
		ItemStack taken = stack.func_77979_a(amount);
		// splitStack lowers the stored count; at zero the slot becomes empty rather than holding a
		// 0-size stack.
		if (stack.field_77994_a <= 0) stack = null;
		func_70296_d();
		return taken;
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		ItemStack taken = stack;
		stack = null;
		return taken;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		this.stack = stack;
		func_70296_d();
	}

	@Override
	public String func_145825_b() {
		return "container.crystalmod.rightClicker";
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// Usable only while this tile still sits at its own position; distance is not checked.
		return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this;
	}

	@Override
	public void func_70295_k_() {
	}

	@Override
	public void func_70305_f() {
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		// Any item is accepted.
		return true;
	}
}
