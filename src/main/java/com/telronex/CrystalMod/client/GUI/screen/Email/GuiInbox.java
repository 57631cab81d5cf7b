/*
 * Shows the player's M-Mail inbox as a scrolling list and lets them read, delete, compose and mark
 * emails read or unread. Each tick, func_73876_c reloads and sorts the player's emails from
 * EmailManager and updates the button labels. The inner List slot reads the same email list to
 * count and draw rows, and a click there sets the shared selection index that the button handler
 * uses. Deleting opens a GuiYesNo whose answer comes back through func_73878_a, which then
 * redisplays this screen.
 */
package com.telronex.CrystalMod.client.GUI.screen.Email;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.DevRender.GuiDevItemsMain;
import com.telronex.CrystalMod.client.DownloadedTextures;
import com.telronex.CrystalMod.common.util.ChatHandler;
import com.telronex.CrystalMod.common.util.Email.Email;
import com.telronex.CrystalMod.common.util.Email.EmailAccounts;
import com.telronex.CrystalMod.common.util.Email.EmailManager;
import com.telronex.CrystalMod.common.util.PlayerUtils;
import com.telronex.CrystalMod.common.util.UUIDUtils;
import com.telronex.CrystalMod.common.util.helpers.ListHelper;
import com.telronex.CrystalMod.common.util.helpers.UUIDHelper;
import com.google.common.collect.Lists;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.UUID;

import net.minecraft.client.AnvilConverterException;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiErrorScreen;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiSlot;
import net.minecraft.client.gui.GuiYesNo;
import net.minecraft.client.gui.GuiYesNoCallback;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldSettings;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.opengl.GL11;

/**
 * Client-only inbox screen; it acts as its own yes/no callback so the delete confirmation can
 * report back here.
 */
@SideOnly(Side.CLIENT)
public class GuiInbox extends GuiScreen implements GuiYesNoCallback
{
    private static final Logger logger = LogManager.getLogger();
    private final DateFormat field_146633_h = new SimpleDateFormat();
    /**
     * Screen to return to on cancel; when it is null, leaving the screen also calls func_71381_h
     * on the client.
     */
    protected GuiScreen field_146632_a;
    /**
     * Title drawn at the top centre; func_73866_w_ replaces this default with the localized
     * "M-Mail" text.
     */
    protected String field_146628_f = "Select world";
    private boolean field_146634_i;
    /** index of the currently selected email in the list */
    private int field_146640_r;
    /**
     * Raw list of Email objects for the current player, sorted with Collections.sort, so Email
     * must be comparable; the slot list uses its size for row count and content height.
     */
    private java.util.List field_146639_s;
    private GuiInbox.List field_146638_t;
    private String field_146637_u;
    private String field_146636_v;
    /**
     * Three labels indexed by each game type's numeric id; the array length of 3 must cover every
     * id stored here.
     */
    private String[] field_146635_w = new String[3];
    /**
     * Set only when the delete confirmation is opened, so func_73878_a acts on a yes/no answer
     * only after that request.
     */
    private boolean field_146643_x;
    /**
     * Kept as fields so the tick and the slot list can switch these buttons on and off as the
     * selection changes.
     */
    private GuiButton field_146642_y;
    private GuiButton field_146641_z;
    private GuiButton field_146630_A;
    private GuiButton field_146631_B;
    private static final String __OBFID = "CL_00000711";
    public ResourceLocation actSkin;
    public GuiButton devItems;
    /**
     * Incremented once per tick in func_73876_c and exposed through getUpdater.
     */
    protected int updateCounter;

    public GuiInbox(GuiScreen p_i1055_1_)
    {
        this.field_146632_a = p_i1055_1_; 
    }

