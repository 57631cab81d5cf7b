/*
 * Runs per-tick game logic on the server and client. On the server, each tick end rebuilds every
 * listed player's size and eye height from disguise data and advances a global counter. Player
 * ticks keep a name-to-player map, update and sync worn backpacks, and apply potion effects for a
 * full armour set. World ticks drain a per-dimension queue of chunks to regenerate within a fixed
 * time budget. On the client, it counts unpaused game ticks and periodically re-places block light
 * at dropped and held flashlights, using GunRenderHelper's override list to restore last pass's
 * positions before adding new ones.
 */
package com.telronex.CrystalMod.common.handler;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.api.backpacks.IBackpackContainer;
import com.telronex.CrystalMod.client.GunRenderHelper;
import com.telronex.CrystalMod.client.VEC.Vector3i;
import com.telronex.CrystalMod.common.entities.transforms.DisguiseHelper;
import com.telronex.CrystalMod.common.entities.transforms.DisguiseSizeInfo;
import com.telronex.CrystalMod.common.items.BackPacks.BackpackHelper;
import com.telronex.CrystalMod.common.items.ItemFlashlight;
import com.telronex.CrystalMod.common.items.Jetpack3.JetpackItems;
import com.telronex.CrystalMod.common.util.FakePlayer.ExtendedPlayer;
import com.telronex.CrystalMod.common.util.Utils;
import com.telronex.CrystalMod.common.util.config.ConfigHandler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.EnumSkyBlock;

