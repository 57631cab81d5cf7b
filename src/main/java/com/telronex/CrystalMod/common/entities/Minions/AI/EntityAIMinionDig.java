package com.telronex.CrystalMod.common.entities.Minions.AI;

import com.telronex.CrystalMod.common.entities.Minions.EntityMinionWorker;

import net.minecraft.block.Block;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

/**
 * The work of a minion that carries what it breaks. It walks to the nearest block of its trade
 * (wood for an axe, ore for a pickaxe) within 8 blocks across and 4 up that its held tool can
 * harvest, breaks it and keeps the drops. With nothing left to break, or no free slot, it chooses
 * the nearest chest and walks there; EntityAIUnloadInv empties it into the chest.
 */
public class EntityAIMinionDig extends EntityAIBase {

	private final EntityMinionWorker minion;
	private final String toolClass;
	private int targetX;
	private int targetY;
	private int targetZ;
	private int ticks;

	public EntityAIMinionDig(EntityMinionWorker minion, String toolClass) {
		this.minion = minion;
		this.toolClass = toolClass;
		// Mutex bits 3 (1 and 2): tasks sharing either bit cannot run alongside this one.
		this.func_75248_a(3);
	}

	@Override
	public boolean func_75250_a() {
		if (!this.minion.func_70909_n()) return false;
		// A chest that is gone is given up.
		if (this.minion.getUnloading() && !(this.minion.field_70170_p.func_147438_o(this.minion.getInvX(), this.minion.getInvY(), this.minion.getInvZ()) instanceof IInventory)) this.minion.setUnloading(false);
		// While unloading, the task runs only until the minion is within 2 blocks of the chest (4
		// is 2 squared); nearer than that it stops and EntityAIUnloadInv takes over.
		if (this.minion.getUnloading()) return chestDistanceSq() > 4.0D;
		// Digging is tried before unloading, so a minion with a free slot keeps working and heads
		// to a chest only when it is full or nothing is in reach.
		if (hasRoom() && findBlock()) return true;
		// A minion with nothing to dig and nothing carried stays idle rather than walking to a
		// chest.
		if (this.minion.inventory.containsItems() && findChest()) {
			this.minion.setUnloading(true);
			return true;
		}
		return false;
	}

	@Override
	public boolean func_75253_b() {
		// Each run is capped at 200 ticks, so an unreachable target is dropped and the next start
		// searches again.
		if (this.ticks > 200) return false;
		if (this.minion.getUnloading()) return chestDistanceSq() > 4.0D;
		// The run ends once the target is broken or no longer counts as a work block, for example
		// after the tool is gone.
		return isWorkBlock(this.minion.field_70170_p, this.targetX, this.targetY, this.targetZ);
	}

	@Override
	public void func_75249_e() {
		this.ticks = 0;
	}

	@Override
	public void func_75246_d() {
		++this.ticks;
		if (this.minion.getUnloading()) {
			// The walk to the chest is re-issued every tick until func_75253_b finds it within 2
			// blocks.
			this.minion.func_70661_as().func_75492_a(this.minion.getInvX() + 0.5D, this.minion.getInvY(), this.minion.getInvZ() + 0.5D, 1.0D);
			return;
		}
		double dx = this.targetX + 0.5D - this.minion.field_70165_t;
		double dz = this.targetZ + 0.5D - this.minion.field_70161_v;
		// Only horizontal distance counts: a target up to 4 blocks above breaks once the minion is
		// within 2 blocks across.
		if (dx * dx + dz * dz > 4.0D) {
			this.minion.func_70661_as().func_75492_a(this.targetX + 0.5D, this.targetY, this.targetZ + 0.5D, 1.0D);
			return;
		}
		World world = this.minion.field_70170_p;
		Block block = world.func_147439_a(this.targetX, this.targetY, this.targetZ);
		int meta = world.func_72805_g(this.targetX, this.targetY, this.targetZ);
		this.minion.func_70671_ap().func_75650_a(this.targetX + 0.5D, this.targetY + 0.5D, this.targetZ + 0.5D, 10.0F, 10.0F);
		// Drops are taken with fortune 0; any that do not fit in the inventory are dropped at the
		// minion.
		for (ItemStack drop : block.getDrops(world, this.targetX, this.targetY, this.targetZ, meta, 0)) {
			if (!this.minion.inventory.addItemStackToInventory(drop)) this.minion.func_70099_a(drop, 0.5F);
		}
		// The block is removed only after its drops are built from the block and meta read above.
		world.func_147468_f(this.targetX, this.targetY, this.targetZ);
		this.minion.func_71038_i();
		ItemStack held = this.minion.func_70694_bm();
		// One point of damage per block broken; a stack worn down to size 0 is cleared from slot
		// 0.
		held.func_77972_a(1, this.minion);
		if (held.field_77994_a <= 0) this.minion.func_70062_b(0, null);
	}

