// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package codechicken.nei.recipe;

/** Moves a shown recipe's ingredients into a crafting grid. */
public class DefaultOverlayHandler {
}
