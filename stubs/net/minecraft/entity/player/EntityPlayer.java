// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryEnderChest;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.WorldSettings;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.EntityInteractEvent;
import net.minecraftforge.event.entity.player.PlayerUseItemEvent;

/** A player: inventory, open container, capabilities, food, experience; receives chat. */
public abstract class EntityPlayer extends EntityLivingBase implements ICommandSender {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    private InventoryEnderChest theInventoryEnderChest = new InventoryEnderChest();
    public Container field_71069_bz;
    public Container field_71070_bA;
    protected FoodStats field_71100_bB = new FoodStats();
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public int field_71068_ca;
    public int field_71067_cb;
    public float field_71106_cc;
    private ItemStack itemInUse;
    private int itemInUseCount;
    public float eyeHeight;
    private final GameProfile field_146106_i;
    /** Chat messages this player received, oldest first. */
    public final List<IChatComponent> receivedMessages = new ArrayList<IChatComponent>();
    /** The client-side GUI object opened last through openGui (client worlds only). */
    public Object openClientGui;

    public EntityPlayer(World world, GameProfile profile) {
        super(world);
        this.field_146106_i = profile;
        this.field_96093_i = profile.getId();
        // Minecraft's player container starts with the crafting result, the 2x2 grid and four
        // armour slots, and puts the hotbar last (36-44); this stub's holds only the 36 main
        // slots, hotbar first.
        this.field_71069_bz = new Container() {
            {
                for (int i = 0; i < 9; i++) func_75146_a(new Slot(field_71071_by, i, 8 + i * 18, 142));
                for (int r = 0; r < 3; r++)
                    for (int c = 0; c < 9; c++) func_75146_a(new Slot(field_71071_by, c + r * 9 + 9, 8 + c * 18, 84 + r * 18));
            }

            public boolean func_75145_c(EntityPlayer player) {
                return true;
            }
        };
        this.field_71070_bA = field_71069_bz;
        this.eyeHeight = getDefaultEyeHeight();
        this.field_70129_M = 1.62F;
        if (world != null) {
            ChunkCoordinates spawn = world.func_72861_E();
            func_70012_b(spawn.field_71574_a + 0.5D, spawn.field_71572_b + field_70129_M, spawn.field_71573_c + 0.5D, 0.0F, 0.0F);
        }
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
    }

    protected void func_70088_a() {
        super.func_70088_a();
        field_70180_af.func_75682_a(16, Byte.valueOf((byte) 0));
        field_70180_af.func_75682_a(17, Float.valueOf(0.0F));
        field_70180_af.func_75682_a(18, Integer.valueOf(0));
    }

    public GameProfile func_146103_bH() {
        return field_146106_i;
    }

    public String func_70005_c_() {
        return field_146106_i.getName();
    }

    /** Forge: the name shown for the player. */
    public String getDisplayName() {
        return func_70005_c_();
    }

    public float getDefaultEyeHeight() {
        return 0.12F;
    }

    public float func_70047_e() {
        return eyeHeight;
    }

    /** Records a chat message sent to this player. */
    public void func_145747_a(IChatComponent message) {
        receivedMessages.add(message);
    }

    /** Shows a message to this player (in the chat). */
    public void func_146105_b(IChatComponent message) {
        func_145747_a(message);
    }

    public boolean func_70003_b(int level, String command) {
        return true;
    }

