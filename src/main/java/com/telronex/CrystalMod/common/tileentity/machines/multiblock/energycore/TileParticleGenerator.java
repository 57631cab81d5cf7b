package com.telronex.CrystalMod.common.tileentity.machines.multiblock.energycore;

import com.telronex.CrystalMod.common.tileentity.TileMod;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Makes coloured dust particles above itself while powered by redstone: one every delay ticks,
 * in the colour red/green/blue (0-255 each).
 */
public class TileParticleGenerator extends TileMod {

	public int red = 255, green = 0, blue = 0;
	public int delay = 5;
	private int tick;

	@Override
	public void func_145845_h() {
		// Particles exist only on the client, so the server does nothing here.
		if (field_145850_b == null || !field_145850_b.field_72995_K) return;
		if (!field_145850_b.func_72864_z(field_145851_c, field_145848_d, field_145849_e)) return;
		// With delay 5, a particle appears every 5th tick, which is 4 per second.
		if (++tick < delay) return;
		tick = 0;
		// Scaled to 0-1; for example 255 becomes 1.0.
		double r = red / 255.0D, g = green / 255.0D, b = blue / 255.0D;
		// Minecraft treats a red of exactly 0 as the default red dust colour, so a tiny value
		// keeps black and pure green or blue.
		field_145850_b.func_72869_a("reddust", field_145851_c + field_145850_b.field_73012_v.nextDouble(), field_145848_d + 1.1D,
				field_145849_e + field_145850_b.field_73012_v.nextDouble(), r == 0 ? 0.0001D : r, g, b);
	}

	/**
	 * Sets the colour (each kept within 0-255) and the delay (at least 1), as the screen sets them.
	 */
	public void setSettings(int red, int green, int blue, int delay) {
		this.red = Math.max(0, Math.min(255, red));
		this.green = Math.max(0, Math.min(255, green));
		this.blue = Math.max(0, Math.min(255, blue));
		this.delay = Math.max(1, delay);
		func_70296_d();
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) {
		super.writeCustomNBT(nbt);
		nbt.func_74768_a("Red", red);
		nbt.func_74768_a("Green", green);
		nbt.func_74768_a("Blue", blue);
		nbt.func_74768_a("Delay", delay);
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		super.readCustomNBT(nbt);
		red = nbt.func_74762_e("Red");
		green = nbt.func_74762_e("Green");
		blue = nbt.func_74762_e("Blue");
		// A missing Delay tag reads as 0 and becomes 1.
		delay = Math.max(1, nbt.func_74762_e("Delay"));
	}
}
