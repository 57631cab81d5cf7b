/*
 * Supplies the default, mostly empty behaviour for hooks the rest of the mod calls through a proxy
 * object. Registration calls pass straight to GameRegistry, and registerHandlers attaches the Dec
 * packet handler to CrystalMod.channel and the Dec event handler to the Forge event bus. Most
 * client-facing getters return null or do nothing here, so callers must handle those results. The
 * inner TickTimer forwards the end phase of each tick event back to this proxy, and that is where
 * the server tick counter read by getTickCount advances.
 */
package com.telronex.CrystalMod.common;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.blocks.Dec.DecEventHandler;
import com.telronex.CrystalMod.common.blocks.Dec.DecPacketHandler;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.IConduit;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.render.ConduitRenderer;
import com.telronex.CrystalMod.common.blocks.dynamicTank.TileEntityDynamicTank;
import com.telronex.CrystalMod.common.entities.EntityBlock;
import com.telronex.CrystalMod.common.items.InfoBook.InfoBookMapping;
import com.telronex.CrystalMod.common.items.Jetpack3.ParticleType;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.INetHandler;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.Packet;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;

public class CommonProxy
{
  public static float renderTimeOffset = 0.0F;
  public static final ResourceLocation Bench_PNG = null;
  /**
   * Texture path in domain:path form; the field is a mutable static, so any code can repoint it
   * for every reader.
   */
  public static String MODEL_PNG = "crystalmod:textures/blocks/ModelCBench.png";

  public void registerRenderers()
  {
  }

  public void registerBlock(Block block, String name) {
    GameRegistry.registerBlock(block, name);
  }
  /**
   * Same as the overload above, but also names the ItemBlock subclass that gives the block its
   * item form.
   */
  public void registerBlock(Block block, Class<? extends ItemBlock> item, String name) {
	GameRegistry.registerBlock(block, item, name);
  }
  public void registerItem(Item item, String name) {
    	GameRegistry.registerItem(item, name);
   
  }
  /**
   * Takes a raw Class so any tile entity type can be passed; ident is the string it is registered
   * under.
   */
  @SuppressWarnings("rawtypes")
  public void registerTileEntity(Class clas, String ident) {
	  GameRegistry.registerTileEntity(clas, ident);
  }

  public void doTankAnimation(TileEntityDynamicTank tileEntity)
  {
  }
 
  
  public void setInfoBookGui(InfoBookMapping.EntryData data)
  {
  }

  public void updateGuiList() {
  }
  
  /**
   * No renderer is provided here, so callers get null for every conduit.
   */
  public ConduitRenderer getRendererForConduit(IConduit conduit)
  {
    return null;
  }

  /**
   * A fixed reach of 5.0 blocks, whatever the player.
   */
  public double getReachDistanceForPlayer(EntityPlayer entityPlayer)
  {
    return 5.0D;
  }

  public EntityPlayer getClientPlayer()
  {
    return null;
  }

  public void registerServerTickHandler()
  {
  }

  public void initiateKeyUpdate(int currentState)
  {
  }

  public void init()
  {
  }

  public void registerSound()
  {
  }

  public void registerItemRenderers()
  {
  }

  /**
   * Only an EntityPlayerMP has the connection used here. Any other EntityPlayer throws
   * UnsupportedOperationException, so this must not be called with a client-side player object.
   */
  public void sendPacketToPlayer(EntityPlayer player, Packet packet)
  {
    if ((player instanceof EntityPlayerMP)) {
      EntityPlayerMP mp = (EntityPlayerMP)player;
      mp.field_71135_a.func_147359_a(packet);
    } else {
      throw new UnsupportedOperationException("HOW DO I PACKET?");
    }
  }
  public void sendPacketToServer(Packet packet)
  {
  }

  public World getClientWorld()
  {
    return null;
  }

  /**
   * Looks the world up by dimension id through DimensionManager, which can give null when no world
   * is loaded for that id.
   */
  public World getServerWorld(int id)
  {
    return DimensionManager.getWorld(id);
  }

  public long getTicks(World worldObj)
  {
    return worldObj.func_82737_E();
  }

  /**
   * Each call registers new handler instances, so calling this twice would attach two copies of
   * each handler.
   */
  public void registerHandlers(FMLPreInitializationEvent event)
  {
    
    CrystalMod.channel.register(new DecPacketHandler());
    MinecraftForge.EVENT_BUS.register(new DecEventHandler());
  }

  /**
   * Gets the server from MinecraftServer's static accessor and resolves an empty relative path
   * through it.
   */
  public File getMinecraftDir() {
    return MinecraftServer.func_71276_C().func_71209_f("");
  }

  /**
   * Only a NetHandlerPlayServer carries a player here; every other handler type yields null.
   */
  public EntityPlayer getPlayerFromHandler(INetHandler handler) {
    if ((handler instanceof NetHandlerPlayServer))
      return ((NetHandlerPlayServer)handler).field_147369_b;
    return null;
  }

  public void spawnParticle(int particle, World world, double posX, double posY, double posZ, double velX, double velY, double velZ)
  {
  }

  public MovingObjectPosition getMOP()
  {
    return null;
  }

  public void showJetpackParticles(World world, EntityLivingBase wearer, ParticleType particle) {
  }

  public EntityBlock newPumpTube(World w) {
    return new EntityBlock(w);
  }

  /**
   * Removal goes through the world held in the entity's field_70170_p, so the entity leaves
   * whichever world it references.
   */
  public void removeEntity(Entity entity) {
    entity.field_70170_p.func_72900_e(entity);
  }
  
  /**
   * serverTickCount rises by one per completed server tick; nothing in this class changes
   * clientTickCount.
   */
  protected long serverTickCount = 0L;
  protected long clientTickCount = 0L;
  
  /**
   * Ticks are counted only if this instance is subscribed to the bus that posts TickEvents; this
   * class does not subscribe it itself.
   */
  public final TickTimer tickTimer = new TickTimer();
  
  /**
   * Returns the server count only. For example, after 100 completed server ticks it returns 100,
   * however many client ticks have passed.
   */
  public long getTickCount()
  {
    return this.serverTickCount;
  }

  protected void onServerTick() {
    this.serverTickCount += 1L;
  }

  protected void onClientTick() {
  }

  /**
   * An inner, non-static class, so each handler calls the onServerTick and onClientTick of the
   * proxy that created it.
   */
  public final class TickTimer {
    public TickTimer() {
    }

    @SubscribeEvent
    public void onTick(TickEvent.ServerTickEvent evt) {
      // Tick events fire in both a START and an END phase. Filtering to END counts each tick once
      // rather than twice.
      if (evt.phase == TickEvent.Phase.END)
        onServerTick();
    }
    @SubscribeEvent
    public void onTick(TickEvent.ClientTickEvent evt) {
      if (evt.phase == TickEvent.Phase.END)
        onClientTick();
    }
  }
  
  public void setSparkleFXNoClip(boolean noclip) {
  }
  public void setSparkleFXCorrupt(boolean corrupt) {
  }
  /**
   * Forwards to the full overload with fake set to false.
   */
  public void sparkleFX(World world, double x, double y, double z, float r, float g, float b, float size, int m)
  {
    sparkleFX(world, x, y, z, r, g, b, size, m, false);
  }

  public void sparkleFX(World world, double x, double y, double z, float r, float g, float b, float size, int m, boolean fake) {
  }
  
  public void synchronizePlayerBackpack(int id, NBTTagCompound compound) {}
  
  
  public void playSound(String breakSound, float volume, float pitch, float posX, float posY, float posZ) {
	
  }

}
