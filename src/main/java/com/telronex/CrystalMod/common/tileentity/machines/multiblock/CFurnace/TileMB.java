/*
 * Runs one furnace across a 3x3x3 shell of part blocks that holds exactly one controller block.
 * structureChanged hands every furnace tile near a changed position to MultiblockRegistry, and
 * checkStructure tries each cube a tile could belong to and records where its controller is. Only
 * the controller's tile smelts, and a screen opened through any tile goes to it by way of
 * getController. ContainerMB sends burnTime, maxBurnTime and cookTime to the client, where GuiMB
 * draws the flame and the arrow from them.
 */
package com.telronex.CrystalMod.common.tileentity.machines.multiblock.CFurnace;

import com.telronex.CrystalMod.common.tileentity.TileMod;
import com.telronex.CrystalMod.common.tileentity.machines.multiblock.MultiblockRegistry;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Tile of every block of the multiblock furnace. Each knows the controller of the formed cube it
 * belongs to (none when not formed). The controller's tile is the furnace: slot 0 input, 1 fuel,
 * 2 output; it smelts FurnaceManager recipes twice as fast as a furnace.
 */
public class TileMB extends TileMod implements IInventory {

	/**
	 * Ticks of burning per item; the smelt step in the tick and GuiMB's arrow width both divide by
	 * it.
	 */
	public static final int COOK_TIME = 100;

	private boolean formed;
	private int cx, cy, cz;
	private ItemStack[] inventory = new ItemStack[3];
	public int burnTime, maxBurnTime, cookTime;

	/**
	 * Asks every furnace tile close enough to share a cube with (x, y, z) to check its structure
	 * again at the start of the next tick.
	 */
	public static void structureChanged(World world, int x, int y, int z) {
		// Does nothing when field_72995_K is set. The offsets reach two blocks each way because a
		// tile that shares a 3x3x3 cube with (x, y, z) can be at most two away on each axis.
		if (world.field_72995_K) return;
		for (int dx = -2; dx <= 2; dx++)
			for (int dy = -2; dy <= 2; dy++)
				for (int dz = -2; dz <= 2; dz++) {
					TileEntity tile = world.func_147438_o(x + dx, y + dy, z + dz);
					if (tile instanceof TileMB) MultiblockRegistry.markDirty(world, (TileMB) tile);
				}
	}

	/**
	 * Clears formed, then tries each cube that has this tile at offset (ox, oy, oz) from the
	 * cube's minimum corner; for example (0, 0, 0) puts it at that corner. Offset (1, 1, 1), the
	 * hollow centre, is skipped, and the !formed conditions stop the search at the first cube that
	 * passes.
	 */
	public void checkStructure() {
		formed = false;
		for (int ox = 0; ox < 3 && !formed; ox++)
			for (int oy = 0; oy < 3 && !formed; oy++)
				for (int oz = 0; oz < 3 && !formed; oz++) {
					if (ox == 1 && oy == 1 && oz == 1) continue;
					checkCube(field_145851_c - ox, field_145848_d - oy, field_145849_e - oz);
				}
		func_70296_d();
	}

	/**
	 * Reads the 26 shell cells of the cube whose minimum corner is (minX, minY, minZ) and returns
	 * at the first cell that is neither a part nor a controller. formed and the controller
	 * position are set only when exactly one controller was seen, so a shell of parts alone, or
	 * one with two controllers, stays unformed.
	 */
	private void checkCube(int minX, int minY, int minZ) {
		int controllers = 0, foundX = 0, foundY = 0, foundZ = 0;
		for (int dx = 0; dx < 3; dx++)
			for (int dy = 0; dy < 3; dy++)
				for (int dz = 0; dz < 3; dz++) {
					if (dx == 1 && dy == 1 && dz == 1) continue;
					int x = minX + dx, y = minY + dy, z = minZ + dz;
					Object block = field_145850_b.func_147439_a(x, y, z);
					if (block instanceof BlockFurnaceController) {
						controllers++;
						foundX = x;
						foundY = y;
						foundZ = z;
					} else if (!(block instanceof BlockFurnacePart)) {
						return;
					}
				}
		if (controllers == 1) {
			formed = true;
			cx = foundX;
			cy = foundY;
			cz = foundZ;
		}
	}

	/**
	 * Null when the tile is unformed, when it has no world, or when the recorded position holds no
	 * TileMB, so callers must check for null.
	 */
	public TileMB getController() {
		if (!formed || field_145850_b == null) return null;
		TileEntity tile = field_145850_b.func_147438_o(cx, cy, cz);
		return tile instanceof TileMB ? (TileMB) tile : null;
	}

	private boolean isController() {
		return formed && cx == field_145851_c && cy == field_145848_d && cz == field_145849_e;
	}

