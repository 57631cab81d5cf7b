// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.init;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.BlockCocoa;
import net.minecraft.block.BlockColored;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.BlockDispenser;
import net.minecraft.block.BlockFalling;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockFenceGate;
import net.minecraft.block.BlockFurnace;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockPressurePlate;
import net.minecraft.block.BlockSkull;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.BlockStem;
import net.minecraft.block.BlockTorch;
import net.minecraft.block.IGrowable;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityHopper;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenTrees;

/** The vanilla blocks, registered under their names and numbers (each with its item). */
public class Blocks {
    public static final Block field_150350_a = reg(0, "air", new Air(), 0F);
    public static final Block field_150348_b = reg(1, "stone", new Simple(Material.field_151576_e, true, true), 1.5F);
    public static final Block field_150349_c = reg(2, "grass", new Simple(Material.field_151577_b, true, true), 0.6F);
    public static final Block field_150346_d = reg(3, "dirt", new Simple(Material.field_151578_c, true, true), 0.5F);
    public static final Block field_150347_e = reg(4, "cobblestone", new Simple(Material.field_151576_e, true, true), 2.0F);
    public static final Block field_150344_f = reg(5, "planks", new Simple(Material.field_151575_d, true, true), 2.0F);
    public static final Block field_150345_g = reg(6, "sapling", new GrowPlant(), 0F);
    public static final Block field_150357_h = reg(7, "bedrock", new Simple(Material.field_151576_e, true, true), -1F);
    public static final Block field_150358_i = reg(8, "flowing_water", new Simple(Material.field_151586_h, false, false), 100F);
    public static final Block field_150355_j = reg(9, "water", new Simple(Material.field_151586_h, false, false), 100F);
    public static final Block field_150356_k = reg(10, "flowing_lava", new Simple(Material.field_151587_i, false, false), 100F);
    public static final Block field_150353_l = reg(11, "lava", new Simple(Material.field_151587_i, false, false), 100F);
    public static final Block field_150354_m = reg(12, "sand", new BlockFalling(Material.field_151595_p), 0.5F);
    public static final Block field_150351_n = reg(13, "gravel", new BlockFalling(Material.field_151595_p), 0.6F);
    public static final Block field_150364_r = reg(17, "log", new BlockLog(), 2.0F);
    public static final Block field_150362_t = reg(18, "leaves", new Simple(Material.field_151584_j, false, true), 0.2F);
    public static final Block field_150360_v = reg(19, "sponge", new Simple(Material.field_151583_m, true, true), 0.6F);
    public static final Block field_150359_w = reg(20, "glass", new Simple(Material.field_151592_s, false, true), 0.3F);
    public static final Block field_150368_y = reg(22, "lapis_block", new Simple(Material.field_151573_f, true, true), 3.0F);
    public static final Block field_150367_z = reg(23, "dispenser", new Dispenser(), 3.5F);
    public static final Block field_150322_A = reg(24, "sandstone", new Simple(Material.field_151576_e, true, true), 0.8F);
    public static final Block field_150324_C = reg(26, "bed", new Simple(Material.field_151580_n, false, true), 0.2F);
    public static final Block field_150318_D = reg(27, "golden_rail", new Simple(Material.field_151594_q, false, false), 0.7F);
    public static final Block field_150319_E = reg(28, "detector_rail", new Simple(Material.field_151594_q, false, false), 0.7F);
    public static final Block field_150320_F = reg(29, "sticky_piston", new Simple(Material.field_76233_E, true, true), 0.5F);
    public static final Block field_150321_G = reg(30, "web", new Simple(Material.field_151569_G, false, false), 4.0F);
    public static final Block field_150329_H = reg(31, "tallgrass", new GrowPlant(), 0F);
    public static final Block field_150330_I = reg(32, "deadbush", new Simple(Material.field_151585_k, false, false), 0F);
    public static final Block field_150331_J = reg(33, "piston", new Simple(Material.field_76233_E, true, true), 0.5F);
    public static final Block field_150325_L = reg(35, "wool", new BlockColored(Material.field_151580_n), 0.8F);
    public static final Block field_150326_M = reg(36, "piston_extension", new Simple(Material.field_76233_E, true, true), -1F);
    public static final Block field_150337_Q = reg(40, "red_mushroom", new Simple(Material.field_151585_k, false, false), 0F);
    public static final Block field_150339_S = reg(42, "iron_block", new Simple(Material.field_151573_f, true, true), 5.0F);
    public static final Block field_150334_T = reg(43, "double_stone_slab", new Simple(Material.field_151576_e, true, true), 2.0F);
    public static final Block field_150333_U = reg(44, "stone_slab", new Slab(Material.field_151576_e), 2.0F);
    public static final Block field_150336_V = reg(45, "brick_block", new Simple(Material.field_151576_e, true, true), 2.0F);
    public static final Block field_150335_W = reg(46, "tnt", new Simple(Material.field_151590_u, true, true), 0F);
    public static final Block field_150342_X = reg(47, "bookshelf", new Simple(Material.field_151575_d, true, true), 1.5F);
    public static final Block field_150343_Z = reg(49, "obsidian", new Simple(Material.field_151576_e, true, true), 50.0F);
    public static final Block field_150478_aa = reg(50, "torch", new Torch(0.9375F), 0F);
    public static final Block field_150480_ab = reg(51, "fire", new Simple(Material.field_151581_o, false, false), 0F);
    public static final Block field_150474_ac = reg(52, "mob_spawner", new Spawner(), 5.0F);
    public static final Block field_150486_ae = reg(54, "chest", new Chest(), 2.5F);
    public static final Block field_150488_af = reg(55, "redstone_wire", new Simple(Material.field_151594_q, false, false), 0F);
    public static final Block field_150462_ai = reg(58, "crafting_table", new Simple(Material.field_151575_d, true, true), 2.5F);
    public static final Block field_150464_aj = reg(59, "wheat", new Crop(), 0F);
    public static final Block field_150458_ak = reg(60, "farmland", new Simple(Material.field_151578_c, true, true), 0.6F);
    public static final Block field_150460_al = reg(61, "furnace", new Furnace(false), 3.5F);
    public static final Block field_150470_am = reg(62, "lit_furnace", new Furnace(true), 3.5F);
    public static final Block field_150466_ao = reg(64, "wooden_door", new Simple(Material.field_151575_d, false, true), 3.0F);
    public static final Block field_150468_ap = reg(65, "ladder", new Simple(Material.field_151594_q, false, false), 0.4F);
    public static final Block field_150448_aq = reg(66, "rail", new Simple(Material.field_151594_q, false, false), 0.7F);
    public static final Block field_150444_as = reg(68, "wall_sign", new Sign(), 1.0F);
    public static final Block field_150442_at = reg(69, "lever", new Simple(Material.field_151594_q, false, false), 0.5F);
    public static final Block field_150454_av = reg(71, "iron_door", new Simple(Material.field_151573_f, false, true), 5.0F);
    public static final Block field_150430_aB = reg(77, "stone_button", new Simple(Material.field_151594_q, false, false), 0.5F);
    public static final Block field_150431_aC = reg(78, "snow_layer", new Simple(Material.field_151597_y, false, true), 0.1F);
    public static final Block field_150432_aD = reg(79, "ice", new Simple(Material.field_151588_w, false, true), 0.5F);
    public static final Block field_150433_aE = reg(80, "snow", new Simple(Material.field_151596_z, true, true), 0.2F);
    public static final Block field_150434_aF = reg(81, "cactus", new Simple(Material.field_151570_A, false, true), 0.4F);
    public static final Block field_150435_aG = reg(82, "clay", new Simple(Material.field_151571_B, true, true), 0.6F);
    public static final Block field_150436_aH = reg(83, "reeds", new Simple(Material.field_151585_k, false, false), 0F);
    public static final Block field_150422_aJ = reg(85, "fence", new BlockFence("planks", Material.field_151575_d), 0F);
    public static final Block field_150423_aK = reg(86, "pumpkin", new Simple(Material.field_151572_C, true, true), 1.0F);
    public static final Block field_150424_aL = reg(87, "netherrack", new Simple(Material.field_151576_e, true, true), 0.4F);
    public static final Block field_150425_aM = reg(88, "soul_sand", new Simple(Material.field_151595_p, true, true), 0.5F);
    public static final Block field_150426_aN = reg(89, "glowstone", new Simple(Material.field_151592_s, false, true), 0.3F);
    public static final Block field_150427_aO = reg(90, "portal", new Simple(Material.field_151567_E, false, false), -1F);
    public static final Block field_150428_aP = reg(91, "lit_pumpkin", new Simple(Material.field_151572_C, true, true), 1.0F);
    public static final Block field_150415_aT = reg(96, "trapdoor", new Simple(Material.field_151575_d, false, true), 3.0F);
    public static final Block field_150417_aV = reg(98, "stonebrick", new Simple(Material.field_151576_e, true, true), 1.5F);
    public static final Block field_150411_aY = reg(101, "iron_bars", new Simple(Material.field_151573_f, false, true), 5.0F);
    public static final Block field_150410_aZ = reg(102, "glass_pane", new Simple(Material.field_151592_s, false, true), 0.3F);
    public static final Block field_150440_ba = reg(103, "melon_block", new Simple(Material.field_151572_C, true, true), 1.0F);
    public static final Block field_150395_bd = reg(106, "vine", new Simple(Material.field_151582_l, false, false), 0.2F);
    public static final Block field_150396_be = reg(107, "fence_gate", new BlockFenceGate(), 2.0F);
    public static final Block field_150392_bi = reg(111, "waterlily", new Simple(Material.field_151585_k, false, false), 0F);
    public static final Block field_150385_bj = reg(112, "nether_brick", new Simple(Material.field_151576_e, true, true), 2.0F);
    public static final Block field_150388_bm = reg(115, "nether_wart", new Simple(Material.field_151585_k, false, false), 0F);
    public static final Block field_150382_bo = reg(117, "brewing_stand", new Simple(Material.field_151573_f, false, true), 0.5F);
    public static final Block field_150383_bp = reg(118, "cauldron", new Simple(Material.field_151573_f, false, true), 2.0F);
    public static final Block field_150384_bq = reg(119, "end_portal", new Simple(Material.field_151567_E, false, false), -1F);
    public static final Block field_150378_br = reg(120, "end_portal_frame", new Simple(Material.field_151576_e, true, true), -1F);
    public static final Block field_150377_bs = reg(121, "end_stone", new Simple(Material.field_151576_e, true, true), 3.0F);
    public static final Block field_150380_bt = reg(122, "dragon_egg", new Simple(Material.field_151566_D, true, true), 3.0F);
    public static final Block field_150379_bu = reg(123, "redstone_lamp", new Simple(Material.field_151591_t, true, true), 0.3F);
    public static final Block field_150374_bv = reg(124, "lit_redstone_lamp", new Simple(Material.field_151591_t, true, true), 0.3F);
    public static final Block field_150376_bx = reg(126, "wooden_slab", new Slab(Material.field_151575_d), 2.0F);
    public static final Block field_150375_by = reg(127, "cocoa", new BlockCocoa(), 0.2F);
    public static final Block field_150477_bB = reg(130, "ender_chest", new Simple(Material.field_151576_e, true, true), 22.5F);
    public static final Block field_150479_bC = reg(131, "tripwire_hook", new Simple(Material.field_151594_q, false, false), 0F);
    public static final Block field_150473_bD = reg(132, "tripwire", new Simple(Material.field_151594_q, false, false), 0F);
    public static final Block field_150483_bI = reg(137, "command_block", new Simple(Material.field_151573_f, true, true), -1F);
    public static final Block field_150459_bM = reg(141, "carrots", new Crop(), 0F);
    public static final Block field_150469_bN = reg(142, "potatoes", new Crop(), 0F);
    public static final Block field_150465_bP = reg(144, "skull", new Skull(), 1.0F);
    public static final Block field_150467_bQ = reg(145, "anvil", new Simple(Material.field_151574_g, true, true), 5.0F);
    /**
     * Built like the plain chest, so unlike Minecraft's trapped chest it sends no redstone signal
     * while open.
     */
    public static final Block field_150447_bR = reg(146, "trapped_chest", new Chest(), 2.5F);
    /**
     * A wooden plate that any entity triggers; Minecraft's light weighted plate has iron material
     * and a signal that grows with the number of entities on it, up to 15.
     */
    public static final Block field_150445_bS = reg(147, "light_weighted_pressure_plate", new Plate(Material.field_151575_d, BlockPressurePlate.Sensitivity.everything), 0.5F);
    public static final Block field_150451_bX = reg(152, "redstone_block", new PowerSource(), 5.0F);
    public static final Block field_150438_bZ = reg(154, "hopper", new Hopper(), 3.0F);
    public static final Block field_150371_ca = reg(155, "quartz_block", new Simple(Material.field_151576_e, true, true), 0.8F);
    public static final Block field_150408_cc = reg(157, "activator_rail", new Simple(Material.field_151594_q, false, false), 0.7F);
    public static final Block field_150361_u = reg(161, "leaves2", new Simple(Material.field_151584_j, false, true), 0.2F);
    public static final Block field_150363_s = reg(162, "log2", new BlockLog(), 2.0F);
    public static final Block field_150407_cf = reg(170, "hay_block", new Simple(Material.field_151577_b, true, true), 0.5F);
    public static final Block field_150404_cg = reg(171, "carpet", new Simple(Material.field_151593_r, false, true), 0.1F);
    public static final Block field_150405_ch = reg(172, "hardened_clay", new Simple(Material.field_151576_e, true, true), 1.25F);
    public static final Block field_150402_ci = reg(173, "coal_block", new Simple(Material.field_151576_e, true, true), 5.0F);
    public static final Block field_150398_cm = reg(175, "double_plant", new Simple(Material.field_151585_k, false, false), 0F);
    public static final Block field_150476_ad = reg(53, "oak_stairs", new Stairs(field_150344_f), 0F);
    public static final Block field_150446_ar = reg(67, "stone_stairs", new Stairs(field_150347_e), 0F);
    public static final Block field_150387_bl = reg(114, "nether_brick_stairs", new Stairs(field_150385_bj), 0F);
    public static final Block field_150485_bF = reg(134, "spruce_stairs", new Stairs(field_150344_f), 0F);

