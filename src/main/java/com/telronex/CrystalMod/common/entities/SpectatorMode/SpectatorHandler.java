/*
 * Keeps each player's spectator state in a static map keyed by the func_70005_c_ string, and turns
 * it into abilities, game type and rendering on every tick. Commands only write a mode number
 * through the static setters: 2 means spectating, 1 means leaving and 0 means off. PlayerUpdate
 * reads this number each tick. For mode 2 it applies the spectator abilities. For mode 1 it drops
 * the mode to 0 and queues the player in playerToClip, so the next tick restores normal abilities
 * and the saved game type. Every accessor creates a default SpectatorData on first use. The map is
 * rebuilt from Spectators.data when dimension 0 loads and written back when it saves.
 */
package com.telronex.CrystalMod.common.entities.SpectatorMode;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.entities.SpectatorMode.gui.GuiSpectator;
import com.telronex.CrystalMod.common.util.Events.ModLogger;
import com.telronex.CrystalMod.common.util.IO.SaveHelper;
import com.telronex.CrystalMod.common.util.PlayerUtils;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S07PacketRespawn;
import net.minecraft.world.WorldSettings;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.world.WorldEvent;

import org.lwjgl.opengl.GL11;

public class SpectatorHandler
{
  /**
   * Entries are added lazily by initSpectatorMode. The command's "clear" option and worldLoad
   * remove them.
   */
  public static Map<String, SpectatorData> players = new HashMap();
  /**
   * Holds strings queued when spectating ends; PlayerUpdate handles and removes each one on that
   * player's next tick.
   */
  public static List<String> playerToClip = new ArrayList();
  
  @SubscribeEvent
  @SideOnly(Side.CLIENT)
  public void renderInvis(RenderHandEvent evt)
  {
    // Hides the held-hand rendering while the local player is spectating.
    if ((CrystalMod.proxy.getClientPlayer() != null) && (isSpectator(CrystalMod.proxy.getClientPlayer())))
    {
      evt.setCanceled(true);
      return;
    }
  }
  
  public boolean resetRender = false;
  boolean avoidRecursion = false;
  
  @SubscribeEvent
  @SideOnly(Side.CLIENT)
  public void entityColorRender(RenderPlayerEvent.Pre event)
  {
    event.entity.func_70005_c_();
    // Spectators are hidden only from local players who are not spectating, so two spectators
    // still see each other.
    if ((CrystalMod.proxy.getClientPlayer() != null) && (!isSpectator(CrystalMod.proxy.getClientPlayer())) && 
      (isSpectator(event.entityPlayer)))
    {
      event.setCanceled(true);
      return;
    }
  }
  
  @SubscribeEvent
  @SideOnly(Side.CLIENT)
  public void entityColorRender(RenderPlayerEvent.Post event)
  {
    // Both flags start false, so this resets the colour and disables capability 3042 only once
    // resetRender has been set true.
    if (!this.avoidRecursion)
    {
      if (this.resetRender)
      {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glDisable(3042);
      }
      return;
    }
  }
  
