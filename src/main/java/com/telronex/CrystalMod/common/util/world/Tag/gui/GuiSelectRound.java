/*
 * Shows the playable rounds and acts on the one the player selects. updateList puts a built-in
 * "Classic" round at index 0, followed by the saved rounds from TagRoundManager. The inner List
 * slot view draws each row, and on a click it sets the shared index and enables the buttons that
 * fit that entry. Every button acts on rounds.get(index). Delete first shows a yes/no screen, and
 * func_73878_a handles the answer, guarded by confirmingDelete. Playing builds a TagRound for
 * TagManager and starts it at most once per screen instance.
 */
package com.telronex.CrystalMod.common.util.world.Tag.gui;

import com.telronex.CrystalMod.common.util.ChatHandler;
import com.telronex.CrystalMod.common.util.world.Tag.TagManager;
import com.telronex.CrystalMod.common.util.world.Tag.TagRound;
import com.telronex.CrystalMod.common.util.world.Tag.TagRoundManager;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.File;
import java.io.FilenameFilter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;

import net.minecraft.client.AnvilConverterException;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiErrorScreen;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiSlot;
import net.minecraft.client.gui.GuiYesNo;
import net.minecraft.client.gui.GuiYesNoCallback;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.world.WorldSettings;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@SideOnly(Side.CLIENT)
public class GuiSelectRound extends GuiScreen implements GuiYesNoCallback
{
	//Accepts only round data files.
    public static class DataFilter implements FilenameFilter
    {
        /**
         * Case-sensitive suffix test: "arena.tagdata" passes, "arena.TAGDATA" does not.
         */
        public boolean accept(File dir, String name)
        {
            return name.endsWith(".tagdata");
        }
    }

    private static final Logger logger = LogManager.getLogger();
    private final DateFormat dateFormat = new SimpleDateFormat();
    protected GuiScreen parent;
    protected String title = "Select world";
    private boolean roundStarted;
    /**
     * Selected row, shared with the inner List; 0 is the built-in round and 1 to size-1 are saved
     * rounds.
     */
    private int index;
    /**
     * Written as java.util.List because the inner class List hides that name here; elements are
     * RoundFormatComparator.
     */
    private java.util.List rounds;
    /**
     * This List is the inner slot view, not java.util.List.
     */
    private List displayList;
    private String worldHeader;
    private String conversionHeader;
    /**
     * Indexed by game type id and filled in func_73866_w_, so the three ids used there must fall
     * in 0..2.
     */
    private String[] difficulty = new String[3];
    /**
     * Set just before the yes/no screen opens, so func_73878_a acts only on a delete prompt.
     */
    private boolean confirmingDelete;
    private GuiButton deleteRound;
    private GuiButton playRound;
    private GuiButton renameRound;
    private GuiButton copyRound;
    private static final String __OBFID = "CL_00000711";

    public GuiSelectRound(GuiScreen parentScreen)
    {
        this.parent = parentScreen;
    }

    /**
     * Adds the buttons (and other controls) to the screen in question.
     */
    public void func_73866_w_()
    {
        this.title = I18n.func_135052_a("selectWorld.title", new Object[0]);

        try
        {
            // Runs while displayList is still null, so no row gets selected yet; on failure the
            // method returns before the headers, slot view or buttons are built.
            this.updateList();
        }
        catch (AnvilConverterException anvilconverterexception)
        {
            logger.error("Couldn\'t load level list", anvilconverterexception);
            this.field_146297_k.func_147108_a(new GuiErrorScreen("Unable to load worlds", anvilconverterexception.getMessage()));
            return;
        }

        this.worldHeader = I18n.func_135052_a("selectWorld.world", new Object[0]);
        this.conversionHeader = I18n.func_135052_a("selectWorld.conversion", new Object[0]);
        this.difficulty[WorldSettings.GameType.SURVIVAL.func_77148_a()] = I18n.func_135052_a("gameMode.survival", new Object[0]);
        this.difficulty[WorldSettings.GameType.CREATIVE.func_77148_a()] = I18n.func_135052_a("gameMode.creative", new Object[0]);
        this.difficulty[WorldSettings.GameType.ADVENTURE.func_77148_a()] = I18n.func_135052_a("gameMode.adventure", new Object[0]);
        this.displayList = new GuiSelectRound.List();
        this.displayList.func_148134_d(4, 5);
        this.func_146618_g();
    }

