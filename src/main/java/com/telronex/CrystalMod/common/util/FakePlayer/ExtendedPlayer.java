package com.telronex.CrystalMod.common.util.FakePlayer;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S04PacketEntityEquipment;

/**
 * What the mod keeps per player about the backpack worn in the chest slot: the last worn stack
 * seen, and whether players nearby still have to be told about a change.
 */
public class ExtendedPlayer {

	/** Players within this many blocks see the worn backpack. */
	public static final double SYNC_RANGE = 64.0D;
	/** The chest armour slot as equipment packets number it. */
	public static final int CHEST_SLOT = 3;

	/**
	 * Weak keys let an entry go once its player is gone; the value holds the player only weakly,
	 * as a strong reference from value to key would keep the entry forever.
	 */
	private static final Map<EntityPlayer, ExtendedPlayer> players = new WeakHashMap<EntityPlayer, ExtendedPlayer>();

	private final WeakReference<EntityPlayer> player;
	private ItemStack wearable;
	private boolean changed;

	private ExtendedPlayer(EntityPlayer player) {
		this.player = new WeakReference<EntityPlayer>(player);
	}

	public static ExtendedPlayer get(EntityPlayer player) {
		ExtendedPlayer data = players.get(player);
		if (data == null) {
			data = new ExtendedPlayer(player);
			players.put(player, data);
		}
		return data;
	}

	/**
	 * Notes the stack now worn in the chest slot; a different stack than last time is a change to
	 * tell the players nearby.
	 */
	public void executeWearableUpdateProtocol() {
		EntityPlayer player = this.player.get();
		if (player == null) {
			return;
		}
		// Armour slot 2 is the chest slot; equipment packets count from the held item, hence
		// CHEST_SLOT 3.
		ItemStack worn = player.field_71071_by.func_70440_f(2);
		// Compared by content with nulls allowed; a copy is kept, so later changes to the worn
		// stack still count as a change.
		if (!ItemStack.func_77989_b(worn, wearable)) {
			wearable = worn == null ? null : worn.func_77946_l();
			changed = true;
		}
	}

	/**
	 * Tells the players near a server player about a changed worn backpack.
	 */
	public static void syncBackpackToNear(EntityPlayer player) {
		ExtendedPlayer data = get(player);
		// Only the server sends, and only after a change.
		if (!data.changed || player.field_70170_p.field_72995_K) {
			return;
		}
		// Cleared before sending, so each change goes out once.
		data.changed = false;
		S04PacketEntityEquipment packet = new S04PacketEntityEquipment(player.func_145782_y(), CHEST_SLOT, data.wearable);
		for (Object obj : player.field_70170_p.field_73010_i) {
			// Squared distance against 64 * 64 = 4096; the player itself is skipped.
			if (obj != player && obj instanceof EntityPlayerMP && ((EntityPlayerMP) obj).func_70068_e(player) < SYNC_RANGE * SYNC_RANGE) {
				((EntityPlayerMP) obj).field_71135_a.func_147359_a(packet);
			}
		}
	}
}
