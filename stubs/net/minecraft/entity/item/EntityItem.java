// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** An item stack lying in the world: falls, ages out after its lifespan, is picked up by players. */
public class EntityItem extends Entity {
    public int field_70292_b;
    public int field_145804_b;
    private int health = 5;
    public int lifespan = 6000;

    public EntityItem(World world, double x, double y, double z) {
        super(world);
        func_70105_a(0.25F, 0.25F);
        this.field_70129_M = field_70131_O / 2.0F;
        func_70107_b(x, y, z);
        this.field_70177_z = (float) (Math.random() * 360.0D);
        this.field_70159_w = (float) (Math.random() * 0.20000000298023224D - 0.10000000149011612D);
        this.field_70181_x = 0.20000000298023224D;
        this.field_70179_y = (float) (Math.random() * 0.20000000298023224D - 0.10000000149011612D);
    }

    /**
     * Forge also sets lifespan from the item's getEntityLifespan here; this stub keeps 6000.
     */
    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        this(world, x, y, z);
        func_92058_a(stack);
    }

    public EntityItem(World world) {
        super(world);
        func_70105_a(0.25F, 0.25F);
        this.field_70129_M = field_70131_O / 2.0F;
    }

    protected void func_70088_a() {
        field_70180_af.func_82709_a(10, 5);
    }

    public void func_70071_h_() {
        ItemStack stack = func_92059_d();
        if (stack != null && stack.func_77973_b() != null && stack.func_77973_b().onEntityItemUpdate(this)) return;
        if (func_92059_d() == null) {
            func_70106_y();
            return;
        }
        super.func_70071_h_();
        if (field_145804_b > 0) --field_145804_b;
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
        field_70181_x -= 0.03999999910593033D;
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        // Minecraft uses 0.98 times the slipperiness of the block below, 0.6 for most blocks; this
        // stub always uses that 0.6 case.
        float friction = field_70122_E ? 0.58800006F : 0.98F;
        field_70159_w *= friction;
        field_70181_x *= 0.9800000190734863D;
        field_70179_y *= friction;
        if (field_70122_E) field_70181_x *= -0.5D;
        ++field_70292_b;
        // Forge fires an expire event here that can extend lifespan, and Minecraft also merges
        // nearby matching stacks; this stub does neither.
        if (!field_70170_p.field_72995_K && field_70292_b >= lifespan) func_70106_y();
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        if (func_85032_ar()) return false;
        func_70018_K();
        health = (int) (health - amount);
        if (health <= 0) func_70106_y();
        return false;
    }

    /** A player touching the item picks it up into its inventory when the delay is over. */
    public void func_70100_b_(EntityPlayer player) {
        if (field_70170_p.field_72995_K || field_145804_b > 0) return;
        ItemStack stack = func_92059_d();
        if (stack == null) return;
        if (player.field_71071_by.func_70441_a(stack) || stack.field_77994_a <= 0) {
            if (stack.field_77994_a <= 0) func_70106_y();
        }
    }

    public ItemStack func_92059_d() {
        return field_70180_af.func_82710_f(10);
    }

    public void func_92058_a(ItemStack stack) {
        field_70180_af.func_75692_b(10, stack);
        field_70180_af.func_82708_h(10);
    }

    public boolean func_70075_an() {
        return false;
    }

    public void func_70014_b(NBTTagCompound tag) {
        tag.func_74777_a("Health", (short) (byte) health);
        tag.func_74777_a("Age", (short) field_70292_b);
        tag.func_74768_a("Lifespan", lifespan);
        if (func_92059_d() != null) tag.func_74782_a("Item", func_92059_d().func_77955_b(new NBTTagCompound()));
    }

    public void func_70037_a(NBTTagCompound tag) {
        health = tag.func_74765_d("Health") & 255;
        field_70292_b = tag.func_74765_d("Age");
        if (tag.func_74764_b("Lifespan")) lifespan = tag.func_74762_e("Lifespan");
        func_92058_a(ItemStack.func_77949_a(tag.func_74775_l("Item")));
        if (func_92059_d() == null) func_70106_y();
    }
}