    private void updateList() throws AnvilConverterException
    {
        java.util.List rnds = new ArrayList<RoundFormatComparator>();
        // Built-in round with a ten-minute limit (TagRound.MINUTE * 10) and a score limit of 10;
        // it has no data file behind it.
        TagRound rnd = new TagRound("Normal Tag", WorldSettings.GameType.ADVENTURE, (int)TagRound.MINUTE * 10, 10, false, false);
        rnds.add(new RoundFormatComparator("Classic", rnd));
        // Inserting at 1 puts the saved rounds after the built-in entry.
        rnds.addAll(1, TagRoundManager.getFRounds());

        this.rounds = rnds;
        // Only the saved rounds are sorted, by popularity and then file name, so the built-in
        // entry stays at index 0.
        Collections.sort(this.rounds.subList(1, this.rounds.size()));
        // Rebuilding always moves the selection back to the first row, including after a delete.
        this.index = 0;

        if (this.displayList != null)
        {
            // Selecting row 0 without a double click enables play and copy but leaves rename and
            // delete off.
            this.displayList.func_148144_a(this.index, true, 0, 0);
        }
    }

    protected String getRoundName(int index)
    {
        return ((RoundFormatComparator)this.rounds.get(index)).getFileName();
    }

    protected String getRoundDisName(int index)
    {
    	String displayName =  ((RoundFormatComparator)this.rounds.get(index)).getDisplayName();
    	// Falls back to the file name when the round's name is null or MathHelper.func_76139_a
    	// accepts it.
    	if (displayName == null || MathHelper.func_76139_a(displayName))
        {
    		displayName =  this.getRoundName(index);
        }
        return displayName;
    }

