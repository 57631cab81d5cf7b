/*
 * Keeps one shared list of MovingBlock entities from every world and ticks them from world tick
 * events; each constructor call stores itself in the static instance field. spawnBlockInWorld adds
 * an entity only when its chunk's origin column is loaded. At the end of each world's tick,
 * updateEntities first removes entries queued in unloadedMovingBlocks. It then ticks each live
 * entry that belongs to that world through updateEntityWithOptionalForce, which resets NaN or
 * infinite positions and rotations and tracks whether the entity's chunk is loaded. Last, it drops
 * dead entries. The render handler saves and restores GL state around a loop over the loaded list.
 */
package com.telronex.CrystalMod.common.blocks.conveyor.render;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.crash.CrashReport;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ReportedException;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.World;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.ForgeModContainer;

import org.lwjgl.opengl.GL11;

public class MovingBlockManager {
	/**
	 * Holds entries from all worlds; updateEntities ticks only those whose worldObj matches the
	 * world it was given.
	 */
	public List loadedMovingBlocks = new ArrayList();
	/**
	 * Entries here are removed from the loaded list at the start of the next updateEntities pass,
	 * and then this list is emptied.
	 */
	protected List unloadedMovingBlocks = new ArrayList();
	/**
	 * Set by each constructor call, so it refers to the most recently created manager.
	 */
	public static MovingBlockManager instance;

	public MovingBlockManager() {
		instance = this;
	}

	@SubscribeEvent
	public void tick(TickEvent.WorldTickEvent e) {
		// Only the end phase is handled; updateEntities ticks only the entries whose world is
		// e.world.
		if (e.phase != TickEvent.Phase.END) {
			return;
		}
		updateEntities(e.world);
	}

	@SubscribeEvent
	public void render(RenderWorldLastEvent e) {
		Minecraft mc = Minecraft.func_71410_x();
		// The matrix pushed here is popped at the end, so the handler leaves the stack as it found
		// it.
		GL11.glMatrixMode(5888);
		GL11.glPushMatrix();
		RenderHelper.func_74519_b();
		mc.field_71424_I.func_76318_c("movingblocks");
		ForgeHooksClient.setRenderPass(0);

		List list = loadedMovingBlocks;
		for (int i = 0; i < list.size(); i++) {
			MovingBlock entity = (MovingBlock) list.get(i);
			
			
			// Interpolates the view entity between its last and current tick: prev 10, current 11
			// and partialTicks 0.25 give 10.25.
			double playerX = mc.field_71451_h.field_70169_q + (mc.field_71451_h.field_70165_t - mc.field_71451_h.field_70169_q) * e.partialTicks;
			double playerY = mc.field_71451_h.field_70167_r + (mc.field_71451_h.field_70163_u - mc.field_71451_h.field_70167_r) * e.partialTicks;
			double playerZ = mc.field_71451_h.field_70166_s + (mc.field_71451_h.field_70161_v - mc.field_71451_h.field_70166_s) * e.partialTicks;
			
		}
		ForgeHooksClient.setRenderPass(0);
		RenderHelper.func_74518_a();
		OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
		GL11.glMatrixMode(5888);
		GL11.glPopMatrix();
	}

	public boolean spawnBlockInWorld(World world, MovingBlock entity) {
		if (entity == null) {
			return false;
		} else {
			// Floor division by 16 gives the chunk, so posX -1 is in chunk -1 and posX 31 in chunk
			// 1.
			int chunkX = MathHelper.func_76128_c(entity.posX / 16.0D);
			int chunkZ = MathHelper.func_76128_c(entity.posZ / 16.0D);

			// A rejected entity is not stored anywhere; true means it was added and will be
			// ticked.
			if (!world.func_72899_e(chunkX << 4, 64, chunkZ << 4)) {
				return false;
			} else {
				this.loadedMovingBlocks.add(entity);
				return true;
			}
		}
	}
	
	public void removeBlockFromWorld(MovingBlockBase entity) {
		// Only marks the entity dead; updateEntities takes it out of the list when it reaches the
		// entry.
		entity.setDead();
	}

	public void updateEntity(MovingBlockBase entity) {
		this.updateEntityWithOptionalForce(entity, true);
	}