  @SubscribeEvent
  @SideOnly(Side.CLIENT)
  public void PlayerUpdate(TickEvent.PlayerTickEvent evt)
  {
    EntityPlayer player = evt.player;
    // Looks up the server-side player by the same string. Any result that is not an
    // EntityPlayerMP, including null, leaves mpplayer null, which skips the game-type restore and
    // the position resend below.
    EntityPlayerMP mpplayer = (CrystalMod.serverProxy.getPlayerForUsername(player.func_70005_c_()) instanceof EntityPlayerMP) ? CrystalMod.serverProxy.getPlayerForUsername(player.func_70005_c_()) : null;
    // Runs one tick after mode 1 was handled and undoes the spectator setup: the fly speed goes
    // back to 0.05, the ability flags are cleared, the fall distance is zeroed and field_70145_X
    // is cleared.
    if (playerToClip.contains(player.func_70005_c_()))
    {
      player.field_71075_bZ.func_75092_a(0.05F);
      player.field_71075_bZ.field_75098_d = false;
      player.field_71075_bZ.field_75102_a = false;
      player.field_71075_bZ.field_75100_b = (player.field_71075_bZ.field_75101_c = false);
      player.field_70143_R = 0.0F;
      player.field_70145_X = false;
      playerToClip.remove(player.func_70005_c_());
      if (mpplayer != null)
      {
        player.field_71071_by.func_70296_d();
        // Gives back the game type recorded in SpectatorData, then resends the player's current
        // position and rotation.
        mpplayer.func_71033_a(getSpectatorData(player).gameType);
        mpplayer.field_71135_a.func_147359_a(new S07PacketRespawn(mpplayer.field_71093_bK, mpplayer.field_70170_p.field_73013_u, mpplayer.field_70170_p.func_72912_H().func_76067_t(), getSpectatorData(player).gameType));
        mpplayer.field_71135_a.func_147364_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
      }
    }
    // The abilities are reapplied on every tick, not once, so anything that changes them between
    // ticks is overwritten while the mode stays 2.
    if (getSpectatorMode(player) == 2)
    {
      // The GUI is reopened on each tick it is not showing, as long as wantsGui holds; the
      // command's "gui" option flips that flag.
      if ((getSpectatorData(player).wantsGui) && (!(Minecraft.func_71410_x().field_71462_r instanceof GuiSpectator))) {
        Minecraft.func_71410_x().func_147108_a(new GuiSpectator());
      }
      player.field_70143_R = 0.0F;
      player.field_71075_bZ.field_75101_c = true;
      player.field_71075_bZ.field_75102_a = true;
      player.field_71075_bZ.field_75098_d = true;
      player.field_71075_bZ.field_75100_b = true;
      
      player.field_70143_R = 0.0F;
      
      player.field_70145_X = true;
      // Switches to ADVENTURE unless the server-side game type passes func_82752_c; with no server
      // player it switches on every tick.
      if ((mpplayer == null) || (!mpplayer.field_71134_c.func_73081_b().func_82752_c())) {
        player.func_71033_a(WorldSettings.GameType.ADVENTURE);
      }
      player.field_71075_bZ.func_75092_a(getFlySpeed(player));
    }
    // This block comes after the mode-2 block, so turning spectating off takes two ticks. For
    // example, mode 2 toggled to 1: tick N sets mode 0 and queues the player, and tick N+1 runs
    // the restore block above.
    if (getSpectatorMode(player) == 1)
    {
      ModLogger.info("Removing Spectator Abilities from " + player.getDisplayName());
      setSpectatorMode(player, Mode_off);
      playerToClip.add(player.func_70005_c_());
      // wantsGui is set back to true so the GUI opens again when spectating resumes.
      getSpectatorData(player).setWantsGui(true);
    }
    // Keeps gameType in step with the server player's type while not spectating, skipping types
    // that pass func_82752_c, so the restore above uses the latest value.
    if ((mpplayer != null) && (!isSpectator(player)) && (getSpectatorData(player).gameType != mpplayer.field_71134_c.func_73081_b()) && (!mpplayer.field_71134_c.func_73081_b().func_82752_c()))
    {
      getSpectatorData(player).gameType = mpplayer.field_71134_c.func_73081_b();
      System.out.println("[Spectator] Updated " + mpplayer.func_70005_c_() + "'s GameType to " + mpplayer.field_71134_c.func_73081_b().func_77149_b());
    }
  }
  
  public static final String NBT_SPEC = "CM|Spectator";
  public static final byte Mode_off = 0;
  public static final byte Mode_clearing = 10;
  public static final byte Mode_on = 20;
  public static final float defaultFlySpeed = 0.05F;
  
  /**
   * For a non-null player this never returns null, because initSpectatorMode fills the entry
   * first.
   */
  public static SpectatorData getSpectatorData(EntityPlayer player)
  {
    initSpectatorMode(player);
    return (SpectatorData)players.get(player.func_70005_c_());
  }
  
  public static void initSpectatorMode(EntityPlayer player)
  {
    // Creates the default entry once per key; later calls leave existing data, including data
    // loaded from file, untouched.
    if ((player == null) || (players.containsKey(player.func_70005_c_()))) {
      return;
    }
    players.put(player.func_70005_c_(), new SpectatorData());
  }
  
  public static boolean hasSpectatorData(EntityPlayer player)
  {
    if (player == null) {
      return false;
    }
    initSpectatorMode(player);
    // initSpectatorMode has just added the entry, so this is true for every non-null player.
    return players.containsKey(player.func_70005_c_());
  }
  
  public static boolean isSpectator(EntityPlayer player)
  {
    if (player == null) {
      return false;
    }
    initSpectatorMode(player);
    // Only mode 2 counts; mode 1 (leaving) and mode 0 both read as not spectating.
    return getSpectatorMode(player) == 2;
  }
  
