// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.StatCollector;
import net.minecraft.util.Vec3;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/** A kind of block. Its hooks are called by World when blocks are set, broken, updated and used. */
public class Block {
    /** All blocks by name and number. */
    public static final RegistryNamespaced field_149771_c = new RegistryNamespaced();

    public static final SoundType field_149769_e = new SoundType("stone", 1.0F, 1.0F);
    public static final SoundType field_149766_f = new SoundType("wood", 1.0F, 1.0F);
    public static final SoundType field_149779_h = new SoundType("grass", 1.0F, 1.0F);
    public static final SoundType field_149777_j = new SoundType("stone", 1.0F, 1.5F);
    public static final SoundType field_149778_k = new SoundType("stone", 1.0F, 1.0F);
    public static final SoundType field_149776_m = new SoundType("sand", 1.0F, 1.0F);

    protected String field_149768_d;
    private String field_149770_b = "";
    private CreativeTabs displayOnCreativeTab;
    protected boolean field_149787_q;
    protected int field_149786_r;
    protected int field_149784_t;
    protected boolean field_149783_u;
    protected float field_149782_v;
    protected float field_149781_w;
    /**
     * Random ticks start on in this stub; Minecraft's Block leaves them off until
     * func_149675_a(true) turns them on.
     */
    protected boolean field_149789_z = true;
    protected boolean field_149758_A;
    protected double field_149759_B;
    protected double field_149760_C;
    protected double field_149754_D;
    protected double field_149755_E;
    protected double field_149756_F;
    protected double field_149757_G;
    public SoundType field_149762_H = field_149769_e;
    protected final Material field_149764_J;
    protected IIcon field_149761_L;

    private String harvestTool;
    private int harvestLevel = -1;

    /** Forge: while true (per thread), dropped stacks are collected in capturedDrops instead of spawned. */
    protected ThreadLocal<Boolean> captureDrops = new ThreadLocal<Boolean>() {
        protected Boolean initialValue() {
            return false;
        }
    };
    protected ThreadLocal<List<ItemStack>> capturedDrops = new ThreadLocal<List<ItemStack>>() {
        protected List<ItemStack> initialValue() {
            return new ArrayList<ItemStack>();
        }
    };

    protected Block(Material material) {
        this.field_149764_J = material;
        this.field_149787_q = func_149662_c();
        this.field_149786_r = func_149662_c() ? 255 : 0;
        func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
    }

    // ----- registry -----

    public static int func_149682_b(Block block) {
        return field_149771_c.func_148757_b(block);
    }

    public static Block func_149729_e(int id) {
        Object b = field_149771_c.func_148754_a(id);
        return b == null ? Blocks.field_150350_a : (Block) b;
    }

    /** The block of an item (an ItemBlock's block), air otherwise. */
    public static Block func_149634_a(Item item) {
        return item instanceof net.minecraft.item.ItemBlock ? ((net.minecraft.item.ItemBlock) item).field_150939_a : Blocks.field_150350_a;
    }

