// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.StatCollector;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/** A kind of item. Its hooks are called when a player uses, holds or crafts its stacks. */
public class Item {
    /** All items by name and number. */
    public static final RegistryNamespaced field_150901_e = new RegistryNamespaced();
    protected static Random field_77697_d = new Random();

    protected CreativeTabs field_77701_a;
    protected int field_77777_bU = 64;
    private int maxDamage;
    protected boolean field_77789_bW;
    protected boolean field_77787_bX;
    private Item field_77700_c;
    private String field_77774_bZ;
    protected IIcon field_77791_bV;
    protected String field_111218_cA;
    private final Map<String, Integer> toolClasses = new HashMap<String, Integer>();
    protected boolean canRepair = true;

    public Item() {
    }

    // ----- registry -----

    public static int func_150891_b(Item item) {
        return item == null ? 0 : field_150901_e.func_148757_b(item);
    }

    public static Item func_150899_d(int id) {
        // Reading a field of Items first loads and initialises that class before the registry
        // lookup, and throws if that field is null, whereas the host's lookup only reads the
        // registry.
        Items.field_151034_e.getClass();
        return (Item) field_150901_e.func_148754_a(id);
    }

    /** The item of a block (its ItemBlock), or null. */
    public static Item func_150898_a(Block block) {
        return block == null ? null : func_150899_d(Block.func_149682_b(block));
    }

    // ----- settings -----

    public Item func_77655_b(String name) {
        this.field_77774_bZ = name;
        return this;
    }

    public String func_77658_a() {
        return "item." + field_77774_bZ;
    }

    public String func_77667_c(ItemStack stack) {
        return func_77658_a();
    }

    /** The shown name of a stack. */
    public String func_77653_i(ItemStack stack) {
        return StatCollector.func_74838_a(func_77667_c(stack) + ".name").trim();
    }

    public Item func_111206_d(String textureName) {
        this.field_111218_cA = textureName;
        return this;
    }

    protected String func_111208_A() {
        return field_111218_cA == null ? "MISSING_ICON_ITEM_" + func_150891_b(this) + "_" + field_77774_bZ : field_111218_cA;
    }

    public Item func_77637_a(CreativeTabs tab) {
        this.field_77701_a = tab;
        return this;
    }

    public CreativeTabs func_77640_w() {
        return field_77701_a;
    }

    public Item func_77625_d(int size) {
        this.field_77777_bU = size;
        return this;
    }

    public int func_77639_j() {
        return field_77777_bU;
    }

    public int getItemStackLimit(ItemStack stack) {
        return func_77639_j();
    }

    public Item func_77656_e(int damage) {
        this.maxDamage = damage;
        return this;
    }

    public int func_77612_l() {
        return maxDamage;
    }

    public int getMaxDamage(ItemStack stack) {
        return func_77612_l();
    }

    public Item func_77627_a(boolean subtypes) {
        this.field_77787_bX = subtypes;
        return this;
    }

    public boolean func_77614_k() {
        return field_77787_bX;
    }

    public int func_77647_b(int damage) {
        return 0;
    }

    public Item func_77664_n() {
        this.field_77789_bW = true;
        return this;
    }

    public boolean func_77662_d() {
        return field_77789_bW;
    }

    public Item func_77642_a(Item container) {
        this.field_77700_c = container;
        return this;
    }

    public Item func_77668_q() {
        return field_77700_c;
    }

    public boolean func_77634_r() {
        return field_77700_c != null;
    }

    public ItemStack getContainerItem(ItemStack stack) {
        return func_77634_r() ? new ItemStack(func_77668_q()) : null;
    }

    public boolean hasContainerItem(ItemStack stack) {
        return func_77634_r();
    }

    public Item setNoRepair() {
        canRepair = false;
        return this;
    }

    // ----- damage (Forge) -----

    public int getDamage(ItemStack stack) {
        return stack.field_77991_e;
    }

    public void setDamage(ItemStack stack, int damage) {
        stack.field_77991_e = damage < 0 ? 0 : damage;
    }

    public boolean isDamaged(ItemStack stack) {
        return stack.field_77991_e > 0;
    }

    public int getDisplayDamage(ItemStack stack) {
        return stack.field_77991_e;
    }

    // ----- tools -----

    public void setHarvestLevel(String toolClass, int level) {
        if (level < 0) toolClasses.remove(toolClass);
        else toolClasses.put(toolClass, level);
    }

    public Set<String> getToolClasses(ItemStack stack) {
        return toolClasses.keySet();
    }

    /** The harvest level of the stack for a tool class, -1 when it is not such a tool. */
    public int getHarvestLevel(ItemStack stack, String toolClass) {
        Integer l = toolClasses.get(toolClass);
        return l == null ? -1 : l;
    }

    public float func_150893_a(ItemStack stack, Block block) {
        return 1.0F;
    }

    public float getDigSpeed(ItemStack stack, Block block, int meta) {
        for (String type : getToolClasses(stack)) {
            // Any effective tool class gives a fixed 4.0 in this stub, while in Forge the base
            // item returns func_150893_a alone and tools return their material's efficiency.
            if (block.isToolEffective(type, meta)) return 4.0F;
        }
        return func_150893_a(stack, block);
    }

    public boolean func_150897_b(Block block) {
        return false;
    }

    public boolean canHarvestBlock(Block block, ItemStack stack) {
        return func_150897_b(block);
    }

    public boolean func_82789_a(ItemStack tool, ItemStack material) {
        return false;
    }

    public int func_77619_b() {
        return 0;
    }

    // ----- hooks -----

