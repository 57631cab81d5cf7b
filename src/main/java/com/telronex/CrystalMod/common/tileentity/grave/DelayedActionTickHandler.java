/*
 * A single shared queue of countdowns. addAction may be called from any thread because it locks
 * the instance. At the END phase of each server tick, every entry's count drops by one. Entries
 * reaching zero or below are removed under the lock and run after it is released.
 */
package com.telronex.CrystalMod.common.tileentity.grave;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Runs actions a given number of server ticks after they are queued.
 */
public class DelayedActionTickHandler {

	public static final DelayedActionTickHandler INSTANCE = new DelayedActionTickHandler();

	private static class Delayed {
		int ticks;
		/**
		 * Runs once, on the tick its count first reaches zero or below.
		 */
		final Runnable action;

		Delayed(int ticks, Runnable action) {
			this.ticks = ticks;
			this.action = action;
		}
	}

	private final List<Delayed> actions = new ArrayList<Delayed>();

	private DelayedActionTickHandler() {
	}

	public synchronized void addAction(int ticks, Runnable action) {
		actions.add(new Delayed(ticks, action));
	}

	@SubscribeEvent
	public void onServerTick(TickEvent.ServerTickEvent event) {
		// Only the END phase counts, so each server tick takes one from every entry.
		if (event.phase != TickEvent.Phase.END) return;
		List<Runnable> due = new ArrayList<Runnable>();
		synchronized (this) {
			for (Iterator<Delayed> it = actions.iterator(); it.hasNext();) {
				Delayed delayed = it.next();
				// A count of 1 runs at the first END phase after queuing. A count of 0 or less
				// also runs then.
				if (--delayed.ticks <= 0) {
					due.add(delayed.action);
					it.remove();
				}
			}
		}
		// Actions run after the loop over the list, so an action that calls addAction does not
		// change the list while it is being walked. The new entry waits at least until the next
		// tick.
		for (Runnable action : due) {
			action.run();
		}
	}
}
