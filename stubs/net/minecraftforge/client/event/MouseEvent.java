// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;

/** Posted for each mouse input (moves, buttons, wheel); cancelling drops it. */
@Cancelable
public class MouseEvent extends Event {
    public final int dx;
    public final int dy;
    public final int button;
    public final boolean buttonstate;
    public final int dwheel;

    public MouseEvent(int dx, int dy, int button, boolean buttonstate, int dwheel) {
        this.dx = dx;
        this.dy = dy;
        this.button = button;
        this.buttonstate = buttonstate;
        this.dwheel = dwheel;
    }
}