    public void func_146618_g()
    {
        // Button ids used by func_146284_a: 1 play, 3 create, 6 rename, 2 delete, 7 copy, 0
        // cancel.
        this.field_146292_n.add(this.playRound = new GuiButton(1, this.field_146294_l / 2 - 154, this.field_146295_m - 52, 150, 20, I18n.func_135052_a("selectWorld.select", new Object[0])));
        this.field_146292_n.add(new GuiButton(3, this.field_146294_l / 2 + 4, this.field_146295_m - 52, 150, 20, I18n.func_135052_a("selectWorld.create", new Object[0])));
        this.field_146292_n.add(this.renameRound = new GuiButton(6, this.field_146294_l / 2 - 154, this.field_146295_m - 28, 72, 20, I18n.func_135052_a("selectWorld.rename", new Object[0])));
        this.field_146292_n.add(this.deleteRound = new GuiButton(2, this.field_146294_l / 2 - 76, this.field_146295_m - 28, 72, 20, I18n.func_135052_a("selectWorld.delete", new Object[0])));
        this.field_146292_n.add(this.copyRound = new GuiButton(7, this.field_146294_l / 2 + 4, this.field_146295_m - 28, 72, 20, I18n.func_135052_a("selectWorld.recreate", new Object[0])));
        this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 + 82, this.field_146295_m - 28, 72, 20, I18n.func_135052_a("gui.cancel", new Object[0])));
        ((GuiButton)this.playRound).field_146124_l = false;
        ((GuiButton)this.deleteRound).field_146124_l = false;
        ((GuiButton)this.renameRound).field_146124_l = false;
        ((GuiButton)this.copyRound).field_146124_l = false;
    }

    /**
     * Chooses the action by button id and passes any other id to the slot view.
     */
    protected void func_146284_a(GuiButton button)
    {
        if (button.field_146124_l)
        {
            if (button.field_146127_k == 2)
            {
                String displayName = this.getRoundDisName(this.index);

                if (displayName != null)
                {
                    this.confirmingDelete = true;
                    // The selected index becomes the prompt's id and comes back as id in
                    // func_73878_a to choose the round to delete.
                    GuiYesNo guiyesno = func_152129_a(this, displayName, this.index);
                    this.field_146297_k.func_147108_a(guiyesno);
                }
            }
            else if (button.field_146127_k == 1)
            {
                this.func_146615_e(this.index);
            }
            else if (button.field_146127_k == 3)
            {
                this.field_146297_k.func_147108_a(new GuiCreateRound(this));
            }
            else if (button.field_146127_k == 6)
            {
                this.field_146297_k.func_147108_a(new GuiRenameRound(this, this.getRoundName(this.index)));
            }
            else if (button.field_146127_k == 0)
            {
                this.field_146297_k.func_147108_a(this.parent);
            }
            else if (button.field_146127_k == 7)
            {
                // The copy opens the create screen pre-filled from the selected entry.
                GuiCreateRound guicreateworld = new GuiCreateRound(this);
                guicreateworld.func_146318_a((RoundFormatComparator)this.rounds.get(this.index));
                this.field_146297_k.func_147108_a(guicreateworld);
            }
            else
            {
                this.displayList.func_148147_a(button);
            }
        }
    }

    public void func_146615_e(int index)
    {
        // The screen is closed before the round starts, even when roundStarted blocks a second
        // start.
        this.field_146297_k.func_147108_a((GuiScreen)null);

        if (!this.roundStarted)
        {
            // Nothing in this class resets this flag, so later calls on this instance only close
            // the screen.
            this.roundStarted = true;
            String fileName = this.getRoundName(index);

            if (fileName == null)
            {
                fileName = "World" + index;
            }
            String displayName = this.getRoundDisName(index);
            if (displayName == null)
            {
            	displayName = "World" + index;
            }
            RoundFormatComparator round = (RoundFormatComparator)this.rounds.get(index);
            // Copies the settings into a new TagRound. Unlike the getters, it reads
            // round.round.autoBalance directly, so the entry must hold a non-null round.
            TagManager.getInstance().round =  new TagRound(round.getDisplayName(), round.getEnumGameType(), round.getMaxTime(), round.getMaxScore(), round.areTagBacksEnabled(), round.round.autoBalance);
            TagManager.getInstance().startRound();
        }
    }

    public void func_73878_a(boolean result, int id)
    {
        if (this.confirmingDelete)
        {
            // Cleared first, so a later callback is ignored unless another delete prompt is
            // opened.
            this.confirmingDelete = false;

            if (result)
            {
                RoundFormatComparator round = (RoundFormatComparator)this.rounds.get(id);
                File file = TagRoundManager.getRoundFile(round.getFileName());
                // The entry's file name is resolved to its data file; the list is then rebuilt
                // from TagRoundManager, so the deleted round disappears.
                if(file.exists()){
                	file.delete();
                }
                try
                {
                    this.updateList();
                }
                catch (AnvilConverterException anvilconverterexception)
                {
                    logger.error("Couldn\'t load level list", anvilconverterexception);
                }
            }

            // Yes or no, control comes back to this list screen.
            this.field_146297_k.func_147108_a(this);
        }
    }

    /**
     * Draws the screen and all the components in it.
     */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        if (this.displayList != null)
        {
            // The rows are drawn first, then the title and the buttons on top of them.
            this.displayList.func_148128_a(mouseX, mouseY, partialTicks);
        }

        this.func_73732_a(this.field_146289_q, this.title, this.field_146294_l / 2, 20, 16777215);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    public static GuiYesNo func_152129_a(GuiYesNoCallback callback, String name, int id)
    {
        String s1 = I18n.func_135052_a("selectWorld.deleteQuestion", new Object[0]);
        // Quotes the name before the warning, e.g. 'Blitz' followed by the localized text.
        String s2 = "\'" + name + "\' " + I18n.func_135052_a("selectWorld.deleteWarning", new Object[0]);
        String s3 = I18n.func_135052_a("selectWorld.deleteButton", new Object[0]);
        String s4 = I18n.func_135052_a("gui.cancel", new Object[0]);
        GuiYesNo guiyesno = new GuiYesNo(callback, s1, s2, s3, s4, id);
        return guiyesno;
    }

    @SideOnly(Side.CLIENT)
    class List extends GuiSlot
    {
        private static final String __OBFID = "CL_00000712";

        public List()
        {
            // The last value, 36, matches the per-row height used in func_148138_e.
            super(GuiSelectRound.this.field_146297_k, GuiSelectRound.this.field_146294_l, GuiSelectRound.this.field_146295_m, 32, GuiSelectRound.this.field_146295_m - 64, 36);
        }

        protected int func_148127_b()
        {
            return GuiSelectRound.this.rounds.size();
        }

        protected void func_148144_a(int slotIndex, boolean doubleClick, int mouseX, int mouseY)
        {
            GuiSelectRound.this.index = slotIndex;
            // flag1 is true only for saved rounds (1 to size-1); play and copy also allow the
            // built-in row 0, while delete and rename need flag1.
            boolean flag1 = GuiSelectRound.this.index > 0 && GuiSelectRound.this.index < this.func_148127_b();
            ((GuiButton)GuiSelectRound.this.playRound).field_146124_l = flag1 || GuiSelectRound.this.index >= 0;
            ((GuiButton)GuiSelectRound.this.deleteRound).field_146124_l = flag1;
            ((GuiButton)GuiSelectRound.this.renameRound).field_146124_l = flag1;
            ((GuiButton)GuiSelectRound.this.copyRound).field_146124_l = flag1 || GuiSelectRound.this.index >= 0;

            // A double click starts only saved rounds; the built-in round must be started with the
            // play button.
            if (doubleClick && flag1)
            {
                GuiSelectRound.this.func_146615_e(slotIndex);
            }
        }

        protected boolean func_148131_a(int slotIndex)
        {
            return slotIndex == GuiSelectRound.this.index;
        }

        protected int func_148138_e()
        {
            // Content height is 36 per row, e.g. 5 rounds give 180.
            return GuiSelectRound.this.rounds.size() * 36;
        }

        protected void func_148123_a()
        {
            GuiSelectRound.this.func_146276_q_();
        }

        protected void func_148126_a(int slotIndex, int left, int top, int slotHeight, Tessellator tessellator, int mouseX, int mouseY)
        {
            RoundFormatComparator round = (RoundFormatComparator)GuiSelectRound.this.rounds.get(slotIndex);
            // Row 0 is wrapped in gold and reset codes to mark the built-in round.
            String s = (slotIndex == 0 ? ChatHandler.GOLD : "") + round.getDisplayName() + (slotIndex == 0 ? ChatHandler.RESET : "");

            if (s == null || MathHelper.func_76139_a(s))
            {
                s = round.getFileName();
            }
            
            // Saved rows add roundsSincePlayed in gray, or -1 when the entry has no TagRound.
            if(slotIndex > 0)
            s+= ChatHandler.GRAY+" ["+(round.round != null ? round.round.roundsSincePlayed : -1)+"]";

            String s1 = round.getFileName();
            // Tick count shown as m:ss: 12000 / 20 = 600, giving 10 minutes and 0 seconds, which
            // shows as "10:00"; 1300 gives "1:05".
            int secondsLeft = round.getMaxTime()/20;
            int minutesLeft = secondsLeft / 60;
            secondsLeft %= 60;
            String delay = minutesLeft+":"+(secondsLeft < 10 ? "0"+secondsLeft : secondsLeft);
            s1 += " ("+"TL: "+delay+", "+"SL: "+round.getMaxScore();
            s1 += ")";

            String s2 = "";
            
            // First letter of the localized game-type name, with ADVENTURE used when the type is
            // null; an empty localized name would fail substring.
            s2 = GuiSelectRound.this.difficulty[round.getEnumGameType() == null ? WorldSettings.GameType.ADVENTURE.func_77148_a() : round.getEnumGameType().func_77148_a()].substring(0, 1);

            if(round.areTagBacksEnabled()){
            	s2 += EnumChatFormatting.DARK_RED+I18n.func_135052_a(" Tag Backs", new Object[0])+EnumChatFormatting.RESET;
            }
            if(round.round != null && round.round.autoBalance){
            	s2 += EnumChatFormatting.DARK_PURPLE+I18n.func_135052_a(" Auto Balance", new Object[0])+EnumChatFormatting.RESET;
            }
            if(round.round != null && round.round.infiScore){
            	s2 += EnumChatFormatting.DARK_GREEN+I18n.func_135052_a(" Ininite Score", new Object[0])+EnumChatFormatting.RESET;
            }
            if(round.round != null && round.round.infiTime){
            	s2 += EnumChatFormatting.DARK_AQUA+I18n.func_135052_a(" Ininite Time", new Object[0])+EnumChatFormatting.RESET;
            }
            
            // Three lines per row, at offsets 1, 12 and 22 within the row.
            GuiSelectRound.this.func_73731_b(GuiSelectRound.this.field_146289_q, s, left + 2, top + 1, 16777215);
            GuiSelectRound.this.func_73731_b(GuiSelectRound.this.field_146289_q, s1, left + 2, top + 12, 8421504);
            GuiSelectRound.this.func_73731_b(GuiSelectRound.this.field_146289_q, s2, left + 2, top + 12 + 10, 8421504);
        }
    }
}
