/*
 * Keeps a square border around a center point that covers the whole Y range, and turns it into
 * collision walls for entities. bb is the live box and targetBB the box implied by center and
 * size; each update rebuilds targetBB, and resize moves bb toward it one step per call, setting
 * state as it goes. addCollisionBoxesToList builds four thin slabs from center and size for
 * entities in dimensions where isEnabled holds. Settings persist either as NBT
 * (writeToNBT/readFromNBT) or as the text file worldborder.txt (saveOptions/loadOptions), whose
 * line order loading relies on.
 */
package com.telronex.CrystalMod.common.util.world.WorldBorder;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.tileentity.MultiBlock.Vector2d;

import cpw.mods.fml.common.FMLCommonHandler;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

public class WorldBorder {

	public enum BorderState {
		IDLE, GROWING, SHRINKING;

		/**
		 * Matching ignores case and accepts one-letter forms, so "g" gives GROWING and "s" gives
		 * SHRINKING; any other text, such as "x" or "", gives IDLE.
		 */
		public static BorderState getStateFromString(String name) {
			if (name.equalsIgnoreCase(GROWING.name()) || name.equalsIgnoreCase("G")) {
				return GROWING;
			}
			if (name.equalsIgnoreCase(SHRINKING.name()) || name.equalsIgnoreCase("S")) {
				return SHRINKING;
			}
			return IDLE;
		}
	}

	public WorldBorder() {
		this(0, 0);
	}

	/**
	 * Keyed by rule name, so putRule with a name already present replaces the old rule.
	 */
	public Map<String, WorldBorderRule> rules = new HashMap<String, WorldBorderRule>();

	public void putRule(String name, Object value) {
		rules.put(name, new WorldBorderRule(name, value));
	}

	public WorldBorderRule getRule(String name) {
		return rules.get(name);
	}

	public WorldBorder(int centerX, int centerZ) {
		this(centerX, centerZ, 1, 1.0D);
	}

	/**
	 * Instance field initializers, though written below, run before this body, so dimEnabled
	 * already exists and the default blockOffset is overwritten here. center must be set before
	 * the getCenterX/getCenterZ calls. Because size starts at 1, the default setSize(1) leaves
	 * state IDLE.
	 */
	public WorldBorder(int centerX, int centerZ, int size, double offset) {
		blockOffset = offset;
		center = new Vector2d(centerX, centerZ);
		bb = getBoundingBox(getCenterX(), getCenterX() + 1D, getCenterZ(), getCenterZ() + 1D);
		targetBB = bb;
		setSize(size);
		Integer[] dimIds = DimensionManager.getStaticDimensionIDs();
		// Every static dimension starts disabled, so isEnabled returns false for these even when
		// the master flag is on, until the dimension is set or the map is cleared.
		for (int dimID : dimIds) {
			dimEnabled.put(dimID, false);
		}
	}

	public void setCenterX(double x) {
		center = new Vector2d(x, center.y);
	}

	public void setCenterZ(double z) {
		center = new Vector2d(center.x, z);
	}

	public void setCenter(Vector2d v) {
		center = v;
	}

	public double getCenterX() {
		return center.x;
	}

	public double getCenterZ() {
		return center.y;
	}

	public static final AxisAlignedBB INFINITE_EXTENT_AABB = AxisAlignedBB.func_72330_a(Double.NEGATIVE_INFINITY,
			Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY,
			Double.POSITIVE_INFINITY);

	private Vector2d center;

	public AxisAlignedBB bb;
	public AxisAlignedBB targetBB;

	public long coolDown = System.currentTimeMillis();
	public double blockOffset = 1.0D;
	public BorderState state = BorderState.IDLE;
	public double resizeSpeed = 0.05D;
	public double size = 1;
	public boolean blockEntityTravel = false;
	public boolean enabled = false;
	public Map<Integer, Boolean> dimEnabled = new HashMap<Integer, Boolean>();


	public double getSize() {
		return size;
	}

	/**
	 * The Y bounds come from INFINITE_EXTENT_AABB, so every box built here spans negative to
	 * positive infinity vertically and only X and Z matter.
	 */
	public static AxisAlignedBB getBoundingBox(double minX, double maxX, double minZ, double maxZ) {
		return AxisAlignedBB.func_72330_a(minX, INFINITE_EXTENT_AABB.field_72338_b, minZ, maxX,
				INFINITE_EXTENT_AABB.field_72337_e, maxZ);
	}

	public static long SECOND = 3;
	public static long MINUTE = (SECOND * 60);

