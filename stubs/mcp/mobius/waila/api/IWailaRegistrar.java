// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package mcp.mobius.waila.api;

/** Where a mod registers its tooltip providers and settings. */
public interface IWailaRegistrar {
    void addConfig(String modName, String key, String name);

    void registerBodyProvider(IWailaDataProvider provider, Class block);

    void registerBodyProvider(IWailaEntityProvider provider, Class entity);

    void registerNBTProvider(IWailaDataProvider provider, Class block);
}
