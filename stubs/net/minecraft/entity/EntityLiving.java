// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.world.World;

/** A living entity with AI tasks, a navigator, an attack target and five equipment slots. */
public abstract class EntityLiving extends EntityLivingBase {
    protected int field_70728_aV;
    private final EntityLookHelper lookHelper;
    private final PathNavigate navigator;
    public final EntityAITasks field_70714_bg;
    public final EntityAITasks field_70715_bh;
    private EntityLivingBase attackTarget;
    private final ItemStack[] equipment = new ItemStack[5];
    protected float[] field_82174_bp = new float[5];
    private boolean canPickUpLoot;
    private boolean persistenceRequired;

    public EntityLiving(World world) {
        super(world);
        this.field_70714_bg = new EntityAITasks(world != null ? world.field_72984_F : null);
        this.field_70715_bh = new EntityAITasks(world != null ? world.field_72984_F : null);
        this.lookHelper = new EntityLookHelper(this);
        this.navigator = new PathNavigate(this, world);
        for (int i = 0; i < field_82174_bp.length; i++) field_82174_bp[i] = 0.085F;
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
    }

    protected void func_70088_a() {
        super.func_70088_a();
        field_70180_af.func_75682_a(11, Byte.valueOf((byte) 0));
        field_70180_af.func_75682_a(10, "");
    }

    public EntityLookHelper func_70671_ap() {
        return lookHelper;
    }

    public PathNavigate func_70661_as() {
        return navigator;
    }

    public EntityLivingBase func_70638_az() {
        return attackTarget;
    }

    /** Sets the target to attack (null: none), posting LivingSetAttackTargetEvent. */
    public void func_70624_b(EntityLivingBase target) {
        this.attackTarget = target;
        net.minecraftforge.common.ForgeHooks.onLivingSetAttackTarget(this, target);
    }

    /** Whether the entity uses the AI tasks. */
    protected boolean func_70650_aV() {
        return false;
    }

    protected void func_70626_be() {
        ++field_70708_bq;
        // Unlike Minecraft, this stub neither despawns the entity here nor updates its look helper
        // after the tasks run.
        if (func_70650_aV()) {
            field_70715_bh.func_75774_a();
            field_70714_bg.func_75774_a();
            navigator.func_75501_e();
            func_70619_bc();
        }
    }

    private int field_70708_bq;

    protected void func_70619_bc() {
    }

    public int func_70646_bf() {
        return 40;
    }

    /** Turns toward an entity. */
    public void func_70625_a(Entity target, float maxYaw, float maxPitch) {
        double dx = target.field_70165_t - field_70165_t, dz = target.field_70161_v - field_70161_v;
        double dy = target.field_70163_u + target.func_70047_e() - (field_70163_u + func_70047_e());
        double h = Math.sqrt(dx * dx + dz * dz);
        // This stub ignores maxYaw and maxPitch and turns fully at once, whereas Minecraft turns
        // by at most those amounts per call.
        this.field_70177_z = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
        this.field_70125_A = (float) -(Math.atan2(dy, h) * 180.0D / Math.PI);
    }

    /** Right-clicked by a player. */
    protected boolean func_70085_c(EntityPlayer player) {
        return false;
    }

    public boolean func_130002_c(EntityPlayer player) {
        // Minecraft first handles leads here before calling func_70085_c; this stub skips that.
        return func_70085_c(player);
    }

    protected boolean func_70692_ba() {
        return true;
    }

    /** Keeps the entity from despawning. */
    public void func_110163_bv() {
        this.persistenceRequired = true;
    }

    public boolean func_82171_bF() {
        return canPickUpLoot;
    }

    public boolean func_70601_bi() {
        // Always true in this stub, while Minecraft checks for colliding entities, blocks and
        // liquid.
        return true;
    }

    protected String func_70639_aQ() {
        return null;
    }

    /** Gives the entity its random starting equipment (none here). */
    protected void func_82164_bB() {
    }

    /** The item the entity drops when it dies, or null. */
    protected Item func_146068_u() {
        return null;
    }

    /** Drops 0-2 (more with looting) of its drop item. */
    protected void func_70628_a(boolean byPlayer, int looting) {
        Item item = func_146068_u();
        if (item != null) {
            int count = field_70146_Z.nextInt(3);
            if (looting > 0) count += field_70146_Z.nextInt(looting + 1);
            for (int i = 0; i < count; i++) func_145779_a(item, 1);
        }
    }

    /** The equipment slot a stack goes in: 4 helmet to 1 boots for armour, 4 for a pumpkin or skull, else 0 (held). */
    public static int func_82159_b(ItemStack stack) {
        if (stack.func_77973_b() == Item.func_150898_a(Blocks.field_150423_aK) || stack.func_77973_b() == Items.field_151144_bL) {
            return 4;
        }
        if (stack.func_77973_b() instanceof ItemArmor) {
            return 4 - ((ItemArmor) stack.func_77973_b()).field_77881_a;
        }
        return 0;
    }

    /** Called when spawned naturally or by an egg; returns the group data. */
    public IEntityLivingData func_110161_a(IEntityLivingData data) {
        // Minecraft also adds a random bonus to the follow range here; this stub only returns the
        // data.
        return data;
    }

    public void func_96094_a(String name) {
        field_70180_af.func_75692_b(10, name);
    }

    public String func_94057_bL() {
        return field_70180_af.func_75681_e(10);
    }

    public boolean func_94056_bM() {
        return field_70180_af.func_75681_e(10).length() > 0;
    }

    public String func_70005_c_() {
        return func_94056_bM() ? func_94057_bL() : super.func_70005_c_();
    }

    // ----- equipment: 0 held, 1-4 armour (boots to helmet) -----

    public ItemStack func_70694_bm() {
        return equipment[0];
    }

    public ItemStack func_71124_b(int slot) {
        return equipment[slot];
    }

    public void func_70062_b(int slot, ItemStack stack) {
        equipment[slot] = stack;
    }

    public ItemStack[] func_70035_c() {
        return equipment;
    }

    public void func_70014_b(NBTTagCompound tag) {
        // Unlike Minecraft, no drop chances or lead data are saved or loaded.
        super.func_70014_b(tag);
        tag.func_74757_a("CanPickUpLoot", canPickUpLoot);
        tag.func_74757_a("PersistenceRequired", persistenceRequired);
        NBTTagList list = new NBTTagList();
        for (ItemStack s : equipment) {
            NBTTagCompound t = new NBTTagCompound();
            if (s != null) s.func_77955_b(t);
            list.func_74742_a(t);
        }
        tag.func_74782_a("Equipment", list);
        tag.func_74778_a("CustomName", func_94057_bL());
    }

    public void func_70037_a(NBTTagCompound tag) {
        super.func_70037_a(tag);
        canPickUpLoot = tag.func_74767_n("CanPickUpLoot");
        persistenceRequired = tag.func_74767_n("PersistenceRequired");
        if (tag.func_150297_b("CustomName", 8)) func_96094_a(tag.func_74779_i("CustomName"));
        if (tag.func_150297_b("Equipment", 9)) {
            NBTTagList list = tag.func_150295_c("Equipment", 10);
            for (int i = 0; i < equipment.length && i < list.func_74745_c(); i++) {
                equipment[i] = ItemStack.func_77949_a(list.func_150305_b(i));
            }
        }
    }
}
