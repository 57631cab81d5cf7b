/*
 * Forge item renderer that draws skull items with the vanilla TileEntitySkullRenderer, and only
 * while ConfigHandler.enableHDSkulls is on. renderItem applies a rotation and offset for each
 * render type. It then calls renderPlugItem, which scales by 1.5, builds an optional GameProfile
 * from the stack's SkullOwner tag, and passes it to the skull renderer with the item's damage
 * value. renderInventoryStack separately draws a stack's icon as a thin sprite in a 16-unit slot.
 */
package com.telronex.CrystalMod.client.render.item;

import com.telronex.CrystalMod.common.util.config.ConfigHandler;
import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.tileentity.TileEntitySkullRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.util.IIcon;
import net.minecraft.util.StringUtils;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class ItemRenderSkullOverride implements IItemRenderer {

	public ItemRenderSkullOverride() {}
	
	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		// With the config option off, no render type is claimed and the item falls back to normal
		// rendering.
		if(!ConfigHandler.enableHDSkulls)return false;
		switch (type) {
			case ENTITY:
			case EQUIPPED:
			case EQUIPPED_FIRST_PERSON:
			case INVENTORY:
				return true;
			default:
				return false;
		}
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
		return true;
	}

	private void renderPlugItem(RenderBlocks render, ItemStack item, float translateX, float translateY, float translateZ) {
		// Nothing is drawn while the Minecraft instance's field_71441_e is null.
		if (Minecraft.func_71410_x().field_71441_e != null) {
			GL11.glPushMatrix();
				// The 1.5 scale sits inside the push, so it ends with this draw.
				GL11.glScaled(1.5, 1.5, 1.5);
				GameProfile gameprofile = null;
	    		if (item.func_77942_o())
	            {
	                NBTTagCompound nbttagcompound = item.func_77978_p();

	                // A compound SkullOwner (NBT type 10) is read as a full profile. Otherwise a
	                // non-empty string tag (type 8) becomes a profile with only a name and a null
	                // UUID. Any other case leaves the profile null.
	                if (nbttagcompound.func_150297_b("SkullOwner", 10))
	                {
	                    gameprofile = NBTUtil.func_152459_a(nbttagcompound.func_74775_l("SkullOwner"));
	                }
	                else if (nbttagcompound.func_150297_b("SkullOwner", 8) && !StringUtils.func_151246_b(nbttagcompound.func_74779_i("SkullOwner")))
	                {
	                    gameprofile = new GameProfile((UUID)null, nbttagcompound.func_74779_i("SkullOwner"));
	                }
	            }
	    		
				// Half a block is taken off x and z. For example, the inventory call's 0.7 and
				// -0.7 become 0.2 and -1.2, while y passes through unchanged. The 1 and 180.0F are
				// fixed for every stack.
				TileEntitySkullRenderer.field_147536_b.func_152674_a(translateX-0.5f, translateY, translateZ-0.5f, 1, 180.0F, item.func_77960_j(), gameprofile);
			GL11.glPopMatrix();
		}
	}

	/**
	 * Created once when the class loads, from the Minecraft instance at that moment.
	 */
	final static public ItemRenderer itemRender = new ItemRenderer(Minecraft.func_71410_x());
	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
		switch (type) {
			case ENTITY:
				// On the ground the skull is halved and turned a quarter turn about Y before the
				// shared -0.25 drop.
				GL11.glScalef(0.5f, 0.5f, 0.5f);
				GL11.glRotated(90, 0, 1, 0);
				renderPlugItem((RenderBlocks) data[0], item, 0, -0.25F, 0);
				break;
			case EQUIPPED: {
				// Held in third person, the skull is tilted 45 degrees back about X and shifted
				// 0.5, -0.3, 0.9.
				GL11.glRotatef(-45F, 1.0F, 0, 0);
				GL11.glTranslated(0.5, -0.3, 0.9);
				renderPlugItem((RenderBlocks) data[0], item, 0, -0.25F, 0);
				break;
			}
			case EQUIPPED_FIRST_PERSON: {
				GL11.glRotatef(90F, 0F, -1F, 0.0F);
				GL11.glTranslatef(0.3F, 0.5F, -0.3F);
				renderPlugItem((RenderBlocks) data[0], item, 0, -0.25F, 0);
				break;
			}
			case INVENTORY: {
				// In the inventory it is turned a quarter turn about Y. The 0.7/-0.7 offsets, less
				// the half block, then place it at 0.2/-1.2.
				GL11.glRotated(90, 0, 1, 0);
				renderPlugItem((RenderBlocks) data[0], item, 0.7F, -0.9F, -0.7F);
				break;
			}
			default:
				break;
		}
	}
	
	static protected RenderItem itemRenderer = new RenderItem();
	/**
	 * Draws the stack's pass-0 icon centred in a 16 by 16 area: it moves to the centre (8, 8),
	 * scales by 16, flips about X and Y, then shifts by half a unit so the unit-sized quad is
	 * centred.
	 */
	private static void renderInventoryStack(ItemStack containerStack){
        Minecraft mc = Minecraft.func_71410_x();
        TextureManager textureManager = mc.func_110434_K();
        RenderManager.field_78727_a.func_78716_a();
        GL11.glPushMatrix();
        GL11.glPushMatrix();
        GL11.glTranslated(8, 8, 0);
        GL11.glScaled(16, 16, 0);
        GL11.glRotated(180, 1, 0, 0);
        GL11.glRotated(180, 0, 1, 0);
        IIcon icon = containerStack.func_77973_b().getIcon(containerStack, 0);
        // Binds the texture sheet chosen by the stack's func_94608_d before the icon's UVs are
        // used.
        textureManager.func_110577_a(textureManager.func_130087_a(containerStack.func_94608_d()));
        Tessellator tessellator = Tessellator.field_78398_a;
        GL11.glTranslatef(-0.5f, -0.5f, 0);
        // The final 0.0625 is one sixteenth of a unit. The UV corners and pixel size come from the
        // icon itself.
        ItemRenderer.func_78439_a(tessellator, icon.func_94212_f(), icon.func_94206_g(), icon.func_94209_e(), icon.func_94210_h(), icon.func_94211_a(), icon.func_94216_b(), 0.0625F);
        GL11.glPopMatrix();
        GL11.glPopMatrix();
    }

}
