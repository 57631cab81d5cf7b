// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraftforge.common.util;

public class Constants {

	/** Type numbers of NBT tags. */
	public static class NBT {
		public static final int TAG_COMPOUND = 10;
	}
}
