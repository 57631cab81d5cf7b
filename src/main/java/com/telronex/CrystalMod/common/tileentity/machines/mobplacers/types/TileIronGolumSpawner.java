/*
 * Turns a stock of pumpkins (slot 0) and iron blocks (slot 1) into an iron golem's block shape at
 * a spawn point, and draws client-side previews of that shape. On each server tick both stack
 * sizes are cached, and the block is marked for an update when either one changes; the cached
 * counts are saved in the tile's custom NBT. spawnMob puts iron blocks into air at the centre,
 * below it and at two arm spots picked by rotation, then sets the pumpkin on top, taking one item
 * per block placed unless in creative mode. renderHologram previews only the blocks not yet in the
 * world, while renderMiniHologram always draws the whole shape, with red tints driven by slot-1
 * checks.
 */
package com.telronex.CrystalMod.common.tileentity.machines.mobplacers.types;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.blocks.MegaTank.BoundingBox;
import com.telronex.CrystalMod.common.blocks.MegaTank.CubeRenderer;
import com.telronex.CrystalMod.common.tileentity.machines.mobplacers.TileMobSpawner;
import com.telronex.CrystalMod.common.util.helpers.RenderHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.util.ForgeDirection;

import org.lwjgl.opengl.GL11;

/**
 * Slot 0 holds the pumpkin head and slot 1 holds the iron body blocks; the other inventory,
 * rotation and spawn-offset logic comes from TileMobSpawner.
 */
public class TileIronGolumSpawner extends TileMobSpawner{

	/**
	 * Last seen slot sizes. They are compared each tick so the block is re-marked only when a
	 * count really changes.
	 */
	private int pumpkinCount;
	private int ironCount;
	
	@Override
	public void func_145845_h() {
		super.func_145845_h();
		// Only the server tracks counts and marks updates; the client returns after the shared
		// superclass tick.
		if(field_145850_b.field_72995_K)return;
		// An empty or mismatched slot counts as 0. A slot emptied from 5 to 0 therefore still
		// differs from the cache and triggers an update.
		int pCount = hasAPumpkin() ? this.func_70301_a(0).field_77994_a : 0;
		int iCount = hasAnIron()? this.func_70301_a(1).field_77994_a : 0;
		if(this.pumpkinCount != pCount){
			this.pumpkinCount = pCount;
			field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
		}
		if(this.ironCount != iCount){
			this.ironCount = iCount;
			field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
		}
	}
	
	@Override
	public void writeCustomNBT(NBTTagCompound nbt){
		super.writeCustomNBT(nbt);
		// The key names must match readCustomNBT exactly; a missing key reads back as 0.
		nbt.func_74768_a("PumpkinCount", pumpkinCount);
		nbt.func_74768_a("IronCount", ironCount);
	}
	@Override
	public void readCustomNBT(NBTTagCompound nbt){
		super.readCustomNBT(nbt);
		this.pumpkinCount = nbt.func_74762_e("PumpkinCount");
		this.ironCount = nbt.func_74762_e("IronCount");
	}
	
	@Override
	public boolean spawnMob(int x, int y, int z, boolean Creative){
		// Each iron position checks hasAnIron again, because the previous placement may have used
		// the last block. A target that is not air is left alone and uses no item.
		if(Creative || hasAnIron()){
			if(field_145850_b.func_147437_c(x, y, z)){
				field_145850_b.func_147449_b(x, y, z, Blocks.field_150339_S);
				// Creative placement takes nothing from slot 1.
				if(!Creative) this.func_70298_a(1, 1);
			}
		}
		
		// Lower body block, one below the centre.
		if(Creative || hasAnIron()){
			if(field_145850_b.func_147437_c(x, y-1, z)){
				field_145850_b.func_147449_b(x, y-1, z, Blocks.field_150339_S);
				if(!Creative) this.func_70298_a(1, 1);
			}
		}
		
		// Rotation (a side) 2 or 3 puts the arms along x, 4 or 5 along z; any other value places no arms.
		if(getRot() == 2 || getRot() == 3){
			if(Creative || hasAnIron()){
				if(field_145850_b.func_147437_c(x-1, y, z)){
					field_145850_b.func_147449_b(x-1, y, z, Blocks.field_150339_S);
					if(!Creative) this.func_70298_a(1, 1);
				}
			}
			if(Creative || hasAnIron()){
				if(field_145850_b.func_147437_c(x+1, y, z)){
					field_145850_b.func_147449_b(x+1, y, z, Blocks.field_150339_S);
					if(!Creative) this.func_70298_a(1, 1);
				}
			}
		}
		if(getRot() == 4 || getRot() == 5){
			if(Creative || hasAnIron()){
				if(field_145850_b.func_147437_c(x, y, z-1)){
					field_145850_b.func_147449_b(x, y, z-1, Blocks.field_150339_S);
					if(!Creative) this.func_70298_a(1, 1);
				}
			}
			if(Creative || hasAnIron()){
				if(field_145850_b.func_147437_c(x, y, z+1)){
					field_145850_b.func_147449_b(x, y, z+1, Blocks.field_150339_S);
					if(!Creative) this.func_70298_a(1, 1);
				}
			}
		}
		
		// The head goes last, one above the centre, with metadata from getMetaFromDir so it faces
		// along the spawner's rotation; flag 3 on the set call notifies neighbours and clients.
		if(Creative || hasAPumpkin()){
			if(field_145850_b.func_147437_c(x, y+1, z)){
				field_145850_b.func_147465_d(x, y+1, z, Blocks.field_150423_aK, getMetaFromDir(getRot()), 3);
				if(!Creative) this.func_70298_a(0, 1);
			}
		}
		// Always returns true, even if no block could be placed because every target was occupied
		// or the slots were empty.
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
		return true;
	}
	
