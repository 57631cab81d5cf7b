// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package mcp.mobius.waila.api;

import java.util.List;
import net.minecraft.entity.Entity;

/** Gives the tooltip lines of an entity. */
public interface IWailaEntityProvider {
    Entity getWailaOverride(IWailaEntityAccessor accessor, IWailaConfigHandler config);

    List<String> getWailaHead(Entity entity, List<String> currenttip, IWailaEntityAccessor accessor, IWailaConfigHandler config);

    List<String> getWailaBody(Entity entity, List<String> currenttip, IWailaEntityAccessor accessor, IWailaConfigHandler config);

    List<String> getWailaTail(Entity entity, List<String> currenttip, IWailaEntityAccessor accessor, IWailaConfigHandler config);
}
