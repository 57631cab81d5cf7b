package com.telronex.CrystalMod.common.blocks.MegaTank;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Timer;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Small drawing helpers shared by the block, tile and GUI renderers.
 */
public class RenderUtil
{
	public static void bindTexture(String texture)
	{
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation(texture));
	}

	public static void bindBlockTexture()
	{
		Minecraft.func_71410_x().func_110434_K().func_110577_a(TextureMap.field_110575_b);
	}

	/**
	 * Cached after the first successful lookup; a failed lookup is retried, and throws, on every
	 * call.
	 */
	private static Timer timer;

	/** The game's frame timer, read once from the client; its field_74281_c is the partial tick. */
	public static Timer getTimer()
	{
		if (timer == null)
		{
			try
			{
				Field field;
				try
				{
					// The field_71428_T name is tried first, then timer, so either field name
					// works.
					field = Minecraft.class.getDeclaredField("field_71428_T");
				}
				catch (NoSuchFieldException e)
				{
					field = Minecraft.class.getDeclaredField("timer");
				}
				field.setAccessible(true);
				timer = (Timer) field.get(Minecraft.func_71410_x());
			}
			catch (Exception e)
			{
				// Any failure is rethrown unchecked, so callers need no handling, but the render
				// call fails.
				throw new RuntimeException("Could not read the client timer", e);
			}
		}
		return timer;
	}

	/**
	 * Light at the position as the tessellator brightness value: block light and sky light packed
	 * into one int.
	 */
	public static float claculateTotalBrightnessForLocation(World world, int x, int y, int z)
	{
		return world.func_72802_i(x, y, z, 0);
	}

	/**
	 * The four corners of one face of the box, with the icon's texture coordinates.
	 */
	public static List<Vertex> getFaceVertices(BoundingBox bb, ForgeDirection face, IIcon icon)
	{
		// A null icon maps the full 0 to 1 texture range, so faces can be built without a texture.
		double minU = icon == null ? 0 : icon.func_94209_e(), maxU = icon == null ? 1 : icon.func_94212_f();
		double minV = icon == null ? 0 : icon.func_94206_g(), maxV = icon == null ? 1 : icon.func_94210_h();
		// The normal is the face direction, e.g. UP gives (0, 1, 0); all four corners share this
		// one vector object.
		Vector3f n = new Vector3f(face.offsetX, face.offsetY, face.offsetZ);
		List<Vertex> result = new ArrayList<Vertex>();
		// Each case lists the corners in a fixed winding. Reordering them changes which side the
		// face shows from and how the texture is turned.
		switch (face)
		{
		case DOWN:
			result.add(new Vertex(bb.minX, bb.minY, bb.maxZ, minU, maxV, n));
			result.add(new Vertex(bb.minX, bb.minY, bb.minZ, minU, minV, n));
			result.add(new Vertex(bb.maxX, bb.minY, bb.minZ, maxU, minV, n));
			result.add(new Vertex(bb.maxX, bb.minY, bb.maxZ, maxU, maxV, n));
			break;
		case UP:
			result.add(new Vertex(bb.maxX, bb.maxY, bb.maxZ, maxU, maxV, n));
			result.add(new Vertex(bb.maxX, bb.maxY, bb.minZ, maxU, minV, n));
			result.add(new Vertex(bb.minX, bb.maxY, bb.minZ, minU, minV, n));
			result.add(new Vertex(bb.minX, bb.maxY, bb.maxZ, minU, maxV, n));
			break;
		case NORTH:
			result.add(new Vertex(bb.minX, bb.maxY, bb.minZ, maxU, minV, n));
			result.add(new Vertex(bb.maxX, bb.maxY, bb.minZ, minU, minV, n));
			result.add(new Vertex(bb.maxX, bb.minY, bb.minZ, minU, maxV, n));
			result.add(new Vertex(bb.minX, bb.minY, bb.minZ, maxU, maxV, n));
			break;
		case SOUTH:
			result.add(new Vertex(bb.minX, bb.maxY, bb.maxZ, minU, minV, n));
			result.add(new Vertex(bb.minX, bb.minY, bb.maxZ, minU, maxV, n));
			result.add(new Vertex(bb.maxX, bb.minY, bb.maxZ, maxU, maxV, n));
			result.add(new Vertex(bb.maxX, bb.maxY, bb.maxZ, maxU, minV, n));
			break;
		case WEST:
			result.add(new Vertex(bb.minX, bb.maxY, bb.maxZ, maxU, minV, n));
			result.add(new Vertex(bb.minX, bb.maxY, bb.minZ, minU, minV, n));
			result.add(new Vertex(bb.minX, bb.minY, bb.minZ, minU, maxV, n));
			result.add(new Vertex(bb.minX, bb.minY, bb.maxZ, maxU, maxV, n));
			break;
		case EAST:
			result.add(new Vertex(bb.maxX, bb.minY, bb.maxZ, minU, maxV, n));
			result.add(new Vertex(bb.maxX, bb.minY, bb.minZ, maxU, maxV, n));
			result.add(new Vertex(bb.maxX, bb.maxY, bb.minZ, maxU, minV, n));
			result.add(new Vertex(bb.maxX, bb.maxY, bb.maxZ, minU, minV, n));
			break;
		// UNKNOWN yields an empty list, so callers draw nothing for it.
		default:
			break;
		}
		return result;
	}

	/**
	 * Draws the texture over one face of the block at x, y, z when that face has an open edge:
	 * a side neighbour that is not the same block, or always when forceAllEdges is set. A null
	 * access (item drawing) counts every edge as open.
	 */
	public static void renderConnectedTextureFace(IBlockAccess blockAccess, Block block, int x, int y, int z, ForgeDirection face, IIcon texture, boolean forceAllEdges)
	{
		boolean open = forceAllEdges || blockAccess == null;
		if (!open)
		{
			for (ForgeDirection edge : ForgeDirection.VALID_DIRECTIONS)
			{
				// Only the four side neighbours of this face count; the neighbours in front and
				// behind are ignored.
				if (edge != face && edge != face.getOpposite()
						&& blockAccess.func_147439_a(x + edge.offsetX, y + edge.offsetY, z + edge.offsetZ) != block)
				{
					open = true;
					break;
				}
			}
		}
		if (!open)
		{
			return;
		}
		Tessellator tes = Tessellator.field_78398_a;
		// The overlay always covers the whole unit face at x, y, z.
		for (Vertex v : getFaceVertices(new BoundingBox(x, y, z, x + 1, y + 1, z + 1), face, texture))
		{
			tes.func_78374_a(v.xyz.x, v.xyz.y, v.xyz.z, v.u, v.v);
		}
	}
}
