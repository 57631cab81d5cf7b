// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.tileentity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/** Spawns mobs of a named kind near a position when its delay runs out and a player is near. */
public abstract class MobSpawnerBaseLogic {
    public int field_98286_b = 20;
    private String field_98288_a = "Pig";
    private int field_98283_g = 200;
    private int field_98293_h = 800;
    private int field_98294_i = 4;
    private int field_98292_k = 6;
    private int field_98289_l = 16;
    private int field_98290_m = 4;

    public String func_98276_e() {
        return field_98288_a;
    }

    public void func_98272_a(String name) {
        this.field_98288_a = name;
    }

    public boolean func_98279_f() {
        return func_98271_a().func_72977_a(func_98275_b() + 0.5D, func_98274_c() + 0.5D, func_98266_d() + 0.5D, field_98289_l) != null;
    }

    /** One tick: counts down, then spawns a group and resets. */
    public void func_98278_g() {
        // On the client this stub does nothing, unlike the game, which also shows flame and smoke
        // particles and spins the display mob there.
        if (!func_98279_f() || func_98271_a().field_72995_K) return;
        if (field_98286_b == -1) func_98273_j();
        if (field_98286_b > 0) {
            --field_98286_b;
            return;
        }
        boolean spawned = false;
        for (int i = 0; i < field_98294_i; ++i) {
            Entity entity = EntityList.func_75620_a(func_98276_e(), func_98271_a());
            if (entity == null) return;
            int near = func_98271_a().func_72872_a(entity.getClass(), AxisAlignedBB.func_72330_a(func_98275_b(), func_98274_c(), func_98266_d(),
                    func_98275_b() + 1, func_98274_c() + 1, func_98266_d() + 1).func_72314_b(field_98290_m * 2, 4.0D, field_98290_m * 2)).size();
            if (near >= field_98292_k) {
                func_98273_j();
                return;
            }
            double x = func_98275_b() + (func_98271_a().field_73012_v.nextDouble() - func_98271_a().field_73012_v.nextDouble()) * field_98290_m;
            double y = func_98274_c() + func_98271_a().field_73012_v.nextInt(3) - 1;
            double z = func_98266_d() + (func_98271_a().field_73012_v.nextDouble() - func_98271_a().field_73012_v.nextDouble()) * field_98290_m;
            entity.func_70012_b(x, y, z, func_98271_a().field_73012_v.nextFloat() * 360.0F, 0.0F);
            // Unlike the game, this stub spawns only living entities and never asks them whether
            // they can spawn here (getCanSpawnHere) before adding them.
            if (entity instanceof EntityLiving) {
                func_98265_a(entity);
                spawned = true;
            }
        }
        if (spawned) func_98273_j();
    }

    /** Adds a spawned entity to the world; returns it. */
    public Entity func_98265_a(Entity entity) {
        if (entity instanceof EntityLiving) ((EntityLiving) entity).func_110161_a(null);
        func_98271_a().func_72838_d(entity);
        return entity;
    }

    /** Restarts the delay at a random value between the minimum and maximum. */
    private void func_98273_j() {
        field_98286_b = field_98293_h <= field_98283_g ? field_98283_g : field_98283_g + func_98271_a().field_73012_v.nextInt(field_98293_h - field_98283_g);
    }

    /**
     * Unlike the game, which also reads and writes SpawnData and SpawnPotentials, this stub keeps
     * only the name of the kind, so spawned mobs get no saved data.
     */
    public void func_98270_a(NBTTagCompound tag) {
        field_98288_a = tag.func_74779_i("EntityId");
        field_98286_b = tag.func_74765_d("Delay");
        if (tag.func_150297_b("MinSpawnDelay", 99)) {
            field_98283_g = tag.func_74765_d("MinSpawnDelay");
            field_98293_h = tag.func_74765_d("MaxSpawnDelay");
            field_98294_i = tag.func_74765_d("SpawnCount");
        }
        if (tag.func_150297_b("MaxNearbyEntities", 99)) {
            field_98292_k = tag.func_74765_d("MaxNearbyEntities");
            field_98289_l = tag.func_74765_d("RequiredPlayerRange");
        }
        if (tag.func_150297_b("SpawnRange", 99)) field_98290_m = tag.func_74765_d("SpawnRange");
    }

    public void func_98280_b(NBTTagCompound tag) {
        tag.func_74778_a("EntityId", func_98276_e());
        tag.func_74777_a("Delay", (short) field_98286_b);
        tag.func_74777_a("MinSpawnDelay", (short) field_98283_g);
        tag.func_74777_a("MaxSpawnDelay", (short) field_98293_h);
        tag.func_74777_a("SpawnCount", (short) field_98294_i);
        tag.func_74777_a("MaxNearbyEntities", (short) field_98292_k);
        tag.func_74777_a("RequiredPlayerRange", (short) field_98289_l);
        tag.func_74777_a("SpawnRange", (short) field_98290_m);
    }

    public abstract World func_98271_a();

    public abstract int func_98275_b();

    public abstract int func_98274_c();

    public abstract int func_98266_d();
}