    /** The block of a name ("minecraft:stone", "stone" or a number), or null. */
    public static Block func_149684_b(String name) {
        Blocks.field_150350_a.getClass();
        if (field_149771_c.func_148741_d(name)) return (Block) field_149771_c.func_82594_a(name);
        try {
            return (Block) field_149771_c.func_148754_a(Integer.parseInt(name));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ----- settings -----

    public Block func_149663_c(String name) {
        this.field_149770_b = name;
        return this;
    }

    public String func_149739_a() {
        return "tile." + field_149770_b;
    }

    public Block func_149658_d(String textureName) {
        this.field_149768_d = textureName;
        return this;
    }

    protected String func_149641_N() {
        return field_149768_d == null ? "MISSING_ICON_BLOCK_" + func_149682_b(this) + "_" + field_149770_b : field_149768_d;
    }

    public Block func_149647_a(CreativeTabs tab) {
        this.displayOnCreativeTab = tab;
        return this;
    }

    public CreativeTabs func_149708_J() {
        return displayOnCreativeTab;
    }

    public Block func_149711_c(float hardness) {
        this.field_149782_v = hardness;
        if (field_149781_w < hardness * 5.0F) field_149781_w = hardness * 5.0F;
        return this;
    }

    /** Makes the block unbreakable. */
    public Block func_149722_s() {
        return func_149711_c(-1.0F);
    }

    public Block func_149752_b(float resistance) {
        this.field_149781_w = resistance * 3.0F;
        return this;
    }

    public Block func_149715_a(float light) {
        this.field_149784_t = (int) (15.0F * light);
        return this;
    }

    public Block func_149713_g(int opacity) {
        this.field_149786_r = opacity;
        return this;
    }

    public Block func_149672_a(SoundType sound) {
        this.field_149762_H = sound;
        return this;
    }

    /** Whether the block gets random ticks. */
    public Block func_149675_a(boolean ticks) {
        this.field_149789_z = ticks;
        return this;
    }

    public final void func_149676_a(float x1, float y1, float z1, float x2, float y2, float z2) {
        this.field_149759_B = x1;
        this.field_149760_C = y1;
        this.field_149754_D = z1;
        this.field_149755_E = x2;
        this.field_149756_F = y2;
        this.field_149757_G = z2;
    }

    public Material func_149688_o() {
        return field_149764_J;
    }

    public boolean func_149667_c(Block other) {
        return this == other;
    }

    public int func_149717_k() {
        return field_149786_r;
    }

    public int func_149750_m() {
        return field_149784_t;
    }

    // ----- shape and rendering (nothing is drawn) -----

    public boolean func_149662_c() {
        return true;
    }

    public boolean func_149686_d() {
        return true;
    }

    /** Whether it is a full solid cube (blocks light and movement). */
    public boolean func_149730_j() {
        return field_149764_J.func_76218_k() && func_149686_d() && !func_149744_f();
    }

    public boolean func_149721_r() {
        return func_149730_j();
    }

    public int func_149645_b() {
        return 0;
    }

    public int func_149701_w() {
        return 0;
    }

    /**
     * This stub registers no icon, so field_149761_L stays null and the icon getters give null;
     * Minecraft's Block registers an icon under its texture name and stores it in that field.
     */
    public void func_149651_a(IIconRegister register) {
    }

    /** Whether a face is drawn: the side's neighbour at (x, y, z) does not hide it. */
    public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side) {
        // This stub ignores the side and the block's bounds; Minecraft's Block first draws a face
        // whenever its bounds stop short of that side, and only then asks whether the neighbour is
        // opaque.
        return !world.func_147439_a(x, y, z).func_149662_c();
    }

    /** Whether the block is drawn in a render pass (its own). */
    public boolean canRenderInPass(int pass) {
        return pass == func_149701_w();
    }

    /** The colour the block shows on maps. */
    public MapColor func_149728_f(int meta) {
        return field_149764_J.field_151565_r;
    }

    public IIcon func_149691_a(int side, int meta) {
        return field_149761_L;
    }

    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        return func_149691_a(side, world.func_72805_g(x, y, z));
    }

    public final IIcon func_149733_h(int side) {
        return func_149691_a(side, 0);
    }

    protected String func_149702_O() {
        return null;
    }

    public void func_149734_b(World world, int x, int y, int z, Random rand) {
    }

    public void func_149719_a(IBlockAccess world, int x, int y, int z) {
    }

    /** The sub-blocks shown in a creative tab. */
    public void func_149666_a(Item item, CreativeTabs tab, List list) {
        list.add(new ItemStack(item, 1, 0));
    }

    // ----- collision -----

