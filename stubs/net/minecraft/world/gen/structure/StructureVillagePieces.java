// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world.gen.structure;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** The pieces of villages. */
public class StructureVillagePieces {

    /** How often a kind of village piece is chosen, and how many of it a village may hold. */
    public static class PieceWeight {
        public final Class pieceClass;
        public final int weight;
        public final int limit;
        public int spawned;

        public PieceWeight(Class pieceClass, int weight, int limit) {
            this.pieceClass = pieceClass;
            this.weight = weight;
            this.limit = limit;
        }

    }

    /**
     * A piece of a village. It stands on the ground: field_143015_k is the ground level it was moved
     * to (-1 until known).
     */
    public abstract static class Village extends StructureComponent {
        protected int field_143015_k = -1;
        private int villagersSpawned;

        public Village() {
        }

        protected Village(Start start, int type) {
            super(type);
        }

        protected void func_143012_a(NBTTagCompound tag) {
            tag.func_74768_a("HPos", field_143015_k);
            tag.func_74768_a("VCount", villagersSpawned);
        }

        protected void func_143011_b(NBTTagCompound tag) {
            field_143015_k = tag.func_74762_e("HPos");
            villagersSpawned = tag.func_74762_e("VCount");
        }

        /** The average ground height over the piece's columns inside the box, or -1 when none is. */
        protected int func_74889_b(World world, StructureBoundingBox box) {
            int sum = 0, count = 0;
            for (int z = field_74887_e.minZ; z <= field_74887_e.maxZ; ++z) {
                for (int x = field_74887_e.minX; x <= field_74887_e.maxX; ++x) {
                    if (box.func_78890_b(x, 64, z)) {
                        // Heights floor at 0 here; the game floors them at the world provider's
                        // average ground level.
                        sum += Math.max(world.func_72825_h(x, z), 0);
                        ++count;
                    }
                }
            }
            return count == 0 ? -1 : sum / count;
        }

        /** Whether the box is high enough above the bottom of the world for a village piece. */
        protected static boolean func_74895_a(StructureBoundingBox box) {
            return box != null && box.minY > 10;
        }

        /** Puts villagers at the piece's point (one block further along x each), up to count in all. */
        protected void func_74893_a(World world, StructureBoundingBox box, int x, int y, int z, int count) {
            for (int i = villagersSpawned; i < count; ++i) {
                int wx = func_74865_a(x + i, z), wy = func_74862_a(y), wz = func_74873_b(x + i, z);
                if (!box.func_78890_b(wx, wy, wz)) break;
                ++villagersSpawned;
                EntityVillager villager = new EntityVillager(world, func_74888_b(i));
                villager.func_70012_b(wx + 0.5D, wy, wz + 0.5D, 0.0F, 0.0F);
                world.func_72838_d(villager);
            }
        }

        /** The profession of the villager with this index. */
        protected int func_74888_b(int index) {
            return 0;
        }
    }

    /** The first piece of a village: a well, with the kinds of pieces the village may get. */
    public static class Start extends Village {
        public List pieceWeights = new ArrayList();

        public Start() {
        }

        public Start(Random random, int x, int z, List pieceWeights) {
            super(null, 0);
            this.pieceWeights = pieceWeights;
            this.field_74885_f = random.nextInt(4);
            this.field_74887_e = StructureBoundingBox.func_78889_a(x, 64, z, 0, 0, 0, 6, 4, 6, field_74885_f);
        }

        /** A cobblestone well, water inside, on the ground. */
        public boolean func_74875_a(World world, Random random, StructureBoundingBox box) {
            if (field_143015_k < 0) {
                field_143015_k = func_74889_b(world, box);
                if (field_143015_k < 0) return true;
                field_74887_e.func_78886_a(0, field_143015_k - field_74887_e.minY, 0);
            }
            func_151549_a(world, box, 0, 0, 0, 5, 1, 5, Blocks.field_150347_e, Blocks.field_150355_j, false);
            func_74878_a(world, box, 0, 2, 0, 5, 3, 5);
            return true;
        }
    }

    /** A small house: cobblestone floor, plank walls, a door in front. */
    public static class House4Garden extends Village {
        public House4Garden() {
        }

        public House4Garden(Start start, int type, Random random, StructureBoundingBox box, int facing) {
            super(start, type);
            this.field_74885_f = facing;
            this.field_74887_e = box;
        }

        public boolean func_74875_a(World world, Random random, StructureBoundingBox box) {
            if (field_143015_k < 0) {
                field_143015_k = func_74889_b(world, box);
                if (field_143015_k < 0) return true;
                field_74887_e.func_78886_a(0, field_143015_k - field_74887_e.minY, 0);
            }
            // Far simpler than the game's house of this name, which has glass panes and may get a
            // fenced roof.
            func_151549_a(world, box, 0, 0, 0, 4, 0, 4, Blocks.field_150347_e, Blocks.field_150347_e, false);
            func_151549_a(world, box, 0, 1, 0, 4, 3, 4, Blocks.field_150344_f, Blocks.field_150350_a, false);
            func_151549_a(world, box, 0, 4, 0, 4, 4, 4, Blocks.field_150344_f, Blocks.field_150344_f, false);
            func_74881_a(world, box, random, 2, 1, 0, func_151555_a(Blocks.field_150466_ao, 1));
            func_74893_a(world, box, 1, 1, 2, 1);
            return true;
        }
    }
}
