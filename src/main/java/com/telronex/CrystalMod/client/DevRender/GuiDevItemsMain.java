/*
 * Draws a screen showing the player model between five labelled panels, one each for the head,
 * chest, legs, boots and accessory slots, with each slot's equipped item spinning above its panel.
 * Clicking a panel opens a GuiChooseDevitem for that slot. The draw method and the click handler
 * each look the items up through DevRenderHandler.INSTANCE and repeat the same position
 * arithmetic, so the clickable boxes line up with the drawn panels only while both stay in step.
 * Mouse movement reported to the drag method changes the shared rot field. renderEntityIntoGui
 * writes rot into the player's yaw fields for a single render and then restores them.
 */
package com.telronex.CrystalMod.client.DevRender;

import com.telronex.CrystalMod.api.DevRenderItem;
import com.telronex.CrystalMod.client.GUI.comp.FakeIcon;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class GuiDevItemsMain extends GuiScreen {

	public GuiScreen lastScreen;

	public GuiDevItemsMain(GuiScreen last){
		this.lastScreen = last;		
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		// Centres the xSize-by-ySize box: with field_146295_m = 240, guiTop = (240 - 166) / 2 =
		// 37, which is where the background and the head and boots hit boxes start from.
		this.guiLeft = (this.field_146294_l - this.xSize) / 2;
		this.guiTop = (this.field_146295_m - this.ySize) / 2;
		byte b0 = 0;
	}

	/**
	 * Used only for centring in the init method; the panels themselves are laid out from the
	 * screen's centre.
	 */
	protected int xSize = 176;
	protected int ySize = 166;
	protected int guiLeft;
	protected int guiTop;
	boolean isDragging = false;
	/**
	 * Horizontal position from the previous drag event, so each event turns the model by the
	 * distance moved since then.
	 */
	int lastMouseX = 0;
	@Override
	protected void func_146286_b(int par1, int par2, int par3)
	{
		if(isDragging) {
			if (par3 == 1)
			{
				isDragging = false;
			}
		}
		super.func_146286_b(par1, par2, par3);
	}
	
	/**
	 * Turns the model one degree of yaw per pixel of horizontal movement: going from x = 100 to x
	 * = 110 gives rot -= (100 - 110), so rot grows by 10.
	 */
	@Override
	protected void func_146273_a(int par1, int par2,
			int par3, long par4) {
		this.rot -= (lastMouseX - par1);
		lastMouseX = par1;
		super.func_146273_a(par1, par2, par3, par4);
	}
	
	/**
	 * Rebuilds each slot's label and position exactly as the draw method does, then opens a
	 * GuiChooseDevitem for a slot, with this screen as parent, when the click falls inside that
	 * slot's box.
	 */
	@Override
	public void func_73864_a(int par1, int par2,
			int par3) {
		super.func_73864_a(par1, par2, par3);
		
		DevRenderItem helmet = DevRenderHandler.INSTANCE.getItem(DevItemType.HEAD, this.field_146297_k.field_71439_g);
		// An equipped item's label is its localized name with underline formatting in front, while
		// an empty slot gets fixed text, so the box widths change whenever the item changes.
		String nameH = helmet != null ? EnumChatFormatting.UNDERLINE + DevRenderHandler.INSTANCE.getLocalizedName(helmet) : "No Head Item Equipped";
		int helmetX = this.field_146294_l / 2 - 60 - field_146289_q.func_78256_a(nameH)/2;

		// With field_146294_l = 400 and a label 80 wide, helmetX = 200 - 60 - 40 = 100 and fHX =
		// 100 - 40 - 5 = 55, so x from 55 to 142 hits; the drawn panel for an empty slot also
		// starts at 55.
		int fHX = ((helmetX - field_146289_q.func_78256_a(nameH)/2) - 5);
		if(par1 >= fHX && par1 <= fHX + this.field_146289_q.func_78256_a(nameH) + 7){
			// The head box ends at field_146295_m / 2 - 30 inclusive and the chest box starts just
			// past it, with the same split between boots and legs, so one click matches only one
			// slot of each pair.
			if(par2 >= this.guiTop+10 && par2 <= this.field_146295_m / 2 - 30){
				field_146297_k.func_147108_a(new GuiChooseDevitem(this, DevItemType.HEAD));
			}
		}

		DevRenderItem chest = DevRenderHandler.INSTANCE.getItem(DevItemType.CHEST, this.field_146297_k.field_71439_g);
		String nameC = chest != null ? EnumChatFormatting.UNDERLINE + DevRenderHandler.INSTANCE.getLocalizedName(chest) : "No Chest Item Equipped";
		int chestX = this.field_146294_l / 2 - 60 - field_146289_q.func_78256_a(nameC) / 2;

		int fCX = ((chestX - field_146289_q.func_78256_a(nameC)/2) - 5);
		if(par1 >= fCX && par1 <= fCX + this.field_146289_q.func_78256_a(nameC) + 7){
			if(par2 > this.field_146295_m / 2 - 30 && par2 <= this.field_146295_m / 2 + 40 + 5){
				field_146297_k.func_147108_a(new GuiChooseDevitem(this, DevItemType.CHEST));
			}
		}

		DevRenderItem legs = DevRenderHandler.INSTANCE.getItem(DevItemType.LEGS, this.field_146297_k.field_71439_g);
		String nameL = legs != null ? EnumChatFormatting.UNDERLINE + DevRenderHandler.INSTANCE.getLocalizedName(legs) : "No Leg Item Equipped";
		// Legs and boots sit right of centre, so the name width is added here instead of
		// subtracted; subtracting it again below puts fLX at the centre plus 55 for any width.
		int legX = this.field_146294_l / 2 + 60 + field_146289_q.func_78256_a(nameL) / 2;

		int fLX = ((legX - field_146289_q.func_78256_a(nameL)/2) - 5);
		if(par1 >= fLX && par1 <= fLX + this.field_146289_q.func_78256_a(nameL) + 7){
			if(par2 > this.field_146295_m / 2 - 30 && par2 <= this.field_146295_m / 2 + 40 + 10){
				field_146297_k.func_147108_a(new GuiChooseDevitem(this, DevItemType.LEGS));
			}
		}

		DevRenderItem boots = DevRenderHandler.INSTANCE.getItem(DevItemType.BOOTS, this.field_146297_k.field_71439_g);
		String nameB = boots != null ? EnumChatFormatting.UNDERLINE + DevRenderHandler.INSTANCE.getLocalizedName(boots) : "No Boot Item Equipped";
		int bootX = this.field_146294_l / 2 + 60 + field_146289_q.func_78256_a(nameB) / 2;

		int fBX = ((bootX - field_146289_q.func_78256_a(nameB)/2) - 5);
		if(par1 >= fBX && par1 <= fBX + this.field_146289_q.func_78256_a(nameB) + 7){
			if(par2 >= this.guiTop + 10 && par2 <= this.field_146295_m / 2 - 30){
				field_146297_k.func_147108_a(new GuiChooseDevitem(this, DevItemType.BOOTS));
			}
		}

		DevRenderItem acces = DevRenderHandler.INSTANCE.getItem(DevItemType.ACCESSORY, this.field_146297_k.field_71439_g);
		String nameA = acces != null ? EnumChatFormatting.UNDERLINE + DevRenderHandler.INSTANCE.getLocalizedName(acces) : "No Accessory Item Equipped";
		int accX = this.field_146294_l / 2;

		int fAX = ((accX - field_146289_q.func_78256_a(nameA)/2) - 5);
		int aHi = 85;
		// With aHi = 85 the box top is field_146295_m / 2 + 130 - 105 + 42, i.e. centre + 67, the
		// same formula the draw method uses for the accessory panel.
		int aj = (this.field_146295_m / 2 + 130 - aHi - 20) + aHi/2;
		if(par1 >= fAX && par1 <= fAX + this.field_146289_q.func_78256_a(nameA) + 7){
			if(par2 > aj && par2 <= aj + aHi){
				field_146297_k.func_147108_a(new GuiChooseDevitem(this, DevItemType.ACCESSORY));
			}
		}

	}
	/**
	 * Last mouse position passed to the draw method.
	 */
	private float xSizeFloat;
	private float ySizeFloat;
	@Override
	public void func_73863_a(int par1, int par2, float par3) 
	{
		xSizeFloat = par1;
		ySizeFloat = par2;

		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		int left = this.guiLeft;
		int top = this.guiTop;
		
		GL11.glPushMatrix();
		{
			// Scaled by 1.8, the 54 by 73 texture region taken from (60, 6) of Main.png covers
			// about 97 by 131 pixels, starting 51 left of the centre and 10 below guiTop, pushed
			// back to z = -2.
			GL11.glTranslated(this.field_146294_l / 2 - 42 -9, top + 10, -2D);
			GL11.glScaled(1.8, 1.8, 0);
			this.field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("crystalmod", "textures/gui/DevItems/Main.png"));
			this.func_73729_b(0, 0, 60, 6, 54, 73);
		}GL11.glPopMatrix();
		// The model is placed at the centre minus 10 and 40 above guiTop; renderEntityIntoGui adds
		// its own offsets and scale on top of that.
		this.renderEntityIntoGui(this.field_146294_l / 2 - 10, top -45 + 5,  this.field_146297_k.field_71439_g);

		GL11.glPushMatrix();

		DevRenderItem helmet = DevRenderHandler.INSTANCE.getItem(DevItemType.HEAD, this.field_146297_k.field_71439_g);
		String nameH = helmet != null ? EnumChatFormatting.UNDERLINE + DevRenderHandler.INSTANCE.getLocalizedName(helmet) : "No Head Item Equipped";
		int helmetX = this.field_146294_l / 2 - 60 - field_146289_q.func_78256_a(nameH)/2;

		DevRenderItem chest = DevRenderHandler.INSTANCE.getItem(DevItemType.CHEST, this.field_146297_k.field_71439_g);
		String name = chest != null ? EnumChatFormatting.UNDERLINE + DevRenderHandler.INSTANCE.getLocalizedName(chest) : "No Chest Item Equipped";
		int chestX = this.field_146294_l / 2 - 60 - field_146289_q.func_78256_a(name) / 2;

		DevRenderItem legs = DevRenderHandler.INSTANCE.getItem(DevItemType.LEGS, this.field_146297_k.field_71439_g);
		String nameL = legs != null ? EnumChatFormatting.UNDERLINE + DevRenderHandler.INSTANCE.getLocalizedName(legs) : "No Leg Item Equipped";
		int legX = this.field_146294_l / 2 + 60 + field_146289_q.func_78256_a(nameL) / 2;

		DevRenderItem boots = DevRenderHandler.INSTANCE.getItem(DevItemType.BOOTS, this.field_146297_k.field_71439_g);
		String nameB = boots != null ? EnumChatFormatting.UNDERLINE + DevRenderHandler.INSTANCE.getLocalizedName(boots) : "No Boot Item Equipped";
		int bootX = this.field_146294_l / 2 + 60 + field_146289_q.func_78256_a(nameB) / 2;

		DevRenderItem acces = DevRenderHandler.INSTANCE.getItem(DevItemType.ACCESSORY, this.field_146297_k.field_71439_g);
		String nameA = acces != null ? EnumChatFormatting.UNDERLINE + DevRenderHandler.INSTANCE.getLocalizedName(acces) : "No Accessory Item Equipped";
		int accX = this.field_146294_l / 2;

		long nt = System.nanoTime();
		// Dividing nanoTime by 1,250,000 gives 800 steps a second; dividing by 57.295776 below and
		// wrapping turns that into a spin of about 14 degrees a second, shared by every slot.
		long time = nt / 1250000L;

		//Helmet
		{
			// The outer push holds this slot's model transform; the inner push and pop scope the z
			// = -40 offset used for the panel and label so it doesn't move the model.
			GL11.glPushMatrix();
			GL11.glPushMatrix();
			{
				GL11.glTranslated(0, 0, -40);
				this.field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("crystalmod", "textures/gui/DevItems/Main.png"));
				int hWi = field_146289_q.func_78256_a(nameH) + 30;
				int hHi = 45;
				// The panel starts 10 right of the label's centred position, and 10 further left
				// when an item is equipped: for a width of 110 at helmetX = 100 it starts at 55,
				// or 45.
				int hx = (helmetX - hWi/2) + 10;
				if(helmet != null){
					hx -= 10;
				}
				// The panel's top is the centre height minus 40, 22 and 10, so for field_146295_m
				// = 240 it spans y 48 to 93.
				int hj = (this.field_146295_m / 2) -40 - hHi/2 - 10;
				// Every panel uses the same sheet region from FakeIcon.createSheetIcon, drawn at
				// that panel's own width and height.
				IIcon iconH = FakeIcon.createSheetIcon(0, 166, 140, 32);
				this.func_94065_a(hx, hj, iconH, hWi, hHi);
				String s1 = I18n.func_135052_a(nameH, new Object[0]);
				// The label sits at the panel's bottom minus field_78288_b minus 5, and 2 further
				// right when an item is equipped; 16777215 is 0xFFFFFF.
				field_146289_q.func_78261_a(s1, hx+5+(helmet != null ? 2 : 0), (hj+(hHi-field_146289_q.field_78288_b)-5), 16777215);
			}GL11.glPopMatrix();
			// The model is drawn at the label's anchor x, field_78288_b above centre - 40,
			// spinning about Y and scaled 31 times; an empty slot draws nothing here.
			GL11.glTranslated(helmetX, (this.field_146295_m / 2) -40 - field_146289_q.field_78288_b, 0);
			GL11.glRotatef(MathHelper.func_76142_g(time / 57.295776F), 0.0F, 1.0F, 0.0F);
			GL11.glScaled(31, 31, 31);
			if(helmet != null)
				DevRenderHandler.INSTANCE.renderDevItemIntoGui(helmet);
			GL11.glPopMatrix();
		}

		//Chest
		{
			GL11.glPushMatrix();
			GL11.glPushMatrix();
			{
				GL11.glTranslated(0, 0, -40);
				this.field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("crystalmod", "textures/gui/DevItems/Main.png"));
				int cWi = field_146289_q.func_78256_a(name) + 30;
				int cHi = 85;
				int ci = (chestX - cWi/2) + 10;
				if(chest != null){
					// Chest, legs and accessory panels move 5 left when an item is equipped, the
					// head panel 10, and the boots panel not at all.
					ci -= 5;
				}
				// cj = centre + 40 - 85 - 20 + 42 = centre - 23, so the 85-tall panel spans centre
				// - 23 to centre + 62.
				int cj = (this.field_146295_m / 2 + 40 - cHi - 20) + cHi/2;
				IIcon iconC = FakeIcon.createSheetIcon(0, 166, 140, 32);
				this.func_94065_a(ci, cj, iconC, cWi, cHi);
				String cs1 = I18n.func_135052_a(name, new Object[0]);
				field_146289_q.func_78261_a(cs1, ci+5+(chest != null ? 2 : 0), (cj+(cHi-field_146289_q.field_78288_b)-5), 16777215);
			}GL11.glPopMatrix();
			GL11.glTranslated(chestX, this.field_146295_m / 2 + 20, 0);
			GL11.glRotatef(MathHelper.func_76142_g(time / 57.295776F), 0.0F, 1.0F, 0.0F);
			GL11.glScaled(31, 31, 31);
			if(chest != null)
				DevRenderHandler.INSTANCE.renderDevItemIntoGui(chest);
			GL11.glPopMatrix();
		}

		//Legs
		{
			GL11.glPushMatrix();
			GL11.glPushMatrix();
			{
				GL11.glTranslated(0, 0, -40);
				this.field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("crystalmod", "textures/gui/DevItems/Main.png"));
				int lWi = field_146289_q.func_78256_a(nameL) + 30;
				int lHi = 85;
				int li = (legX - lWi/2) + 10;
				if(legs != null){
					li -= 5;
				}
				int lj = (this.field_146295_m / 2 + 40 - lHi - 20) + lHi/2;
				IIcon iconL = FakeIcon.createSheetIcon(0, 166, 140, 32);
				this.func_94065_a(li, lj, iconL, lWi, lHi);
				String ls1 = I18n.func_135052_a(nameL, new Object[0]);
				field_146289_q.func_78261_a(ls1, li+5+(legs != null ? 2 : 0), (lj+(lHi-field_146289_q.field_78288_b)-5), 16777215);
			}GL11.glPopMatrix();
			GL11.glTranslated(legX, this.field_146295_m / 2, 0);
			GL11.glRotatef(MathHelper.func_76142_g(time / 57.295776F), 0.0F, 1.0F, 0.0F);
			GL11.glScaled(31, 31, 31);
			if(legs != null)
				DevRenderHandler.INSTANCE.renderDevItemIntoGui(legs);
			GL11.glPopMatrix();
		}

		//Boots
		{
			GL11.glPushMatrix();
			GL11.glPushMatrix();
			{
				GL11.glTranslated(0, 0, -40);
				this.field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("crystalmod", "textures/gui/DevItems/Main.png"));
				int bWi = field_146289_q.func_78256_a(nameB) + 30;
				int bHi = 45;
				int bx = (bootX - bWi/2) + 10;
				int by = (this.field_146295_m / 2) -40 - bHi/2 - 10;
				IIcon iconB = FakeIcon.createSheetIcon(0, 166, 140, 32);
				this.func_94065_a(bx, by, iconB, bWi, bHi);
				String bs1 = I18n.func_135052_a(nameB, new Object[0]);
				field_146289_q.func_78261_a(bs1, bx+5+(boots != null ? 2 : 0), (by+(bHi-field_146289_q.field_78288_b)-5), 16777215);
			}GL11.glPopMatrix();
			GL11.glTranslated(bootX, (this.field_146295_m / 2) -40 - field_146289_q.field_78288_b, 0);
			GL11.glRotatef(MathHelper.func_76142_g(time / 57.295776F), 0.0F, 1.0F, 0.0F);
			GL11.glScaled(31, 31, 31);
			if(boots != null)
				DevRenderHandler.INSTANCE.renderDevItemIntoGui(boots);
			GL11.glPopMatrix();
		}

		//Accessory
		{
			GL11.glPushMatrix();
			GL11.glPushMatrix();
			{
				GL11.glTranslated(0, 0, -40);
				this.field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("crystalmod", "textures/gui/DevItems/Main.png"));
				int aWi = field_146289_q.func_78256_a(nameA) + 30;
				int aHi = 85;
				int ai = (accX - aWi/2) + 10;
				if(acces != null){
					ai -= 5;
				}
				int aj = (this.field_146295_m / 2 + 130 - aHi - 20) + aHi/2;
				IIcon iconA = FakeIcon.createSheetIcon(0, 166, 140, 32);
				this.func_94065_a(ai, aj, iconA, aWi, aHi);
				String as1 = I18n.func_135052_a(nameA, new Object[0]);
				field_146289_q.func_78261_a(as1, ai+5+(acces != null ? 2 : 0), (aj+(aHi-field_146289_q.field_78288_b)-5), 16777215);
			}GL11.glPopMatrix();
			// The accessory model stays centred horizontally and is drawn 97 below the centre,
			// inside a panel spanning centre + 67 to centre + 152.
			GL11.glTranslated(accX, this.field_146295_m / 2 + 65 + 32, 0);
			GL11.glRotatef(MathHelper.func_76142_g(time / 57.295776F), 0.0F, 1.0F, 0.0F);
			GL11.glScaled(31, 31, 31);
			if(acces != null)
				DevRenderHandler.INSTANCE.renderDevItemIntoGui(acces);
			GL11.glPopMatrix();
		}

		// Balances the push made before the slot blocks, so the matrix stack is back at its
		// starting depth before the parent screen draws.
		GL11.glPopMatrix();
		
		super.func_73863_a(par1, par2, par3);
	}

	/**
	 * Draws the entity at (par0, par1) with a fixed tilt, its body and head yaw set to rot and its
	 * pitch to 0 for this one render, then puts all five saved rotation fields back.
	 */
	public void renderEntityIntoGui(int par0, int par1, EntityLivingBase entity){
		GL11.glPushMatrix();
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// The z offset follows field_77023_b of field_146296_j, so the model's depth moves with
		// that value.
		GL11.glTranslatef((float)(par0 - 2.0F), (float)(par1 + 20.0F), -3.0F + this.field_146296_j.field_77023_b);
		GL11.glScalef(10.0F, 10.0F, 10.0F);
		GL11.glTranslatef(1.0F, 6.5F, 1.0F);
		GL11.glScalef(6.0F, 6.0F, -1.0F);
		GL11.glRotatef(210.0F, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(45.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-90.0F, 0.0F, 1.0F, 0.0F);
		// The renderer is looked up by the entity's exact class; if none is registered under that
		// class, nothing is drawn, but the GL state steps after this still run.
		Render render = (Render) RenderManager.field_78727_a.field_78729_o.get(entity.getClass());
		if (render != null)
		{
			GL11.glPushMatrix();
			GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
			// Save the entity's rotation so it can be restored after drawing it with the GUI rotation
			float pitch = entity.field_70125_A;
			float yaw = entity.field_70177_z;
			float savedRenderYawOffset = entity.field_70761_aq;
			float savedRotationYawHead = entity.field_70759_as;
			float savedPrevRotationYawHead = entity.field_70758_at;
			entity.field_70761_aq = rot;
			entity.field_70177_z = rot;
			entity.field_70125_A = 0;
			entity.field_70759_as = rot;
			entity.field_70758_at  = rot;

			render.func_76986_a(entity, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);

			entity.field_70761_aq = savedRenderYawOffset;
			entity.field_70177_z = yaw;
			entity.field_70125_A = pitch;
			entity.field_70758_at = savedPrevRotationYawHead;
			entity.field_70759_as = savedRotationYawHead;
			GL11.glPopMatrix();
		}		
		// Afterwards normal rescaling is off, and 2D texturing is switched off on the OpenGlHelper
		// unit field_77476_b before the active unit goes back to field_77478_a.
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
		GL11.glPopMatrix();
	}

	/**
	 * Turns a fraction of a half turn into whole degrees with a '*' suffix: 0.25 gives (int) 45.0
	 * = 45 and "45*"; zero has its own branch but gives the same format.
	 */
	protected String func_146504_a(float par1)
	{
		float angle = par1;

		if (angle == 0.0F)
			return "0*";
		else
			return (int) (angle * 180F) + "*";
	}

	/**
	 * Model yaw in degrees; it starts at 180 and changes through mouse drags or setRot.
	 */
	public float rot = 180f;
	
	public void setRot(float newRot){
		this.rot = newRot;
	}

	public float getRot(){
		return this.rot;
	}
}