	/**
	 * The value is rounded and then passed with bounds 1 and Double.MAX_VALUE. State compares the
	 * old size with the new one: from 10, setSize(6.6) rounds to 7 and gives SHRINKING, while an
	 * equal value gives IDLE.
	 */
	public void setSize(double newSize) {
		newSize = MathHelper.func_151237_a(Math.round(newSize), 1D, Double.MAX_VALUE);
		state = BorderState.IDLE;
		if (getSize() > newSize) {
			state = BorderState.SHRINKING;
		}
		if (getSize() < newSize) {
			state = BorderState.GROWING;
		}
		size = newSize;
	}

	public void update() {
		if (!enabled)
			return;
		if (CrystalMod.serverProxy.isClient() && Minecraft.func_71410_x()!=null) {
			Minecraft mc = Minecraft.func_71410_x();
			if (mc.field_71451_h != null) {
				EntityLivingBase base = Minecraft.func_71410_x().field_71451_h;
				double dx = Minecraft.func_71410_x().field_71451_h.field_70165_t - getCenterX();
				double dz = Minecraft.func_71410_x().field_71451_h.field_70161_v - getCenterZ();
				double playerDis = MathHelper.func_76133_a(dx * dx + dz * dz);
				boolean inside = (playerDis <= (getSize() / 2.0D + 1.0D));
				if (enabled) {

				}
			}
		}
		if (enabled) {

		}

		// targetBB is rebuilt on every enabled call from the unit cell at the center plus half the
		// size on X and Z, so changes to center or size reach resize on the next update.
		targetBB = WorldBorder.getBoundingBox(getCenterX(), getCenterX() + 1D, getCenterZ(), getCenterZ() + 1D);
		targetBB = targetBB.func_72314_b(getSize() * 0.5D, 0D, getSize() * 0.5D);
		System.currentTimeMillis();
		if (targetBB != null) {
			double sizeBB = bb.field_72336_d - bb.field_72340_a;
			double sizeTarget = targetBB.field_72336_d - targetBB.field_72340_a;
			resize();
		}
	}

	public static float pointDistanceSpace(double x1, double y1, double z1, double x2, double y2, double z2) {
		return (float) Math.sqrt(Math.pow(x1 - x2, 2.0D) + Math.pow(y1 - y2, 2.0D) + Math.pow(z1 - z2, 2.0D));
	}

	public void resize() {
		// dx is the gap between the X midpoints: a target spanning 0..10 (midpoint 5) and a bb
		// spanning 2..4 (midpoint 3) give dx = 2, and bb moves to 4..6 before its width is
		// compared.
		double dx = (targetBB.field_72340_a + targetBB.field_72336_d) * 0.5D - (bb.field_72340_a + bb.field_72336_d) * 0.5D;
		double dz = (targetBB.field_72339_c + targetBB.field_72334_f) * 0.5D - (bb.field_72339_c + bb.field_72334_f) * 0.5D;
		if (dx != 0D || dz != 0D) {
			bb = getBoundingBox(bb.field_72340_a + dx, bb.field_72336_d + dx, bb.field_72339_c + dz, bb.field_72334_f + dz);
		}
		double sizeBB = bb.field_72336_d - bb.field_72340_a;
		double sizeTarget = targetBB.field_72336_d - targetBB.field_72340_a;
		// Once the gap is within resizeSpeed, bb keeps its size and the state becomes IDLE.
		// With speed 0.05, a width of 10 against a target of 10.03 never moves.
		if (sizeTarget - sizeBB > resizeSpeed || sizeBB - sizeTarget > resizeSpeed) {
			if (sizeTarget - sizeBB > 0.0001D) {

				// The step is the width gap passed with bounds 0 and resizeSpeed, and the method
				// returns at once, so bb changes by at most one step per call.
				double nextSize = MathHelper.func_151237_a((sizeTarget - sizeBB), 0D, resizeSpeed);
				bb = bb.func_72314_b(nextSize, 0D, nextSize);
				this.state = BorderState.GROWING;
				return;
			} else if (sizeBB - sizeTarget > 0.0001D) {
				double nextSize = MathHelper.func_151237_a((sizeBB - sizeTarget), 0D, resizeSpeed);
				bb = bb.func_72331_e(nextSize, 0D, nextSize);

				this.state = BorderState.SHRINKING;
				return;
			}
		} else {
			BorderState state = this.state;
			this.state = BorderState.IDLE;
		}
	}

