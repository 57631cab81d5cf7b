package com.telronex.CrystalMod.client.render.item;

import com.telronex.CrystalMod.common.items.BackPacks.BackPack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Draws a backpack item as a small pack in every view, with the
 * texture of its backpack type: crystalmod:textures/models/backpacks/ID.png.
 */
public class ItemRenderBackpack implements IItemRenderer {

	private final ModelPack model = new ModelPack();

	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		// Every view except the first-person map is drawn here.
		return type != ItemRenderType.FIRST_PERSON_MAP;
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
		// Only the entity rotation and bobbing helpers and the inventory block helper apply, so
		// the other helpers' transforms are not added.
		return helper == ItemRendererHelper.ENTITY_ROTATION || helper == ItemRendererHelper.ENTITY_BOBBING || helper == ItemRendererHelper.INVENTORY_BLOCK;
	}

	/**
	 * The texture of the stack's backpack type; the type id names it.
	 */
	private static ResourceLocation getTexture(ItemStack item) {
		// A null stack or one that is not a BackPack uses the "error" texture name.
		String id = item != null && item.func_77973_b() instanceof BackPack ? ((BackPack)item.func_77973_b()).type.getID() : "error";
		return new ResourceLocation("crystalmod", "textures/models/backpacks/" + id + ".png");
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
		// Each case falls through to the pop below, so no translation or scale is carried into
		// later rendering.
		GL11.glPushMatrix();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(getTexture(item));
		switch(type){
		case ENTITY:
			GL11.glTranslatef(0.0F, 0.5F, 0.0F);
			break;
		case EQUIPPED:
		case EQUIPPED_FIRST_PERSON:
			GL11.glTranslatef(0.5F, 1.0F, 0.5F);
			break;
		case INVENTORY:
			GL11.glTranslatef(0.0F, 0.6F, 0.0F);
			GL11.glScalef(1.2F, 1.2F, 1.2F);
			break;
		default:
			break;
		}
		// Model space points down, so the pack is turned upright.
		GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
		// 0.0625 is 1/16, so one model unit is one sixteenth of a block and the 10-unit body is
		// 0.625 blocks wide.
		model.render(0.0625F);
		GL11.glPopMatrix();
	}

	/**
	 * The pack: a body 10 wide, 12 high and 5 deep.
	 */
	private static class ModelPack extends ModelBase {
		private final ModelRenderer Body;

		public ModelPack() {
			// The 64 by 32 texture size sets the texture coordinates and must match the backpack
			// images.
			field_78090_t = 64;
			field_78089_u = 32;

			Body = new ModelRenderer(this, 0, 0);
			// The box is centred on the origin: -5 to 5 across, -6 to 6 high and -2.5 to 2.5 deep.
			Body.func_78789_a(-5F, -6F, -2.5F, 10, 12, 5);
			Body.func_78793_a(0F, 0F, 0F);
			Body.func_78787_b(64, 32);
		}

		public void render(float scale) {
			Body.func_78785_a(scale);
		}
	}
}
