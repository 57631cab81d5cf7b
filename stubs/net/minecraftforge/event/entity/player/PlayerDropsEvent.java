// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraftforge.event.entity.player;

import cpw.mods.fml.common.eventhandler.Cancelable;
import java.util.ArrayList;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

/**
 * Posted when a dead player's items are about to drop (a kind of LivingDropsEvent, so handlers of
 * that see it too); cancelling keeps them from dropping.
 */
@Cancelable
public class PlayerDropsEvent extends LivingDropsEvent {
    public final EntityPlayer entityPlayer;

    public PlayerDropsEvent(EntityPlayer player, DamageSource source, ArrayList<EntityItem> drops, boolean recentlyHit) {
        super(player, source, drops, 0, recentlyHit);
        this.entityPlayer = player;
    }
}