	public void writeToNBT(NBTTagCompound nbt) {
		nbt.func_74780_a("centerX", center.x);
		nbt.func_74780_a("centerZ", center.y);
		nbt.func_74757_a("masterEnabled", enabled);
		// The state is stored by enum name, which getStateFromString reads back.
		nbt.func_74778_a("BorderState", this.state.name());
		nbt.func_74780_a("resizeSpeed", resizeSpeed);
		nbt.func_74757_a("blockEntityTravel", blockEntityTravel);
		nbt.func_74780_a("size", size);

		NBTTagCompound bbNBT = new NBTTagCompound();
		writeBBtoNBT(bbNBT, bb);
		nbt.func_74782_a("currentBB", bbNBT);

		NBTTagCompound targetNBT = new NBTTagCompound();
		writeBBtoNBT(targetNBT, targetBB);
		nbt.func_74782_a("targetBB", targetNBT);

		NBTTagList dimList = new NBTTagList();
		// Each dimension becomes one compound in a list holding dimID and its flag.
		for (int dimID : dimEnabled.keySet()) {
			NBTTagCompound dimNBT = new NBTTagCompound();
			dimNBT.func_74768_a("dimID", dimID);
			dimNBT.func_74757_a("enabled", dimEnabled.get(dimID));
			dimList.func_74742_a(dimNBT);
		}
		nbt.func_74782_a("dimEnabled", dimList);
	}

	public void readFromNBT(NBTTagCompound nbt) {
		Vector2d vec = new Vector2d(0, 0);

		vec.x = nbt.func_74769_h("centerX");
		vec.y = nbt.func_74769_h("centerZ");

		this.center = vec;
		this.enabled = nbt.func_74767_n("masterEnabled");

		this.state = BorderState.getStateFromString(nbt.func_74779_i("BorderState"));
		this.resizeSpeed = nbt.func_74769_h("resizeSpeed");
		this.blockEntityTravel = nbt.func_74767_n("blockEntityTravel");

		// setSize recomputes state from the size held before this call, so the BorderState value
		// just read is replaced by GROWING, SHRINKING or IDLE.
		setSize(nbt.func_74769_h("size"));

		bb = readBBfromNBT(nbt.func_74775_l("currentBB"));
		targetBB = readBBfromNBT(nbt.func_74775_l("targetBB"));

		// The saved entries replace the constructor's defaults, as the "@" line does in loadOptions.
		dimEnabled.clear();
		NBTTagList dimList = nbt.func_150295_c("dimEnabled", 10);
		for (int i = 0; i < dimList.func_74745_c(); i++) {
			dimEnabled.put(dimList.func_150305_b(i).func_74762_e("dimID"), dimList.func_150305_b(i).func_74767_n("enabled"));
		}
	}

	public static WorldBorder getBorderFromNBT(NBTTagCompound nbt) {
		// readFromNBT replaces the constructor's per-dimension defaults with the saved entries.
		WorldBorder border = new WorldBorder();
		border.readFromNBT(nbt);
		return border;
	}

	/**
	 * The key names here give the meaning of each field, which readBBfromNBT reads back in the
	 * same min-then-max order.
	 */
	public static void writeBBtoNBT(NBTTagCompound nbt, AxisAlignedBB bb) {
		nbt.func_74780_a("minX", bb.field_72340_a);
		nbt.func_74780_a("minY", bb.field_72338_b);
		nbt.func_74780_a("minZ", bb.field_72339_c);

		nbt.func_74780_a("maxX", bb.field_72336_d);
		nbt.func_74780_a("maxY", bb.field_72337_e);
		nbt.func_74780_a("maxZ", bb.field_72334_f);
	}

	public static AxisAlignedBB readBBfromNBT(NBTTagCompound nbt) {
		return AxisAlignedBB.func_72330_a(nbt.func_74769_h("minX"), nbt.func_74769_h("minY"),
				nbt.func_74769_h("minZ"), nbt.func_74769_h("maxX"), nbt.func_74769_h("maxY"),
				nbt.func_74769_h("maxZ"));
	}

	/**
	 * Changes the passed box in place on X and Z only: with amt 2, a box from 0 to 4 becomes -2 to
	 * 6.
	 */
	public static void expandBB(AxisAlignedBB bb, double amt) {
		bb.field_72340_a -= amt;
		bb.field_72339_c -= amt;

		bb.field_72336_d += amt;
		bb.field_72334_f += amt;
	}

	/**
	 * Centers the box on the origin in X and Z with half-width size, so a size of 5 gives -5..5; Y
	 * is left unchanged.
	 */
	public static void setSize(AxisAlignedBB bb, double size) {
		bb.field_72340_a = -size;
		bb.field_72339_c = -size;

		bb.field_72336_d = size;
		bb.field_72334_f = size;
	}