    /**
     * Adds the buttons (and other controls) to the screen in question. Called when the GUI is displayed and when the
     * window resizes, the buttonList is cleared beforehand.
     */
    public void func_73866_w_()
    {
    	// Without an email account for the lower-cased player name, the parent screen is shown
    	// instead of this inbox.
    	if(!EmailAccounts.accountExistes(null, CrystalMod.proxy.getClientPlayer().func_70005_c_().toLowerCase())){
    		field_146297_k.func_147108_a(this.field_146632_a);
    		
            if (this.field_146632_a == null)
            {
                field_146297_k.func_71381_h();
            }
    	}
        this.field_146628_f = I18n.func_135052_a("M-Mail", new Object[0]);

        try
        {
            // Loads the list and clears the selection; if that throws, an error screen replaces
            // this one and the method returns before any buttons exist.
            this.func_146627_h();
        }
        catch (AnvilConverterException anvilconverterexception)
        {
            logger.error("Couldn\'t load player list", anvilconverterexception);
            this.field_146297_k.func_147108_a(new GuiErrorScreen("Unable to load players", anvilconverterexception.getMessage()));
            return;
        }

        this.field_146637_u = I18n.func_135052_a("selectWorld.world", new Object[0]);
        this.field_146636_v = I18n.func_135052_a("selectWorld.conversion", new Object[0]);
        this.field_146635_w[WorldSettings.GameType.SURVIVAL.func_77148_a()] = I18n.func_135052_a("gameMode.survival", new Object[0]);
        this.field_146635_w[WorldSettings.GameType.CREATIVE.func_77148_a()] = I18n.func_135052_a("gameMode.creative", new Object[0]);
        this.field_146635_w[WorldSettings.GameType.ADVENTURE.func_77148_a()] = I18n.func_135052_a("gameMode.adventure", new Object[0]);
        // The slot list is built after the email list is loaded, because its row count and content
        // height read field_146639_s.
        this.field_146638_t = new GuiInbox.List();
        this.field_146638_t.func_148134_d(4, 5);
        // Buttons are added last; their order in the button list matters, because the tick looks
        // up the Mark button at index 2.
        this.func_146618_g();
    }
    
    public void func_73876_c(){
    	updateCounter++;
    	// Reloads the inbox every tick, so mail that arrives or is deleted shows up without
    	// reopening the screen.
    	field_146639_s = EmailManager.getEmails(EmailManager.getCorrectName(field_146297_k.field_71439_g));
    	Collections.sort(field_146639_s);
    	/* updates for button showing */
    	if(devItems !=null){
    		devItems.field_146125_m = PlayerUtils.isPlayerDev(Minecraft.func_71410_x().field_71439_g);
    	}
    	
    	// A selection made before emails were removed can be out of range here; it is then cleared
    	// and the read, delete and mark buttons are disabled.
    	if(this.field_146640_r>=field_146639_s.size()){
    		this.field_146640_r = -1;
    		this.field_146641_z.field_146124_l = this.field_146642_y.field_146124_l = this.field_146630_A.field_146124_l = false;
    	}
    	if(this.field_146640_r>-1){
    		// Label shows the action the Mark button will take: an unread email offers "Mark
    		// Read", a read one offers "Mark UnRead".
    		String read = ((Email)field_146639_s.get(field_146640_r)).isUnReadByPlayer(EmailManager.getCorrectName(field_146297_k.field_71439_g)) ? "Mark Read" : "Mark UnRead";
    		((GuiButton)field_146292_n.get(2)).field_146126_j = read;
    		// The Mark button width is resized to the new label's text width plus 10 pixels of
    		// padding.
    		int widthF = field_146289_q.func_78256_a(((GuiButton)field_146292_n.get(2)).field_146126_j) + 10;
    		((GuiButton)field_146292_n.get(2)).field_146120_f = widthF;
    	}
    	
    	
    }
    
    public int getUpdater(){
    	return updateCounter;
    }
    
    /**
     * Returns true if this GUI should pause the game when it is displayed in single-player
     */
    public boolean func_73868_f()
    {
        return false;
    }

    /* =---------------HANDLING EMAILS----------------------------= */
    private void func_146627_h() throws AnvilConverterException
    {
        // Loads and sorts the player's emails and resets the selection to -1, so no email is
        // selected after a reload.
        field_146639_s = EmailManager.getEmails(EmailManager.getCorrectName(field_146297_k.field_71439_g));
    	Collections.sort(field_146639_s);
    	field_146640_r = -1;
    }

    /**
     * gets the subject of the email at the given index
     */
    protected String getSubject(int p_146614_1_)
    {
    	// A negative index means nothing is selected; an empty subject is returned instead of
    	// indexing the list.
    	if(p_146614_1_<0)return "";
        return ((Email)this.field_146639_s.get(p_146614_1_)).getSubject();
    }
    /**
     * gets the sender of the email at the given index
     */
    protected UUID getFrom(int p_146614_1_)
    {
    	// Returns null for no selection; otherwise the sender id stored on the email.
    	if(p_146614_1_<0)return null;
    	UUID from = ((Email)this.field_146639_s.get(p_146614_1_)).getFrom();
        return from;
    }

