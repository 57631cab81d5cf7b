// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package codechicken.nei;

import java.util.List;
import net.minecraft.item.ItemStack;

/** One stack, or a list of alternative stacks, at a place of a recipe page. */
public class PositionedStack {
    public final ItemStack[] items;
    public int relx;
    public int rely;

    /** object: an ItemStack, a list of ItemStacks or an ItemStack array. */
    public PositionedStack(Object object, int x, int y) {
        if (object instanceof ItemStack) {
            items = new ItemStack[] {(ItemStack) object};
        } else if (object instanceof List) {
            items = (ItemStack[]) ((List<?>) object).toArray(new ItemStack[0]);
        } else if (object instanceof ItemStack[]) {
            items = (ItemStack[]) object;
        } else {
            throw new ClassCastException("not an ItemStack, ItemStack[] or List<ItemStack>: " + object);
        }
        this.relx = x;
        this.rely = y;
    }
}
