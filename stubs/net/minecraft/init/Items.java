// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemBook;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemBucket;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemShears;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemSword;

/** The vanilla items, registered under their names and numbers. */
public class Items {
    static {
        Blocks.field_150350_a.getClass();
    }

    public static final Item field_151133_ar = reg(325, "bucket", new ItemBucket(Blocks.field_150350_a).func_77625_d(16));
    public static final Item field_151036_c = reg(258, "iron_axe", new Axe(Item.ToolMaterial.IRON));
    public static final Item field_151034_e = reg(260, "apple", new ItemFood(4, 0.3F, false));
    public static final Item field_151031_f = reg(261, "bow", new ItemBow());
    public static final Item field_151032_g = reg(262, "arrow", new Item());
    public static final Item field_151044_h = reg(263, "coal", new Item().func_77627_a(true));
    public static final Item field_151045_i = reg(264, "diamond", new Item());
    public static final Item field_151042_j = reg(265, "iron_ingot", new Item());
    public static final Item field_151043_k = reg(266, "gold_ingot", new Item());
    public static final Item field_151040_l = reg(267, "iron_sword", new ItemSword(Item.ToolMaterial.IRON));
    public static final Item field_151039_o = reg(270, "wooden_pickaxe", new Pickaxe(Item.ToolMaterial.WOOD));
    public static final Item field_151048_u = reg(276, "diamond_sword", new ItemSword(Item.ToolMaterial.EMERALD));
    public static final Item field_151046_w = reg(278, "diamond_pickaxe", new Pickaxe(Item.ToolMaterial.EMERALD));
    public static final Item field_151055_y = reg(280, "stick", new Item());
    public static final Item field_151007_F = reg(287, "string", new Item());
    public static final Item field_151008_G = reg(288, "feather", new Item());
    public static final Item field_151016_H = reg(289, "gunpowder", new Item());
    public static final Item field_151019_K = reg(292, "iron_hoe", new ItemHoe(Item.ToolMaterial.IRON));
    public static final Item field_151014_N = reg(295, "wheat_seeds", new Seeds());
    public static final Item field_151015_O = reg(296, "wheat", new Item());
    public static final Item field_151025_P = reg(297, "bread", new ItemFood(5, 0.6F, false));
    public static final Item field_151145_ak = reg(318, "flint", new Item());
    public static final Item field_151157_am = reg(320, "cooked_porkchop", new ItemFood(8, 0.8F, false));
    public static final Item field_151131_as = reg(326, "water_bucket", new ItemBucket(Blocks.field_150358_i).func_77642_a(field_151133_ar));
    public static final Item field_151129_at = reg(327, "lava_bucket", new ItemBucket(Blocks.field_150356_k).func_77642_a(field_151133_ar));
    public static final Item field_151143_au = reg(328, "minecart", new Item().func_77625_d(1));
    public static final Item field_151141_av = reg(329, "saddle", new Item().func_77625_d(1));
    public static final Item field_151137_ax = reg(331, "redstone", new Item());
    /**
     * Snowball, egg and ender pearl are plain items here and are not thrown on use as in vanilla.
     */
    public static final Item field_151126_ay = reg(332, "snowball", new Item().func_77625_d(16));
    public static final Item field_151116_aA = reg(334, "leather", new Item());
    /**
     * This is a plain item, so it cannot be drunk, unlike the vanilla milk bucket.
     */
    public static final Item field_151117_aB = reg(335, "milk_bucket", new Item().func_77625_d(1).func_77642_a(field_151133_ar));
    public static final Item field_151118_aC = reg(336, "brick", new Item());
    public static final Item field_151119_aD = reg(337, "clay_ball", new Item());
    public static final Item field_151120_aE = reg(338, "reeds", new Item());
    public static final Item field_151121_aF = reg(339, "paper", new Item());
    public static final Item field_151122_aG = reg(340, "book", new ItemBook());
    public static final Item field_151123_aH = reg(341, "slime_ball", new Item());
    public static final Item field_151110_aK = reg(344, "egg", new Item().func_77625_d(16));
    public static final Item field_151113_aN = reg(347, "clock", new Item());
    public static final Item field_151114_aO = reg(348, "glowstone_dust", new Item());
    public static final Item field_151115_aP = reg(349, "fish", new ItemFood(2, 0.1F, false));
    public static final Item field_151100_aR = reg(351, "dye", new ItemDye());
    public static final Item field_151103_aS = reg(352, "bone", new Item());
    public static final Item field_151102_aT = reg(353, "sugar", new Item());
    public static final Item field_151105_aU = reg(354, "cake", new Item().func_77625_d(1));
    public static final Item field_151104_aV = reg(355, "bed", new Item().func_77625_d(1));
    public static final Item field_151106_aX = reg(357, "cookie", new ItemFood(2, 0.1F, false));
    public static final Item field_151097_aZ = reg(359, "shears", new ItemShears());
    /**
     * Pumpkin and melon seeds are plain items that plant nothing, unlike vanilla, where they plant
     * stems.
     */
    public static final Item field_151080_bb = reg(361, "pumpkin_seeds", new Item());
    public static final Item field_151081_bc = reg(362, "melon_seeds", new Item());
    public static final Item field_151082_bd = reg(363, "beef", new ItemFood(3, 0.3F, false));
    public static final Item field_151083_be = reg(364, "cooked_beef", new ItemFood(8, 0.8F, false));
    /**
     * No potion effect is set, while vanilla rotten flesh may give hunger, and spider eye and
     * poisonous potato may poison.
     */
    public static final Item field_151078_bh = reg(367, "rotten_flesh", new ItemFood(4, 0.1F, false));
    public static final Item field_151079_bi = reg(368, "ender_pearl", new Item().func_77625_d(16));
    public static final Item field_151072_bj = reg(369, "blaze_rod", new Item());
    public static final Item field_151073_bk = reg(370, "ghast_tear", new Item());
    public static final Item field_151074_bl = reg(371, "gold_nugget", new Item());
    public static final Item field_151075_bm = reg(372, "nether_wart", new Item());
    public static final Item field_151068_bn = reg(373, "potion", new Item().func_77625_d(1).func_77627_a(true));
    public static final Item field_151069_bo = reg(374, "glass_bottle", new Item());
    public static final Item field_151070_bp = reg(375, "spider_eye", new ItemFood(2, 0.8F, false));
    public static final Item field_151071_bq = reg(376, "fermented_spider_eye", new Item());
    public static final Item field_151065_br = reg(377, "blaze_powder", new Item());
    public static final Item field_151067_bt = reg(379, "brewing_stand", new Item());
    public static final Item field_151061_bv = reg(381, "ender_eye", new Item());
    public static final Item field_151099_bA = reg(386, "writable_book", new Item().func_77625_d(1));
    public static final Item field_151166_bC = reg(388, "emerald", new Item());
    public static final Item field_151172_bF = reg(391, "carrot", new ItemFood(4, 0.6F, false));
    public static final Item field_151174_bG = reg(392, "potato", new ItemFood(1, 0.3F, false));
    public static final Item field_151168_bH = reg(393, "baked_potato", new ItemFood(6, 0.6F, false));
    public static final Item field_151170_bI = reg(394, "poisonous_potato", new ItemFood(2, 0.3F, false));
    public static final Item field_151144_bL = reg(397, "skull", new Item().func_77627_a(true));
    public static final Item field_151156_bN = reg(399, "nether_star", new Item());
    public static final Item field_151128_bU = reg(406, "quartz", new Item());
    public static final Item field_151058_ca = reg(420, "lead", new Item());
    public static final Item field_151057_cb = reg(421, "name_tag", new Item());