	private boolean hasRoom() {
		// Only an empty slot counts; a partly filled stack does not.
		for (int i = 0; i < this.minion.inventory.func_70302_i_(); i++) {
			if (this.minion.inventory.func_70301_a(i) == null) return true;
		}
		return false;
	}

	private double chestDistanceSq() {
		return this.minion.func_70092_e(this.minion.getInvX() + 0.5D, this.minion.getInvY() + 0.5D, this.minion.getInvZ() + 0.5D);
	}

	/**
	 * A block of the trade that the held tool can harvest.
	 */
	private boolean isWorkBlock(World world, int x, int y, int z) {
		ItemStack held = this.minion.func_70694_bm();
		Block block = world.func_147439_a(x, y, z);
		int meta = world.func_72805_g(x, y, z);
		int level = held == null ? -1 : held.func_77973_b().getHarvestLevel(held, this.toolClass);
		// A level below 0 covers both having no tool and holding a tool of another class; the
		// block's required level must not exceed the tool's.
		if (level < 0 || block.isAir(world, x, y, z) || level < block.getHarvestLevel(meta)) return false;
		// An axe takes any wood; every other tool class takes blocks with an ore dictionary name
		// starting with "ore".
		if ("axe".equals(this.toolClass)) return block.isWood(world, x, y, z);
		Item item = Item.func_150898_a(block);
		if (item == null) return false;
		// The meta goes through func_149692_a so that variants with their own ore names are
		// matched.
		for (int id : OreDictionary.getOreIDs(new ItemStack(item, 1, block.func_149692_a(meta)))) {
			if (OreDictionary.getOreName(id).startsWith("ore")) return true;
		}
		return false;
	}

	private boolean findBlock() {
		return find(false);
	}

	private boolean findChest() {
		return find(true);
	}

	/**
	 * Finds the nearest work block, or chest, around the minion and keeps it as the target (a
	 * chest is chosen on the minion for unloading).
	 */
	private boolean find(boolean chest) {
		World world = this.minion.field_70170_p;
		int mx = MathHelper.func_76128_c(this.minion.field_70165_t);
		int my = MathHelper.func_76128_c(this.minion.field_70163_u);
		int mz = MathHelper.func_76128_c(this.minion.field_70161_v);
		// Double.MAX_VALUE means nothing has been found yet.
		double closest = Double.MAX_VALUE;
		for (int x = mx - 8; x <= mx + 8; x++) {
			// Work blocks are searched from the minion's level up to 4 above, chests from 1 below
			// to 1 above, over a 17 by 17 square: 17 * 17 * 5 = 1445 blocks for work, 867 for
			// chests.
			for (int y = chest ? my - 1 : my; y <= my + (chest ? 1 : 4); y++) {
				for (int z = mz - 8; z <= mz + 8; z++) {
					boolean match = chest ? world.func_147438_o(x, y, z) instanceof TileEntityChest : isWorkBlock(world, x, y, z);
					double distance = this.minion.func_70092_e(x + 0.5D, y + 0.5D, z + 0.5D);
					// Strict less-than keeps the first of equally near matches in loop order
					// (lowest x, then y, then z).
					if (match && distance < closest) {
						closest = distance;
						this.targetX = x;
						this.targetY = y;
						this.targetZ = z;
					}
				}
			}
		}
		// A chest that is found is also stored on the minion, where func_75250_a and the unloading
		// walk read it.
		if (chest && closest < Double.MAX_VALUE) this.minion.setInv(this.targetX, this.targetY, this.targetZ);
		return closest < Double.MAX_VALUE;
	}
}