	/**
	 * The mean of the X and Z spans: a width of 10 and a depth of 4 give 7.
	 */
	public double getAverageEdgeLength(AxisAlignedBB bb) {
		double width = bb.field_72336_d - bb.field_72340_a;
		double depth = bb.field_72334_f - bb.field_72339_c;
		return (width + depth) / 2.0D;
	}

	public static void test() {
		System.out.println("OK----!");
	}

	@SuppressWarnings("unchecked")
	public void addCollisionBoxesToList(AxisAlignedBB bb,
			ArrayList list, Entity entity) {
		// A null entity, or one whose field_70128_L is set, gets no walls.
		if (entity == null || entity.field_70128_L)
			return;
		if (!isEnabled(entity.field_71093_bK))
			return;
		// Entities other than players pass only when blockEntityTravel is on.
		if ((!(entity instanceof EntityPlayer)) && (!this.blockEntityTravel)) {
			return;
		}
		// The dimension's movement factor scales the center: a center X of 800 with a factor of 8
		// places the walls around 100. The size is not scaled.
		double offset = DimensionManager.getProvider(entity.field_71093_bK).getMovementFactor();

		AxisAlignedBB editedBB = getWallBorders(offset);
		AxisAlignedBB nWall = getNorthWall(editedBB);
		AxisAlignedBB sWall = getSouthWall(editedBB);
		AxisAlignedBB wWall = getWestWall(editedBB);
		AxisAlignedBB eWall = getEastWall(editedBB);
		// Walls are added only while the entity's position lies inside the border box, and each
		// wall only when func_72326_a against the queried box holds.
		if (editedBB.func_72318_a(Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v))) {
			if (nWall.func_72326_a(bb))
				list.add(nWall);
			if (sWall.func_72326_a(bb))
				list.add(sWall);
			if (wWall.func_72326_a(bb))
				list.add(wWall);
			if (eWall.func_72326_a(bb))
				list.add(eWall);

		}

	}

	public AxisAlignedBB getWallBorders(double offset) {
		return getBoundingBox(getCenterX() / offset, getCenterX() / offset + 1D,
				getCenterZ() / offset, getCenterZ() / offset + 1D).func_72314_b(getSize() * 0.5D, 0D, getSize() * 0.5D);
	}

	public AxisAlignedBB getNorthWall(AxisAlignedBB bb) {
		// The null check tests the field bb, but the slab is built from the parameter: a
		// 0.05-thick strip just outside its lowest Z edge, spanning its full X range.
		if (this.bb != null) {
			return WorldBorder.getBoundingBox(bb.field_72340_a, bb.field_72336_d, bb.field_72339_c - 0.05D,
					bb.field_72339_c);
		}
		return null;
	}

	public AxisAlignedBB getSouthWall(AxisAlignedBB bb) {
		if (this.bb != null) {
			return WorldBorder.getBoundingBox(bb.field_72340_a, bb.field_72336_d, bb.field_72334_f,
					bb.field_72334_f + 0.05D);
		}
		return null;
	}

	public AxisAlignedBB getWestWall(AxisAlignedBB bb) {
		if (this.bb != null) {
			return WorldBorder.getBoundingBox(bb.field_72340_a - 0.05D, bb.field_72340_a, bb.field_72339_c,
					bb.field_72334_f);
		}
		return null;
	}

	public AxisAlignedBB getEastWall(AxisAlignedBB bb) {
		if (this.bb != null) {
			return WorldBorder.getBoundingBox(bb.field_72336_d, bb.field_72336_d + 0.05D, bb.field_72339_c,
					bb.field_72334_f);
		}
		return null;
	}

	public double getResizeSpeed() {
		return resizeSpeed;
	}

	public void setDimEnabled(boolean enabled, int dimID) {
		dimEnabled.put(dimID, enabled);
	}

	/**
	 * A dimension that has an entry uses that entry even when the master flag is off; only
	 * dimensions without one fall back to enabled. With enabled false and an entry for dimension 0
	 * set to true, dimension 0 still returns true.
	 */
	public boolean isEnabled(int dim) {
		if (dimEnabled == null)
			return false;
		if (!dimEnabled.containsKey(dim))
			return enabled;
		return dimEnabled.get(dim);
	}

	public void loadOptions() {
		// The file sits in the directory returned by the server's func_ chain and is created empty
		// when absent, so a first load reads no lines and leaves every field as it was.
		File optionsFile = new File(FMLCommonHandler.instance().getMinecraftServerInstance().func_130014_f_().func_72860_G().func_75765_b(), "worldborder.txt");
		if(!optionsFile.exists()){
			try {
				optionsFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		try {
			if (!optionsFile.exists()) {
				return;
			}

			BufferedReader reader = new BufferedReader(new FileReader(optionsFile));
			String line = "";
			while ((line = reader.readLine()) != null) {
				// Each line has its own try, so a line with no colon or a value that does not
				// parse is logged and skipped while later lines still load.
				try {
					if (line.startsWith("#"))
						continue;
					if (line.startsWith("@")) {
						dimEnabled.clear();
						continue;
					}
					// Only the first two pieces are used, so text after a second colon is dropped.
					String[] parts = line.split(":");
					String optionName = parts[0];
					String optionValue = parts[1];
					if (optionName.equals("centerX"))
						setCenterX(parseDouble(optionValue));
					if (optionName.equals("centerZ"))
						setCenterZ(parseDouble(optionValue));
					if (optionName.equals("state"))
						this.state = BorderState.getStateFromString(optionValue);
					if (optionName.equals("masterEnabled"))
						this.enabled = optionValue.equals("true");
					if (optionName.equals("resizeSpeed"))
						this.resizeSpeed = parseDouble(optionValue);
					if (optionName.equals("blockEntityTravel"))
						this.blockEntityTravel = optionValue.equals("true");
					// size and currentSize build their boxes from the center as read so far, so
					// the centerX and centerZ lines must come before them, as saveOptions writes
					// them.
					if (optionName.equals("size")){
						setSize(parseDouble(optionValue));
						targetBB = WorldBorder.getBoundingBox(getCenterX(), getCenterX() + 1D, getCenterZ(), getCenterZ() + 1D);
						targetBB = targetBB.func_72314_b(getSize() * 0.5D, 0D, getSize() * 0.5D);
					}
					if (optionName.equals("currentSize")){
						double curSize = parseDouble(optionValue);
						bb = WorldBorder.getBoundingBox(getCenterX(), getCenterX() + 1D, getCenterZ(), getCenterZ() + 1D);
						bb = bb.func_72314_b(curSize * 0.5D, 0D, curSize * 0.5D);
					}
					if (optionName.startsWith("enable_")) {
						// The dimension ID is the text after the first underscore, so
						// "enable_-1:true" enables dimension -1.
						int dimID = Integer.parseInt(optionName
								.substring(optionName.indexOf("_") + 1));
						dimEnabled.put(dimID, optionValue.equals("true"));

					}
				} catch (Exception optionEx) {
					CrystalMod.logger.warn(optionEx.getMessage());
					CrystalMod.logger.warn("Skipping bad world border option: " + line);

				}
			}

			reader.close();
		} catch (Exception loadEx) {
			CrystalMod.logger.error("Failed to load worldborder options for "
					+ FMLCommonHandler.instance().getMinecraftServerInstance().func_71221_J(), loadEx);
		}
	}

	public void saveOptions(World world) {
		File optionsFile = new File(FMLCommonHandler.instance().getMinecraftServerInstance().func_130014_f_().func_72860_G().func_75765_b(), "worldborder.txt");
		if(!optionsFile.exists()){
			try {
				optionsFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// The file is also left unwritten when world.field_72995_K is true.
		if ((optionsFile == null) || (!optionsFile.exists()) || (world.field_72995_K)) {
			return;
		}
		try {
			PrintWriter writer = new PrintWriter(new FileWriter(optionsFile));
			writer.println("centerX:" + getCenterX());
			writer.println("centerZ:" + getCenterZ());
			writer.println("state:" + this.state.name());
			writer.println("masterEnabled:" + this.enabled);
			writer.println("resizeSpeed:" + this.resizeSpeed);
			writer.println("blockEntityTravel:" + this.blockEntityTravel);
			writer.println("size:" + this.size);
			// Stores the live width of bb, which loadOptions rebuilds around the center as
			// currentSize.
			writer.println("currentSize:" + (bb.field_72336_d - bb.field_72340_a));
			// On loading, this line clears dimEnabled, so only the enable_ lines below it set
			// per-dimension flags.
			writer.println("@---------Dimensions---------@");
			for (int dimID : dimEnabled.keySet()) {
				writer.println("enable_" + dimID + ":" + dimEnabled.get(dimID));
			}

			writer.close();
		} catch (Exception saveEx) {
			CrystalMod.logger.error("Failed to save world border options", saveEx);
		}
	}

	private double parseDouble(String text) {
		// "true" and "false" map to 1 and 0; any other text that Double.parseDouble rejects
		// throws, and the per-line catch in loadOptions handles it.
		return text.equals("true") ? 1D : text.equals("false") ? 0D : Double.parseDouble(text);
	}

}