    /** The collision box at a position, or null for none. */
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        return AxisAlignedBB.func_72330_a(x + field_149759_B, y + field_149760_C, z + field_149754_D, x + field_149755_E, y + field_149756_F, z + field_149757_G);
    }

    /** The box shown as the selection outline. */
    public AxisAlignedBB func_149633_g(World world, int x, int y, int z) {
        return AxisAlignedBB.func_72330_a(x + field_149759_B, y + field_149760_C, z + field_149754_D, x + field_149755_E, y + field_149756_F, z + field_149757_G);
    }

    /** Adds this block's collision boxes that meet the mask to the list. */
    public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB mask, List list, Entity entity) {
        AxisAlignedBB box = func_149668_a(world, x, y, z);
        if (box != null && mask.func_72326_a(box)) list.add(box);
    }

    /** Where the segment from a to b hits this block, or null. */
    public MovingObjectPosition func_149731_a(World world, int x, int y, int z, Vec3 a, Vec3 b) {
        func_149719_a(world, x, y, z);
        MovingObjectPosition hit = AxisAlignedBB.func_72330_a(x + field_149759_B, y + field_149760_C, z + field_149754_D,
                x + field_149755_E, y + field_149756_F, z + field_149757_G).func_72327_a(a, b);
        if (hit == null) return null;
        return new MovingObjectPosition(x, y, z, hit.field_72310_e, hit.field_72307_f);
    }

    public boolean func_149703_v() {
        return true;
    }

    /** Whether the block can be targeted (with or without liquid hits). */
    public boolean func_149678_a(int meta, boolean hitLiquids) {
        return func_149703_v();
    }

    // ----- hooks called by the world -----

    public void func_149726_b(World world, int x, int y, int z) {
    }

    /** Called when the block is replaced or removed (before its tile entity is dropped). */
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        if (hasTileEntity(meta) && !(this instanceof BlockContainer)) {
            world.func_147475_p(x, y, z);
        }
    }

    public void func_149695_a(World world, int x, int y, int z, Block neighbour) {
    }

    public void func_149674_a(World world, int x, int y, int z, Random rand) {
    }

    public int func_149738_a(World world) {
        return 10;
    }

    public void func_149670_a(World world, int x, int y, int z, Entity entity) {
    }

    public void func_149746_a(World world, int x, int y, int z, Entity entity, float fallDistance) {
    }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_149699_a(World world, int x, int y, int z, EntityPlayer player) {
    }

    /** Called when placed; returns the metadata to store. */
    public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) {
        return meta;
    }

    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
    }

    public void func_149714_e(World world, int x, int y, int z, int meta) {
    }

    public void func_149664_b(World world, int x, int y, int z, int meta) {
    }

    public void func_149723_a(World world, int x, int y, int z, Explosion explosion) {
    }

    public boolean func_149696_a(World world, int x, int y, int z, int eventId, int eventParam) {
        return false;
    }

    public boolean func_149742_c(World world, int x, int y, int z) {
        return world.func_147439_a(x, y, z).func_149688_o().func_76222_j();
    }

    public boolean func_149707_d(World world, int x, int y, int z, int side) {
        return func_149742_c(world, x, y, z);
    }

    public boolean func_149705_a(World world, int x, int y, int z, int side, ItemStack stack) {
        return func_149707_d(world, x, y, z, side);
    }

    public boolean func_149718_j(World world, int x, int y, int z) {
        return true;
    }

    // ----- redstone -----

    public boolean func_149744_f() {
        return false;
    }

    public int func_149709_b(IBlockAccess world, int x, int y, int z, int side) {
        return 0;
    }

    public int func_149748_c(IBlockAccess world, int x, int y, int z, int side) {
        return 0;
    }

    public boolean func_149740_M() {
        return false;
    }

    public int func_149736_g(World world, int x, int y, int z, int side) {
        return 0;
    }

    // ----- breaking and drops -----

    public float func_149712_f(World world, int x, int y, int z) {
        return field_149782_v;
    }

    public float func_149638_a(Entity exploder) {
        return field_149781_w / 5.0F;
    }

    public Item func_149650_a(int meta, Random rand, int fortune) {
        return Item.func_150898_a(this);
    }

    public int func_149745_a(Random rand) {
        return 1;
    }

    public int func_149679_a(int fortune, Random rand) {
        return func_149745_a(rand);
    }

    public int func_149692_a(int meta) {
        return 0;
    }

    public int func_149643_k(World world, int x, int y, int z) {
        return func_149692_a(world.func_72805_g(x, y, z));
    }

    public Item func_149694_d(World world, int x, int y, int z) {
        return Item.func_150898_a(this);
    }

    public boolean func_149659_a(Explosion explosion) {
        return true;
    }

    public final void func_149697_b(World world, int x, int y, int z, int meta, int fortune) {
        func_149690_a(world, x, y, z, meta, 1.0F, fortune);
    }

    /** Drops the block's items (getDrops), each with the chance. */
    public void func_149690_a(World world, int x, int y, int z, int meta, float chance, int fortune) {
        // This stub fires no Forge harvest-drops event, so handlers cannot change the drop list or
        // the chance; Forge's Block fires it, and also drops nothing while block snapshots are
        // being restored.
        if (world.field_72995_K) return;
        ArrayList<ItemStack> items = getDrops(world, x, y, z, meta, fortune);
        for (ItemStack stack : items) {
            if (world.field_73012_v.nextFloat() <= chance) {
                func_149642_a(world, x, y, z, stack);
            }
        }
    }

    /** Spawns an item stack as an item entity at the block (or captures it). */
    protected void func_149642_a(World world, int x, int y, int z, ItemStack stack) {
        // This stub does not check the doTileDrops game rule, so drops appear even when that rule
        // is off; Forge's Block spawns nothing then.
        if (world.field_72995_K || stack == null) return;
        if (captureDrops.get()) {
            capturedDrops.get().add(stack);
            return;
        }
        float f = 0.7F;
        double dx = world.field_73012_v.nextFloat() * f + (1.0F - f) * 0.5D;
        double dy = world.field_73012_v.nextFloat() * f + (1.0F - f) * 0.5D;
        double dz = world.field_73012_v.nextFloat() * f + (1.0F - f) * 0.5D;
        EntityItem item = new EntityItem(world, x + dx, y + dy, z + dz, stack);
        item.field_145804_b = 10;
        world.func_72838_d(item);
    }

    /** Called when a player breaks the block: drops it (or itself, when silk-touched). */
    public void func_149636_a(World world, EntityPlayer player, int x, int y, int z, int meta) {
        // This stub ignores silk touch and the tool's fortune, always drops with fortune 0, and
        // adds no mining statistic or exhaustion to the player; Minecraft's Block handles all of
        // these.
        func_149697_b(world, x, y, z, meta, 0);
    }

    // ----- Forge additions -----

    /** Starts (true) or ends (false) drop capturing; ending returns the captured stacks. */
    public List<ItemStack> captureDrops(boolean start) {
        if (start) {
            captureDrops.set(true);
            capturedDrops.get().clear();
            return null;
        }
        captureDrops.set(false);
        return capturedDrops.get();
    }

    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune) {
        ArrayList<ItemStack> ret = new ArrayList<ItemStack>();
        int count = func_149679_a(fortune, world.field_73012_v);
        for (int i = 0; i < count; i++) {
            Item item = func_149650_a(meta, world.field_73012_v, fortune);
            if (item != null) {
                ret.add(new ItemStack(item, 1, func_149692_a(meta)));
            }
        }
        return ret;
    }

    public boolean hasTileEntity(int meta) {
        return this instanceof ITileEntityProvider;
    }

    public TileEntity createTileEntity(World world, int meta) {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, meta) : null;
    }

    public boolean isAir(IBlockAccess world, int x, int y, int z) {
        return func_149688_o() == Material.field_151579_a;
    }

    public boolean isNormalCube(IBlockAccess world, int x, int y, int z) {
        return func_149721_r();
    }

    public boolean isSideSolid(IBlockAccess world, int x, int y, int z, ForgeDirection side) {
        // This stub gives the same answer for every side: whether the block is a full solid cube.
        // Forge's Block also answers by side and metadata for shapes such as top slabs,
        // upside-down stairs and snow layers before falling back to isNormalCube.
        return func_149730_j();
    }

    public boolean isReplaceable(IBlockAccess world, int x, int y, int z) {
        return field_149764_J.func_76222_j();
    }

    public int getLightValue(IBlockAccess world, int x, int y, int z) {
        return func_149750_m();
    }

    public boolean isWood(IBlockAccess world, int x, int y, int z) {
        return false;
    }

    public boolean isBed(IBlockAccess world, int x, int y, int z, EntityLivingBase player) {
        return this == Blocks.field_150324_C;
    }

    public boolean canHarvestBlock(EntityPlayer player, int meta) {
        return net.minecraftforge.common.ForgeHooks.canHarvestBlock(this, player, meta);
    }

    public void setHarvestLevel(String tool, int level) {
        this.harvestTool = tool;
        this.harvestLevel = level;
    }

    public void setHarvestLevel(String tool, int level, int meta) {
        // This stub ignores the metadata, so the tool and level apply to every metadata; Forge's
        // Block keeps them per metadata and changes only the one given.
        setHarvestLevel(tool, level);
    }

    public String getHarvestTool(int meta) {
        return harvestTool;
    }

    public int getHarvestLevel(int meta) {
        return harvestLevel;
    }

    public boolean isToolEffective(String type, int meta) {
        // This stub has no exceptions here; Forge's Block answers false for a pickaxe on obsidian
        // and on redstone ore, whatever tool is set.
        return type != null && type.equals(getHarvestTool(meta));
    }

    /** Called when a player breaks the block; removes it. Returns whether it was removed. */
    public boolean removedByPlayer(World world, EntityPlayer player, int x, int y, int z, boolean willHarvest) {
        return removedByPlayer(world, player, x, y, z);
    }

    @Deprecated
    public boolean removedByPlayer(World world, EntityPlayer player, int x, int y, int z) {
        return world.func_147468_f(x, y, z);
    }

    public void onBlockExploded(World world, int x, int y, int z, Explosion explosion) {
        world.func_147468_f(x, y, z);
        func_149723_a(world, x, y, z, explosion);
    }

    public boolean canEntityDestroy(IBlockAccess world, int x, int y, int z, Entity entity) {
        // This stub lets every entity destroy every block; Forge's Block keeps the wither from
        // bedrock, end portal blocks and command blocks, and the ender dragon from obsidian, end
        // stone and bedrock.
        return true;
    }

    /** A neighbour's tile entity changed. */
    public void onNeighborChange(IBlockAccess world, int x, int y, int z, int tileX, int tileY, int tileZ) {
    }

    /** The stack a creative pick of the block gives. */
    public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z) {
        Item item = func_149694_d(world, x, y, z);
        if (item == null) return null;
        Block block = item instanceof net.minecraft.item.ItemBlock && !func_149648_K() ? func_149634_a(item) : this;
        return new ItemStack(item, 1, block.func_149643_k(world, x, y, z));
    }

    public boolean func_149648_K() {
        return false;
    }

    public boolean rotateBlock(World world, int x, int y, int z, ForgeDirection axis) {
        // This stub never rotates anything; Forge's Block rotates many vanilla kinds of block
        // through its rotation helper and reports whether it did.
        return false;
    }

    public String toString() {
        return "Block{" + field_149771_c.func_148750_c(this) + "}";
    }

    /** The sounds of a block. */
    public static class SoundType {
        public final String field_150501_a;
        public final float field_150499_b;
        public final float field_150500_c;

        public SoundType(String name, float volume, float pitch) {
            this.field_150501_a = name;
            this.field_150499_b = volume;
            this.field_150500_c = pitch;
        }

        public float func_150497_c() {
            return field_150499_b;
        }

        public float func_150494_d() {
            return field_150500_c;
        }

    }
}
