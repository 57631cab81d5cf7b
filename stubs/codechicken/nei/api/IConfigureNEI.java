// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package codechicken.nei.api;

/** A mod's plugin for the recipe viewer. */
public interface IConfigureNEI {
    void loadConfig();

    String getName();

    String getVersion();
}
