// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import net.minecraft.stats.Achievement;

/** A page of achievements of a mod. */
public class AchievementPage {
    private static final List<AchievementPage> pages = new ArrayList<AchievementPage>();
    private final String name;
    private final LinkedList<Achievement> achievements;

    public AchievementPage(String name, Achievement... achievements) {
        this.name = name;
        this.achievements = new LinkedList<Achievement>(Arrays.asList(achievements));
    }

    public String getName() {
        return name;
    }

    public List<Achievement> getAchievements() {
        return achievements;
    }

    /** Registers a page; two pages may not have one name. */
    public static void registerAchievementPage(AchievementPage page) {
        for (AchievementPage p : pages) {
            if (p.getName().equals(page.getName())) {
                throw new RuntimeException("Duplicate achievement page name \"" + page.getName() + "\"!");
            }
        }
        pages.add(page);
    }

}