public class ServerTickHandler {
	
	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event)
	{
		// Only the END phase does work; START and any other phase fall to the default branch.
		switch (event.phase)
		{
		case END:
		{
			// Walks the player list reached through the running server, skipping entries that are
			// null or not players.
			for(Object obj:MinecraftServer.func_71276_C().func_71203_ab().field_72404_b)
			{
			if(Utils.notNullAndInstanceOf(obj,EntityPlayer.class))
			{
				EntityPlayer player = (EntityPlayer) obj;
				DisguiseSizeInfo info = new DisguiseSizeInfo(player);
				DisguiseHelper.setEntitySize(player, info.defaultWidth, info.defaultHeight);
				// Setting the position to the player's own coordinates right after the size change
				// lets anything the setter derives from the size be recomputed for the new
				// dimensions.
				player.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
				// Eye height is the disguise's eye height minus the player's field_70129_M offset,
				// so the two combine to the disguise value.
				player.eyeHeight = info.eyeHeight-player.field_70129_M;
			}
			}
			// Advanced once per server tick end, after all players are processed.
			CrystalMod.ticker++;
		}
		break;
		default:
			break;
		}
	}
	
	public float playerHeight = 1.8F;
	public float ySize;
	public float eyeHeight;
	public boolean shiftedPosY;
	
	/**
	 * Counts client ticks that end with a world loaded and either no screen open or a screen whose
	 * func_73868_f returns false.
	 */
	public static int ticksInGame = 0;
	
	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void clientTickEnd(TickEvent.ClientTickEvent e)
	{
		Minecraft mc = Minecraft.func_71410_x();
		
		if(mc.field_71441_e != null && e.phase == TickEvent.Phase.END)
		{
			GuiScreen gui = Minecraft.func_71410_x().field_71462_r;
			if (gui == null || !gui.func_73868_f())
			{
				++ticksInGame;
			}
		}
	}
	
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	   public void renderTick(TickEvent.RenderTickEvent tick) {
	 		Minecraft mc = Minecraft.func_71410_x();
			switch (tick.phase) {
			
	        case END:
	        	
	        	renderTickEnd(Minecraft.func_71410_x(), tick.renderTickTime);
	        	
	         default:
	             break;
	      }
	   }
	
	@SideOnly(Side.CLIENT)
	public void renderTickEnd(Minecraft minecraft, float renderTickTime){	
		// Work happens only when the ticker is a multiple of the refresh rate; with rate 20,
		// ticker 40 runs and 41 is skipped. The rate itself is reset inside to 10 or 20 from a
		// boolean game setting.
		if(GunRenderHelper.ticker % GunRenderHelper.lightOverrideRefreshRate==0) {
			if (minecraft.field_71441_e != null) {	
				GunRenderHelper.lightOverrideRefreshRate = minecraft.field_71474_y.field_74347_j ? 10 : 20;
				// Relights every cell lit on the previous refresh, then empties the list, so light
				// from a flashlight that moved or was switched off is recomputed before new cells
				// are added.
				for (Vector3i v : GunRenderHelper.blockLightOverrides) {
					minecraft.field_71441_e.func_147463_c(EnumSkyBlock.Block, v.x, v.y, v.z);
				} 
				GunRenderHelper.blockLightOverrides.clear();
	
				for (Object entityO : minecraft.field_71441_e.field_72996_f) {
					if(entityO == null)continue; 
					// Dropped flashlights are matched by type with instanceof, while held ones
					// below are compared against the single CrystalMod.Flashlight item.
					if (entityO instanceof EntityItem) {
						EntityItem item = (EntityItem)entityO;
						if(item != null && item.func_92059_d() != null) {
							ItemStack stack = item.func_92059_d();
							if(stack.func_77973_b() != null && stack.func_77973_b() instanceof ItemFlashlight) {
								if(ItemFlashlight.isOn(stack)){
									int x = MathHelper.func_76143_f(item.field_70165_t);
									int y = MathHelper.func_76143_f(item.field_70163_u);
									int z = MathHelper.func_76143_f(item.field_70161_v);
									// The cell is recorded before its light is set so the next
									// refresh can restore it.
									GunRenderHelper.blockLightOverrides.add(new Vector3i(x, y, z));
									// Sets block light 12 at the cell, then updates its six
									// neighbours so the change spreads into surrounding light.
									minecraft.field_71441_e.func_72915_b(EnumSkyBlock.Block, x, y, z, 12);
									minecraft.field_71441_e.func_147463_c(EnumSkyBlock.Block, x, y+1, z);
									minecraft.field_71441_e.func_147463_c(EnumSkyBlock.Block, x, y-1, z);
									minecraft.field_71441_e.func_147463_c(EnumSkyBlock.Block, x+1, y, z);
									minecraft.field_71441_e.func_147463_c(EnumSkyBlock.Block, x-1, y, z);
									minecraft.field_71441_e.func_147463_c(EnumSkyBlock.Block, x, y, z+1);
									minecraft.field_71441_e.func_147463_c(EnumSkyBlock.Block, x, y, z-1);
								}
							}
						}
					} 
					
		
					
					//for all non-player living entities
					if (!(entityO instanceof EntityPlayer) && entityO instanceof EntityLivingBase) {
						EntityLivingBase living = (EntityLivingBase)entityO;
							
						// Non-player mobs report their held item through func_70694_bm, while
						// players are read from their inventory's current item below.
						ItemStack currentHeldItem = living.func_70694_bm();
						if(currentHeldItem != null && currentHeldItem.func_77973_b() == CrystalMod.Flashlight && ItemFlashlight.isOn(currentHeldItem)) {
							addLightAtRay(living);
						}
						
					}
					
					if(entityO instanceof EntityPlayer) {
						EntityPlayer player = (EntityPlayer)entityO;
						ItemStack currentHeldItem = player.field_71071_by.func_70448_g();
						if(currentHeldItem != null && currentHeldItem.func_77973_b() == CrystalMod.Flashlight && ItemFlashlight.isOn(currentHeldItem)) {
							addLightAtRay(player);
						}
					}
				}
			}
		}
		
	}
	
	@SideOnly(Side.CLIENT)
	public void addLightAtRay(EntityLivingBase living) {
		if(living == null) {return;}
		
		// Casts two rays per entity, at 5 and 10 blocks, so a light can be placed both near and
		// farther along the look direction.
		for (int i = 0; i < 2; i++) {
			// The second argument 1f is the partial tick passed to the ray trace; a null result
			// means nothing was hit and that distance adds no light.
			MovingObjectPosition ray = living.func_70614_a(5f*(i+1), 1f);
			if(ray != null) {
				int x = ray.field_72311_b;
				int y = ray.field_72312_c;
				int z = ray.field_72309_d;
				int side = ray.field_72310_e;
				// Shifts the hit block one step off the struck face so light lands in the cell in
				// front of it; for example a hit at (4,64,7) on side 1 becomes (4,65,7). Sides
				// outside 0 to 5 leave the hit cell unchanged.
				switch (side) {
				case 0:
					y--;
					break;
				case 1:
					y++;
					break;
				case 2:
					z--;
					break;
				case 3:
					z++;
					break;
				case 4:
					x--;
					break;
				case 5:
					x++;
					break;
				default:
					break;
				}
				GunRenderHelper.blockLightOverrides.add(new Vector3i(x, y, z));
				// Requires a loaded client world; the same 12-level light and neighbour updates
				// are applied as for dropped flashlights.
				Minecraft.func_71410_x().field_71441_e.func_72915_b(EnumSkyBlock.Block, x, y, z, 12);
				Minecraft.func_71410_x().field_71441_e.func_147463_c(EnumSkyBlock.Block, x, y+1, z);
				Minecraft.func_71410_x().field_71441_e.func_147463_c(EnumSkyBlock.Block, x, y-1, z);
				Minecraft.func_71410_x().field_71441_e.func_147463_c(EnumSkyBlock.Block, x+1, y, z);
				Minecraft.func_71410_x().field_71441_e.func_147463_c(EnumSkyBlock.Block, x-1, y, z);
				Minecraft.func_71410_x().field_71441_e.func_147463_c(EnumSkyBlock.Block, x, y, z+1);
				Minecraft.func_71410_x().field_71441_e.func_147463_c(EnumSkyBlock.Block, x, y, z-1);
			}
		}
	}
	
	/**
	 * Maps player names to server player objects; filled at login and on every server-side player
	 * tick, and cleared at logout.
	 */
	public static HashMap<String, EntityPlayerMP> mpPlayers = new HashMap<String, EntityPlayerMP>();
	
	@SubscribeEvent
	public void onLoggin(PlayerEvent.PlayerLoggedInEvent event)
	{
		// Only runs when the player's world has field_72995_K false, so client copies never touch
		// the map.
		if(!event.player.field_70170_p.field_72995_K){
			EntityPlayerMP mp = MinecraftServer.func_71276_C().func_71203_ab().func_152612_a(event.player.func_70005_c_());
			mpPlayers.put(event.player.func_70005_c_(), mp);
		}
	}
	
	@SubscribeEvent
	public void onLoggout(PlayerEvent.PlayerLoggedOutEvent event) 
	{
		
		if(!event.player.field_70170_p.field_72995_K){
			mpPlayers.remove(event.player.func_70005_c_());
		}
	  	
	}
	
	@SubscribeEvent
    public void playerTick(TickEvent.PlayerTickEvent tick){
		// Re-storing on every tick keeps the map pointing at the player object the server
		// currently holds under that name.
		if(!tick.player.field_70170_p.field_72995_K){
			EntityPlayerMP mp = MinecraftServer.func_71276_C().func_71203_ab().func_152612_a(tick.player.func_70005_c_());
			mpPlayers.put(tick.player.func_70005_c_(), mp);
		}
		
		// Everything after this point applies only to living players wearing a backpack.
		if(tick.player==null||tick.player.field_70128_L||!BackpackHelper.isWearingBackpack(tick.player)){
			return;
		}
		
		// START runs the wearable update; END on the server sends data to nearby players.
		if(tick.phase==TickEvent.Phase.START){
			ExtendedPlayer.get(tick.player).executeWearableUpdateProtocol();
		}
		
		if(tick.phase==TickEvent.Phase.END&&tick.side.isServer()){
			EntityPlayerMP playerMP = (EntityPlayerMP) tick.player;
			// When the open container is a backpack container, its full contents are first sent to
			// the wearer; nearby players are synced in both branches.
			if(Utils.notNullAndInstanceOf(tick.player.field_71070_bA, IBackpackContainer.class)){
				playerMP.func_71110_a(playerMP.field_71070_bA, playerMP.field_71070_bA.func_75138_a());
				ExtendedPlayer.syncBackpackToNear(tick.player);
			}else{
				ExtendedPlayer.syncBackpackToNear(tick.player);
			}
		}
	}
	
	@SubscribeEvent
	public void tickEnd(TickEvent.PlayerTickEvent evt)
	{
		// No phase or side filter applies here, so onPlayerTick runs in both START and END on
		// whichever side fires the event.
		onPlayerTick(evt.player);
	}

	private void onPlayerTick(EntityPlayer player)
	{
		// Armour slots run from 3 for the helmet down to 0 for the boots.
		ItemStack helmet = player.field_71071_by.func_70440_f(3);
		ItemStack chest = player.field_71071_by.func_70440_f(2);
		ItemStack legs = player.field_71071_by.func_70440_f(1);
		ItemStack boots = player.field_71071_by.func_70440_f(0);
		
		//a full pure crystal set protects against fire and drowning
		if(player.field_71071_by.func_70440_f(3) != null && 
				player.field_71071_by.func_70440_f(2) != null && 
				player.field_71071_by.func_70440_f(1) != null && 
				player.field_71071_by.func_70440_f(0) != null &&
				helmet.func_77973_b() == CrystalMod.PureCrystalHelmet && 
				(chest.func_77973_b() == CrystalMod.PureCrystalChestPlate||chest.func_77973_b() == JetpackItems.jetpack5.func_77973_b()) && 
				legs.func_77973_b() == CrystalMod.PureCrystalPants && 
				boots.func_77973_b() == CrystalMod.PureCrystalBoots){
			
			if(player.func_70027_ad()){
				// Each effect lasts 20 ticks with amplifier 1 and is re-applied every tick while
				// its condition holds, so it does not run out while the set is worn.
				player.func_70690_d(new PotionEffect(Potion.field_76426_n.field_76415_H, 20, 1, true));
				player.func_70066_B();
			}
			
			if(player.func_70090_H())
			{
				player.func_70690_d(new PotionEffect(Potion.field_76427_o.field_76415_H, 20, 1, true));
			}
		}
	}
	
	/**
	 * Created on first use by addRegenChunk; each dimension id maps to a first-in, first-out queue
	 * of chunks waiting to be regenerated.
	 */
	protected static HashMap<Integer, Queue<ChunkCoordIntPair>> chunkRegenMap;
	/**
	 * 16,000,000 nanoseconds, a 16 ms budget per world tick for regeneration.
	 */
	protected static final long maximumDeltaTimeNanoSecs = 16000000;
	
	public static void addRegenChunk(int dimensionId, ChunkCoordIntPair chunkCoord)
	{
		if(chunkRegenMap == null)
		{
			chunkRegenMap = new HashMap<Integer, Queue<ChunkCoordIntPair>>();
		}
		
		if(!chunkRegenMap.containsKey(dimensionId))
		{
			LinkedList<ChunkCoordIntPair> list = new LinkedList<ChunkCoordIntPair>();
			list.add(chunkCoord);
			
			chunkRegenMap.put(dimensionId, list);
		}
		else
		{
			// A chunk already queued for this dimension is not added again; the check scans the
			// whole list.
			if(!chunkRegenMap.get(dimensionId).contains(chunkCoord))
			{
				chunkRegenMap.get(dimensionId).add(chunkCoord);
			}
		}
	}
	
	@SubscribeEvent
	public void onWorldTick(TickEvent.WorldTickEvent event)
	{
		if(event.side == Side.SERVER && event.phase == TickEvent.Phase.END)
		{
			if(chunkRegenMap == null) return;
			
			// Skips worlds with field_72995_K set, even when the event side is the server.
			if(event.world.field_72995_K) return;

			int dimensionId = event.world.field_73011_w.field_76574_g;
			
			if(chunkRegenMap.containsKey(dimensionId))
			{
				Queue<ChunkCoordIntPair> chunksToGen = chunkRegenMap.get(dimensionId);
				
				long startTime = System.nanoTime();

				// The time check comes before each chunk, so at least one chunk is processed per
				// tick and one slow chunk can run past the budget; whatever remains waits for the
				// next tick.
				while(System.nanoTime() - startTime < maximumDeltaTimeNanoSecs && !chunksToGen.isEmpty())
				{
					ChunkCoordIntPair nextChunk = chunksToGen.poll();
					
					if(nextChunk == null) break;
					
					// The chunk seed is rebuilt from the world seed and the chunk coordinates,
					// giving the same chunk in the same world the same random sequence on every
					// run. It works out as xSeed times chunk x plus zSeed times chunk z, XOR the
					// world seed.
					Random fmlRandom = new Random(event.world.func_72905_C());
					long xSeed = fmlRandom.nextLong() >> 3;
					long zSeed = fmlRandom.nextLong() >> 3;
					fmlRandom.setSeed(xSeed * nextChunk.field_77276_a + zSeed * nextChunk.field_77275_b ^ event.world.func_72905_C());
					
					// Ore generation depends on the config flag, while the magic generator always
					// runs, with false as its last argument.
					if(ConfigHandler.enableWorldRegeneration)CrystalMod.crystalOreGen.generate(fmlRandom, nextChunk.field_77276_a, nextChunk.field_77275_b, event.world,null,null);
					CrystalMod.crystalMagicGen.worldGeneration(fmlRandom, nextChunk.field_77276_a, nextChunk.field_77275_b, event.world, false);
				}
				
				// Removing the drained entry stops later ticks from checking this dimension until
				// addRegenChunk queues another chunk for it.
				if(chunksToGen.isEmpty())
				{
					chunkRegenMap.remove(dimensionId);
				}
			}
		}
	}
}
