// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity;

/** The kinds of spawned creatures. */
public enum EnumCreatureType {
    /**
     * Unlike Minecraft's, these values carry no spawn data.
     */
    monster, creature, ambient, waterCreature
}
