// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.item;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.EntityHanging;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** A painting of one of the arts. */
public class EntityPainting extends EntityHanging {
    public enum EnumArt {
        /**
         * Only three arts exist in this stub; vanilla Minecraft lists many more.
         */
        Match("Match", 32, 32), Fighters("Fighters", 64, 32), Wither("Wither", 32, 32);

        /** The art's title and size in pixels. */
        public final String field_75702_A;
        public final int field_75703_B;
        public final int field_75704_C;

        EnumArt(String title, int width, int height) {
            this.field_75702_A = title;
            this.field_75703_B = width;
            this.field_75704_C = height;
        }
    }

    public EnumArt field_70522_e;

    public EntityPainting(World world) {
        super(world);
    }

    /** A painting of a random art among those that fit. */
    public EntityPainting(World world, int x, int y, int z, int direction) {
        super(world, x, y, z, direction);
        List<EnumArt> fitting = new ArrayList<EnumArt>();
        for (EnumArt art : EnumArt.values()) {
            this.field_70522_e = art;
            func_82328_a(direction);
            if (func_70518_d()) {
                fitting.add(art);
            }
        }
        if (!fitting.isEmpty()) {
            this.field_70522_e = fitting.get(field_70146_Z.nextInt(fitting.size()));
        }
        func_82328_a(direction);
    }

    /** A painting of the art with that title. */
    public EntityPainting(World world, int x, int y, int z, int direction, String title) {
        this(world, x, y, z, direction);
        for (EnumArt art : EnumArt.values()) {
            if (art.field_75702_A.equals(title)) {
                this.field_70522_e = art;
                break;
            }
        }
        func_82328_a(direction);
    }

    /**
     * With no art this gives 16 pixels, where vanilla reads the art's size directly and fails on
     * null.
     */
    public int func_82329_d() {
        return field_70522_e == null ? 16 : field_70522_e.field_75703_B;
    }

    public int func_82330_g() {
        return field_70522_e == null ? 16 : field_70522_e.field_75704_C;
    }

    public void func_70014_b(NBTTagCompound tag) {
        tag.func_74778_a("Motive", field_70522_e == null ? "" : field_70522_e.field_75702_A);
        super.func_70014_b(tag);
    }

    public void func_70037_a(NBTTagCompound tag) {
        // An unknown title leaves the art as it was, where vanilla falls back to Kebab.
        String title = tag.func_74779_i("Motive");
        for (EnumArt art : EnumArt.values()) {
            if (art.field_75702_A.equals(title)) {
                this.field_70522_e = art;
            }
        }
        super.func_70037_a(tag);
    }
}