    static {
        // The tool that digs and harvests each of these: any of its kind, from level 0.
        field_150348_b.setHarvestLevel("pickaxe", 0);
        // Only these seven blocks get a tool here; Forge also assigns tools to the blocks listed
        // by vanilla pickaxes, shovels and axes, such as sand and gravel, and pickaxe level 3 to
        // obsidian.
        field_150347_e.setHarvestLevel("pickaxe", 0);
        field_150349_c.setHarvestLevel("shovel", 0);
        field_150346_d.setHarvestLevel("shovel", 0);
        field_150364_r.setHarvestLevel("axe", 0);
        field_150363_s.setHarvestLevel("axe", 0);
        field_150344_f.setHarvestLevel("axe", 0);
    }

    private static Block reg(int id, String name, Block block, float hardness) {
        block.func_149663_c(name);
        if (hardness != 0.0F) block.func_149711_c(hardness);
        Block.field_149771_c.func_148756_a(id, name, block);
        // Every block but air gets an ItemBlock under its own number and name; in Minecraft blocks
        // such as wheat, bed, wooden_door, wall_sign and redstone_wire have no such item and are
        // placed by separate items.
        if (id != 0) Item.field_150901_e.func_148756_a(id, name, new ItemBlock(block));
        return block;
    }

    static class Air extends Block {
        Air() {
            super(Material.field_151579_a);
        }

