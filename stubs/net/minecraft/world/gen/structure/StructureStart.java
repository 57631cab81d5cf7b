// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world.gen.structure;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Random;
import net.minecraft.world.World;

/** One structure: the chunk it starts in, its pieces and the box around them. */
public class StructureStart {
    /** The pieces. */
    protected LinkedList field_75075_a = new LinkedList();
    /** The box around all pieces. */
    protected StructureBoundingBox field_75074_b;
    private int chunkX;
    private int chunkZ;

    public StructureStart() {
    }

    public StructureStart(int chunkX, int chunkZ) {
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
    }

    public StructureBoundingBox func_75071_a() {
        return field_75074_b;
    }

    /** The pieces. */
    public LinkedList func_75073_b() {
        return field_75075_a;
    }

    /** Builds, inside the box, every piece that reaches into it; a piece that cannot be built is dropped. */
    public void func_75068_a(World world, Random random, StructureBoundingBox box) {
        Iterator it = field_75075_a.iterator();
        while (it.hasNext()) {
            StructureComponent c = (StructureComponent) it.next();
            if (c.func_74874_b() != null && c.func_74874_b().intersectsWith(box) && !c.func_74875_a(world, random, box)) {
                it.remove();
            }
        }
    }

    /** Sets the box around the pieces. */
    protected void func_75072_c() {
        field_75074_b = StructureBoundingBox.getNewBoundingBox();
        Iterator it = field_75075_a.iterator();
        while (it.hasNext()) {
            StructureComponent c = (StructureComponent) it.next();
            if (c.func_74874_b() != null) field_75074_b.expandTo(c.func_74874_b());
        }
    }

    /** Moves the structure up or down to a random height where it fits between minY and maxY. */
    protected void func_75070_a(World world, Random random, int minY, int maxY) {
        if (field_75074_b == null) func_75072_c();
        int room = maxY - minY + 1 - field_75074_b.getYSize();
        int target = minY + (room > 1 ? random.nextInt(room) : 0);
        int dy = target - field_75074_b.minY;
        field_75074_b.func_78886_a(0, dy, 0);
        Iterator it = field_75075_a.iterator();
        while (it.hasNext()) {
            StructureComponent c = (StructureComponent) it.next();
            if (c.func_74874_b() != null) c.func_74874_b().func_78886_a(0, dy, 0);
        }
    }

    /** Whether the structure is worth keeping. */
    public boolean func_75069_d() {
        return true;
    }
}
