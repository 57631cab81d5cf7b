/*
 * Teleports non-player living entities standing in this pad's one-block space, using a two-slot
 * inventory of chips. Slot 0 must be an itemGPSChip with func_77960_j value 1 that carries
 * posX/posY/posZ/dim, and slot 1 one with value 3 that carries hubX/hubY/hubZ/hubDim. Each server
 * tick the update method gets the entities from getEntitysOnGrid and looks up the hub tile in its
 * own dimension. If that hub holds at least ConfigHandler.warpCost energy, the update takes that
 * energy and calls warpEntity. warpEntity either moves the entity in its current world or hands it
 * to traveltoDem, which repositions it through transferEntityToWorld and spawns a copy in the
 * target world, while the shared cooldown field spaces the warps out.
 */
package com.telronex.CrystalMod.common.items.warp.nonplayer;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.items.warp.hub.TileEntityGPSHub;
import com.telronex.CrystalMod.common.network.PacketParticle;
import com.telronex.CrystalMod.common.tileentity.TileMod;
import com.telronex.CrystalMod.common.util.Utils;
import com.telronex.CrystalMod.common.util.config.ConfigHandler;

import cpw.mods.fml.common.FMLCommonHandler;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;

public class TileEntityEWarpPad extends TileMod implements ISidedInventory {

	/**
	 * Slot 0 holds the destination chip and slot 1 the hub chip, and func_94041_b keeps each kind
	 * in its own slot.
	 */
	private ItemStack[] slots = new ItemStack[2];

	/**
	 * Counts the ticks left before the pad may warp again. A warp sets it to 100, and each tick in
	 * which func_72864_z is true for this position sets it to 20. While that stays true the count
	 * never reaches 0 and the pad stays idle.
	 */
	public int cooldown;

	/**
	 * The box runs from (field_145851_c, field_145848_d, field_145849_e) to one more on each axis,
	 * so only entities inside that single block space are returned.
	 */
	protected List<EntityLivingBase> getEntitysOnGrid() {
		AxisAlignedBB bb = AxisAlignedBB.func_72330_a(field_145851_c,
				field_145848_d, field_145849_e, field_145851_c + 1,
				field_145848_d + 1, field_145849_e + 1);

		return field_145850_b.func_72872_a(EntityLivingBase.class, bb);
	}

	@Override
	public void func_145845_h() {
		super.func_145845_h();

		// When field_72995_K is true on field_145850_b, the method stops here and the cooldown is
		// neither checked nor counted down.
		if (field_145850_b.field_72995_K) {
			return;
		}
		if (field_145850_b.func_72864_z(field_145851_c, field_145848_d, field_145849_e)) {
			cooldown = 20;
		}

		// The cooldown is checked once, before the loop. warpEntity raising it to 100 does not
		// stop the loop, so several entities on the pad in the same tick can each be warped and
		// charged.
		if (cooldown == 0) {
			for (EntityLivingBase player : getEntitysOnGrid()) {
				// Players are skipped. The chip checks run again for each entity, so emptying a
				// slot mid-loop stops the later entities.
				if(!(player instanceof EntityPlayer) && func_70301_a(0) != null
						&& func_70301_a(0).func_77973_b() == CrystalMod.itemGPSChip
						&& func_70301_a(0).func_77960_j() == 1
						&& func_70301_a(1) != null
						&& func_70301_a(1).func_77973_b() == CrystalMod.itemGPSChip
						&& func_70301_a(1).func_77960_j() == 3) {
					// The destination comes from the slot 0 chip's tag and the paying hub's
					// location from the slot 1 chip's tag.
					NBTTagCompound page = func_70301_a(0).field_77990_d;
					NBTTagCompound hubpage = func_70301_a(1).field_77990_d;
					int x = page.func_74762_e("posX");
					int y = page.func_74762_e("posY");
					int z = page.func_74762_e("posZ");
					int dim = page.func_74762_e("dim");

					int hubx = hubpage.func_74762_e("hubX");
					int huby = hubpage.func_74762_e("hubY");
					int hubz = hubpage.func_74762_e("hubZ");
					int hubDim = hubpage.func_74762_e("hubDim");
					
					// The hub world is fetched from the server by hubDim, so a hub in another
					// dimension can pay for the warp. If no world comes back, nothing happens for
					// this entity.
					World hubWorld = FMLCommonHandler.instance().getMinecraftServerInstance().func_71218_a(hubDim);
					if (hubWorld != null) {
						TileEntity tile = hubWorld.func_147438_o(hubx, huby, hubz);
						if (Utils.notNullAndInstanceOf(tile, TileEntityGPSHub.class)) {
							TileEntityGPSHub hub = (TileEntityGPSHub) tile;
							// Energy is taken only when the full cost is stored. For example, with
							// warpCost 100 and 99 stored, nothing is extracted and the entity
							// stays put.
							if(hub.getCEnergyStored(null) >= ConfigHandler.warpCost){
								hub.energyStorage.extractEnergy(ConfigHandler.warpCost, false);

								warpEntity(player, x, y, z, dim, hubx, huby, hubz);
							}
						}
					}
				}
			}
		}

		// The countdown runs in the same tick as a warp, so a warp that set 100 leaves 99, and the
		// next warp can happen 100 ticks later.
		if (cooldown > 0) {
			cooldown--;
		}
	}

