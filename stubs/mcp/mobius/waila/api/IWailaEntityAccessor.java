// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package mcp.mobius.waila.api;

/** What the player looks at: an entity. */
public interface IWailaEntityAccessor {
}
