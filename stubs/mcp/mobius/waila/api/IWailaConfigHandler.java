// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package mcp.mobius.waila.api;

/** The tooltip mod's settings, by key. */
public interface IWailaConfigHandler {
    boolean getConfig(String key);
}