	@Override
	public void func_145845_h() {
		if (field_145850_b == null || field_145850_b.field_72995_K || !isController()) return;
		boolean changed = false;
		// Counting down before the refuel check lets new fuel light in the same tick the old fuel
		// runs out: burnTime 1 becomes 0 and the next item is taken at once, so cooking does not
		// pause.
		if (burnTime > 0) burnTime--;
		ItemStack result = FurnaceManager.getResult(inventory[0]);
		// Needs a recipe result and an output slot that is empty or holds the same item with room
		// left. For example, 63 plus a result of 1 makes 64 and is allowed at a limit of 64, while
		// 64 plus 1 is not.
		boolean canSmelt = result != null && (inventory[2] == null
				|| (inventory[2].func_77969_a(result) && inventory[2].field_77994_a + result.field_77994_a <= inventory[2].func_77976_d()));
		if (burnTime == 0 && canSmelt && inventory[1] != null && TileEntityFurnace.func_145952_a(inventory[1]) > 0) {
			burnTime = maxBurnTime = TileEntityFurnace.func_145952_a(inventory[1]);
			ItemStack fuel = inventory[1];
			// The last item of a fuel that has a container item becomes that container. Otherwise
			// the stack stays and the next line takes one item from it; its identity check fails
			// only in the container case.
			inventory[1] = fuel.func_77973_b().hasContainerItem(fuel) && fuel.field_77994_a == 1 ? fuel.func_77973_b().getContainerItem(fuel) : fuel;
			if (inventory[1] == fuel && --fuel.field_77994_a <= 0) inventory[1] = null;
			changed = true;
		}
		if (burnTime > 0 && canSmelt) {
			if (++cookTime >= COOK_TIME) {
				cookTime = 0;
				if (inventory[2] == null) inventory[2] = result;
				else inventory[2].field_77994_a += result.field_77994_a;
				if (--inventory[0].field_77994_a <= 0) inventory[0] = null;
				changed = true;
			}
		} else {
			// Losing fuel or a valid input resets progress instead of pausing it: 60 ticks into an
			// item, one tick without either starts again from 0.
			cookTime = 0;
		}
		if (changed) func_70296_d();
	}

	public Object getGuiServer(InventoryPlayer playerInv) {
		TileMB controller = getController();
		return controller == null ? null : new ContainerMB(playerInv, controller);
	}

	public Object getGuiClient(InventoryPlayer playerInv) {
		TileMB controller = getController();
		return controller == null ? null : new GuiMB(playerInv, controller);
	}

