// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world.gen.structure;

import java.util.Iterator;
import java.util.List;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * One piece of a structure: its box and the way it faces (0: toward +z, 1: toward -x, 2: toward -z,
 * 3: toward +x). Pieces build in their own coordinates (x across, y up, z forward from the box's
 * corner) and only set blocks that fall inside the box they are given (the chunk being decorated).
 */
public abstract class StructureComponent {
    /** The piece's box. */
    protected StructureBoundingBox field_74887_e;
    /** The way the piece faces. */
    protected int field_74885_f;
    /** The piece's kind or depth in the structure. */
    protected int field_74886_g;

    public StructureComponent() {
    }

    protected StructureComponent(int type) {
        this.field_74886_g = type;
        this.field_74885_f = -1;
    }

    /** Saves the piece (its box, facing, type and own data) into a tag. */
    public NBTTagCompound func_143010_b() {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a("id", MapGenStructureIO.func_143036_a(this));
        if (field_74887_e != null) tag.func_74783_a("BB", field_74887_e.toArray());
        tag.func_74768_a("O", field_74885_f);
        tag.func_74768_a("GD", field_74886_g);
        func_143012_a(tag);
        return tag;
    }

    /** Loads the piece from a tag written by func_143010_b. */
    public void func_143009_a(World world, NBTTagCompound tag) {
        if (tag.func_74764_b("BB")) {
            int[] bb = tag.func_74759_k("BB");
            if (bb.length == 6) field_74887_e = new StructureBoundingBox(bb[0], bb[1], bb[2], bb[3], bb[4], bb[5]);
        }
        field_74885_f = tag.func_74762_e("O");
        field_74886_g = tag.func_74762_e("GD");
        func_143011_b(tag);
    }

    /** Writes the piece's own data. */
    protected abstract void func_143012_a(NBTTagCompound tag);

    /** Reads the piece's own data. */
    protected abstract void func_143011_b(NBTTagCompound tag);

    /** Adds the pieces this one leads to (none by default). */
    public void func_74861_a(StructureComponent start, List pieces, Random random) {
    }

    /** Builds the part of the piece inside the box; false means the piece cannot be built. */
    public abstract boolean func_74875_a(World world, Random random, StructureBoundingBox box);

    public StructureBoundingBox func_74874_b() {
        return field_74887_e;
    }

    /** The first piece of the list whose box meets the given box, or null. */
    public static StructureComponent func_74883_a(List pieces, StructureBoundingBox box) {
        if (pieces == null || box == null) return null;
        Iterator it = pieces.iterator();
        while (it.hasNext()) {
            StructureComponent c = (StructureComponent) it.next();
            if (c.func_74874_b() != null && c.func_74874_b().intersectsWith(box)) return c;
        }
        return null;
    }

    // ----- own coordinates to world coordinates -----

    /** The world x of the piece's point (x, z). */
    protected int func_74865_a(int x, int z) {
        // Other facings, including -1, still add minX here; the game returns x as given.
        switch (field_74885_f) {
            case 1: return field_74887_e.maxX - z;
            case 3: return field_74887_e.minX + z;
            default: return field_74887_e.minX + x;
        }
    }

    /** The world y of the piece's height y. */
    protected int func_74862_a(int y) {
        // Adds minY even for facing -1; the game returns y as given then.
        return field_74887_e.minY + y;
    }

    /** The world z of the piece's point (x, z). */
    protected int func_74873_b(int x, int z) {
        // Other facings, including -1, still add minZ here; the game returns z as given.
        switch (field_74885_f) {
            case 1:
            case 3: return field_74887_e.minZ + x;
            case 2: return field_74887_e.maxZ - z;
            default: return field_74887_e.minZ + z;
        }
    }

    /**
     * Metadata given in the piece's coordinates, turned to the way the piece faces: stairs
     * (0: up toward +x, 1: -x, 2: +z, 3: -z; 4 upside down) and doors (0: +x, 1: +z, 2: -x, 3: -z).
     */
    protected int func_151555_a(Block block, int meta) {
        // Only stairs and doors turn here; the game also turns ladders, rails, buttons and more.
        if (block instanceof BlockStairs) {
            int d = meta & 3;
            int[] map;
            switch (field_74885_f) {
                case 1: map = new int[] {2, 3, 1, 0}; break;
                case 2: map = new int[] {0, 1, 3, 2}; break;
                case 3: map = new int[] {2, 3, 0, 1}; break;
                default: return meta;
            }
            return meta & ~3 | map[d];
        }
        if (block == Blocks.field_150466_ao || block == Blocks.field_150454_av) {
            int d = meta & 3;
            switch (field_74885_f) {
                case 1: return meta & ~3 | (d + 1) & 3;
                case 2: return meta & ~3 | new int[] {0, 3, 2, 1}[d];
                case 3: return meta & ~3 | new int[] {1, 0, 3, 2}[d];
                default: return meta;
            }
        }
        return meta;
    }

