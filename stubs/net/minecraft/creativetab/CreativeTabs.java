// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.creativetab;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** A tab of the creative inventory, kept in field_78032_a by index. */
public abstract class CreativeTabs {
    public static CreativeTabs[] field_78032_a = new CreativeTabs[12];
    /** The building blocks tab. */
    public static final CreativeTabs field_78030_b = new CreativeTabs(0, "buildingBlocks") {
        public Item func_78016_d() {
            // The building blocks tab has no icon here; the game's shows a brick block.
            return null;
        }
    };
    private final int tabIndex;
    private final String tabLabel;
    private String backgroundImageName = "items.png";

    public CreativeTabs(String label) {
        this(getNextID(), label);
    }

    public CreativeTabs(int index, String label) {
        if (index >= field_78032_a.length) {
            CreativeTabs[] bigger = new CreativeTabs[index + 1];
            System.arraycopy(field_78032_a, 0, bigger, 0, field_78032_a.length);
            field_78032_a = bigger;
        }
        this.tabIndex = index;
        this.tabLabel = label;
        field_78032_a[index] = this;
    }

    /** The first free tab index (the game's own tabs use 0 to 11). */
    public static int getNextID() {
        return Math.max(12, field_78032_a.length);
    }

    public String func_78013_b() {
        return tabLabel;
    }

    /** The label shown: the translation key itemGroup.LABEL. */
    public String func_78024_c() {
        return "itemGroup." + func_78013_b();
    }

    /** The item whose icon the tab shows. */
    public abstract Item func_78016_d();

    /** The stack whose icon the tab shows. */
    public ItemStack func_151244_d() {
        Item item = func_78016_d();
        return item == null ? null : new ItemStack(item, 1, 0);
    }

    public CreativeTabs func_78025_a(String name) {
        this.backgroundImageName = name;
        return this;
    }
}