	public void dropContents() {
		for (int i = 0; i < inventory.length; i++) {
			if (inventory[i] != null) {
				field_145850_b.func_72838_d(new EntityItem(field_145850_b, field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D, inventory[i]));
				inventory[i] = null;
			}
		}
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) {
		super.writeCustomNBT(nbt);
		nbt.func_74757_a("Formed", formed);
		nbt.func_74768_a("CX", cx);
		nbt.func_74768_a("CY", cy);
		nbt.func_74768_a("CZ", cz);
		nbt.func_74768_a("BurnTime", burnTime);
		nbt.func_74768_a("MaxBurnTime", maxBurnTime);
		nbt.func_74768_a("CookTime", cookTime);
		for (int i = 0; i < inventory.length; i++) {
			if (inventory[i] != null) nbt.func_74782_a("Slot" + i, inventory[i].func_77955_b(new NBTTagCompound()));
		}
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		super.readCustomNBT(nbt);
		formed = nbt.func_74767_n("Formed");
		cx = nbt.func_74762_e("CX");
		cy = nbt.func_74762_e("CY");
		cz = nbt.func_74762_e("CZ");
		burnTime = nbt.func_74762_e("BurnTime");
		maxBurnTime = nbt.func_74762_e("MaxBurnTime");
		cookTime = nbt.func_74762_e("CookTime");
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
		// A stack no larger than amount is handed over whole and the slot is emptied. Otherwise
		// amount is split off: for example, 10 items and amount 4 leave 6 in the slot and return
		// 4.
		if (inventory[slot] == null) return null;
		ItemStack stack;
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
	public String func_145825_b() {
		return "container.crystalmod.multiFurnace";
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
		// Holds only for the controller, only while the world still has this tile at its position,
		// and only within a distance value of 100 from the block centre. ContainerMB's
		// func_75145_c returns this result.
		return isController() && field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this
				&& player.func_70092_e(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D) <= 100.0D;
	}

	@Override
	public void func_70295_k_() {
	}

	@Override
	public void func_70305_f() {
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		return slot == 0 ? FurnaceManager.getResult(stack) != null : slot == 1 && TileEntityFurnace.func_145952_a(stack) > 0;
	}

	public static class ContainerMB extends Container {

		private final TileMB furnace;

		public ContainerMB(InventoryPlayer playerInv, TileMB furnace) {
			this.furnace = furnace;
			this.func_75146_a(new Slot(furnace, 0, 56, 17));
			this.func_75146_a(new Slot(furnace, 1, 56, 53));
			this.func_75146_a(new Slot(furnace, 2, 116, 35) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			});
			for (int i = 0; i < 3; ++i) {
				for (int j = 0; j < 9; ++j) {
					this.func_75146_a(new Slot(playerInv, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
				}
			}
			for (int i = 0; i < 9; ++i) {
				this.func_75146_a(new Slot(playerInv, i, 8 + i * 18, 142));
			}
		}

		@Override
		public ItemStack func_82846_b(EntityPlayer player, int index) {
			// Stacks in furnace slots (index under 3) go to the player's slots 3 to 38. Player
			// stacks go to the input if they smelt, else to the fuel slot if they burn, else
			// nowhere. Null means nothing moved; otherwise the copy taken before the move is
			// returned.
			Slot slot = (Slot) func_75139_a(index);
			if (slot == null || !slot.func_75216_d()) return null;
			ItemStack stack = slot.func_75211_c();
			ItemStack result = stack.func_77946_l();
			if (index < 3) {
				if (!this.func_75135_a(stack, 3, 39, true)) return null;
			} else if (furnace.func_94041_b(0, stack)) {
				if (!this.func_75135_a(stack, 0, 1, false)) return null;
			} else if (furnace.func_94041_b(1, stack)) {
				if (!this.func_75135_a(stack, 1, 2, false)) return null;
			} else {
				return null;
			}
			if (stack.field_77994_a == 0) slot.func_75215_d(null);
			else slot.func_75218_e();
			return result;
		}

		private int lastBurnTime, lastMaxBurnTime, lastCookTime;

		@Override
		public void func_75132_a(ICrafting crafter) {
			super.func_75132_a(crafter);
			crafter.func_71112_a(this, 0, furnace.burnTime);
			crafter.func_71112_a(this, 1, furnace.maxBurnTime);
			crafter.func_71112_a(this, 2, furnace.cookTime);
		}

		@Override
		public void func_75142_b() {
			super.func_75142_b();
			// All listeners are compared with the values from the previous call. The last* fields
			// change only after the loop, because updating them inside it would hide the change
			// from every listener after the first.
			for (Object o : this.field_75149_d) {
				ICrafting crafter = (ICrafting) o;
				if (lastBurnTime != furnace.burnTime) crafter.func_71112_a(this, 0, furnace.burnTime);
				if (lastMaxBurnTime != furnace.maxBurnTime) crafter.func_71112_a(this, 1, furnace.maxBurnTime);
				if (lastCookTime != furnace.cookTime) crafter.func_71112_a(this, 2, furnace.cookTime);
			}
			lastBurnTime = furnace.burnTime;
			lastMaxBurnTime = furnace.maxBurnTime;
			lastCookTime = furnace.cookTime;
		}

		@Override
		public void func_75137_b(int id, int value) {
			if (id == 0) furnace.burnTime = value;
			else if (id == 1) furnace.maxBurnTime = value;
			else if (id == 2) furnace.cookTime = value;
		}

		@Override
		public boolean func_75145_c(EntityPlayer player) {
			return furnace.func_70300_a(player);
		}
	}

	public static class GuiMB extends GuiContainer {

		private static final ResourceLocation TEXTURE = new ResourceLocation("textures/gui/container/furnace.png");
		private final TileMB furnace;

		public GuiMB(InventoryPlayer playerInv, TileMB furnace) {
			super(new ContainerMB(playerInv, furnace));
			this.furnace = furnace;
		}

		@Override
		protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
			this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
			int x = (this.field_146294_l - this.field_146999_f) / 2;
			int y = (this.field_146295_m - this.field_147000_g) / 2;
			this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
			// The guard skips the flame until a fuel value is known, which also avoids dividing by
			// zero. burnTime 800 of 1600 gives burn 6, so 7 rows are drawn starting 6 below the
			// flame's top at y + 36, and the flame shrinks from the top as fuel runs out.
			if (furnace.maxBurnTime > 0) {
				int burn = furnace.burnTime * 13 / furnace.maxBurnTime;
				this.func_73729_b(x + 56, y + 36 + 12 - burn, 176, 12 - burn, 14, burn + 1);
			}
			// The arrow is cookTime * 24 / 100 + 1 pixels wide: 1 at 0, 13 at 50 and 24 at 99.
			this.func_73729_b(x + 79, y + 34, 176, 14, furnace.cookTime * 24 / COOK_TIME + 1, 16);
		}
	}
}