	public void updateEntityWithOptionalForce(MovingBlockBase entity, boolean blockActive) {
		int x = MathHelper.func_76128_c(entity.posX);
		int z = MathHelper.func_76128_c(entity.posZ);
		ChunkCoordIntPair chunkCoordIntPair = new ChunkCoordIntPair(x >> 4, z >> 4);
		// Forge's persistent (forced) chunks for the world, keyed by chunk coordinates.
		boolean forced = entity.worldObj.getPersistentChunks().containsKey(chunkCoordIntPair);
		// Forced chunks skip the loaded-area check
		byte range = (byte) (forced ? 0 : 32);
		// With range 32, an entity at x 100 needs x 68 to 132 loaded; when blockActive is false
		// the area check is skipped.
		boolean canUpdate = !blockActive || entity.worldObj.func_72904_c(x - range, 0, z - range, x + range, 0, z + range);

		if (canUpdate) {
			// Saved before onUpdate so that the NaN and infinity checks below can fall back to
			// these values.
			entity.lastTickPosX = entity.posX;
			entity.lastTickPosY = entity.posY;
			entity.lastTickPosZ = entity.posZ;
			entity.prevRotationYaw = entity.rotationYaw;
			entity.prevRotationPitch = entity.rotationPitch;

			// An entry whose addedToChunk is false is not ticked on this pass; the chunk check
			// below can set it, so ticking starts on the next pass.
			if (blockActive && entity.addedToChunk) {
				entity.onUpdate();
			}

			entity.worldObj.field_72984_F.func_76320_a("chunkCheck");

			if (Double.isNaN(entity.posX) || Double.isInfinite(entity.posX)) {
				entity.posX = entity.lastTickPosX;
			}

			if (Double.isNaN(entity.posY) || Double.isInfinite(entity.posY)) {
				entity.posY = entity.lastTickPosY;
			}

			if (Double.isNaN(entity.posZ) || Double.isInfinite(entity.posZ)) {
				entity.posZ = entity.lastTickPosZ;
			}

			if (Double.isNaN(entity.rotationPitch) || Double.isInfinite(entity.rotationPitch)) {
				entity.rotationPitch = entity.prevRotationPitch;
			}

			if (Double.isNaN(entity.rotationYaw) || Double.isInfinite(entity.rotationYaw)) {
				entity.rotationYaw = entity.prevRotationYaw;
			}

			int chunkX = MathHelper.func_76128_c(entity.posX / 16.0D);
			int chunkY = MathHelper.func_76128_c(entity.posY / 16.0D);
			int chunkZ = MathHelper.func_76128_c(entity.posZ / 16.0D);

			// Rechecked only when the entity is not yet added or its stored chunk coordinates
			// differ from the ones just computed.
			if (!entity.addedToChunk || entity.chunkCoordX != chunkX || entity.chunkCoordY != chunkY || entity.chunkCoordZ != chunkZ) {
				if (entity.worldObj.func_72899_e(chunkX << 4, 64, chunkZ << 4)) {
					entity.addedToChunk = true;
				} else {
					entity.addedToChunk = false;
				}
			}

			entity.worldObj.field_72984_F.func_76319_b();
		}
	}

	public void updateEntities(World world) {
		world.field_72984_F.func_76320_a("movingblockentities");
		world.field_72984_F.func_76320_a("movingblockglobal");
		world.field_72984_F.func_76318_c("movingblockremove");
		// Queued removals happen before any ticking, so queued entries are never ticked on this
		// pass.
		loadedMovingBlocks.removeAll(unloadedMovingBlocks);
		int i;
		for (i = 0; i < unloadedMovingBlocks.size(); ++i) {
			this.onBlockRemoved((MovingBlock) unloadedMovingBlocks.get(i));
		}
		unloadedMovingBlocks.clear();
		world.field_72984_F.func_76318_c("regularMovingBlocks");
		for (i = 0; i < loadedMovingBlocks.size(); ++i) {
			MovingBlock entity = (MovingBlock) loadedMovingBlocks.get(i);
			world.field_72984_F.func_76320_a("tick");
			// Entries from other worlds are skipped here but are still checked for removal below.
			if (!entity.isDead && entity.worldObj == world) {
				try {
					this.updateEntity(entity);
				} catch (Throwable throwable) {
					CrashReport crashreport = CrashReport.func_85055_a(throwable, "Moving Block entity");
					crashreport.func_85058_a("Moving Block being ticked");

					// Without Forge's removeErroringEntities option the crash is rethrown; with
					// it, the error is logged and the entity is marked dead, so it is dropped
					// later in this same iteration.
					if (!ForgeModContainer.removeErroringEntities) {
						throw new ReportedException(crashreport);
					}

					FMLLog.severe(crashreport.func_71502_e(), new Object[0]);
					this.removeBlockFromWorld(entity);
				}
			}

			world.field_72984_F.func_76319_b();
			world.field_72984_F.func_76320_a("removeMovingBlock");

			if (entity.isDead) {
				int chunkX = entity.chunkCoordX;
				int chunkZ = entity.chunkCoordZ;
				// Stepping i back keeps the entry that moves into this index from being skipped.
				loadedMovingBlocks.remove(i--);
				this.onBlockRemoved(entity);
			}

			world.field_72984_F.func_76319_b();
		}
		// These two closing calls match the two sections opened at the start of the method.
		world.field_72984_F.func_76319_b();
		world.field_72984_F.func_76319_b();
	}

	/**
	 * Called for each queued and each dead entry; its body is empty, so removal has no further
	 * effect.
	 */
	private void onBlockRemoved(MovingBlock b) {

	}
}
