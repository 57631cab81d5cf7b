// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.MathHelper;
import net.minecraft.util.StatCollector;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/** Something that moves in a world; the world ticks it (func_70071_h_) until it is dead. */
public abstract class Entity {
    private static int nextEntityID;

    private int field_145783_c;
    public double field_70155_l = 1.0D;
    public boolean field_70156_m;
    public Entity field_70153_n;
    public Entity field_70154_o;
    public boolean field_98038_p;
    public World field_70170_p;
    public double field_70169_q;
    public double field_70167_r;
    public double field_70166_s;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public float field_70125_A;
    public float field_70126_B;
    public float field_70127_C;
    public final AxisAlignedBB field_70121_D;
    public boolean field_70122_E;
    public boolean field_70124_G;
    public boolean field_70133_I;
    public boolean field_70128_L;
    public float field_70129_M;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public float field_70143_R;
    public double field_70142_S;
    public double field_70137_T;
    public double field_70136_U;
    public float field_70138_W;
    public boolean field_70145_X;
    protected Random field_70146_Z;
    public int field_70173_aa;
    private int field_70151_c;
    protected boolean field_70171_ac;
    public int field_70172_ad;
    protected boolean field_70148_d = true;
    protected boolean field_70178_ae;
    protected DataWatcher field_70180_af;
    public boolean field_70158_ak;
    public boolean field_70160_al;
    public int field_71093_bK;
    public int field_71088_bW;
    protected UUID field_96093_i;
    private NBTTagCompound customEntityData;
    public boolean captureDrops;
    public java.util.ArrayList<EntityItem> capturedDrops = new java.util.ArrayList<EntityItem>();

    public Entity(World world) {
        this.field_145783_c = nextEntityID++;
        this.field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
        this.field_70146_Z = new Random();
        this.field_96093_i = UUID.randomUUID();
        this.field_70170_p = world;
        func_70107_b(0.0D, 0.0D, 0.0D);
        if (world != null) {
            this.field_71093_bK = world.field_73011_w.field_76574_g;
        }
        this.field_70180_af = new DataWatcher(this);
        this.field_70180_af.func_75682_a(0, Byte.valueOf((byte) 0));
        this.field_70180_af.func_75682_a(1, Short.valueOf((short) 300));
        // No EntityConstructing event is posted after the entity's own data is set up, unlike
        // Forge, which posts one so mods can attach extended properties.
        func_70088_a();
    }

    protected abstract void func_70088_a();

    protected abstract void func_70037_a(NBTTagCompound tag);

    protected abstract void func_70014_b(NBTTagCompound tag);

    public int func_145782_y() {
        return field_145783_c;
    }

    public void func_145769_d(int id) {
        this.field_145783_c = id;
    }

    public UUID func_110124_au() {
        return field_96093_i;
    }

    public boolean equals(Object o) {
        return o instanceof Entity && ((Entity) o).field_145783_c == field_145783_c;
    }

    public int hashCode() {
        return field_145783_c;
    }

    public void func_70106_y() {
        this.field_70128_L = true;
    }

    /**
     * Always recentres the box on the position, unlike the game, which acts only when the size
     * changes and grows the box from its minimum corner.
     */
    protected void func_70105_a(float width, float height) {
        this.field_70130_N = width;
        this.field_70131_O = height;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    protected void func_70101_b(float yaw, float pitch) {
        this.field_70177_z = yaw % 360.0F;
        this.field_70125_A = pitch % 360.0F;
    }

    /** Sets the position and the bounding box around it. */
    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        float w = field_70130_N / 2.0F;
        field_70121_D.func_72324_b(x - w, y - field_70129_M, z - w, x + w, y - field_70129_M + field_70131_O, z + w);
    }