        public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
            return null;
        }

        public boolean func_149662_c() {
            return false;
        }

        public boolean func_149686_d() {
            return false;
        }

        public boolean func_149703_v() {
            return false;
        }

        public Item func_149650_a(int meta, Random rand, int fortune) {
            return null;
        }

        public int func_149645_b() {
            return -1;
        }
    }

    /**
     * Blocks built from this keep only a material, an opacity and a collision box: unlike
     * Minecraft, water and lava do not flow, fire does not spread, leaves do not decay, tnt does
     * not explode, doors, levers and buttons do not switch and pistons do not push.
     */
    static class Simple extends Block {
        private final boolean opaque;
        private final boolean collides;

        Simple(Material material, boolean opaque, boolean collides) {
            super(material);
            this.opaque = opaque;
            this.collides = collides;
            // Light opacity is only 0 or 255 here, where Minecraft gives water and ice 3 and
            // leaves 1.
            this.field_149786_r = opaque ? 255 : 0;
        }

        public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
            return collides ? super.func_149668_a(world, x, y, z) : null;
        }

        public boolean func_149662_c() {
            return opaque;
        }

        public boolean func_149686_d() {
            return opaque;
        }
    }

    /** A crop: metadata 0-7 is its age; bone meal grows it. */
    static class Crop extends Simple implements IGrowable {
        Crop() {
            super(Material.field_151585_k, false, false);
            func_149675_a(true);
        }

        public boolean func_149851_a(World world, int x, int y, int z, boolean isClient) {
            return world.func_72805_g(x, y, z) != 7;
        }

        public boolean func_149852_a(World world, Random rand, int x, int y, int z) {
            return true;
        }

        public void func_149853_b(World world, Random rand, int x, int y, int z) {
            world.func_72921_c(x, y, z, Math.min(7, world.func_72805_g(x, y, z) + 2 + rand.nextInt(4)), 2);
        }

        /**
         * One chance in ten per random tick, whatever the light or soil; Minecraft needs light
         * level 9 or more and grows crops faster on moist farmland.
         */
        public void func_149674_a(World world, int x, int y, int z, Random rand) {
            int meta = world.func_72805_g(x, y, z);
            if (meta < 7 && rand.nextInt(10) == 0) world.func_72921_c(x, y, z, meta + 1, 2);
        }

        /** A crop gives back its seed, and once grown (metadata 7) its produce too. */
        public java.util.ArrayList<net.minecraft.item.ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune) {
            // The drops are fixed, so a grown crop here gives exactly two stacks of one each;
            // Minecraft adds a random number of extra seeds, or carrots or potatoes, up to three
            // plus the fortune level, and sometimes a poisonous potato.
            java.util.ArrayList<net.minecraft.item.ItemStack> drops = new java.util.ArrayList<net.minecraft.item.ItemStack>();
            Item seed = this == field_150464_aj ? Items.field_151014_N : this == field_150459_bM ? Items.field_151172_bF : Items.field_151174_bG;
            drops.add(new net.minecraft.item.ItemStack(seed));
            if (meta >= 7) drops.add(new net.minecraft.item.ItemStack(this == field_150464_aj ? Items.field_151015_O : seed));
            return drops;
        }
    }

    /** Tall grass and saplings: bone meal grows a sapling into a tree. */
    static class GrowPlant extends Simple implements IGrowable {
        GrowPlant() {
            super(Material.field_151585_k, false, false);
        }

        public boolean func_149851_a(World world, int x, int y, int z, boolean isClient) {
            return true;
        }

        public boolean func_149852_a(World world, Random rand, int x, int y, int z) {
            return true;
        }

        public void func_149853_b(World world, Random rand, int x, int y, int z) {
            // Tall grass takes bone meal but nothing happens here, where Minecraft grows it into
            // double tall grass.
            if (this == field_150345_g) {
                world.func_147468_f(x, y, z);
                // A sapling becomes a WorldGenTrees(true) tree at the first bone meal and is put
                // back if the tree cannot be placed; Minecraft's sapling succeeds 45% of the time,
                // needs two steps, picks its tree by the sapling's kind and also grows on random
                // ticks, which it does not do here.
                if (!new WorldGenTrees(true).func_76484_a(world, rand, x, y, z)) world.func_147449_b(x, y, z, this);
            }
        }
    }

    static class Stairs extends BlockStairs {
        Stairs(Block model) {
            super(model, 0);
        }
    }

    static class Stem extends BlockStem {
        Stem(Block fruit) {
            super(fruit);
        }
    }

    /** The block of redstone: full power to every side. */
    static class PowerSource extends Simple {
        PowerSource() {
            super(Material.field_151573_f, true, true);
        }

        public boolean func_149744_f() {
            return true;
        }

        public int func_149709_b(IBlockAccess world, int x, int y, int z, int side) {
            return 15;
        }
    }

    static class Torch extends BlockTorch {
        Torch(float light) {
            super();
            func_149715_a(light);
        }
    }

    static class Slab extends BlockSlab {
        Slab(Material material) {
            super(false, material);
        }

        public String func_150002_b(int meta) {
            return func_149739_a();
        }
    }

    static class Plate extends BlockPressurePlate {
        Plate(Material material, BlockPressurePlate.Sensitivity sensitivity) {
            super("plate", material, sensitivity);
        }
    }

    static class Chest extends BlockContainer {
        Chest() {
            super(Material.field_151575_d);
        }

        public boolean func_149662_c() {
            return false;
        }

        public boolean func_149686_d() {
            return false;
        }

        public TileEntity func_149915_a(World world, int meta) {
            return new TileEntityChest();
        }
    }

    static class Furnace extends BlockFurnace {
        Furnace(boolean lit) {
            super(lit);
        }
    }

    static class Dispenser extends BlockDispenser {
        Dispenser() {
            super();
        }
    }

    static class Spawner extends BlockContainer {
        Spawner() {
            super(Material.field_151576_e);
        }

        public boolean func_149662_c() {
            return false;
        }

        public TileEntity func_149915_a(World world, int meta) {
            return new TileEntityMobSpawner();
        }
    }

    static class Hopper extends BlockContainer {
        Hopper() {
            super(Material.field_151573_f);
        }

        public boolean func_149662_c() {
            return false;
        }

        public TileEntity func_149915_a(World world, int meta) {
            return new TileEntityHopper();
        }
    }

    static class Sign extends BlockContainer {
        Sign() {
            super(Material.field_151575_d);
        }

        public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
            return null;
        }

        public boolean func_149662_c() {
            return false;
        }

        public TileEntity func_149915_a(World world, int meta) {
            return new TileEntitySign();
        }
    }

    static class Skull extends BlockSkull {
        Skull() {
            super();
        }
    }
}
