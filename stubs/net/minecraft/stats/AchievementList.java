// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.stats;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;

/** The registered achievements. */
public class AchievementList {
    public static final List<Achievement> field_76007_e = new ArrayList<Achievement>();
    /** Dealing 18 or more damage in one hit. */
    public static final Achievement field_75999_E = new Achievement("achievement.overkill", "overkill", -4, 1, (ItemStack) null, null).func_75971_g();
}