	/**
	 * The PacketParticle is built before anything moves, so it carries both the destination and
	 * the entity's starting position and dimension. A different dimension is routed to
	 * traveltoDem; otherwise func_70107_b is called with the target coordinates in the current
	 * world. Both branches zero field_70143_R and set cooldown to 100.
	 */
	public void warpEntity(Entity entity, int x, int y, int z, int dim, int hubX, int hubY, int hubZ) {

		PacketParticle packet = new PacketParticle(x, y, z, dim, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_71093_bK);
		CrystalMod.packetPipeline.sendToAll(packet);

		if (entity.field_71093_bK != dim) {
			traveltoDem(entity, dim, new ChunkCoordinates(x, y, z));
			entity.field_70143_R = 0;
			cooldown = 100;
			return;
		}

		entity.func_70107_b(x, y, z);
		entity.field_70143_R = 0;
		cooldown = 100;
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		super.readCustomNBT(nbt);
		// Entries are compound tags (type 10), and each one holds its slot index in the byte Item.
		// Indexes outside the array are dropped; for example, index 5 is ignored with two slots.
		NBTTagList list = nbt.func_150295_c("Slots", 10);
		// The array is rebuilt, so any slot missing from the saved list comes back empty instead
		// of keeping its old stack.
		slots = new ItemStack[func_70302_i_()];

		for (int i = 0; i < list.func_74745_c(); ++i) {
			NBTTagCompound item = list.func_150305_b(i);
			byte index = item.func_74771_c("Item");

			if (index >= 0 && index < slots.length) {
				slots[index] = ItemStack.func_77949_a(item);
			}
		}
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) {
		super.writeCustomNBT(nbt);
		NBTTagList list = new NBTTagList();

		for (int i = 0; i < slots.length; ++i) {
			if (slots[i] != null) {
				NBTTagCompound item = new NBTTagCompound();
				// Only non-null slots are written, and each is tagged with its index in the same
				// Item byte that readCustomNBT reads back.
				item.func_74774_a("Item", (byte) i);
				slots[i].func_77955_b(item);
				list.func_74742_a(item);
			}
		}
		if (this.func_145818_k_()) {
			nbt.func_74778_a("CustomName", this.func_145825_b());
		}

		nbt.func_74782_a("Slots", list);
	}

	@Override
	public int func_70302_i_() {
		return slots.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return slots[slot];
	}

	/**
	 * Slot 0 must be non-null before this is called.
	 */
	public NBTTagCompound getStackNBT() {
		return slots[0].func_77978_p();
	}

	/**
	 * If the request covers the whole stack, the stack itself is removed and returned. Otherwise
	 * func_77979_a splits off amount; for example, 10 items with amount 3 returns 3 and leaves 7
	 * in the slot.
	 */
	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		if (slots[slot] != null) {
			if (slots[slot].field_77994_a <= amount) {
				ItemStack itemstack = slots[slot];
				slots[slot] = null;
				return itemstack;
			}

			ItemStack itemstack = slots[slot].func_77979_a(amount);
			if (slots[slot].field_77994_a == 0) {
				slots[slot] = null;
			}

			return itemstack;
		} else {
			return null;
		}
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		if (slots[slot] != null) {
			ItemStack itemstack = slots[slot];
			slots[slot] = null;
			return itemstack;
		}

