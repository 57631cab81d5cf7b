package com.telronex.CrystalMod.common.tileentity.Storage.Computer;

/**
 * A tab on the right edge of a ledger screen. Closed it is 24 pixels square; a click opens it to
 * 124 wide and maxHeight tall, and a second click closes it.
 */
public abstract class Ledger {

	public static final int CLOSED_SIZE = 24;
	public static final int OPEN_WIDTH = 124;

	/**
	 * Until a subclass raises maxHeight, an open tab is 24 tall, the same as a closed one.
	 */
	protected int maxHeight = CLOSED_SIZE;
	protected int overlayColor = 0xffffff;
	private boolean open;

	public int getWidth() {
		return open ? OPEN_WIDTH : CLOSED_SIZE;
	}

	public int getHeight() {
		return open ? maxHeight : CLOSED_SIZE;
	}

	public void toggleOpen() {
		open = !open;
		// Only one ledger class is remembered as opened. Closing any tab clears it, even when
		// another class was recorded.
		SessionVars.setOpenedLedger(open ? getClass() : null);
	}

	public boolean isFullyOpened() {
		return open;
	}

	/**
	 * The tab's background; drawing is left out in this project.
	 */
	protected void drawBackground(int x, int y) {
	}

	public abstract void draw(int x, int y);

	public abstract String getTooltip();
}