    public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
        this.field_70169_q = this.field_70165_t = x;
        this.field_70167_r = this.field_70163_u = y;
        this.field_70166_s = this.field_70161_v = z;
        this.field_70126_B = this.field_70177_z = yaw;
        this.field_70127_C = this.field_70125_A = pitch;
        func_70107_b(x, y, z);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.field_70142_S = this.field_70169_q = x;
        this.field_70137_T = this.field_70167_r = y;
        this.field_70136_U = this.field_70166_s = z;
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
        func_70107_b(x, y, z);
    }

    public void func_82149_j(Entity other) {
        func_70012_b(other.field_70165_t, other.field_70163_u, other.field_70161_v, other.field_70177_z, other.field_70125_A);
    }

    /** One tick. */
    public void func_70071_h_() {
        func_70030_z();
    }

    /**
     * Unlike the game, no water, lava, air or portal-travel handling is done here: only the
     * previous values, fire, the portal cooldown, the void and the tick count.
     */
    public void func_70030_z() {
        if (field_70154_o != null && field_70154_o.field_70128_L) field_70154_o = null;
        this.field_70169_q = field_70165_t;
        this.field_70167_r = field_70163_u;
        this.field_70166_s = field_70161_v;
        this.field_70127_C = field_70125_A;
        this.field_70126_B = field_70177_z;
        if (field_70151_c > 0) {
            if (field_70178_ae) {
                field_70151_c -= 4;
                if (field_70151_c < 0) field_70151_c = 0;
            } else {
                if (field_70151_c % 20 == 0) func_70097_a(DamageSource.field_76370_b, 1.0F);
                --field_70151_c;
            }
        }
        if (field_71088_bW > 0) --field_71088_bW;
        if (field_70163_u < -64.0D) func_70076_C();
        this.field_70148_d = false;
        ++field_70173_aa;
    }

    protected void func_70076_C() {
        func_70106_y();
    }

    /**
     * Fire protection on armour does not shorten the time here, unlike the game.
     */
    public void func_70015_d(int seconds) {
        int ticks = seconds * 20;
        if (field_70151_c < ticks) field_70151_c = ticks;
    }

    public void func_70066_B() {
        this.field_70151_c = 0;
    }

    /**
     * Fire immunity is not checked here, unlike the game, where an immune entity never counts as
     * burning.
     */
    public boolean func_70027_ad() {
        return field_70151_c > 0;
    }

    /** Moves by the offsets, stopping at solid blocks below. */
    public void func_70091_d(double dx, double dy, double dz) {
        // Far simpler than the game: only downward moves are stopped, on the first solid-material
        // block in the column under the new position, treated as a full cube; horizontal and
        // upward moves pass through blocks, and there is no step height or sneaking edge check.
        if (field_70145_X) {
            func_70107_b(field_70165_t + dx, field_70163_u + dy, field_70161_v + dz);
            return;
        }
        double nx = field_70165_t + dx, ny = field_70163_u + dy, nz = field_70161_v + dz;
        boolean landed = false;
        if (dy < 0.0D) {
            int bx = MathHelper.func_76128_c(nx), bz = MathHelper.func_76128_c(nz);
            int from = MathHelper.func_76128_c(field_70163_u - field_70129_M) - 1, to = MathHelper.func_76128_c(ny - field_70129_M);
            for (int by = from + 1; by >= to; by--) {
                Block b = field_70170_p.func_147439_a(bx, by, bz);
                if (b.func_149688_o().func_76230_c() && by + 1 <= field_70163_u - field_70129_M + 1.0E-4D) {
                    if (ny - field_70129_M < by + 1) {
                        ny = by + 1 + field_70129_M;
                        landed = true;
                    }
                    break;
                }
            }
        }
        this.field_70124_G = landed;
        this.field_70122_E = landed;
        if (landed) {
            func_70069_a(field_70143_R);
            field_70143_R = 0.0F;
            field_70181_x = 0.0D;
        } else if (dy < 0.0D) {
            field_70143_R -= dy;
        }
        func_70107_b(nx, ny, nz);
        func_145775_I();
    }

    /** Each block the entity is inside after a move hears of it through its entity-collision hook. */
    protected void func_145775_I() {
        AxisAlignedBB box = field_70121_D;
        int x1 = MathHelper.func_76128_c(box.field_72336_d - 0.001D), y1 = MathHelper.func_76128_c(box.field_72337_e - 0.001D), z1 = MathHelper.func_76128_c(box.field_72334_f - 0.001D);
        for (int x = MathHelper.func_76128_c(box.field_72340_a + 0.001D); x <= x1; x++)
            for (int y = MathHelper.func_76128_c(box.field_72338_b + 0.001D); y <= y1; y++)
                for (int z = MathHelper.func_76128_c(box.field_72339_c + 0.001D); z <= z1; z++)
                    field_70170_p.func_147439_a(x, y, z).func_149670_a(field_70170_p, x, y, z, this);
    }

    protected void func_70069_a(float distance) {
        if (field_70153_n != null) field_70153_n.func_70069_a(distance);
    }

    public void func_70024_g(double x, double y, double z) {
        this.field_70159_w += x;
        this.field_70181_x += y;
        this.field_70179_y += z;
        this.field_70160_al = true;
    }

    public void func_70016_h(double x, double y, double z) {
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
    }

    public float func_70032_d(Entity e) {
        return (float) Math.sqrt(func_70068_e(e));
    }

    public double func_70068_e(Entity e) {
        return func_70092_e(e.field_70165_t, e.field_70163_u, e.field_70161_v);
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70011_f(double x, double y, double z) {
        return Math.sqrt(func_70092_e(x, y, z));
    }

    /**
     * Always false, unlike the game, which reads an invulnerable field.
     */
    public boolean func_85032_ar() {
        return false;
    }

    /** Takes damage; returns whether it was taken. */
    public boolean func_70097_a(DamageSource source, float amount) {
        if (func_85032_ar()) return false;
        func_70018_K();
        return false;
    }

    protected void func_70018_K() {
        this.field_70133_I = true;
    }

    public boolean func_70089_S() {
        return !field_70128_L;
    }

    public boolean func_70067_L() {
        return false;
    }

    public boolean func_70104_M() {
        return false;
    }

    public boolean func_70075_an() {
        return true;
    }

    public boolean func_85031_j(Entity attacker) {
        return false;
    }

    public boolean func_70090_H() {
        return field_70171_ac || field_70170_p.func_147439_a(MathHelper.func_76128_c(field_70165_t),
                MathHelper.func_76128_c(field_70163_u), MathHelper.func_76128_c(field_70161_v)).func_149688_o() == Material.field_151586_h;
    }

    /**
     * Rain is not counted, unlike the game.
     */
    public boolean func_70026_G() {
        return func_70090_H();
    }

    protected boolean func_70083_f(int flag) {
        return (field_70180_af.func_75683_a(0) & 1 << flag) != 0;
    }

    protected void func_70052_a(int flag, boolean on) {
        byte b = field_70180_af.func_75683_a(0);
        field_70180_af.func_75692_b(0, Byte.valueOf((byte) (on ? b | 1 << flag : b & ~(1 << flag))));
    }

    public boolean func_70093_af() {
        return func_70083_f(1);
    }

    public void func_70095_a(boolean sneaking) {
        func_70052_a(1, sneaking);
    }

    public boolean func_70051_ag() {
        return func_70083_f(3);
    }

    public void func_70031_b(boolean sprinting) {
        func_70052_a(3, sprinting);
    }

    public boolean func_82150_aj() {
        return func_70083_f(5);
    }

    /** Rides an entity (null: dismounts). */
    public void func_70078_a(Entity mount) {
        if (mount == null) {
            if (field_70154_o != null) {
                func_70012_b(field_70154_o.field_70165_t, field_70154_o.field_70121_D.field_72338_b + field_70154_o.field_70131_O, field_70154_o.field_70161_v, field_70177_z, field_70125_A);
                field_70154_o.field_70153_n = null;
            }
            field_70154_o = null;
            return;
        }
        if (field_70154_o != null) field_70154_o.field_70153_n = null;
        field_70154_o = mount;
        mount.field_70153_n = this;
    }

    /** A tick while riding: follows the mount. */
    public void func_70098_U() {
        if (field_70154_o == null || field_70154_o.field_70128_L) {
            field_70154_o = null;
            return;
        }
        field_70159_w = field_70181_x = field_70179_y = 0.0D;
        func_70071_h_();
        if (field_70154_o != null) field_70154_o.func_70043_V();
    }

    public void func_70043_V() {
        if (field_70153_n != null) {
            field_70153_n.func_70107_b(field_70165_t, field_70163_u + func_70042_X() + field_70153_n.func_70033_W(), field_70161_v);
        }
    }

    public double func_70042_X() {
        return field_70131_O * 0.75D;
    }

    public double func_70033_W() {
        return field_70129_M;
    }

    public float func_70047_e() {
        return 0.0F;
    }

    public float func_70111_Y() {
        return 0.1F;
    }

    /** The direction the entity looks in. */
    public Vec3 func_70676_i(float partial) {
        // The partial tick is ignored, unlike the game, which interpolates from the previous
        // rotation when it is not 1.
        float cy = MathHelper.func_76134_b(-field_70177_z * 0.017453292F - (float) Math.PI);
        float sy = MathHelper.func_76126_a(-field_70177_z * 0.017453292F - (float) Math.PI);
        float cp = -MathHelper.func_76134_b(-field_70125_A * 0.017453292F);
        float sp = MathHelper.func_76126_a(-field_70125_A * 0.017453292F);
        return Vec3.func_72443_a(sy * cp, sp, cy * cp);
    }

    public Vec3 func_70040_Z() {
        return func_70676_i(1.0F);
    }

    /** The eye position. */
    public Vec3 func_70666_h(float partial) {
        // Ignores the partial tick, unlike the game, which interpolates from the previous
        // position.
        return Vec3.func_72443_a(field_70165_t, field_70163_u + func_70047_e(), field_70161_v);
    }

    /**
     * This and func_70070_b give fixed values whatever the world's light, unlike the game, which
     * reads the light at the entity.
     */
    public float func_70013_c(float partial) {
        return 1.0F;
    }

    public int func_70070_b(float partial) {
        return 15728880;
    }

    public void func_70103_a(byte status) {
    }

    public void func_70057_ab() {
    }

    public World func_130014_f_() {
        return field_70170_p;
    }

    public void func_70029_a(World world) {
        this.field_70170_p = world;
    }

    public float func_70079_am() {
        return 0.0F;
    }

    public void func_70034_d(float yaw) {
    }

    public String func_70022_Q() {
        return EntityList.func_75621_b(this);
    }

    public String func_70005_c_() {
        String s = func_70022_Q();
        if (s == null) s = "generic";
        return StatCollector.func_74838_a("entity." + s + ".name");
    }

    public IChatComponent func_145748_c_() {
        return new ChatComponentText(func_70005_c_());
    }

    /**
     * Plays nothing, unlike the game, which plays the sound through the world at the entity.
     */
    public void func_85030_a(String sound, float volume, float pitch) {
    }

    /** Right-clicked by a player; returns whether something happened. */
    public boolean func_130002_c(EntityPlayer player) {
        return false;
    }

    public void func_70100_b_(EntityPlayer player) {
    }

    public void func_70074_a(EntityLivingBase killed) {
    }

    public EntityItem func_145779_a(Item item, int count) {
        return func_145778_a(item, count, 0.0F);
    }

    public EntityItem func_145778_a(Item item, int count, float yOffset) {
        return func_70099_a(new ItemStack(item, count, 0), yOffset);
    }

    /** Drops a stack at the entity (or captures it while captureDrops). */
    public EntityItem func_70099_a(ItemStack stack, float yOffset) {
        if (stack.field_77994_a == 0 || stack.func_77973_b() == null) return null;
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + yOffset, field_70161_v, stack);
        item.field_145804_b = 10;
        if (captureDrops) {
            capturedDrops.add(item);
        } else {
            field_70170_p.func_72838_d(item);
        }
        return item;
    }

    /** Copies another entity's saved data (the entity moved to another world). */
    public void func_82141_a(Entity other, boolean portal) {
        NBTTagCompound tag = new NBTTagCompound();
        other.func_70109_d(tag);
        func_70020_e(tag);
        this.field_71093_bK = other.field_71093_bK;
    }

    /** Moves the entity into another dimension's world (the server loads that world if needed). */
    public void func_71027_c(int dimension) {
        if (field_70170_p.field_72995_K || field_70128_L) return;
        net.minecraft.server.MinecraftServer server = net.minecraft.server.MinecraftServer.func_71276_C();
        WorldServer target = server != null ? server.func_71218_a(dimension) : net.minecraftforge.common.DimensionManager.getWorld(dimension);
        if (target == null) return;
        // Moves this same object into the target world, unlike the game, which spawns a new entity
        // of the class with copied data there and marks this one dead.
        field_70170_p.func_72900_e(this);
        this.field_71093_bK = dimension;
        this.field_70128_L = false;
        func_70029_a(target);
        target.func_72838_d(this);
        new net.minecraft.world.Teleporter(target).func_77185_a(this, field_70165_t, field_70163_u, field_70161_v, field_70177_z);
    }

    // ----- saving -----

    public boolean func_70039_c(NBTTagCompound tag) {
        String id = func_70022_Q();
        if (field_70128_L || id == null || field_70153_n != null) return false;
        tag.func_74778_a("id", id);
        func_70109_d(tag);
        return true;
    }

    public void func_70109_d(NBTTagCompound tag) {
        tag.func_74782_a("Pos", doubles(field_70165_t, field_70163_u + field_70129_M, field_70161_v));
        tag.func_74782_a("Motion", doubles(field_70159_w, field_70181_x, field_70179_y));
        // Rotation is saved as Yaw and Pitch floats, unlike the game's two-float Rotation list,
        // and Air, PortalCooldown and Invulnerable are not saved.
        tag.func_74776_a("Yaw", field_70177_z);
        tag.func_74776_a("Pitch", field_70125_A);
        tag.func_74776_a("FallDistance", field_70143_R);
        tag.func_74777_a("Fire", (short) field_70151_c);
        tag.func_74757_a("OnGround", field_70122_E);
        tag.func_74768_a("Dimension", field_71093_bK);
        tag.func_74772_a("UUIDMost", field_96093_i.getMostSignificantBits());
        tag.func_74772_a("UUIDLeast", field_96093_i.getLeastSignificantBits());
        if (customEntityData != null) tag.func_74782_a("ForgeData", customEntityData);
        func_70014_b(tag);
    }

    public void func_70020_e(NBTTagCompound tag) {
        NBTTagList pos = tag.func_150295_c("Pos", 6);
        NBTTagList motion = tag.func_150295_c("Motion", 6);
        this.field_70159_w = motion.func_150309_d(0);
        this.field_70181_x = motion.func_150309_d(1);
        this.field_70179_y = motion.func_150309_d(2);
        this.field_70169_q = this.field_70142_S = this.field_70165_t = pos.func_150309_d(0);
        this.field_70167_r = this.field_70137_T = this.field_70163_u = pos.func_150309_d(1);
        this.field_70166_s = this.field_70136_U = this.field_70161_v = pos.func_150309_d(2);
        this.field_70126_B = this.field_70177_z = tag.func_74760_g("Yaw");
        this.field_70127_C = this.field_70125_A = tag.func_74760_g("Pitch");
        this.field_70143_R = tag.func_74760_g("FallDistance");
        this.field_70151_c = tag.func_74765_d("Fire");
        this.field_70122_E = tag.func_74767_n("OnGround");
        this.field_71093_bK = tag.func_74762_e("Dimension");
        if (tag.func_150297_b("UUIDMost", 4)) {
            this.field_96093_i = new UUID(tag.func_74763_f("UUIDMost"), tag.func_74763_f("UUIDLeast"));
        }
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        if (tag.func_150297_b("ForgeData", 10)) customEntityData = tag.func_74775_l("ForgeData");
        func_70037_a(tag);
    }

    private static NBTTagList doubles(double... values) {
        NBTTagList list = new NBTTagList();
        for (double d : values) {
            NBTTagCompound holder = new NBTTagCompound();
            holder.func_74780_a("v", d);
            list.func_74742_a(holder.func_74781_a("v"));
        }
        return list;
    }

    /** Forge: extra data saved with the entity. */
    public NBTTagCompound getEntityData() {
        if (customEntityData == null) customEntityData = new NBTTagCompound();
        return customEntityData;
    }

    public String toString() {
        return getClass().getSimpleName() + "[" + func_70005_c_() + "/" + field_145783_c + ", x=" + field_70165_t + ", y=" + field_70163_u + ", z=" + field_70161_v + "]";
    }
}
