// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.item;

/** A minecart item of a cart type; subclasses place their own cart on a rail in func_77648_a. */
public class ItemMinecart extends Item {
    /** The cart type this item places. */
    public int field_77841_a;

    public ItemMinecart(int type) {
        this.field_77841_a = type;
        // Minecraft also registers a dispenser behaviour; none here.
        this.field_77777_bU = 1;
    }
}
