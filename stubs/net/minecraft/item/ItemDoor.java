// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/** A door item. */
public class ItemDoor extends Item {
    /** Places a two-block door (bottom metadata = facing, top metadata 8). */
    public static void func_150924_a(World world, int x, int y, int z, int facing, Block door) {
        // The top is always 8 here; the game adds 1 when neighbouring blocks call for a mirrored
        // hinge.
        world.func_147465_d(x, y, z, door, facing, 2);
        world.func_147465_d(x, y + 1, z, door, 8, 2);
        world.func_147459_d(x, y, z, door);
        world.func_147459_d(x, y + 1, z, door);
    }
}
