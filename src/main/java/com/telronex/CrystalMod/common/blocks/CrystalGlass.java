/*
 * Loads two icons per Type, named from the lowercase type name, so RED uses glass/red and
 * glass/red_frame. The face icon and the frame icon are both picked by metadata modulo the number
 * of types. The dropped item keeps the metadata, and the creative list shows one stack per type.
 */
package com.telronex.CrystalMod.common.blocks;

import java.util.List;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

/**
 * Connected crystal glass in four colours (metadata = Type ordinal). CrystalGlassBlockRender
 * draws it with a frame icon per type and joins edges between matching types.
 */
public class CrystalGlass extends Block
{
	public static enum Type
	{
		BLUE, RED, GREEN, DARK;

		/** Whether glass of this type joins edges with glass of the given metadata. */
		public boolean connectTo(int meta)
		{
			// Only the same ordinal joins: BLUE, ordinal 0, joins only metadata 0.
			return meta == ordinal();
		}
	}

	private IIcon[] icons;
	private IIcon[] frameIcons;

	public CrystalGlass()
	{
		super(Material.field_151592_s);
	}

	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		Type[] types = Type.values();
		icons = new IIcon[types.length];
		frameIcons = new IIcon[types.length];
		for (int i = 0; i < types.length; i++)
		{
			String name = types[i].name().toLowerCase();
			icons[i] = iconRegister.func_94245_a("crystalmod:glass/" + name);
			frameIcons[i] = iconRegister.func_94245_a("crystalmod:glass/" + name + "_frame");
		}
		// The BLUE icon becomes the block's default icon, which the lookups below return until the
		// arrays exist.
		this.field_149761_L = icons[0];
	}

	@Override
	public IIcon func_149691_a(int side, int meta)
	{
		// Before icon registration the array is null and the default icon is returned. With four
		// types, metadata 5 wraps to index 1, RED.
		return icons == null ? this.field_149761_L : icons[meta % icons.length];
	}

	public IIcon getItemIcon(int meta)
	{
		return func_149691_a(0, meta);
	}

	public IIcon getDefaultFrameIcon(int meta)
	{
		// Uses the same modulo wrap as the face icons.
		return frameIcons == null ? this.field_149761_L : frameIcons[meta % frameIcons.length];
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}

	@Override
	public int func_149692_a(int meta)
	{
		// The drop keeps the metadata, so the glass colour survives being broken.
		return meta;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149666_a(Item item, CreativeTabs tab, List list)
	{
		for (Type type : Type.values())
		{
			list.add(new ItemStack(item, 1, type.ordinal()));
		}
	}
}
