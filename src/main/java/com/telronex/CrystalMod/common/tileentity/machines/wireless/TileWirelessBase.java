/*
 * Shared base for blocks that serve nearby players. It holds a fixed-size item array, a list of
 * player names with a whitelist flag, and a mode number whose range each subclass sets through
 * getModeCount. Subclasses call getPlayersInRange from their update: canServe applies the list
 * there, and getRange sets the distance. The flag, mode, names and filled slots are written to NBT
 * and read back. The IInventory methods work directly on the array.
 */
package com.telronex.CrystalMod.common.tileentity.machines.wireless;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.tileentity.TileMod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;

/**
 * A block that serves players within getRange() blocks. Its player list is a whitelist (only
 * those players) or a blacklist (everyone but them). Each kind has a mode, cycled by incrsMode;
 * on the client the new mode is also sent to the server.
 */
public abstract class TileWirelessBase extends TileMod implements IInventory {

	/**
	 * getPlayersInRange compares func_70092_e with getRange() * getRange(), so 16 allows a value
	 * up to 256.
	 */
	public static final int RANGE = 16;

	protected ItemStack[] inventory;
	/**
	 * Holds names rather than player objects. addPlayer keeps the names unique, and canServe
	 * matches them against func_70005_c_.
	 */
	private final List<String> playerList = new ArrayList<String>();
	private boolean whitelist;
	/**
	 * setMode keeps this value between 0 and getModeCount() - 1.
	 */
	protected int mode;

	protected TileWirelessBase(int slots) {
		inventory = new ItemStack[slots];
	}

	protected abstract int getModeCount();

	public int getRange() {
		return RANGE;
	}

	public boolean isWhitelist() {
		return whitelist;
	}

	public void setWhitelist(boolean whitelist) {
		this.whitelist = whitelist;
		func_70296_d();
	}

	/**
	 * Returns the list itself, not a copy.
	 */
	public List<String> getPlayerList() {
		return playerList;
	}

	public void addPlayer(String name) {
		if (!playerList.contains(name)) {
			playerList.add(name);
			func_70296_d();
		}
	}

	public void removePlayer(String name) {
		if (playerList.remove(name)) func_70296_d();
	}

	public void setMode(int mode) {
		// A value out of range falls back to 0. For example, 5 with three modes gives mode 0.
		this.mode = mode >= 0 && mode < getModeCount() ? mode : 0;
		func_70296_d();
	}

	public void incrsMode() {
		// Wraps to 0 after the last mode: with four modes, mode 3 becomes 0.
		setMode((mode + 1) % getModeCount());
		// Sent after setMode, so the packet carries the mode already advanced, as text, tagged
		// PacketUpdatePlayerList.MODE.
		if (field_145850_b != null && field_145850_b.field_72995_K) {
			CrystalMod.packetPipeline.INSTANCE.sendToServer(new PacketUpdatePlayerList(this, "" + mode, PacketUpdatePlayerList.MODE));
		}
	}

	public boolean canServe(EntityPlayer player) {
		// With a whitelist, only listed names pass, because contains must be true. With a
		// blacklist, only unlisted names pass. So an empty blacklist serves everyone and an empty
		// whitelist serves no one.
		return playerList.contains(player.func_70005_c_()) == whitelist;
	}

	/**
	 * The players in range that the list lets this block serve.
	 */
	public List<EntityPlayer> getPlayersInRange() {
		List<EntityPlayer> players = new ArrayList<EntityPlayer>();
		// field_145850_b is read here without a null check, so callers test it first, as both
		// subclasses' updates do.
		for (Object obj : field_145850_b.field_73010_i) {
			EntityPlayer player = (EntityPlayer) obj;
			if (canServe(player) && player.func_70092_e(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D) <= getRange() * getRange()) {
				players.add(player);
			}
		}
		return players;
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) {
		super.writeCustomNBT(nbt);
		nbt.func_74757_a("Whitelist", whitelist);
		nbt.func_74768_a("Mode", mode);
		NBTTagList names = new NBTTagList();
		// Each name becomes an NBTTagString in the Players list, in list order.
		for (String name : playerList) names.func_74742_a(new NBTTagString(name));
		nbt.func_74782_a("Players", names);
		for (int i = 0; i < inventory.length; i++) {
			// Only filled slots get a SlotN tag. On reading, a missing tag sets that slot to null,
			// so an empty slot stays empty after loading.
			if (inventory[i] != null) nbt.func_74782_a("Slot" + i, inventory[i].func_77955_b(new NBTTagCompound()));
		}
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		super.readCustomNBT(nbt);
		whitelist = nbt.func_74767_n("Whitelist");
		mode = nbt.func_74762_e("Mode");
		// Cleared first, so reading NBT into an existing tile replaces the names instead of adding
		// to them.
		playerList.clear();
		NBTTagList names = nbt.func_150295_c("Players", 8);
		for (int i = 0; i < names.func_74745_c(); i++) playerList.add(names.func_150307_f(i));
		for (int i = 0; i < inventory.length; i++) {
			inventory[i] = nbt.func_74764_b("Slot" + i) ? ItemStack.func_77949_a(nbt.func_74775_l("Slot" + i)) : null;
		}
	}

	@Override
	public int func_70302_i_() {
		return inventory.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return inventory[slot];
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		if (inventory[slot] == null) return null;
		ItemStack stack;
		// Asking for the whole stack or more hands over the stored stack and empties the slot.
		// Otherwise amount is split off with func_77979_a and the rest stays in the slot.
		if (inventory[slot].field_77994_a <= amount) {
			stack = inventory[slot];
			inventory[slot] = null;
		} else {
			stack = inventory[slot].func_77979_a(amount);
		}
		func_70296_d();
		return stack;
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		// Returns the slot's content and empties it without calling func_70296_d. BlockWireless
		// uses this to drop the items when the block is broken.
		ItemStack stack = inventory[slot];
		inventory[slot] = null;
		return stack;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		inventory[slot] = stack;
		func_70296_d();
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
		return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this
				&& player.func_70092_e(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D) <= 64.0D;
	}

	@Override
	public void func_70295_k_() {
	}

	@Override
	public void func_70305_f() {
	}
}
