// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.profiler;

import java.util.ArrayList;
import java.util.List;

/** Names the sections of work being timed; here it only keeps the current section path. */
public class Profiler {
    private final List<String> sections = new ArrayList<String>();

    /** Starts a section inside the current one. */
    public void func_76320_a(String name) {
        sections.add(name);
    }

    /** Ends the current section. */
    public void func_76319_b() {
        if (!sections.isEmpty()) {
            sections.remove(sections.size() - 1);
        }
    }

    /** Ends the current section and starts another beside it. */
    public void func_76318_c(String name) {
        func_76319_b();
        func_76320_a(name);
    }
}
