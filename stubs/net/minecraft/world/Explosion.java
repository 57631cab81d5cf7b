// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;

/** An explosion: blocks within its radius whose resistance it overcomes break, entities nearby take damage. */
public class Explosion {
    public boolean field_77286_a;
    public boolean field_82755_b = true;
    public double field_77284_b;
    public double field_77285_c;
    public double field_77282_d;
    public Entity field_77283_e;
    public float field_77280_f;
    public List field_77281_g = new ArrayList();
    private final World worldObj;
    private final Map<EntityPlayer, Vec3> playerKnockback = new HashMap<EntityPlayer, Vec3>();

    public Explosion(World world, Entity exploder, double x, double y, double z, float size) {
        this.worldObj = world;
        this.field_77283_e = exploder;
        this.field_77280_f = size;
        this.field_77284_b = x;
        this.field_77285_c = y;
        this.field_77282_d = z;
    }

    /** Finds the blocks to break and damages the entities. */
    public void func_77278_a() {
        int r = MathHelper.func_76123_f(field_77280_f);
        for (int dx = -r; dx <= r; dx++) {
            for (int dy = -r; dy <= r; dy++) {
                for (int dz = -r; dz <= r; dz++) {
                    double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
                    // Blocks are chosen by distance alone, so the same explosion always breaks the
                    // same blocks; Minecraft casts rays of random strength that weaken as they
                    // pass through blocks.
                    if (dist > field_77280_f) continue;
                    int x = MathHelper.func_76128_c(field_77284_b) + dx, y = MathHelper.func_76128_c(field_77285_c) + dy, z = MathHelper.func_76128_c(field_77282_d) + dz;
                    Block b = worldObj.func_147439_a(x, y, z);
                    if (b.func_149688_o() == Material.field_151579_a) continue;
                    float power = (field_77280_f - (float) dist) * 1.3F;
                    if (b.func_149638_a(field_77283_e) < power && b.func_149712_f(worldObj, x, y, z) >= 0.0F) {
                        field_77281_g.add(new ChunkPosition(x, y, z));
                    }
                }
            }
        }
        double reach = field_77280_f * 2.0D;
        List entities = worldObj.func_72839_b(field_77283_e, AxisAlignedBB.func_72330_a(field_77284_b - reach, field_77285_c - reach, field_77282_d - reach, field_77284_b + reach, field_77285_c + reach, field_77282_d + reach));
        for (Object o : entities) {
            Entity e = (Entity) o;
            double d = e.func_70011_f(field_77284_b, field_77285_c, field_77282_d) / reach;
            if (d > 1.0D) continue;
            double impact = 1.0D - d;
            // The impact is not scaled by how exposed the entity is, unlike Minecraft, where
            // blocks between the entity and the blast reduce it.
            e.func_70097_a(DamageSource.func_94539_a(this), (float) (int) ((impact * impact + impact) / 2.0D * 8.0D * reach + 1.0D));
            double kx = e.field_70165_t - field_77284_b, ky = e.field_70163_u + e.func_70047_e() - field_77285_c, kz = e.field_70161_v - field_77282_d;
            double len = MathHelper.func_76133_a(kx * kx + ky * ky + kz * kz);
            if (len != 0.0D) {
                // Blast protection does not reduce this push, as it does in Minecraft.
                e.field_70159_w += kx / len * impact;
                e.field_70181_x += ky / len * impact;
                e.field_70179_y += kz / len * impact;
                if (e instanceof EntityPlayer) playerKnockback.put((EntityPlayer) e, Vec3.func_72443_a(kx / len * impact, ky / len * impact, kz / len * impact));
            }
        }
    }

    /** Breaks the found blocks (dropping some of their items) when the explosion breaks blocks. */
    public void func_77279_a(boolean particles) {
        // The particles argument is ignored and no sound plays, unlike Minecraft; field_77286_a is
        // never read here, so no fire is set.
        if (!field_82755_b) return;
        for (Object o : field_77281_g) {
            ChunkPosition p = (ChunkPosition) o;
            Block b = worldObj.func_147439_a(p.field_151329_a, p.field_151327_b, p.field_151328_c);
            if (b.func_149688_o() == Material.field_151579_a) continue;
            if (b.func_149659_a(this)) {
                b.func_149690_a(worldObj, p.field_151329_a, p.field_151327_b, p.field_151328_c, worldObj.func_72805_g(p.field_151329_a, p.field_151327_b, p.field_151328_c), 1.0F / field_77280_f, 0);
            }
            b.onBlockExploded(worldObj, p.field_151329_a, p.field_151327_b, p.field_151328_c, this);
        }
    }

}
