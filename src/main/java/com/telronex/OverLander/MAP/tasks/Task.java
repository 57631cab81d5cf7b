package com.telronex.OverLander.MAP.tasks;

/**
 * A unit of map work: run does the work, onComplete follows it.
 */
public abstract class Task
{
	/**
	 * Mw calls run and then onComplete on the same thread, once per tick.
	 */
	public abstract void run();

	public abstract void onComplete();
}
