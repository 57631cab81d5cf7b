// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world.gen.structure;

import java.util.Random;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Places mineshafts: in a few chunks, a straight tunnel underground with wooden supports. */
public class MapGenMineshaft extends MapGenStructure {
    public String func_143025_a() {
        return "Mineshaft";
    }

    protected boolean func_75047_a(int chunkX, int chunkZ) {
        // A flat 1-in-250 chance here; the game uses 0.004 and also needs nextInt(80) to be below
        // the larger of the chunk's absolute coordinates.
        return field_75038_b.nextInt(250) == 0;
    }

    protected StructureStart func_75049_b(int chunkX, int chunkZ) {
        return new Start(field_75039_c, field_75038_b, chunkX, chunkZ);
    }

    public static class Start extends StructureStart {
        public Start() {
        }

        public Start(World world, Random random, int chunkX, int chunkZ) {
            super(chunkX, chunkZ);
            // Only one corridor is added; the game starts from a room that branches into a
            // network.
            field_75075_a.add(new Corridor(random, (chunkX << 4) + 2, 10 + random.nextInt(30), (chunkZ << 4) + 2));
            func_75072_c();
        }
    }

    /** A tunnel 3 wide and 3 high, with fence posts and a plank beam every fourth block. */
    public static class Corridor extends StructureComponent {
        private int length;

        public Corridor() {
        }

        public Corridor(Random random, int x, int y, int z) {
            super(0);
            this.field_74885_f = random.nextInt(4);
            this.length = 4 * (3 + random.nextInt(6));
            this.field_74887_e = StructureBoundingBox.func_78889_a(x, y, z, 0, 0, 0, 3, 3, length, field_74885_f);
        }

        protected void func_143012_a(NBTTagCompound tag) {
            tag.func_74768_a("Length", length);
        }

        protected void func_143011_b(NBTTagCompound tag) {
            length = tag.func_74762_e("Length");
        }

        public boolean func_74875_a(World world, Random random, StructureBoundingBox box) {
            func_74878_a(world, box, 0, 0, 0, 2, 2, length - 1);
            for (int z = 1; z < length; z += 4) {
                func_151550_a(world, Blocks.field_150422_aJ, 0, 0, 0, z, box);
                func_151550_a(world, Blocks.field_150422_aJ, 0, 0, 1, z, box);
                func_151550_a(world, Blocks.field_150422_aJ, 0, 2, 0, z, box);
                func_151550_a(world, Blocks.field_150422_aJ, 0, 2, 1, z, box);
                for (int x = 0; x <= 2; ++x) func_151550_a(world, Blocks.field_150344_f, 0, x, 2, z, box);
            }
            return true;
        }
    }
}
