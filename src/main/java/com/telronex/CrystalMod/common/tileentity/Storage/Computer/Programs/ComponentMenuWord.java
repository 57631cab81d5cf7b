/*
 * Multi-page text editor shown inside a desktop window. Pages are held as strings in an NBT list;
 * keystrokes edit the current page, and the Next and Prev buttons move between pages and append
 * new ones. All typing goes through one append path that checks length and rendered size before
 * storing, while backspace stores a shortened copy. draw reads the same list and page index every
 * frame and adds a cursor whose colour alternates as update counts ticks. Key repeat is switched
 * on at construction and off when the GUI closes.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Computer.Programs;

import com.telronex.CrystalMod.common.tileentity.Storage.Computer.GuiDesktop;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.ChatAllowedCharacters;
import net.minecraft.util.EnumChatFormatting;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class ComponentMenuWord extends ComponentMenu
{
	/**
	 * Page strings, capped at 50 entries by addNewPage and readData; starts with one empty page so
	 * page 0 exists after construction.
	 */
	private NBTTagList filePages;
	/**
	 * Kept equal to the list size by addNewPage and readData; Next compares currPage against it to
	 * decide whether to append.
	 */
	private int fileTotalPages = 1;
	/**
	 * Zero-based index of the page being edited and shown; the text helpers check it against the
	 * list size before use.
	 */
	private int currPage;
	/**
	 * Ticks counted by update; draw uses it to blink the cursor.
	 */
	private int updateCount;

	public ComponentMenuWord(Window parent) {
		super(parent);
		// Lets held keys repeat while this editor is open; onGuiClosed turns repeat back off.
		Keyboard.enableRepeatEvents(true);
		if(filePages == null){
			filePages = new NBTTagList();
			filePages.func_74742_a(new NBTTagString(""));
			fileTotalPages = 1;
		}
	}
	
	@Override
	public boolean onKeyStroke(char keyChar, int keyCode)
	{
		super.onKeyStroke(keyChar, keyCode);
		keyTypedInBook(keyChar, keyCode);
		// Every key is passed to the editor and reported as handled.
		return true;
	}
	
	/**
	 * Appends one empty page unless the list already holds 50; at the cap neither the list nor the
	 * count changes, so Next stays on the last page.
	 */
	private void addNewPage() {
		if (this.filePages != null && this.filePages.func_74745_c() < 50) {
			this.filePages.func_74742_a(new NBTTagString(""));
			++this.fileTotalPages;
		}
	}
	
    /**
     * Control characters are checked first, then key codes, then printable characters; each
     * matched branch returns, so a key edits the page only once.
     */
    private void keyTypedInBook(char typedChar, int keyCode) {
        switch (typedChar) {
            // Ctrl+V: paste clipboard contents
            case 22:
                this.func_146459_b(GuiScreen.func_146277_j());
                return;
            
        }
        switch (keyCode) {
            // Key code 14 drops the last character of the current page; on an empty page nothing
            // changes.
            case 14: {
                String s = this.func_146456_p();
                if (s.length() > 0) {
                    this.func_146457_a(s.substring(0, s.length() - 1));
                }
                return;
            }
            // Key codes 28 and 156 both insert a newline through the same size-checked append as
            // ordinary characters.
            case 28:
            case 156: {
                this.func_146459_b("\n");
                return;
            }
        }
        // Characters rejected by the chat filter are ignored.
        if (ChatAllowedCharacters.func_71566_a(typedChar)) {
        	this.func_146459_b(Character.toString(typedChar));
        }
    }
	
    /**
     * Replaces the current page's string; does nothing if currPage is outside the list.
     */
    private void func_146457_a(String text) {
        if (this.filePages != null && this.currPage >= 0 && this.currPage < this.filePages.func_74745_c()) {
        	this.filePages.func_150304_a(this.currPage, new NBTTagString(text));
        }
    }
    
    /**
     * Returns the current page's text, or an empty string when the index is out of range.
     */
    private String func_146456_p() {
        return this.filePages != null && this.currPage >= 0 && this.currPage < this.filePages.func_74745_c() ? this.filePages.func_150307_f(this.currPage) : "";
    }
    
    @Override
	public void update()
	{
		super.update();
		this.updateCount++;
	}
    
    /**
     * Appends only if the result stays under 256 characters and the renderer's measurement of the
     * text with a trailing cursor, at width 118, is at most 118; otherwise the whole input is
     * dropped, so a 300-character paste into an empty page inserts nothing.
     */
    private void func_146459_b(String input) {
    	String currentText = this.func_146456_p();
    	String newText = currentText + input;
        int i = Minecraft.func_71410_x().field_71466_p.func_78267_b(newText + "" + EnumChatFormatting.BLACK + "_", 118);
        if (i <= 118 && newText.length() < 256) {
        	this.func_146457_a(newText);
        }
    }

	@Override
	public void readNetworkComponent(NBTTagCompound data) {
	}

	@Override
	public String getName()
	{
		return "";
	}
	
	/**
	 * Width used to centre the page and buttons: with a component width of 300, pageX and bookX
	 * are (300 - 192) / 2 = 54.
	 */
	private int bookImageWidth = 192;
	private int bookImageHeight = 192;

	@Override
	public void draw(int mouseX, int mouseY)
	{
		GL11.glTranslatef(0, 0, getParent().posZ);
		GL11.glColor4f(1, 1, 1, 1);

		int pageX = (getParent().getComponentWidth() - bookImageWidth) / 2;
		int textTop = 2;
		String pageIndicator = I18n.func_135052_a("book.pageIndicator", new Object[] { this.currPage + 1, this.fileTotalPages });
		String pageText = "";
	
		if (this.filePages != null && this.currPage >= 0 && this.currPage < this.filePages.func_74745_c()) {
			pageText = this.filePages.func_150307_f(this.currPage);
        }
		
		// When the renderer's check is true the cursor is a plain underscore; otherwise it
		// switches colour every 6 ticks, black for counts 0-5, gray for 6-11, black again for
		// 12-17.
		if (Minecraft.func_71410_x().field_71466_p.func_78260_a()) {
			pageText = pageText + "_";
		} else if (this.updateCount / 6 % 2 == 0) {
			pageText = pageText + "" + EnumChatFormatting.BLACK + "_";
		} else {
			pageText = pageText + "" + EnumChatFormatting.GRAY + "_";
		}
		
		int bookX = (getParent().getComponentWidth() - bookImageWidth) / 2;
		int buttonTop = 2;
		
		GL11.glPushMatrix();
		GL11.glTranslated(0, 0, getParent().posZ+5);
		Minecraft.func_71410_x().field_71466_p.func_78256_a(pageIndicator);
		Minecraft.func_71410_x().field_71466_p.func_78276_b(pageIndicator, bookX + Minecraft.func_71410_x().field_71466_p.func_78256_a(pageIndicator), textTop + 16, 0);

		Minecraft.func_71410_x().field_71466_p.func_78279_b(pageText, pageX + 36, textTop + 16 + 16, 116, 0);
		// These rectangles use the offsets that onClick tests (120 and 38 from the left edge, 23
		// by 13), so both places must change together.
		getParent().desk.drawColoredRect(bookX+120, textTop+152, 23, 13, 0x00FF26);
		Minecraft.func_71410_x().field_71466_p.func_78276_b("Next", bookX+120, textTop+154, 0);
		
		getParent().desk.drawColoredRect(bookX+38, textTop+152, 23, 13, 0xFF0000);
		Minecraft.func_71410_x().field_71466_p.func_78276_b("Prev", bookX+38, textTop+154, 0);
		GL11.glPopMatrix();
	}

	@Override
	public void onGuiClosed() {
		super.onGuiClosed();
		Keyboard.enableRepeatEvents(false);
	}

	@Override
	public void drawMouseOver(int mouseX, int mouseY)
	{
	}

	@Override
	public void onClick(GuiDesktop desk, int mouseX, int mouseY, int mouseButton)
	{
		// Clicks count only while this component is selected in its window.
		if(getParent().isSelected(this)){
			int i = (getParent().getComponentWidth() - bookImageWidth) / 2;
			int buttonTop = 2; 
			// Next moves forward if a later page exists; on the last page it appends one and moves
			// onto it, and at the 50-page cap it stays put because the count did not grow.
			if(getParent().inBounds(i+120, buttonTop+154, 23, 13, mouseX, mouseY)){
				if (this.currPage < this.fileTotalPages - 1) {
					this.currPage++;
                } else {
                    this.addNewPage();
                    if (this.currPage < this.fileTotalPages - 1) {
                        ++this.currPage;
                    }
                }
			}
			if(getParent().inBounds(i+38, buttonTop+154, 23, 13, mouseX, mouseY)){
				// Prev stops at page 0.
				if(this.currPage > 0)this.currPage--;
			}
		}
	}

	@Override
	public void onDrag(GuiDesktop desk, int mouseX, int mouseY, boolean flag)
	{
	}

	@Override
	public void onRelease(GuiDesktop desk, int mouseX, int mouseY, boolean flag)
	{
	}

	@Override
	public void writeData(NBTTagCompound data) {
		// The page count and the page text are both written.
		data.func_74768_a("fileTotalPages", fileTotalPages);
		data.func_74782_a("filePages", filePages.func_74737_b());
	}

	@Override
	public void readData(NBTTagCompound data) {
		// The page count always follows the pages actually held, padded with empty pages if needed.
		NBTTagList pages = data.func_150295_c("filePages", 8);
		if (pages.func_74745_c() > 0) {
			filePages = (NBTTagList) pages.func_74737_b();
		}
		int savedPages = data.func_74762_e("fileTotalPages");
		// Pads with empty pages up to the saved count but never past 50; a saved count below the
		// list size does not trim pages.
		while (filePages.func_74745_c() < savedPages && filePages.func_74745_c() < 50) {
			filePages.func_74742_a(new NBTTagString(""));
		}
		fileTotalPages = filePages.func_74745_c();
		// Clamps the current page so it stays inside the restored list.
		if (currPage >= fileTotalPages) {
			currPage = fileTotalPages - 1;
		}
	}

	@Override
	public void copyFrom(ComponentMenu menu) {
		
	}

	@Override
	public void readFromNBT(NBTTagCompound tag, int slot, boolean field2)
	{
	}

	@Override
	public void writeToNBT(NBTTagCompound tag, boolean field1)
	{
	}
}
