// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraftforge.event.entity.player;

import cpw.mods.fml.common.eventhandler.Cancelable;
import java.util.ArrayList;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;

/** Posted when a dead player's items are about to drop; cancelling keeps them from dropping. */
@Cancelable
public class PlayerDropsEvent extends PlayerEvent {
    public final DamageSource source;
    public final ArrayList<EntityItem> drops;
    public final boolean recentlyHit;

    public PlayerDropsEvent(EntityPlayer player, DamageSource source, ArrayList<EntityItem> drops, boolean recentlyHit) {
        super(player);
        this.source = source;
        this.drops = drops;
        this.recentlyHit = recentlyHit;
    }
}
