/*
 * Holds FacadeAccessWrapper, an IBlockAccess that hands each query to the access it wraps, with
 * the same arguments, and returns that answer unchanged. As shown, code given the wrapper sees
 * exactly the world the wrapped access shows. The wrapper keeps no state beyond that reference.
 */
package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.render;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Renderer of conduit bundles.
 */
public class ConduitBundleRenderer
{
	/**
	 * A view of a world for drawing blocks next to facades; it answers every question from the
	 * wrapped access.
	 */
	public static class FacadeAccessWrapper implements IBlockAccess
	{
		/**
		 * Every method below reads through this reference and caches nothing, so changes to the
		 * underlying world show up at once.
		 */
		private final IBlockAccess wrapped;

		/**
		 * The access is stored as given. A null one makes every later query throw
		 * NullPointerException.
		 */
		public FacadeAccessWrapper(IBlockAccess wrapped)
		{
			this.wrapped = wrapped;
		}

		@Override
		public Block func_147439_a(int x, int y, int z)
		{
			return wrapped.func_147439_a(x, y, z);
		}

		@Override
		public TileEntity func_147438_o(int x, int y, int z)
		{
			return wrapped.func_147438_o(x, y, z);
		}

		@Override
		public int func_72805_g(int x, int y, int z)
		{
			return wrapped.func_72805_g(x, y, z);
		}

		@Override
		public boolean func_147437_c(int x, int y, int z)
		{
			return wrapped.func_147437_c(x, y, z);
		}

		@Override
		public int func_72879_k(int x, int y, int z, int side)
		{
			// The side is forwarded untouched, so its meaning is whatever the wrapped access gives
			// it.
			return wrapped.func_72879_k(x, y, z, side);
		}

		@Override
		public int func_72802_i(int x, int y, int z, int minBlockLight)
		{
			// minBlockLight reaches the wrapped access as is, so any floor on the light value is
			// applied there.
			return wrapped.func_72802_i(x, y, z, minBlockLight);
		}

		@Override
		public BiomeGenBase func_72807_a(int x, int z)
		{
			return wrapped.func_72807_a(x, z);
		}

		@Override
		public int func_72800_K()
		{
			return wrapped.func_72800_K();
		}

		@Override
		public boolean func_72806_N()
		{
			return wrapped.func_72806_N();
		}

		@Override
		public boolean isSideSolid(int x, int y, int z, ForgeDirection side, boolean _default)
		{
			// _default is passed through, so the wrapped access alone decides when it is used.
			return wrapped.isSideSolid(x, y, z, side, _default);
		}
	}
}