    public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    /** Whether a sneaking player's right-click with this item still reaches the block (a wrench's does). */
    public boolean doesSneakBypassUse(World world, int x, int y, int z, EntityPlayer player) {
        return false;
    }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }

    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }

    public int func_77626_a(ItemStack stack) {
        return 0;
    }

    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.none;
    }

    public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int timeLeft) {
    }

    public void onUsingTick(ItemStack stack, EntityPlayer player, int count) {
    }

    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held) {
    }

    public void func_77622_d(ItemStack stack, World world, EntityPlayer player) {
    }

    /** What holding the item adds to its holder's attributes, by attribute name (none here). */
    public com.google.common.collect.Multimap func_111205_h() {
        return com.google.common.collect.HashMultimap.create();
    }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        return false;
    }

    public boolean func_150894_a(ItemStack stack, World world, Block block, int x, int y, int z, EntityLivingBase user) {
        return false;
    }

    public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target) {
        return false;
    }

    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
        return false;
    }

    public boolean onEntityItemUpdate(EntityItem entityItem) {
        return false;
    }

    /** Called each tick for a worn armour stack. */
    public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
    }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
    }

    /** The stacks shown in a creative tab. */
    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        list.add(new ItemStack(item, 1, 0));
    }

    public boolean func_77636_d(ItemStack stack) {
        return stack.func_77948_v();
    }

    // ----- icons (nothing is drawn) -----

    public void func_94581_a(IIconRegister register) {
    }

    /**
     * Returns field_77791_bV, which stays null unless a subclass sets it, since func_94581_a
     * registers nothing in this stub, whereas in the host it stores the icon registered under the
     * name from func_111208_A.
     */
    public IIcon func_77617_a(int damage) {
        return field_77791_bV;
    }

    public IIcon func_77650_f(ItemStack stack) {
        return func_77617_a(stack.func_77960_j());
    }

    public IIcon func_77618_c(int damage, int pass) {
        return func_77617_a(damage);
    }

    public IIcon getIcon(ItemStack stack, int pass) {
        return func_77618_c(stack.func_77960_j(), pass);
    }

    public boolean func_77623_v() {
        return false;
    }

    public int getRenderPasses(int meta) {
        return func_77623_v() ? 2 : 1;
    }

    public int func_94901_k() {
        return 1;
    }

    /** A font of the item's own for its stack's text; null uses the default one. */
    public net.minecraft.client.gui.FontRenderer getFontRenderer(ItemStack stack) {
        return null;
    }

    /** What block the player looks at within reach, or null. */
    protected MovingObjectPosition func_77621_a(World world, EntityPlayer player, boolean hitLiquids) {
        float pitch = player.field_70125_A, yaw = player.field_70177_z;
        double x = player.field_70165_t, y = player.field_70163_u + 1.62D - player.field_70129_M, z = player.field_70161_v;
        Vec3 from = Vec3.func_72443_a(x, y, z);
        float cy = MathHelper.func_76134_b(-yaw * 0.017453292F - (float) Math.PI);
        float sy = MathHelper.func_76126_a(-yaw * 0.017453292F - (float) Math.PI);
        float cp = -MathHelper.func_76134_b(-pitch * 0.017453292F);
        float sp = MathHelper.func_76126_a(-pitch * 0.017453292F);
        // Reach is fixed at 5 blocks for every player here, while Forge uses a server player's
        // block reach distance.
        double reach = 5.0D;
        Vec3 to = from.func_72441_c(sy * cp * reach, sp * reach, cy * cp * reach);
        return world.func_147447_a(from, to, hitLiquids, !hitLiquids, false);
    }

    public String toString() {
        return "Item{" + field_150901_e.func_148750_c(this) + "}";
    }

    /** The tool materials; mods add their own through EnumHelper. */
    public static final class ToolMaterial {
        private static final List<ToolMaterial> VALUES = new ArrayList<ToolMaterial>();
        public static final ToolMaterial WOOD = new ToolMaterial("WOOD", 0, 59, 2.0F, 0.0F, 15);
        public static final ToolMaterial STONE = new ToolMaterial("STONE", 1, 131, 4.0F, 1.0F, 5);
        public static final ToolMaterial IRON = new ToolMaterial("IRON", 2, 250, 6.0F, 2.0F, 14);
        public static final ToolMaterial EMERALD = new ToolMaterial("EMERALD", 3, 1561, 8.0F, 3.0F, 10);
        public static final ToolMaterial GOLD = new ToolMaterial("GOLD", 0, 32, 12.0F, 0.0F, 22);

        private final String name;
        private final int harvestLevel;
        private final int maxUses;
        private final float efficiency;
        private final float damage;
        private final int enchantability;
        public Item customCraftingMaterial;

        public ToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) {
            this.name = name;
            this.harvestLevel = harvestLevel;
            this.maxUses = maxUses;
            this.efficiency = efficiency;
            this.damage = damage;
            this.enchantability = enchantability;
            // Unlike the host's enum, every construction adds the material to values(), even one
            // whose name is already in use, and valueOf then returns the earliest of them.
            VALUES.add(this);
        }

        public static ToolMaterial[] values() {
            return VALUES.toArray(new ToolMaterial[VALUES.size()]);
        }

        public static ToolMaterial valueOf(String name) {
            for (ToolMaterial m : VALUES) {
                if (m.name.equals(name)) return m;
            }
            throw new IllegalArgumentException("No tool material " + name);
        }

        public String name() {
            return name;
        }

        public int func_77997_a() {
            return maxUses;
        }

        public float func_77998_b() {
            return efficiency;
        }

        public float func_78000_c() {
            return damage;
        }

        public int func_77996_d() {
            return harvestLevel;
        }

        public int func_77995_e() {
            return enchantability;
        }

        public String toString() {
            return name;
        }
    }
}
