/*
 * Sets up the barrel block and its four types, then finishes registration in the mod's load
 * phases. preLoad creates the block, the types and the packet handler. load starts the handler,
 * and postLoad turns each type's recipe code into an ore-dictionary recipe. Other code reads the
 * static array and handler, so none of it may run before preLoad.
 */
package com.telronex.CrystalMod.common.blocks.Barrel;

import java.util.ArrayList;
import java.util.List;

import com.telronex.CrystalMod.common.blocks.Barrel.lib.BarrelType;
import com.telronex.CrystalMod.common.blocks.Barrel.server.packetHandelers.BarrelPacketHandler;
import com.telronex.CrystalMod.common.blocks.Barrel.server.packetHandelers.PacketHandler;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.ShapedOreRecipe;

/**
 * The barrels: the block, its four types and the packet handler that keeps clients in step.
 * CrystalMod steps it through preLoad, load and postLoad.
 */
public class Barrels
{
	public static Block barrel;
	private static BarrelType[] barrels;
	private static PacketHandler packetHandler;

	/**
	 * Recipe codes: "shaped" and nine cells, row by row. A cell is an ore name, "item,NAME",
	 * "block,NAME", "barrel,TNbarrel" (barrel type N) or "nothing".
	 */
	private static final String T1_CRAFTING = "shaped;logWood;logWood;logWood;item,iron_ingot;nothing;item,iron_ingot;logWood;logWood;logWood";
	private static final String T2_CRAFTING = "shaped;item,blaze_rod;block,obsidian;item,blaze_rod;item,ender_pearl;barrel,T1barrel;item,ender_pearl;item,blaze_rod;block,obsidian;item,blaze_rod";
	private static final String T3_CRAFTING = "shaped;block,obsidian;item,blaze_rod;block,obsidian;item,diamond;barrel,T2barrel;item,diamond;block,obsidian;item,blaze_rod;block,obsidian";

	public static BarrelType[] getBarrels()
	{
		return barrels;
	}

	public static PacketHandler getPacketHandler()
	{
		return packetHandler;
	}

	public void preLoad(FMLPreInitializationEvent event)
	{
		barrel = new BlockBarrel();
		// The array index is the block metadata. The fourth type has a null code, so postLoad
		// gives it no recipe.
		barrels = new BarrelType[] { new BarrelType(barrel, 0, 64, T1_CRAFTING), new BarrelType(barrel, 1, 512, T2_CRAFTING),
				new BarrelType(barrel, 2, 1024, T3_CRAFTING), new BarrelType(barrel, 3, 4096, null) };
		GameRegistry.registerBlock(barrel, BlockBarrel.ItemBarrel.class, "CMBarrel");
		// The handler is only created here, so load must run after preLoad to init it.
		packetHandler = new BarrelPacketHandler();
	}

	public void load(FMLInitializationEvent event)
	{
		packetHandler.init();
	}

	/** Builds each type's recipe from its code, after every mod's items exist. */
	public void postLoad(FMLPostInitializationEvent event)
	{
		for (BarrelType type : barrels)
		{
			if (type.getRecipeCode() != null)
			{
				ShapedOreRecipe recipe = parseRecipe(type.getStack(), type.getRecipeCode());
				type.setRecipe(recipe);
				GameRegistry.addRecipe(recipe);
			}
		}
	}

	private static ShapedOreRecipe parseRecipe(ItemStack result, String code)
	{
		String[] cells = code.split(";");
		// The code must split into exactly "shaped" plus nine cells.
		if (cells.length != 10 || !"shaped".equals(cells[0]))
		{
			throw new IllegalArgumentException("Invalid barrel recipe: " + code);
		}
		List<Object> args = new ArrayList<Object>();
		StringBuilder[] rows = { new StringBuilder(), new StringBuilder(), new StringBuilder() };
		for (int i = 0; i < 9; i++)
		{
			String cell = cells[i + 1];
			if ("nothing".equals(cell))
			{
				rows[i / 3].append(' ');
				continue;
			}
			// Each non-empty cell gets its own key letter by position, a to i, so equal
			// ingredients still use separate keys.
			char key = (char) ('a' + i);
			rows[i / 3].append(key);
			args.add(Character.valueOf(key));
			if (cell.startsWith("item,"))
			{
				args.add(Item.field_150901_e.func_82594_a(cell.substring(5)));
			}
			else if (cell.startsWith("block,"))
			{
				args.add(Block.field_149771_c.func_82594_a(cell.substring(6)));
			}
			else if (cell.startsWith("barrel,T"))
			{
				// For "barrel,T1barrel" the number runs from index 8 up to the "barrel" found at
				// 9, giving "1" and the stack of barrels[0]. So TN names type N - 1, which must
				// already be in the array.
				int tier = Integer.parseInt(cell.substring(8, cell.indexOf("barrel", 8)));
				args.add(barrels[tier - 1].getStack());
			}
			else
			{
				// Anything else is kept as an ore name, such as logWood.
				args.add(cell);
			}
		}
		// Rows are inserted at the front in reverse so they come first and in order. For T1 the
		// arguments become "abc", "d f", "ghi", then 'a', "logWood" and so on.
		args.add(0, rows[2].toString());
		args.add(0, rows[1].toString());
		args.add(0, rows[0].toString());
		return new ShapedOreRecipe(result, args.toArray());
	}
}
