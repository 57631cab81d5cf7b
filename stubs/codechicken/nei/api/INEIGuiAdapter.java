// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package codechicken.nei.api;

/** Tells the recipe viewer how a GUI of a mod is laid out; this adapter asks for nothing special. */
public abstract class INEIGuiAdapter {
}