    // ----- building -----

    /** Sets a block at the piece's point when it is inside the box. */
    protected void func_151550_a(World world, Block block, int meta, int x, int y, int z, StructureBoundingBox box) {
        int wx = func_74865_a(x, z), wy = func_74862_a(y), wz = func_74873_b(x, z);
        if (box.func_78890_b(wx, wy, wz)) {
            world.func_147465_d(wx, wy, wz, block, meta, 2);
        }
    }

    /** The block at the piece's point (air outside the box). */
    protected Block func_151548_a(World world, int x, int y, int z, StructureBoundingBox box) {
        int wx = func_74865_a(x, z), wy = func_74862_a(y), wz = func_74873_b(x, z);
        return box.func_78890_b(wx, wy, wz) ? world.func_147439_a(wx, wy, wz) : Blocks.field_150350_a;
    }

    /**
     * Fills the piece's area from (x1, y1, z1) to (x2, y2, z2): its outer layer with one block and the
     * inside with another; when onlyExisting, air is left as it is.
     */
    protected void func_151549_a(World world, StructureBoundingBox box, int x1, int y1, int z1, int x2, int y2, int z2,
            Block outer, Block inner, boolean onlyExisting) {
        for (int y = y1; y <= y2; ++y) {
            for (int x = x1; x <= x2; ++x) {
                for (int z = z1; z <= z2; ++z) {
                    if (onlyExisting && func_151548_a(world, x, y, z, box).func_149688_o() == Material.field_151579_a) continue;
                    boolean edge = y == y1 || y == y2 || x == x1 || x == x2 || z == z1 || z == z2;
                    func_151550_a(world, edge ? outer : inner, 0, x, y, z, box);
                }
            }
        }
    }

    /** Makes the area from (x1, y1, z1) to (x2, y2, z2) air. */
    protected void func_74878_a(World world, StructureBoundingBox box, int x1, int y1, int z1, int x2, int y2, int z2) {
        for (int y = y1; y <= y2; ++y) {
            for (int x = x1; x <= x2; ++x) {
                for (int z = z1; z <= z2; ++z) {
                    func_151550_a(world, Blocks.field_150350_a, 0, x, y, z, box);
                }
            }
        }
    }

    /** Places a wooden door (both halves) at the piece's point; meta is the door's facing. */
    protected void func_74881_a(World world, StructureBoundingBox box, Random random, int x, int y, int z, int meta) {
        // Each half is checked against the box alone and the hinge never mirrors; the game places
        // both through ItemDoor.
        func_151550_a(world, Blocks.field_150466_ao, meta, x, y, z, box);
        func_151550_a(world, Blocks.field_150466_ao, 8, x, y + 1, z, box);
    }

    /** Clears the column from the piece's point upward until air or the world's top. */
    protected void func_74871_b(World world, int x, int y, int z, StructureBoundingBox box) {
        int wx = func_74865_a(x, z), wy = func_74862_a(y), wz = func_74873_b(x, z);
        if (!box.func_78890_b(wx, wy, wz)) return;
        while (wy < 255 && !world.func_147437_c(wx, wy, wz)) {
            world.func_147465_d(wx, wy, wz, Blocks.field_150350_a, 0, 2);
            ++wy;
        }
    }

    /** Fills the column from the piece's point downward with a block while it meets air or liquid. */
    protected void func_151554_b(World world, Block block, int meta, int x, int y, int z, StructureBoundingBox box) {
        int wx = func_74865_a(x, z), wy = func_74862_a(y), wz = func_74873_b(x, z);
        if (!box.func_78890_b(wx, wy, wz)) return;
        while (wy > 1 && (world.func_147437_c(wx, wy, wz) || world.func_147439_a(wx, wy, wz).func_149688_o().func_76224_d())) {
            world.func_147465_d(wx, wy, wz, block, meta, 2);
            --wy;
        }
    }
}
