// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.crash;

import java.util.ArrayList;
import java.util.List;

/** A section of a crash report: named details. */
public class CrashReportCategory {
    private final String name;
    private final List<String[]> entries = new ArrayList<String[]>();

    public CrashReportCategory(String name) {
        this.name = name;
    }

    /** Adds a detail. */
    public void func_71507_a(String key, Object value) {
        // Null prints null; the game prints ~~NULL~~.
        entries.add(new String[] {key, String.valueOf(value)});
    }

    void appendTo(StringBuilder sb) {
        sb.append("-- ").append(name).append(" --\nDetails:\n");
        for (String[] e : entries) {
            sb.append("\t").append(e[0]).append(": ").append(e[1]).append('\n');
        }
        sb.append('\n');
    }
}