	// Pumpkin facing metadata for the spawner's rotation
	public int getMetaFromDir(int rot){
		// The matching uses ForgeDirection ordinals: rotation 4 (WEST) gives 1, 2 (NORTH) gives 2,
		// and 5 (EAST) gives 3. Rotation 3 (SOUTH) and any other value fall through to 0.
		if(rot == ForgeDirection.WEST.ordinal()) return 1;
		if(rot == ForgeDirection.NORTH.ordinal()) return 2;
		if(rot == ForgeDirection.EAST.ordinal()) return 3;
		return 0;
	}
	
	public boolean hasAPumpkin(){
		// Checks slot 0 against a pumpkin stack, passing 1 as the last argument.
		return hasItemInSlot(new ItemStack(Blocks.field_150423_aK), 0, 1);
	}
	
	public boolean hasAnIron(){
		return hasItemInSlot(new ItemStack(Blocks.field_150339_S), 1, 1);
	}
	
	@Override
	public boolean func_94041_b(int slot, ItemStack itemstack){
		// Slot 0 accepts only pumpkins and slot 1 only iron blocks; any other slot index takes
		// nothing.
		if(slot == 0){
			return itemstack.func_77973_b() == Item.func_150898_a(Blocks.field_150423_aK);
		}
		if(slot == 1){
			return itemstack.func_77973_b() == Item.func_150898_a(Blocks.field_150339_S);
		}
		return false;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void renderHologram() {
		
		// World position of the golem's centre, from the tile's coordinates plus getSpawn(). It is
		// used only for world lookups; the cubes are drawn relative to the current GL origin.
		int x = this.field_145851_c+this.getSpawn().x;
		int y = this.field_145848_d+this.getSpawn().y;
		int z = this.field_145849_e+this.getSpawn().z;
		Minecraft mc = Minecraft.func_71410_x();
	    mc.field_71446_o.func_110577_a(TextureMap.field_110575_b);
		BoundingBox bb = BoundingBox.UNIT_CUBE;
		Tessellator tess = Tessellator.field_78398_a;
		// A cube is drawn only where the world does not yet hold the matching block, so the
		// preview shrinks as the golem gets built.
		if(field_145850_b.func_147439_a(x, y, z) != Blocks.field_150339_S){
			GL11.glPushMatrix();
				tess.func_78382_b();
				CubeRenderer.render(bb, Blocks.field_150339_S.func_149733_h(0));
				tess.func_78381_a();
			GL11.glPopMatrix();
		}
		if(field_145850_b.func_147439_a(x, y-1, z) != Blocks.field_150339_S){
			GL11.glPushMatrix();
				GL11.glTranslated(0, -1, 0);
				tess.func_78382_b();
				CubeRenderer.render(bb, Blocks.field_150339_S.func_149733_h(0));
				tess.func_78381_a();
			GL11.glPopMatrix();
		}
		// Same axis rule as spawnMob: rotation 2/3 tests the x neighbours, 4/5 the z neighbours.
		boolean lW = (getRot() == 2 || getRot() == 3) && field_145850_b.func_147439_a(x-1, y, z) != Blocks.field_150339_S;
		boolean lW2 = (getRot() == 4 || getRot() == 5) && field_145850_b.func_147439_a(x, y, z-1) != Blocks.field_150339_S;
		if(lW || lW2){
			GL11.glPushMatrix();
				GL11.glTranslated(-1, 0, 0);
				tess.func_78382_b();
				CubeRenderer.render(bb, Blocks.field_150339_S.func_149733_h(0));
				tess.func_78381_a();
			GL11.glPopMatrix();
		}
		boolean rW = (getRot() == 2 || getRot() == 3) && field_145850_b.func_147439_a(x+1, y, z) != Blocks.field_150339_S;
		boolean rW2 = (getRot() == 4 || getRot() == 5) && field_145850_b.func_147439_a(x, y, z+1) != Blocks.field_150339_S;
		if(rW || rW2){
			GL11.glPushMatrix();
				GL11.glTranslated(1, 0, 0);
				tess.func_78382_b();
				CubeRenderer.render(bb, Blocks.field_150339_S.func_149733_h(0));
				tess.func_78381_a();
			GL11.glPopMatrix();
		}
		// The head preview draws the real pumpkin model, then a red, slightly see-through frame
		// around it.
		if(field_145850_b.func_147439_a(x, y+1, z) != Blocks.field_150423_aK){
			GL11.glPushMatrix();
				GL11.glTranslated(0, 1, 0);
				RenderHelper.renderStaticBlock(Blocks.field_150423_aK, this.field_145851_c+this.getSpawn().x, this.field_145848_d+this.getSpawn().y+1, this.field_145849_e+this.getSpawn().z, MinecraftForgeClient.getRenderPass());
				GL11.glColor4d(1, 0, 0, 0.9D);
				tess.func_78382_b();
					// Scaling the frame to 1.01 puts it just outside the pumpkin's faces, so the
					// two surfaces do not overlap.
					CubeRenderer.render(bb.scale(1.01, 1.01, 1.01), CrystalMod.Glass.getDefaultFrameIcon(1));
				tess.func_78381_a();
			GL11.glPopMatrix();
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void renderMiniHologram(){
		Minecraft mc = Minecraft.func_71410_x();
	    mc.field_71446_o.func_110577_a(TextureMap.field_110575_b);
		BoundingBox bb = BoundingBox.UNIT_CUBE;
		Tessellator tess = Tessellator.field_78398_a;

		// The four flags ask slot 1 about counts 1 to 4, one per iron cube: centre, lower body,
		// then the -x and +x arms.
		boolean hasSS = hasItemInSlot(null, 1, 1);
		boolean hasSS1 = hasItemInSlot(null, 1, 2);
		boolean hasSS2 = hasItemInSlot(null, 1, 3);
		boolean hasSS3 = hasItemInSlot(null, 1, 4);
		
			GL11.glPushMatrix();
				tess.func_78382_b();
					// A cube whose flag is false gets the opaque red colour set before its quads
					// are emitted.
					if(!hasSS)tess.func_78378_d(Color.RED.getRGB());
					CubeRenderer.render(bb, Blocks.field_150339_S.func_149733_h(0));
				tess.func_78381_a();
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
				GL11.glTranslated(0, -1, 0);
				tess.func_78382_b();
					if(!hasSS1)tess.func_78378_d(Color.RED.getRGB());
					CubeRenderer.render(bb, Blocks.field_150339_S.func_149733_h(0));
				tess.func_78381_a();
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
				GL11.glTranslated(-1, 0, 0);
				tess.func_78382_b();
					if(!hasSS2)tess.func_78378_d(Color.RED.getRGB());
					CubeRenderer.render(bb, Blocks.field_150339_S.func_149733_h(0));
				tess.func_78381_a();
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
				GL11.glTranslated(1, 0, 0);
				tess.func_78382_b();
					if(!hasSS3)tess.func_78378_d(Color.RED.getRGB());
					CubeRenderer.render(bb, Blocks.field_150339_S.func_149733_h(0));
				tess.func_78381_a();
			GL11.glPopMatrix();
		
		// Unlike renderHologram, this method checks getSpawn for null, and only around the head.
		if(getSpawn() != null){
			GL11.glPushMatrix();
				GL11.glTranslated(0, 1, 0);
				RenderHelper.renderStaticBlock(Blocks.field_150423_aK, this.field_145851_c+this.getSpawn().x, this.field_145848_d+this.getSpawn().y+1, this.field_145849_e+this.getSpawn().z, MinecraftForgeClient.getRenderPass());
				GL11.glColor4d(1, 0, 0, 0.9D);
				tess.func_78382_b();
					CubeRenderer.render(bb.scale(1.01, 1.01, 1.01), CrystalMod.Glass.getDefaultFrameIcon(1));
				tess.func_78381_a();
			GL11.glPopMatrix();
		}
		// Face culling is left turned on when the method returns.
		GL11.glEnable(GL11.GL_CULL_FACE);
	}
}