    /**
     * The item is created and registered right here, while the real class only looks up items that
     * Item.registerItems has already put in the registry; the unlocalized name set here is just
     * the registry name.
     */
    private static Item reg(int id, String name, Item item) {
        item.func_77655_b(name);
        Item.field_150901_e.func_148756_a(id, name, item);
        return item;
    }

    static class Pickaxe extends ItemPickaxe {
        Pickaxe(Item.ToolMaterial material) {
            super(material);
        }
    }

    static class Axe extends ItemAxe {
        Axe(Item.ToolMaterial material) {
            super(material);
        }
    }

    /** Wheat seeds: used on the top of farmland with air above, they plant wheat there. */
    static class Seeds extends Item implements net.minecraftforge.common.IPlantable {
        public boolean func_77648_a(net.minecraft.item.ItemStack stack, net.minecraft.entity.player.EntityPlayer player, net.minecraft.world.World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
            // Planting needs the block below to be farmland itself, and the player's edit rights
            // are not checked; real wheat seeds ask the block whether it can sustain the plant and
            // check that the player may edit both positions.
            if (side != 1 || world.func_147439_a(x, y, z) != Blocks.field_150458_ak || !world.func_147437_c(x, y + 1, z)) return false;
            world.func_147449_b(x, y + 1, z, Blocks.field_150464_aj);
            --stack.field_77994_a;
            return true;
        }

        public net.minecraftforge.common.EnumPlantType getPlantType(net.minecraft.world.IBlockAccess world, int x, int y, int z) {
            return net.minecraftforge.common.EnumPlantType.Crop;
        }

        public net.minecraft.block.Block getPlant(net.minecraft.world.IBlockAccess world, int x, int y, int z) {
            return Blocks.field_150464_aj;
        }

        public int getPlantMetadata(net.minecraft.world.IBlockAccess world, int x, int y, int z) {
            return 0;
        }
    }
}