		return null;
	}

	@Override
	public void func_70299_a(int slot, ItemStack itemstack) {
		// The stored stack is clamped in place to the 64 limit, so the caller's object is changed
		// too.
		slots[slot] = itemstack;

		if (itemstack != null && itemstack.field_77994_a > this.func_70297_j_()) {
			itemstack.field_77994_a = this.func_70297_j_();
		}
	}

	@Override
	public String func_145825_b() {
		return null;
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
		return true;
	}

	@Override
	public void func_70295_k_() {
	}

	@Override
	public void func_70305_f() {
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		// Slot 0 accepts only itemGPSChip with value 1, and any other index only value 3. The
		// stack is dereferenced, so it must be non-null. The sided insert and extract checks below
		// reuse this for every side, and func_94128_d exposes both slots on all sides.
		return slot == 0 ? stack.func_77973_b() == CrystalMod.itemGPSChip && stack.func_77960_j() == 1 : stack.func_77973_b() == CrystalMod.itemGPSChip && stack.func_77960_j() == 3;
	}

	@Override
	public int[] func_94128_d(int side) {
		return new int[] { 0, 1 };
	}

	@Override
	public boolean func_102007_a(int slot, ItemStack stack, int side) {
		return this.func_94041_b(slot, stack);
	}

	@Override
	public boolean func_102008_b(int slot, ItemStack stack, int side) {
		return this.func_94041_b(slot, stack);
	}


	/**
	 * Runs only when the entity's world has field_72995_K false and the entity's field_70128_L is
	 * false. It sets the new dimension, removes the entity from its world, repositions it, and
	 * then builds a same-type entity in the target world through EntityList. That new entity
	 * copies data with func_82141_a and is added there. The old entity ends with field_70128_L
	 * set, and the method returns false in every case.
	 */
	public boolean traveltoDem(Entity ent, int dimension, ChunkCoordinates tel) {

		if (!ent.field_70170_p.field_72995_K && !ent.field_70128_L) {
			ent.field_70170_p.field_72984_F.func_76320_a("changeDimension");
			MinecraftServer minecraftserver = MinecraftServer.func_71276_C();
			int oldDimension = ent.field_71093_bK;
			WorldServer worldserver = minecraftserver.func_71218_a(oldDimension);
			WorldServer worldserver1 = minecraftserver.func_71218_a(dimension);

			ent.field_71093_bK = dimension;

			// If both the old and the requested dimension are 1, the target becomes world 0. The
			// copy is then placed at that world's func_72861_E point, with y taken from
			// func_72825_h.
			if (oldDimension == 1 && dimension == 1) {
				worldserver1 = minecraftserver.func_71218_a(0);
				ent.field_71093_bK = 0;
			}

			ent.field_70170_p.func_72900_e(ent);
			ent.field_70128_L = false;
			ent.field_70170_p.field_72984_F.func_76320_a("reposition");
			transferEntityToWorld(ent, oldDimension, worldserver, worldserver1, tel);
			ent.field_70170_p.field_72984_F.func_76318_c("reloading");
			Entity entity = EntityList.func_75620_a(EntityList.func_75621_b(ent), worldserver1);

			// A null result skips spawning, but the old entity has already been removed and
			// flagged.
			if (entity != null) {
				entity.func_82141_a(ent, true);

				if (oldDimension == 1 && dimension == 1) {
					ChunkCoordinates chunkcoordinates = worldserver1.func_72861_E();
					chunkcoordinates.field_71572_b = ent.field_70170_p.func_72825_h(chunkcoordinates.field_71574_a, chunkcoordinates.field_71573_c);
					entity.func_70012_b(chunkcoordinates.field_71574_a, chunkcoordinates.field_71572_b, chunkcoordinates.field_71573_c, entity.field_70177_z, entity.field_70125_A);
				}

				worldserver1.func_72838_d(entity);
			}

			ent.field_70128_L = true;
			// The two func_76319_b calls close the sections opened above: changeDimension, and
			// reposition, which was swapped to reloading by func_76318_c.
			ent.field_70170_p.field_72984_F.func_76319_b();
			worldserver.func_82742_i();
			worldserver1.func_82742_i();
			ent.field_70170_p.field_72984_F.func_76319_b();
		}
		return false;
	}

	/**
	 * Places the entity at the tel coordinates with yaw 90 and pitch 0. It calls func_72866_a on
	 * the old world only when func_70089_S is true, then passes newWorld to func_70029_a. The
	 * dimension argument receives the old dimension from traveltoDem.
	 */
	public void transferEntityToWorld(Entity entity, int dimension, WorldServer oldWorld, WorldServer newWorld, ChunkCoordinates tel) {
		WorldProvider pOld = oldWorld.field_73011_w;
		WorldProvider pNew = newWorld.field_73011_w;
		double moveFactor = pOld.getMovementFactor() / pNew.getMovementFactor();
		double posX = entity.field_70165_t * moveFactor;
		double posZ = entity.field_70161_v * moveFactor;
		double oldX = entity.field_70165_t;
		double oldY = entity.field_70163_u;
		double oldZ = entity.field_70161_v;
		float oldYaw = entity.field_70177_z;
		oldWorld.field_72984_F.func_76320_a("moving");

		ChunkCoordinates chunkcoordinates = tel;

		posX = chunkcoordinates.field_71574_a;
		entity.field_70163_u = chunkcoordinates.field_71572_b;
		posZ = chunkcoordinates.field_71573_c;

		entity.func_70012_b(posX, entity.field_70163_u, posZ, 90.0F, 0.0F);

		if (entity.func_70089_S()) {
			oldWorld.func_72866_a(entity, false);
		}

		oldWorld.field_72984_F.func_76319_b();
		entity.func_70029_a(newWorld);
	}
}
