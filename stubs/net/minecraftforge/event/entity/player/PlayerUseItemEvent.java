// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraftforge.event.entity.player;

import cpw.mods.fml.common.eventhandler.Cancelable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** Posted while a player uses an item over time (eating, drawing a bow...). */
public class PlayerUseItemEvent extends PlayerEvent {
    public final ItemStack item;
    public int duration;

    public PlayerUseItemEvent(EntityPlayer player, ItemStack item, int duration) {
        super(player);
        this.item = item;
        this.duration = duration;
    }

    /** Posted when the use starts; cancelling stops it. */
    @Cancelable
    public static class Start extends PlayerUseItemEvent {
        public Start(EntityPlayer player, ItemStack item, int duration) {
            super(player, item, duration);
        }
    }

    /** Posted each tick of the use; cancelling ends the use. */
    @Cancelable
    public static class Tick extends PlayerUseItemEvent {
        public Tick(EntityPlayer player, ItemStack item, int duration) {
            super(player, item, duration);
        }
    }

    /** Posted when the player lets go before the use is done; cancelling skips the item's release. */
    @Cancelable
    public static class Stop extends PlayerUseItemEvent {
        public Stop(EntityPlayer player, ItemStack item, int duration) {
            super(player, item, duration);
        }
    }

    /** Posted when the use is done; result (the stack the player is left holding) may be changed. */
    public static class Finish extends PlayerUseItemEvent {
        public ItemStack result;

        public Finish(EntityPlayer player, ItemStack item, int duration, ItemStack result) {
            super(player, item, duration);
            this.result = result;
        }
    }
}