  public static byte getSpectatorMode(EntityPlayer player)
  {
    if (player == null) {
      return Mode_off;
    }
    initSpectatorMode(player);
    return ((SpectatorData)players.get(player.func_70005_c_())).getMode();
  }
  
  public static void setSpectatorMode(EntityPlayer player, int mode)
  {
    if (player == null) {
      return;
    }
    initSpectatorMode(player);
    ((SpectatorData)players.get(player.func_70005_c_())).setMode(mode);
  }
  
  public static void setSpectatorMode(EntityPlayer player, boolean mode)
  {
    if (player == null) {
      return;
    }
    initSpectatorMode(player);
    // 2 = spectating, 1 = abilities pending removal on next tick
    ((SpectatorData)players.get(player.func_70005_c_())).setMode((byte)(mode ? 2 : 1));
  }
  
  public static void toggleSpectatorMode(EntityPlayer player)
  {
    if (player == null) {
      return;
    }
    initSpectatorMode(player);
    // Mode 2 becomes 1 (leaving); any other mode, whether 0 or 1, becomes 2.
    byte mode = (byte)(getSpectatorMode(player) == 2 ? 1 : 2);
    
    ((SpectatorData)players.get(player.func_70005_c_())).setMode(mode);
  }
  
  public static void setFlySpeed(EntityPlayer player, float newSpeed)
  {
    if (player == null) {
      return;
    }
    initSpectatorMode(player);
    ((SpectatorData)players.get(player.func_70005_c_())).setFlySpeed(newSpeed);
  }
  
  public static float getFlySpeed(EntityPlayer player)
  {
    if (player == null) {
      // A null player gets the same 0.05 default that SpectatorData starts with.
      return 0.05F;
    }
    initSpectatorMode(player);
    return ((SpectatorData)players.get(player.func_70005_c_())).getFlySpeed();
  }
  
  /**
   * With non true it returns the players who are not spectating, otherwise the spectators. List
   * entries that are not EntityPlayer are skipped, and each checked player gets a default entry as
   * a side effect.
   */
  public static List<EntityPlayer> getSpectators(boolean non)
  {
    List<EntityPlayer> players = new ArrayList();
    List playerList = CrystalMod.serverProxy.playerEntityList();
    for (Object obj : playerList) {
      if ((obj instanceof EntityPlayer))
      {
        EntityPlayer player = (EntityPlayer)obj;
        if (non)
        {
          if (!isSpectator(player)) {
            players.add(player);
          }
        }
        else if (isSpectator(player)) {
          players.add(player);
        }
      }
    }
    return players;
  }
  
  public static void teloportToEnt(EntityPlayer player, Entity ent)
  {
    if ((player == null) || (ent == null)) {
      return;
    }
    // Does nothing for players who are not spectating. The dimension change comes first, so the
    // position set below applies in the target's dimension.
    if (!isSpectator(player)) {
      return;
    }
    if (player.field_71093_bK != ent.field_71093_bK) {
      PlayerUtils.travelToDimension(player, ent.field_71093_bK);
    }
    player.func_70012_b(ent.field_70165_t, ent.field_70163_u, ent.field_70161_v, ent.field_70177_z, ent.field_70125_A);
    player.func_70634_a(ent.field_70165_t, ent.field_70163_u, ent.field_70161_v);
  }
  
  /**
   * Holds one player's record. The fields without public access are read by the handler and by the
   * command through package access, for example wantsGui.
   */
  public static class SpectatorData
  {
    byte mode;
    float flySpeed;
    boolean wantsGui;
    public WorldSettings.GameType gameType;
    
    public SpectatorData()
    {
      // The defaults are mode 0 (off), fly speed 0.05, GUI wanted, and SURVIVAL as the game type
      // to restore.
      this.mode = 0;
      
      this.flySpeed = 0.05F;
      this.wantsGui = true;
      this.gameType = WorldSettings.GameType.SURVIVAL;
    }
    
    public boolean getWantsGui()
    {
      return this.wantsGui;
    }
    
    public void setWantsGui(boolean newwantsGui)
    {
      this.wantsGui = newwantsGui;
    }
    
    public float getFlySpeed()
    {
      return this.flySpeed;
    }
    
    public void setFlySpeed(float newSpeed)
    {
      this.flySpeed = newSpeed;
    }
    
    public byte getMode()
    {
      return this.mode;
    }
    
    public void setMode(int newMode)
    {
      // The narrowing cast keeps only the low 8 bits, e.g. 258 becomes 2.
      this.mode = ((byte)newMode);
    }
    