    public ChunkCoordinates func_82114_b() {
        return new ChunkCoordinates(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u + 0.5D), MathHelper.func_76128_c(field_70161_v));
    }

    // ----- ticking -----

    /**
     * One tick between the player's PlayerTickEvent START and END (FML bus). An item in use gets
     * a PlayerUseItemEvent.Tick first: cancelled, the use ends; a duration set to 0 or less
     * finishes it.
     */
    public void func_70071_h_() {
        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        if (itemInUse != null) {
            ItemStack current = field_71071_by.func_70448_g();
            if (current == itemInUse) {
                PlayerUseItemEvent.Tick tick = new PlayerUseItemEvent.Tick(this, itemInUse, itemInUseCount);
                // Forge turns a cancelled Tick into a duration of -1, so the use finishes and the
                // item's onEaten runs; this stub ends the use without finishing it.
                if (MinecraftForge.EVENT_BUS.post(tick)) {
                    func_71041_bz();
                } else if ((itemInUseCount = tick.duration) <= 0) {
                    func_71036_o();
                } else {
                    itemInUse.func_77973_b().onUsingTick(itemInUse, this, itemInUseCount);
                    if (--itemInUseCount == 0 && !field_70170_p.field_72995_K) func_71036_o();
                }
            } else {
                func_71041_bz();
            }
        }
        super.func_70071_h_();
        if (!field_70170_p.field_72995_K && field_71070_bA != null && !field_71070_bA.func_75145_c(this)) {
            func_71053_j();
            field_71070_bA = field_71069_bz;
        }
        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    public void func_70636_d() {
        super.func_70636_d();
        for (int i = 0; i < field_71071_by.field_70462_a.length; i++) {
            if (field_71071_by.field_70462_a[i] != null) {
                field_71071_by.field_70462_a[i].func_77945_a(field_70170_p, this, i, field_71071_by.field_70461_c == i);
            }
        }
        for (ItemStack armor : field_71071_by.field_70460_b) {
            if (armor != null && armor.func_77973_b() != null) armor.func_77973_b().onArmorTick(field_70170_p, this, armor);
        }
    }

    /** Closes the open container. */
    public void func_71053_j() {
        field_71070_bA = field_71069_bz;
    }

    // ----- using items -----

    public ItemStack func_71011_bu() {
        return itemInUse;
    }

    public int func_71052_bv() {
        return itemInUseCount;
    }

    public boolean func_71039_bw() {
        return itemInUse != null;
    }

    /** Releases the item in use early (the item's release is skipped when a PlayerUseItemEvent.Stop is cancelled). */
    public void func_71034_by() {
        if (itemInUse != null && !MinecraftForge.EVENT_BUS.post(new PlayerUseItemEvent.Stop(this, itemInUse, itemInUseCount))) {
            itemInUse.func_77974_b(field_70170_p, this, itemInUseCount);
        }
        func_71041_bz();
    }

    public void func_71041_bz() {
        itemInUse = null;
        itemInUseCount = 0;
    }

    /**
     * Starts using an item for a number of ticks, unless a handler cancels its
     * PlayerUseItemEvent.Start (or sets its duration to 0 or less); a handler may change the duration.
     */
    public void func_71008_a(ItemStack stack, int duration) {
        if (stack != itemInUse) {
            PlayerUseItemEvent.Start start = new PlayerUseItemEvent.Start(this, stack, duration);
            if (MinecraftForge.EVENT_BUS.post(start) || start.duration <= 0) return;
            itemInUse = stack;
            itemInUseCount = start.duration;
        }
    }

    /** The use finished: the item's onEaten result (as a PlayerUseItemEvent.Finish leaves it) replaces the held stack. */
    protected void func_71036_o() {
        if (itemInUse != null) {
            int size = itemInUse.field_77994_a;
            PlayerUseItemEvent.Finish finish = new PlayerUseItemEvent.Finish(this, itemInUse, itemInUseCount, itemInUse.func_77950_b(field_70170_p, this));
            MinecraftForge.EVENT_BUS.post(finish);
            ItemStack result = finish.result;
            if (result != itemInUse || result != null && result.field_77994_a != size) {
                field_71071_by.field_70462_a[field_71071_by.field_70461_c] = result;
                if (result != null && result.field_77994_a == 0) field_71071_by.field_70462_a[field_71071_by.field_70461_c] = null;
            }
            func_71041_bz();
        }
    }

    public ItemStack func_71045_bC() {
        return field_71071_by.func_70448_g();
    }

    /**
     * Forge also posts a PlayerDestroyItemEvent for the removed stack; this stub posts none.
     */
    public void func_71028_bD() {
        field_71071_by.func_70299_a(field_71071_by.field_70461_c, null);
    }

    public ItemStack func_70694_bm() {
        return field_71071_by.func_70448_g();
    }

    public ItemStack func_71124_b(int slot) {
        return slot == 0 ? field_71071_by.func_70448_g() : field_71071_by.field_70460_b[slot - 1];
    }

    public void func_70062_b(int slot, ItemStack stack) {
        if (slot == 0) field_71071_by.field_70462_a[field_71071_by.field_70461_c] = stack;
        else field_71071_by.field_70460_b[slot - 1] = stack;
    }

    public ItemStack[] func_70035_c() {
        return field_71071_by.field_70460_b;
    }

    /**
     * Always 0 here; Minecraft sums the worn armour's values.
     */
    public int func_70658_aO() {
        return 0;
    }

    /** Drops a stack in front of the player (or around it); returns the item entity. */
    public EntityItem func_71019_a(ItemStack stack, boolean scatter) {
        if (stack == null || stack.field_77994_a == 0) return null;
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u - 0.30000001192092896D + func_70047_e(), field_70161_v, stack);
        item.field_145804_b = 40;
        // Without scatter Minecraft throws the item along the player's look; this stub leaves it
        // without motion.
        if (scatter) {
            float f = field_70146_Z.nextFloat() * 0.5F, a = field_70146_Z.nextFloat() * (float) Math.PI * 2.0F;
            item.field_70159_w = -MathHelper.func_76126_a(a) * f;
            item.field_70179_y = MathHelper.func_76134_b(a) * f;
            item.field_70181_x = 0.20000000298023224D;
        }
        if (captureDrops) capturedDrops.add(item);
        else field_70170_p.func_72838_d(item);
        return item;
    }

    // ----- mining and editing -----

    public boolean func_146099_a(Block block) {
        // Forge also posts a PlayerEvent.HarvestCheck whose handlers may change this result; this
        // stub posts none.
        if (block.func_149688_o().func_76229_l()) return true;
        ItemStack held = field_71071_by.func_70448_g();
        return held != null && held.func_150998_b(block);
    }

    /** Whether the player may change the block. */
    public boolean func_82247_a(int x, int y, int z, int side, ItemStack stack) {
        return field_71075_bZ.field_75099_e || stack != null && stack.func_77973_b() != null;
    }

    /** Whether this player may hurt the other one (no teams here: any other player). */
    public boolean func_96122_a(EntityPlayer other) {
        return other != this;
    }

    /**
     * Attacks an entity with the held item; nothing happens when a handler cancels its
     * AttackEntityEvent or the held item handles the left-click itself.
     */
    public void func_71059_n(Entity target) {
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target))) return;
        ItemStack using = func_71045_bC();
        if (using != null && using.func_77973_b().onLeftClickEntity(using, this, target)) return;
        if (!target.func_70075_an() || target.func_85031_j(this)) return;
        // Unlike Minecraft, no enchantment bonus, critical hit, knockback or exhaustion applies
        // here.
        float damage = (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        if (using != null) {
            for (Object m : using.func_77973_b().func_111205_h().get(SharedMonsterAttributes.field_111264_e.func_111108_a())) damage += ((net.minecraft.entity.ai.attributes.AttributeModifier) m).func_111164_d();
        }
        if (damage > 0.0F && target.func_70097_a(DamageSource.func_76365_a(this), damage)) {
            ItemStack held = func_71045_bC();
            if (held != null && target instanceof EntityLivingBase) {
                held.func_77961_a((EntityLivingBase) target, this);
                if (held.field_77994_a <= 0) func_71028_bD();
            }
            func_130011_c(target);
        }
    }

    /**
     * Right-clicks an entity: unless a handler cancels its EntityInteractEvent, the entity reacts,
     * else the held item is used on it (a living one); returns whether something happened.
     */
    public boolean func_70998_m(Entity target) {
        if (MinecraftForge.EVENT_BUS.post(new EntityInteractEvent(this, target))) return false;
        // When the entity's reaction empties the held stack, Minecraft clears the slot (outside
        // creative mode); this stub leaves the empty stack there.
        if (target.func_130002_c(this)) return true;
        ItemStack held = func_71045_bC();
        if (held != null && target instanceof EntityLivingBase) {
            ItemStack used = field_71075_bZ.field_75098_d ? held.func_77946_l() : held;
            if (used.func_77973_b().func_111207_a(used, this, (EntityLivingBase) target)) {
                if (used == held && held.field_77994_a <= 0) func_71028_bD();
                return true;
            }
        }
        return false;
    }

    public void func_71009_b(Entity target) {
    }

    public void func_71047_c(Entity target) {
    }

    // ----- food, experience, stats -----

    public FoodStats func_71024_bL() {
        return field_71100_bB;
    }

    public boolean func_71043_e(boolean ignoreHunger) {
        return (ignoreHunger || field_71100_bB.func_75121_c()) && !field_71075_bZ.field_75102_a;
    }

    public void func_71020_j(float exhaustion) {
        if (!field_71075_bZ.field_75102_a && !field_70170_p.field_72995_K) field_71100_bB.func_75113_a(exhaustion);
    }

    /** Experience needed for the next level. */
    public int func_71050_bK() {
        return field_71068_ca >= 30 ? 62 + (field_71068_ca - 30) * 7 : field_71068_ca >= 15 ? 17 + (field_71068_ca - 15) * 3 : 17;
    }

    public void func_71023_q(int amount) {
        int max = Integer.MAX_VALUE - field_71067_cb;
        if (amount > max) amount = max;
        field_71106_cc += (float) amount / (float) func_71050_bK();
        field_71067_cb += amount;
        while (field_71106_cc >= 1.0F) {
            field_71106_cc = (field_71106_cc - 1.0F) * func_71050_bK();
            func_82242_a(1);
            field_71106_cc /= func_71050_bK();
        }
    }

    public void func_82242_a(int levels) {
        field_71068_ca += levels;
        if (field_71068_ca < 0) {
            field_71068_ca = 0;
            field_71106_cc = 0.0F;
            field_71067_cb = 0;
        }
    }

    public void func_71064_a(Object stat, int amount) {
    }

    public void func_71029_a(Object achievement) {
        func_71064_a(achievement, 1);
    }

    public void func_71033_a(WorldSettings.GameType type) {
    }

    // ----- containers and GUIs -----

    public InventoryEnderChest func_71005_bN() {
        return theInventoryEnderChest;
    }

    /** Opens a chest GUI on an inventory (the server side keeps no extra state here). */
    public void func_71007_a(IInventory inventory) {
    }

    /**
     * Opens a mod's GUI through its registered GUI handler: on a server world the handler's server element
     * becomes the open container and the player's client opens the screen; on a client world its client
     * element is kept in openClientGui.
     */
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        if (handler == null) return;
        // a client's own player opens the screen; a server's player opens the container
        if (!(this instanceof EntityPlayerMP)) {
            openClientGui = handler.getClientGuiElement(id, this, world, x, y, z);
        } else {
            Object element = handler.getServerGuiElement(id, this, world, x, y, z);
            if (element instanceof Container) {
                field_71070_bA = (Container) element;
                // Minecraft closes the previous container first and cycles window ids 1 to 100;
                // this stub replaces it unclosed and counts up without wrapping.
                field_71070_bA.field_75152_c = ++containerCounter;
                openOnClient(mod, id, x, y, z);
            }
        }
    }

    private int containerCounter;

    /** The server tells this player's client (when it runs in this process) to open the matching screen. */
    private void openOnClient(Object mod, int id, int x, int y, int z) {
        FMLCommonHandler common = FMLCommonHandler.instance();
        if (!common.side.isClient()) return;
        net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.func_71410_x();
        if (mc.field_71439_g == null || !mc.field_71439_g.func_110124_au().equals(func_110124_au())) return;
        // the client's copy of the player's inventory is kept in step with the server's
        InventoryPlayer inv = mc.field_71439_g.field_71071_by;
        for (int i = 0; i < inv.field_70462_a.length; i++) {
            inv.field_70462_a[i] = field_71071_by.field_70462_a[i] == null ? null : field_71071_by.field_70462_a[i].func_77946_l();
        }
        inv.field_70461_c = field_71071_by.field_70461_c;
        cpw.mods.fml.relauncher.Side before = common.effectiveSide;
        common.effectiveSide = cpw.mods.fml.relauncher.Side.CLIENT;
        try {
            mc.field_71439_g.openGui(mod, id, mc.field_71441_e, x, y, z);
        } catch (NullPointerException e) {
            // the client's copy of the world holds only what was put in it here; a screen whose block or
            // entity it lacks cannot be built and stays closed
        } finally {
            common.effectiveSide = before;
        }
    }

    public int func_71018_a(int x, int y, int z) {
        return 0;
    }

    // ----- saving -----

    public void func_70037_a(NBTTagCompound tag) {
        super.func_70037_a(tag);
        field_71071_by.func_70443_b(tag.func_150295_c("Inventory", 10));
        field_71071_by.field_70461_c = tag.func_74762_e("SelectedItemSlot");
        field_71106_cc = tag.func_74760_g("XpP");
        field_71068_ca = tag.func_74762_e("XpLevel");
        field_71067_cb = tag.func_74762_e("XpTotal");
        if (tag.func_150297_b("EnderItems", 9)) theInventoryEnderChest.func_70486_a(tag.func_150295_c("EnderItems", 10));
    }

    public void func_70014_b(NBTTagCompound tag) {
        super.func_70014_b(tag);
        tag.func_74782_a("Inventory", field_71071_by.func_70442_a(new net.minecraft.nbt.NBTTagList()));
        tag.func_74768_a("SelectedItemSlot", field_71071_by.field_70461_c);
        tag.func_74776_a("XpP", field_71106_cc);
        tag.func_74768_a("XpLevel", field_71068_ca);
        tag.func_74768_a("XpTotal", field_71067_cb);
        tag.func_74782_a("EnderItems", theInventoryEnderChest.func_70487_g());
    }
}
