package com.telronex.CrystalMod.client.lib;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;

/**
 * A framed list of text lines that shows displayLines of them at a time, scrolls, and lets a
 * line be picked with the mouse.
 */
public class GuiTextList extends Gui {

	private static final int LINE_HEIGHT = 10;

	private final FontRenderer fontRenderer;
	public int xPos;
	public int yPos;
	public int width;
	public int height;
	public int displayLines;
	public int startLine;
	public List<String> textLines = new LinkedList<String>();
	public int selectedLine = -1;
	public boolean highlightSelectedLine;
	public int selectedLineColor = 0xFF404040;
	public int borderColor = 0xFFA0A0A0;
	private int backgroundColor = 0xFF000000;
	private int textColor = 0xFFFFFF;

	public GuiTextList(FontRenderer fontRenderer, int xPos, int yPos, int width, int displayLines) {
		this.fontRenderer = fontRenderer;
		this.xPos = xPos;
		this.yPos = yPos;
		this.width = width;
		this.displayLines = displayLines;
		// Two extra pixels, one above and one below the lines. For example, 5 lines give a height
		// of 52.
		this.height = displayLines * LINE_HEIGHT + 2;
	}

	public void addLine(String line) {
		textLines.add(line);
	}

	public void scrollUp() {
		if (startLine > 0) {
			startLine--;
		}
	}

	public void scrollDown() {
		// Stops once the last line is at the bottom. With displayLines or fewer lines, it never
		// scrolls.
		if (startLine < textLines.size() - displayLines) {
			startLine++;
		}
	}

	/**
	 * Picks the line at the mouse (top is the list's top in the same coordinates as mouseY) and
	 * returns its text; a click below the last line picks nothing and returns "".
	 */
	public String mouseClicked(int mouseX, int mouseY, int button, int top) {
		// Minus 1 for the top pixel. For example, top 20 and mouseY 35 give row 1.
		int index = startLine + (mouseY - top - 1) / LINE_HEIGHT;
		// The < 0 test is needed because integer division rounds toward zero, so a click up to 9
		// pixels above would otherwise land on row 0.
		if (mouseY - top - 1 < 0 || index >= textLines.size() || index - startLine >= displayLines) {
			return "";
		}
		// The selection stays until another line is clicked. A miss keeps it.
		selectedLine = index;
		return textLines.get(index);
	}

	public void drawBackground() {
		func_73734_a(xPos - 1, yPos - 1, xPos + width + 1, yPos + height + 1, borderColor);
		func_73734_a(xPos, yPos, xPos + width, yPos + height, backgroundColor);
	}

	public void drawText() {
		for (int i = 0; i < displayLines && startLine + i < textLines.size(); i++) {
			int line = startLine + i;
			int y = yPos + 1 + i * LINE_HEIGHT;
			if (highlightSelectedLine && line == selectedLine) {
				func_73734_a(xPos, y, xPos + width, y + LINE_HEIGHT, selectedLineColor);
			}
			// Text is cut to width - 4 so it keeps a 2-pixel margin on each side.
			fontRenderer.func_78276_b(fontRenderer.func_78269_a(textLines.get(line), width - 4), xPos + 2, y + 1, textColor);
		}
	}
}