    public void writeToNBT(NBTTagCompound nbt)
    {
      nbt.func_74774_a("Mode", getMode());
      nbt.func_74776_a("FlySpeed", getFlySpeed());
      nbt.func_74757_a("WantsGUI", getWantsGui());
      nbt.func_74768_a("GameType", SpectatorHandler.getGameTypeID(this.gameType));
    }
    
    /**
     * Each missing key keeps its constructor default, so an empty compound gives the same data as
     * new SpectatorData().
     */
    public static SpectatorData readFromNBT(NBTTagCompound nbt)
    {
      SpectatorData data = new SpectatorData();
      if (nbt.func_74764_b("Mode")) {
        data.setMode(nbt.func_74771_c("Mode"));
      }
      if (nbt.func_74764_b("FlySpeed")) {
        data.setFlySpeed(nbt.func_74760_g("FlySpeed"));
      }
      if (nbt.func_74764_b("WantsGUI")) {
        data.setWantsGui(nbt.func_74767_n("WantsGUI"));
      }
      if (nbt.func_74764_b("GameType")) {
        data.gameType = WorldSettings.GameType.func_77146_a(nbt.func_74762_e("GameType"));
      }
      return data;
    }
  }
  
  /**
   * Only ADVENTURE and CREATIVE keep their own id; every other type, null included, is saved with
   * SURVIVAL's id.
   */
  public static int getGameTypeID(WorldSettings.GameType type)
  {
    if (type == WorldSettings.GameType.ADVENTURE) {
      return WorldSettings.GameType.ADVENTURE.func_77148_a();
    }
    if (type == WorldSettings.GameType.CREATIVE) {
      return WorldSettings.GameType.CREATIVE.func_77148_a();
    }
    return WorldSettings.GameType.SURVIVAL.func_77148_a();
  }
  
  public static final String fileName = "Spectators.data";
  
  @SubscribeEvent
  public void worldSave(WorldEvent.Save event)
  {
    // Skips the save when field_72995_K is true.
    if ((event.world == null) || (event.world.field_72995_K)) {
      return;
    }
    // Written once, for the overworld. There is one compound per player name, and write errors
    // are ignored.
    if (event.world.field_73011_w.field_76574_g != 0) {
      return;
    }
    // The whole map is rewritten into this one file on each save, so entries removed from the map
    // also disappear from the file.
    File saveFile = SaveHelper.getSaveFile(SaveHelper.SaveFileType.PLAYERDATA, "Spectators.data");
    NBTTagCompound nbtData = new NBTTagCompound();
    for (Map.Entry<String, SpectatorData> entry : players.entrySet())
    {
      new NBTTagCompound();
      SpectatorData data = (SpectatorData)entry.getValue();
      // Null values are skipped rather than written.
      if (data != null)
      {
        NBTTagCompound nbt = new NBTTagCompound();
        data.writeToNBT(nbt);
        nbtData.func_74782_a((String)entry.getKey(), nbt);
      }
    }
    try
    {
      FileOutputStream fileoutputstream = new FileOutputStream(saveFile);
      CompressedStreamTools.func_74799_a(nbtData, fileoutputstream);
      fileoutputstream.close();
    }
    catch (Throwable t) {}
  }
  
  @SubscribeEvent
  public void worldUnload(WorldEvent.Unload event)
  {
    // Returns in both branches; the map survives unload and is replaced at the next load.
    if (event.world.field_72995_K) {
      return;
    }
  }
  
  @SubscribeEvent
  public void worldLoad(WorldEvent.Load event)
  {
    if ((event.world == null) || (event.world.field_72995_K)) {
      return;
    }
    // Uses the same dimension-0 condition as worldSave, so the file read here is the one that
    // worldSave writes.
    if (event.world.field_73011_w.field_76574_g != 0) {
      return;
    }
    // The map is cleared first so entries from a previous world do not carry over; loaded entries
    // then take the place of lazy defaults.
    players.clear();
    NBTTagCompound nbtData = SaveHelper.getNBTtag(SaveHelper.getSaveFile(SaveHelper.SaveFileType.PLAYERDATA, "Spectators.data"));
    for (Iterator iterator = nbtData.func_150296_c().iterator(); iterator.hasNext();)
    {
      String key = (String)iterator.next();
      NBTTagCompound nbtEntry = nbtData.func_74775_l(key);
      // Each top-level key becomes a map key, and readFromNBT fills any missing fields with
      // defaults.
      players.put(key, SpectatorData.readFromNBT(nbtEntry));
    }
  }
}
