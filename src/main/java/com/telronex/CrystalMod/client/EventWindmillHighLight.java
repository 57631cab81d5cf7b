package com.telronex.CrystalMod.client;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.client.event.DrawBlockHighlightEvent;

import org.lwjgl.opengl.GL11;

/**
 * When the player aims at a windmill base block that is part of a complete 3x3 base layer, the
 * whole layer is outlined in place of the single block's outline.
 */
public class EventWindmillHighLight {

	/**
	 * The box around the 3x3 base layer the block at x, y, z belongs to, or null when that block
	 * is not a windmill base in a structure (metadata 0). A base's metadata is x3 * 3 + z3 + 1,
	 * where x3 and z3 count back from the layer's corner of largest x and z.
	 */
	public static AxisAlignedBB getStructureBox(World world, int x, int y, int z){
		// The block is checked before the metadata is read, so another block's metadata is never
		// taken as a position.
		if(world == null || CrystalMod.blockWindmillBase == null || world.func_147439_a(x, y, z) != CrystalMod.blockWindmillBase)return null;
		int meta = world.func_72805_g(x, y, z);
		if(meta < 1 || meta > 9)return null;
		// Worked examples: meta 5 gives (4 / 3, 4 % 3) = (1, 1), so the far corner is x + 1, z + 1
		// and the block is the centre. Meta 1 makes the block itself the far corner, and meta 9
		// puts the corner at x + 2, z + 2.
		int maxX = x + (meta - 1) / 3;
		int maxZ = z + (meta - 1) % 3;
		// The box spans three blocks in x and z, from maxX - 2 up to maxX + 1, and one block in
		// height.
		return AxisAlignedBB.func_72330_a(maxX - 2, y, maxZ - 2, maxX + 1, y + 1, maxZ + 1);
	}

	@SubscribeEvent
	public void onDrawHighlight(DrawBlockHighlightEvent event){
		MovingObjectPosition target = event.target;
		// Only block hits count. An entity hit or a miss keeps the normal highlight.
		if(target == null || target.field_72313_a != MovingObjectPosition.MovingObjectType.BLOCK || event.player == null)return;
		AxisAlignedBB box = getStructureBox(event.player.field_70170_p, target.field_72311_b, target.field_72312_c, target.field_72309_d);
		if(box == null)return;
		EntityPlayer player = event.player;
		// The box is drawn relative to the eye, placed between the last and this tick's position.
		double px = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * event.partialTicks;
		double py = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * event.partialTicks;
		double pz = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * event.partialTicks;
		// Growing the box by 0.002 keeps the lines just off the block faces so they don't flicker
		// into them. The offset then moves the box into eye-relative coordinates.
		drawOutline(box.func_72314_b(0.002D, 0.002D, 0.002D).func_72325_c(-px, -py, -pz));
		// Cancelling stops the vanilla single-block outline from also being drawn.
		event.setCanceled(true);
	}

	/**
	 * The twelve edges of a box, as two rings and the four lines between them.
	 */
	private static void drawOutline(AxisAlignedBB box){
		Tessellator tess = Tessellator.field_78398_a;
		// Each ring repeats its first corner at the end, because a line strip doesn't close
		// itself.
		tess.func_78371_b(GL11.GL_LINE_STRIP);
		tess.func_78378_d(0x000000);
		tess.func_78377_a(box.field_72340_a, box.field_72338_b, box.field_72339_c);
		tess.func_78377_a(box.field_72336_d, box.field_72338_b, box.field_72339_c);
		tess.func_78377_a(box.field_72336_d, box.field_72338_b, box.field_72334_f);
		tess.func_78377_a(box.field_72340_a, box.field_72338_b, box.field_72334_f);
		tess.func_78377_a(box.field_72340_a, box.field_72338_b, box.field_72339_c);
		tess.func_78381_a();
		tess.func_78371_b(GL11.GL_LINE_STRIP);
		tess.func_78378_d(0x000000);
		tess.func_78377_a(box.field_72340_a, box.field_72337_e, box.field_72339_c);
		tess.func_78377_a(box.field_72336_d, box.field_72337_e, box.field_72339_c);
		tess.func_78377_a(box.field_72336_d, box.field_72337_e, box.field_72334_f);
		tess.func_78377_a(box.field_72340_a, box.field_72337_e, box.field_72334_f);
		tess.func_78377_a(box.field_72340_a, box.field_72337_e, box.field_72339_c);
		tess.func_78381_a();
		// GL_LINES pairs vertices, so each two make one vertical edge.
		tess.func_78371_b(GL11.GL_LINES);
		tess.func_78378_d(0x000000);
		tess.func_78377_a(box.field_72340_a, box.field_72338_b, box.field_72339_c);
		tess.func_78377_a(box.field_72340_a, box.field_72337_e, box.field_72339_c);
		tess.func_78377_a(box.field_72336_d, box.field_72338_b, box.field_72339_c);
		tess.func_78377_a(box.field_72336_d, box.field_72337_e, box.field_72339_c);
		tess.func_78377_a(box.field_72336_d, box.field_72338_b, box.field_72334_f);
		tess.func_78377_a(box.field_72336_d, box.field_72337_e, box.field_72334_f);
		tess.func_78377_a(box.field_72340_a, box.field_72338_b, box.field_72334_f);
		tess.func_78377_a(box.field_72340_a, box.field_72337_e, box.field_72334_f);
		tess.func_78381_a();
	}
}
