// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IFuelHandler;
import cpw.mods.fml.common.IWorldGenerator;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.TreeMap;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

/** Registers the mods' blocks, items, tile entities, recipes, fuels and world generators. */
public class GameRegistry {
    /** The mod id that registrations are named under (the launcher sets it while a mod's handlers run). */
    public static String activeModId = "minecraft";

    private static final List<IFuelHandler> fuelHandlers = new ArrayList<IFuelHandler>();
    private static final TreeMap<Integer, List<IWorldGenerator>> worldGenerators = new TreeMap<Integer, List<IWorldGenerator>>();

    // ----- world generation -----

    public static void registerWorldGenerator(IWorldGenerator generator, int weight) {
        List<IWorldGenerator> list = worldGenerators.get(weight);
        if (list == null) {
            list = new ArrayList<IWorldGenerator>();
            worldGenerators.put(weight, list);
        }
        list.add(generator);
    }

    /** Runs every world generator on a chunk (lighter weights first), with a random seeded from the world and chunk. */
    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
        long seed = world.func_72905_C();
        Random rand = new Random(seed);
        long xSeed = rand.nextLong() >> 2 + 1L;
        long zSeed = rand.nextLong() >> 2 + 1L;
        long chunkSeed = xSeed * chunkX + zSeed * chunkZ ^ seed;
        for (List<IWorldGenerator> list : worldGenerators.values()) {
            for (IWorldGenerator g : list) {
                rand.setSeed(chunkSeed);
                g.generate(rand, chunkX, chunkZ, world, chunkGenerator, chunkProvider);
            }
        }
    }

    // ----- blocks and items -----

    private static String named(String name) {
        return name.indexOf(':') >= 0 ? name : activeModId + ":" + name;
    }

    /** Registers an item under "modid:name"; returns the item. */
    public static Object registerItem(Item item, String name) {
        return registerItem(item, name, null);
    }

    public static Object registerItem(Item item, String name, String modId) {
        String full = modId != null ? modId + ":" + name : named(name);
        int id = Item.field_150901_e.nextFreeId(4096);
        Item.field_150901_e.func_148756_a(id, full, item);
        return item;
    }

    public static Block registerBlock(Block block, String name) {
        return registerBlock(block, ItemBlock.class, name);
    }

    /** Registers a block and an item of the given ItemBlock class (made from the block and any extra arguments). */
    public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name, Object... itemArgs) {
        String full = named(name);
        int id = Block.field_149771_c.nextFreeId(176);
        while (Item.field_150901_e.func_148754_a(id) != null) id = Block.field_149771_c.nextFreeId(id + 1);
        Block.field_149771_c.func_148756_a(id, full, block);
        if (itemClass != null) {
            try {
                Object[] args = new Object[itemArgs.length + 1];
                args[0] = block;
                System.arraycopy(itemArgs, 0, args, 1, itemArgs.length);
                ItemBlock item = null;
                for (Constructor<?> c : itemClass.getConstructors()) {
                    if (c.getParameterTypes().length == args.length && c.getParameterTypes()[0].isInstance(block)) {
                        item = (ItemBlock) c.newInstance(args);
                        break;
                    }
                }
                if (item == null) throw new NoSuchMethodException(itemClass.getName() + "(Block...)");
                Item.field_150901_e.func_148756_a(id, full, item);
            } catch (Exception e) {
                throw new RuntimeException("Caught an exception during block registration of " + full, e);
            }
        }
        return block;
    }

    /** The block registered under mod id and name, or null. */
    public static Block findBlock(String modId, String name) {
        return (Block) Block.field_149771_c.func_82594_a(modId + ":" + name);
    }

    public static Item findItem(String modId, String name) {
        return (Item) Item.field_150901_e.func_82594_a(modId + ":" + name);
    }

    /** A stack of the item (or block) registered under mod id and name, or null. */
    public static ItemStack findItemStack(String modId, String name, int count) {
        Item item = findItem(modId, name);
        if (item == null) {
            Block block = findBlock(modId, name);
            if (block != null) item = Item.func_150898_a(block);
        }
        return item == null ? null : new ItemStack(item, count, 0);
    }

    // ----- tile entities -----

    public static void registerTileEntity(Class<? extends TileEntity> cls, String id) {
        TileEntity.func_145826_a(cls, id);
    }

    /** Saved tiles load under the id or any of the alternatives; they save under the id. */
    public static void registerTileEntityWithAlternatives(Class<? extends TileEntity> cls, String id, String... alternatives) {
        TileEntity.func_145826_a(cls, id);
        for (String alternative : alternatives) {
            TileEntity.nameToClass.put(alternative, cls);
        }
    }

    // ----- recipes and fuel -----

    public static IRecipe addShapedRecipe(ItemStack output, Object... params) {
        return CraftingManager.func_77594_a().func_92103_a(output, params);
    }

    public static void addRecipe(ItemStack output, Object... params) {
        addShapedRecipe(output, params);
    }

    public static void addShapelessRecipe(ItemStack output, Object... params) {
        CraftingManager.func_77594_a().func_77596_b(output, params);
    }

    public static void addRecipe(IRecipe recipe) {
        CraftingManager.func_77594_a().func_77592_b().add(recipe);
    }

    public static void addSmelting(Block input, ItemStack output, float xp) {
        FurnaceRecipes.func_77602_a().func_151393_a(input, output, xp);
    }

    public static void addSmelting(Item input, ItemStack output, float xp) {
        FurnaceRecipes.func_77602_a().func_151396_a(input, output, xp);
    }

    public static void addSmelting(ItemStack input, ItemStack output, float xp) {
        FurnaceRecipes.func_77602_a().func_151394_a(input, output, xp);
    }

    public static void registerFuelHandler(IFuelHandler handler) {
        fuelHandlers.add(handler);
    }

    /** The longest burn time any fuel handler gives the stack. */
    public static int getFuelValue(ItemStack stack) {
        int fuel = 0;
        for (IFuelHandler h : fuelHandlers) fuel = Math.max(fuel, h.getBurnTime(stack));
        return fuel;
    }
}