    /**
     * Adds the inbox buttons
     */
    public void func_146618_g()
    {
        // Two rows centred on the screen. For a 320x240 screen the top row sits at y=188 with Read
        // at x=6 and New at x=164, and the bottom row sits at y=212.
        this.field_146292_n.add(this.field_146641_z = new GuiButton(1, this.field_146294_l / 2 - 154, this.field_146295_m - 52, 150, 20, I18n.func_135052_a("Read Email", new Object[0])));
        this.field_146292_n.add(new GuiButton(3, this.field_146294_l / 2 + 4, this.field_146295_m - 52, 150, 20, I18n.func_135052_a("New Email", new Object[0])));
        this.field_146292_n.add(this.field_146630_A = new GuiButton(6, this.field_146294_l / 2 - 154, this.field_146295_m - 28, 72, 20, I18n.func_135052_a("Mark", new Object[0])));
        this.field_146292_n.add(this.field_146642_y = new GuiButtonDelete(2, this.field_146294_l / 2 - 76, this.field_146295_m - 28));
        this.field_146292_n.add(this.field_146631_B = new GuiButton(7, this.field_146294_l / 2 + 4, this.field_146295_m - 28, 72, 20, I18n.func_135052_a("More Options", new Object[0])));
        this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 + 82, this.field_146295_m - 28, 72, 20, I18n.func_135052_a("gui.cancel", new Object[0])));
        int width = field_146289_q.func_78256_a("Dev Items") + 10;
        // Right-aligned at the top edge, sized to its label width plus 10; its visibility is set
        // each tick from PlayerUtils.isPlayerDev.
        this.field_146292_n.add(devItems = new GuiButton(8, this.field_146294_l-width, 0, width, 20, "Dev Items"));
        // Read, Delete and Mark start disabled until a valid row is clicked; More Options stays
        // enabled.
        this.field_146641_z.field_146124_l = false;
        this.field_146642_y.field_146124_l = false;
        this.field_146630_A.field_146124_l = false;
        this.field_146631_B.field_146124_l = true;
    }
    /**
     * Fired when a control is clicked. This is the equivalent of ActionListener.actionPerformed(ActionEvent e).
     */
    protected void func_146284_a(GuiButton p_146284_1_)
    {
        // Cancel goes back to the parent screen whatever its enabled state.
        if (p_146284_1_.field_146127_k == 0)
        {
            this.field_146297_k.func_147108_a(this.field_146632_a);

            if (this.field_146632_a == null)
            {
                this.field_146297_k.func_71381_h();
            }
        }
        // The dev button reacts only while visible, so clicks are ignored for players who are not
        // devs.
        if (devItems != null && devItems.field_146125_m && p_146284_1_.field_146127_k == devItems.field_146127_k){
        	this.field_146297_k.func_147108_a(new GuiDevItemsMain(this));
        	if (this.field_146632_a == null)
            {
                this.field_146297_k.func_71381_h();
            }
        }
        // The remaining actions run only for enabled buttons, so Read, Delete and Mark need a
        // valid selection first.
        if (p_146284_1_.field_146124_l)
        {

            if (p_146284_1_.field_146127_k  == 2) //Delete Email
            {
            	String subject = this.getSubject(this.field_146640_r);
            	
                if (subject != null)
                {
                    this.field_146643_x = true;
                    // The selected index is passed as the dialog id, so the callback knows which
                    // email to remove.
                    GuiYesNo guiyesno = func_146623_a(this, subject, field_146640_r);
                    this.field_146297_k.func_147108_a(guiyesno);
                }
            }
            else if (p_146284_1_.field_146127_k == 1) //Read Email
            {
              this.func_146615_e(this.field_146640_r);
            }
            //New Email
            else if(p_146284_1_.field_146127_k == 3){
            	
            	this.field_146297_k.func_147108_a(new GuiSendEmail(this));
        
            }
            //Mark Email Read/Unread
            else if(p_146284_1_.field_146127_k == 6){
            	// Flips the read state for this player. The unread flag is stored per recipient,
            	// so the player's position in the email's To list picks which flag setUnRead
            	// changes.
            	Email mail = (Email)field_146639_s.get(field_146640_r);
            	if(mail !=null){
            		EntityPlayer player = field_146297_k.field_71439_g;
            		boolean isRead = mail.isUnReadByPlayer(EmailManager.getCorrectName(player));
            		// Emails that do not list this player as a recipient are left unchanged.
            		if(mail.getTo().contains(EmailManager.getCorrectName(player))){
            		int num = mail.getTo().indexOf(EmailManager.getCorrectName(player));
            		
            		mail.setUnRead(num, !isRead);
            		}
            	}
            }
            
            else if (p_146284_1_.field_146127_k != 7)
            {
                // Any other enabled button except More Options (id 7) is passed on to the slot
                // list's handler; this includes Cancel (0) and Dev Items (8).
                this.field_146638_t.func_148147_a(p_146284_1_);
            }
        }
    }

    public void func_146615_e(int subjectNum){
    	// The index must be inside the email list; Read is enabled only when it is, and list.get
    	// would throw otherwise.
    	Email mail = (Email)field_146639_s.get(subjectNum);
    	if(mail !=null){
    	EntityPlayer player = field_146297_k.field_71439_g;
    	// Marks the email read for this player before showing it, so the row shows "Read" on the
    	// next draw.
    	mail.Read(EmailManager.getCorrectName(player));
    	// Prints the email to chat as a header: sender name and date, subject, the recipients'
    	// names, a divider, then the body.
    	ChatHandler.sendMessageToPlayer("From: " + UUIDHelper.getUsername(mail.getFrom()) + " " + mail.getDate(), player);
    	ChatHandler.sendMessageToPlayer("Subject: " + mail.getSubject(), player);
    	java.util.List<String> to = Lists.newArrayList();
    	for(UUID uu : mail.getTo()){
    		to.add(UUIDHelper.getUsername(uu));
    	}
    	ChatHandler.sendMessageToPlayer("To: " + ListHelper.getFixedList(to), player);
    	ChatHandler.sendMessageToPlayer("-----------------------", player);
    	ChatHandler.sendMessageToPlayer(mail.getTxt(), player);
    	}
    }
    
    public void func_73878_a(boolean p_73878_1_, int p_73878_2_)
    {
        // The flag is cleared first, so a second callback without a new delete request does
        // nothing.
        if (this.field_146643_x)
        {
            this.field_146643_x = false;

            if (p_73878_1_)
            {

            	// The second argument is the email index given to the dialog in func_146623_a.
            	Email mail = (Email)this.field_146639_s.get(p_73878_2_);
               
            	// Removes the email from EmailManager's shared store; the local list picks up the
            	// change on its next reload.
            	EmailManager.emails.remove(mail);
            	
            	ChatHandler.sendMessageToPlayer("Deleted Email '" + mail.getSubject() + "'", field_146297_k.field_71439_g, ChatHandler.GREEN);
            }

            // Showing this screen again runs func_73866_w_, which reloads the list and clears the
            // selection.
            this.field_146297_k.func_147108_a(this);
        }
    }

    /**
     * Draws the screen and all the components in it.
     */
    public void func_73863_a(int p_73863_1_, int p_73863_2_, float p_73863_3_)
    {
        // The slot list is drawn first, so the title, avatar and buttons drawn afterwards appear
        // on top of it.
        field_146638_t.func_148128_a(p_73863_1_, p_73863_2_, p_73863_3_);
        String ct = "";
        ct = EmailManager.getEmailsUnread(EmailManager.getCorrectName(field_146297_k.field_71439_g)).size() + "/" + EmailManager.getPlayerEmails(EmailManager.getCorrectName(field_146297_k.field_71439_g));
        
        this.func_73732_a(field_146289_q, this.field_146628_f, this.field_146294_l / 2, 10, 16777215);
        this.func_73732_a(field_146289_q, "", this.field_146294_l / 2, 10, 16777215);
        // The unread counter line appears only when the player has at least one unread email.
        if(!EmailManager.getEmailsUnread(EmailManager.getCorrectName(field_146297_k.field_71439_g)).isEmpty()){
            this.func_73732_a(field_146289_q, "Unread Emails: " + ct, this.field_146294_l / 2, 20, 16777215);	
          }
         
        // Draws the player's name and their 3D face texture, looked up by their profile id, in the
        // top-left corner, offset by (5, 6) inside a pushed matrix.
        GL11.glPushMatrix();
		GL11.glTranslated(5, 6, 0);
		this.func_73731_b(field_146289_q, Minecraft.func_71410_x().field_71439_g.func_70005_c_(), 25, 8, 16777215);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(DownloadedTextures.getSpecialResource(Minecraft.func_71410_x().field_71439_g.func_146103_bH().getId()).getFace3d());
		
		double scale = 2.5D;
		// Scaling by 2.5 makes the 32x32 textured quad cover 80x80 screen units.
		GL11.glScaled(scale, scale, scale);
		Tessellator tess = Tessellator.field_78398_a;
		Gui.func_146110_a(0, 0, 32, 32, 32, 32, 32, 32);
		GL11.glScaled(-scale, -scale, -scale);
        GL11.glPopMatrix();
        
        // Called last so the buttons are drawn over the list and header.
        super.func_73863_a(p_73863_1_, p_73863_2_, p_73863_3_);
    }

    /**
     * Returns a GuiYesNo for an email, using a localized message
     */
    public static GuiYesNo func_146623_a(GuiYesNoCallback p_146623_0_, String p_146623_1_, int p_146623_2_)
    {
        // Each message is passed through I18n as a translation key built around the subject.
        String s1 = I18n.func_135052_a("Are you sure you want to Delete " + p_146623_1_ + "?", new Object[0]);
        String s2 = "\'" + p_146623_1_ + "\' " + I18n.func_135052_a("will be gone forever! (A long time!)", new Object[0]);
        String s3 = I18n.func_135052_a("Delete", new Object[0]);
        String s4 = I18n.func_135052_a("gui.cancel", new Object[0]);
        // The dialog id is the email index, which GuiYesNo passes back to the callback with the
        // yes/no answer.
        GuiYesNo guiyesno = new GuiYesNo(p_146623_0_, s1, s2, s3, s4, p_146623_2_);
        return guiyesno;
    }
       
    /**
     * Scrolling slot list that shows one 36-unit-tall row per email and shares the selection index
     * with the outer screen.
     */
    @SideOnly(Side.CLIENT)
    public class List extends GuiSlot
    {
        private static final String __OBFID = "CL_00000712";
        public ResourceLocation fromSkin;
        public String fromSkinPath = "";
        public List()
        {
            // List area runs from y=32 to 64 units above the bottom of the screen, with rows 36
            // units tall.
            super(GuiInbox.this.field_146297_k, GuiInbox.this.field_146294_l, GuiInbox.this.field_146295_m, 32, GuiInbox.this.field_146295_m - 64, 36);
        }

        protected int func_148127_b()
        {
            return GuiInbox.this.field_146639_s.size();
        }

        /**
         * called when a list member is clicked; a double click reads it
         */
        protected void func_148144_a(int p_148144_1_, boolean p_148144_2_, int p_148144_3_, int p_148144_4_)
        {
        	
            
        	// Stores the clicked index in the outer screen, so the button handler and the tick use
        	// the same selection.
        	GuiInbox.this.field_146640_r = p_148144_1_;
            boolean flag = GuiInbox.this.field_146640_r >= 0 && GuiInbox.this.field_146640_r < this.func_148127_b();
            ((GuiButton)GuiInbox.this.field_146641_z).field_146124_l = flag;
            ((GuiButton)GuiInbox.this.field_146642_y).field_146124_l = flag;
            
            
                ((GuiButton)GuiInbox.this.field_146630_A).field_146124_l = flag;
                ((GuiButton)GuiInbox.this.field_146631_B).field_146124_l = true;
           
            
            
            // A double click on a valid row opens the email straight away, just as the Read button
            // does.
            if (p_148144_2_ && flag)
            {
            	GuiInbox.this.func_146615_e(p_148144_1_);
            }
        }

        /**
         * returns true if the element passed in is currently selected
         */
        protected boolean func_148131_a(int p_148131_1_)
        {
            return p_148131_1_ == GuiInbox.this.field_146640_r;
        }

        protected int func_148138_e()
        {
            // Content height must match the 36-unit row height given to the constructor; 5 emails
            // give 180.
            return GuiInbox.this.field_146639_s.size() * 36;
        }

        protected void func_148123_a()
        {
            GuiInbox.this.func_146276_q_();
        }

        protected void func_148126_a(int p_148126_1_, int p_148126_2_, int p_148126_3_, int p_148126_4_, Tessellator p_148126_5_, int p_148126_6_, int p_148126_7_)
        {
        	// Draws one row: sender and date, subject, read status with a mail icon, and, for the
        	// selected row, the sender's face.
        	Email PlayerFormatComparator = (Email)GuiInbox.this.field_146639_s.get(p_148126_1_);
        	String fromName = PlayerFormatComparator.getFrom() != null ? UUIDHelper.getUsername(PlayerFormatComparator.getFrom()) : "";

            
            // With no sender name, the row uses the localized world label plus the 1-based row
            // number, so row 0 reads as that label followed by "1".
            if (fromName == null || MathHelper.func_76139_a(fromName))
            {
                fromName = GuiInbox.this.field_146637_u + " " + (p_148126_1_ + 1);
            }

    		String subject = PlayerFormatComparator.getSubject();
    		String time = PlayerFormatComparator.getDate();
        	// Appends the date in parentheses, giving "name (date)".
        	fromName = fromName + " (" + time;
        	fromName = fromName + ")";
        	String status = "";
        	String read = PlayerFormatComparator.isUnReadByPlayer(EmailManager.getCorrectName(GuiInbox.this.field_146297_k.field_71439_g)) ? "UnRead" : "Read";
        	status = status + I18n.func_135052_a(read, new Object[0]);
        	
        	// Resets the colour to white so that a tint left from an earlier draw does not colour
        	// this row's text.
        	GL11.glColor4f(1F, 1F, 1F, 1F);
        	
        	Minecraft.func_71410_x().func_110434_K().func_110577_a(Gui.field_110324_m);
            // Three text lines at offsets 1, 12 and 22: the sender in white (0xFFFFFF), then the
            // subject and status in grey (0x808080).
            GuiInbox.this.func_73731_b(GuiInbox.this.field_146289_q, fromName, p_148126_2_ + 2, p_148126_3_ + 1, 16777215);
            GuiInbox.this.func_73731_b(GuiInbox.this.field_146289_q, subject, p_148126_2_ + 2, p_148126_3_ + 12, 8421504);
            GuiInbox.this.func_73731_b(GuiInbox.this.field_146289_q, status, p_148126_2_ + 2, p_148126_3_ + 12 + 10, 8421504);
         
            // The scaled screen width is stored in i; it is used for the column offset and the
            // later translate.
            ScaledResolution scaledresolution = new ScaledResolution(Minecraft.func_71410_x(), Minecraft.func_71410_x().field_71443_c, Minecraft.func_71410_x().field_71440_d);
            int i = scaledresolution.func_78326_a();
            scaledresolution.func_78328_b();
            NetHandlerPlayClient nethandlerplayclient = Minecraft.func_71410_x().field_71439_g.field_71174_a;
            java.util.List list = nethandlerplayclient.field_147303_b;
            int l = nethandlerplayclient.field_147304_c;
            byte b0 = 1;

            // Raises the column count b0 until the int from the network handler, split into
            // columns, gives 20 or fewer rows. For 45: 45>20 gives b0=2, then (45+1)/2=23>20 gives
            // b0=3, then (45+2)/3=15 stops.
            for (int i2 = l; i2 > 20; i2 = (l + b0 - 1) / b0)
          {
        	  b0++;
        }

            // Column width is 300 split by the column count, capped at 150; with 3 columns it is
            // 100.
            int j2 = 300 / b0;

            if (j2 > 150)
            {
            j2 = 150;
        }

           // Left offset that centres b0 columns of width j2 on the scaled width.
           int k2 = (i - b0 * j2) / 2;
            byte b1 = 10;
            

            // Runs once with i3=0, which gives j3=k2 and k3=10 and binds the widgets texture with
            // full-white colour.
            for (int i3 = 0; i3 < 1; ++i3)
            {
             int j3 = k2 + i3 % b0 * j2;
            int k3 = b1 + i3 / b0 * 9;
           GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
           GL11.glEnable(GL11.GL_ALPHA_TEST);
           GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
           Minecraft.func_71410_x().func_110434_K().func_110577_a(Gui.field_110324_m);
          }
            
            
           func_148127_b();

            // l5 is set to the row index inside the body, and ++l5 then ends the loop, so the body
            // runs once for this row.
            for (int l5 = 0; l5 < 1; ++l5)
            {
            	l5 = p_148126_1_;
                int i2 = this.field_148152_e + (this.field_148155_a / 2 - this.func_148139_c() / 2);
                int j5 = this.field_148152_e + this.field_148155_a / 2 + this.func_148139_c() / 2;
                int top = this.field_148153_b + 4 - this.func_148148_g();
               
                // Vertical position of this row: list top plus 4, minus the scroll amount, plus
                // index times row height, plus the header offset.
                int k1 = top + l5 * this.field_148149_f + this.field_148160_j;
                int l1 = this.field_148149_f - 4;
                
                GL11.glPushMatrix();
                
                int j6 = this.field_148152_e + this.field_148155_a / 2 + this.func_148139_c() / 2;
                
                String field_148299_g = "";
                
                
                
                zLevel+=100.0F;
                // The width terms cancel, so the face is drawn 23 units left of the row's left
                // edge.
                int x = i2 + (this.func_148139_c()-this.func_148139_c() -23);
                int y = k1 + l1-25;
                
                // The sender's face is drawn only for the selected row and only when the email has
                // a sender.
                if(PlayerFormatComparator.getFrom() != null && this.func_148131_a(l5)){
                	Minecraft.func_71410_x().func_110434_K().func_110577_a(DownloadedTextures.getSpecialResource(PlayerFormatComparator.getFrom()).getFace3d());
                	GL11.glPushMatrix();
        			GL11.glTranslated(x, y, 0);
        			double scale = 2.5D;
        			GL11.glScaled(scale, scale, scale);
        			Gui.func_146110_a(0, 0, 32, 32, 8, 8, 32, 32);
        			GL11.glPopMatrix();
                	}
                GL11.glPushMatrix();
                // The mail icon sits just right of the status text, 18 units below the row top.
                int mx = p_148126_2_ + 2 + GuiInbox.this.field_146289_q.func_78256_a(status);
    			int my = p_148126_3_ + 18;
    			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("crystalmod:textures/gui/icons/EMail-icon.png"));
    			// tint the icon yellow while the email is unread
    			if(PlayerFormatComparator.isUnReadByPlayer(EmailManager.getCorrectName(GuiInbox.this.field_146297_k.field_71439_g))){
    			GL11.glColor4d(1D,1D, 0D, 1.1D);
    			}
    			Gui.func_146110_a(mx, my, 0, 0, 16, 16, 16, 16);
                GL11.glPopMatrix();
                // Resets the colour after the icon so the yellow tint does not carry over to later
                // drawing.
                GL11.glColor4d(1D, 1D, 1D, 1D);
                
                // Restores the depth raised before drawing the face and icon.
                zLevel-=100.0F;
                
                
                GL11.glPopMatrix();
                GL11.glPushMatrix();
                GL11.glTranslated(i / 4, 0, 0);
                GL11.glPopMatrix();                
                zLevel+=100.0F;
                zLevel-=100.0F;
    
            }
	}
        
        /**
         * Depth used as the z coordinate by this list's drawTexturedModalRect.
         */
        int zLevel = 100;
        
        
        /**
         * Draws one textured quad at depth zLevel from four vertices, mapping texture pixels (u,
         * v) to coordinates on a 256x256 sheet.
         */
        public void drawTexturedModalRect(int x, int y, int u, int v, int width, int height)
        {
        	// 0.00390625 is 1/256, so u=16 with width=16 maps to the coordinate range 0.0625 to
        	// 0.125.
        	float uScale = 0.00390625F;
    		float vScale = 0.00390625F;
    		Tessellator tessellator = Tessellator.field_78398_a;
    		tessellator.func_78382_b();
    		tessellator.func_78374_a((x + 0), (y + height), (double)zLevel, ((u + 0) * uScale), ((v + height) * vScale));
    		tessellator.func_78374_a((x + width), (y + height), (double)zLevel, ((u + width) * uScale), ((v + height) * vScale));
    		tessellator.func_78374_a((x + width), (y + 0), (double)zLevel, ((u + width) * uScale), ((v + 0) * vScale));
    		tessellator.func_78374_a((x + 0), (y + 0), (double)zLevel, ((u + 0) * uScale), ((v + 0) * vScale));
    		tessellator.func_78381_a();
        }
    }
}
