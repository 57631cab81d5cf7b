// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.stats;

/** A statistic kept per player, by id. */
public class StatBase {
    public final String field_75975_e;
    private final String name;

    public StatBase(String id, String name) {
        this.field_75975_e = id;
        this.name = name;
    }

    /** Registers the statistic under its id. */
    public StatBase func_75971_g() {
        StatList.register(this);
        return this;
    }

    public String toString() {
        return field_75975_e;
    }
}
