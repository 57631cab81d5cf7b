/*
 * Keeps a security camera block's camera entity and lets a client view through it. activate either
 * spawns an EntitySecCam below the block and sets Active, removes that entity on a sneaking use,
 * or writes the block's dimension and position onto a held SecurityCard. The tick respawns the
 * entity from the saved YAW and PITCH whenever Active is set but no entity is held. On the client,
 * SecCam saves and changes the view options and points the view at the entity, zoom changes the
 * FOV while a key is held, and exitCam puts the saved options back, so SecCam must run before the
 * other two.
 */
package com.telronex.CrystalMod.common.blocks.Cam;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.util.ChatHandler;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class TileEntitySecCam extends TileEntity {
	
	/**
	 * Set only by zoom, recording whether key code 157 was held on its last call.
	 */
	public boolean zooming = false;
	/**
	 * Saved under "Act"; while true, the tick keeps an entity in Scamera.
	 */
	public boolean Active;
	
	/**
	 * Camera facing, set when activate spawns the entity and saved so the tick can respawn it
	 * facing the same way.
	 */
	public float YAW;
	public float PITCH;
	
	/**
	 * Not written to NBT, so after loading it is null until the tick respawns it.
	 */
	private EntitySecCam Scamera;
	/**
	 * Client options saved by SecCam for exitCam to restore.
	 */
	private boolean hideGUI;
	private float fovSetting;
	private int thirdPersonView;
	
	public TileEntitySecCam(){
		
	}
	
	/**
	 * Scamera must be non-null here; breakBlock and the sneaking branch of activate check it
	 * first. Clearing the field lets a later activate spawn a new entity.
	 */
	public void KillCam(){
		Scamera.func_70106_y();
		Scamera = null;
	}
	
    /**
     * Sends the tag written by func_145841_b (YAW, PITCH, Act) so the client copy matches;
     * onDataPacket reads it back through func_145839_a.
     */
    public Packet func_145844_m() {
        NBTTagCompound tag = new NBTTagCompound();
        this.func_145841_b(tag);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, tag);
    }

    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
        this.func_145839_a(packet.func_148857_g());
    }
	
	public boolean activate(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ, boolean mon)
	{
		EntitySecCam drone = new EntitySecCam(world);
		drone.func_70634_a(x + 0.5, y - 1, z + 0.5);
        // Branches are tried in order, so a sneaking player holding a SecurityCard at a live
        // camera turns the camera off rather than binding the card. This first branch needs no
        // sneaking, an empty hand, no camera yet and mon false.
        if(!player.func_70093_af() && Scamera == null && !(player.field_71071_by.func_70448_g() != null) && !mon)
        {
        	// Faces the camera opposite to the player: a player yaw of 90 gives -90.
        	drone.field_70177_z = player.field_70177_z - 180.0F;
			// The int result is masked with 30, so the pitch is always an even number from 0 to
			// 30.
			drone.field_70125_A = MathHelper.func_76128_c(player.field_70125_A / 360.0F) & 30;
			YAW = player.field_70177_z - 180.0F;
			PITCH = MathHelper.func_76128_c(player.field_70125_A / 360.0F) & 30;  
			world.func_72838_d(drone);
			Scamera = drone;
			Active = true;
			this.func_70296_d();
			return true;
	    }
		if(player.func_70093_af() && Scamera != null){
			KillCam();
			Active = false;
			ChatHandler.sendMessageToPlayer("Camera Deativated", player, ChatHandler.DARK_GRAY);
			this.func_70296_d();
			return true;
		}
		// Stores where this camera is; TileEntitySecMon.activate copies these keys when the card
		// is used on a monitor.
		if((player.field_71071_by.func_70448_g() != null) && (player.field_71071_by.func_70448_g().func_77973_b()).equals(CrystalMod.SecurityCard)){
			ItemStack stack = player.field_71071_by.func_70448_g();
	        if(stack.func_77942_o() == false)
	        {
	            stack.field_77990_d = new NBTTagCompound();
	        }
	        stack.func_77978_p().func_74768_a("DIM", field_145850_b.field_73011_w.field_76574_g);
	        stack.func_77978_p().func_74768_a("X", x);
	        stack.func_77978_p().func_74768_a("Y", y);
	        stack.func_77978_p().func_74768_a("Z", z);
	        return true;
		}
		return false;
	}
	
	public void breakBlock(){
		if(Scamera != null){
			KillCam();
		}
	}
	
	/**
	 * Saves the current GUI, FOV and view settings before changing them, so exitCam can put them
	 * back; calling this twice overwrites the saved values with the changed ones. Client only.
	 */
	@SideOnly(Side.CLIENT)
	public void SecCam(){
		Minecraft mc = Minecraft.func_71410_x();
		
        this.setHideGUI(mc.field_71474_y.field_74319_N);
        this.setFovSetting(mc.field_71474_y.field_74334_X);
        this.setThirdPersonView(mc.field_71474_y.field_74320_O);
        
		mc.field_71474_y.field_74319_N = false;
		mc.field_71474_y.field_74334_X *= 1.1F;
		mc.field_71474_y.field_74320_O = 0;
		mc.field_71451_h = Scamera;
		
	}
	
	@SideOnly(Side.CLIENT)
	public void zoom(){
		Minecraft mc = Minecraft.func_71410_x();
		// While the key is held, the FOV is set to -1.0F. On release it goes back to the saved
		// value times 1.1, the same scale SecCam applied, so a saved 70 gives 77.
		if(Keyboard.isKeyDown(157)){
			this.zooming = true;
			mc.field_71474_y.field_74334_X = -1.0F;
		}
		if(!Keyboard.isKeyDown(157)){
			this.zooming = false;    
			mc.field_71474_y.field_74334_X = this.fovSetting * 1.1F;
		}
	}
	
	@SideOnly(Side.CLIENT)
	public void exitCam(){
		// Restores only while the view is still on this camera, so a call on another camera's
		// block leaves the options alone. The view then goes back to field_71439_g.
		if(Minecraft.func_71410_x().field_71451_h == this.Scamera && this.Scamera != null){
			Minecraft.func_71410_x().field_71474_y.field_74319_N = this.hideGUI;
			Minecraft.func_71410_x().field_71474_y.field_74334_X = this.fovSetting;
			Minecraft.func_71410_x().field_71474_y.field_74320_O = this.thirdPersonView;
			Minecraft.func_71410_x().field_71451_h = Minecraft.func_71410_x().field_71439_g;
		}
	}
	@Override
	public void func_145845_h(){
		super.func_145845_h();
		// Reached after loading with Act true, since Scamera is not persisted, or after the entity
		// reference has been cleared.
		if (Active && this.Scamera == null)
		{
			System.out.println("RESPAWNNG");
			EntitySecCam drone = new EntitySecCam(field_145850_b);
			drone.func_70634_a(field_145851_c + 0.5, field_145848_d - 1, field_145849_e + 0.5);
			drone.field_70177_z = YAW;
			drone.field_70125_A = PITCH;  
			field_145850_b.func_72838_d(drone);
			Scamera = drone;
			Active = true;
			this.func_70296_d();
		}
		
	}
	
	public EntitySecCam getCam(){
		if(Scamera != null){
			return this.Scamera;	
		}
		return null;
	}

	public float getFovSetting()
	{
		return fovSetting;
	}

	public void setFovSetting(float fovSetting)
	{
		this.fovSetting = fovSetting;
	}

	public boolean isHideGUI()
	{
		return hideGUI;
	}

	public void setHideGUI(boolean hideGUI)
	{
		this.hideGUI = hideGUI;
	}

	public int getThirdPersonView()
	{
		return thirdPersonView;
	}

	public void setThirdPersonView(int thirdPersonView)
	{
		this.thirdPersonView = thirdPersonView;
	}
	
	/**
	 * YAW and PITCH are read only when a "YAW" key is present; otherwise they keep their current
	 * values. Act is read every time.
	 */
	public void func_145839_a(NBTTagCompound nbt){
		super.func_145839_a(nbt);
		if(nbt.func_74764_b("YAW")){
        YAW = nbt.func_74760_g("YAW");
        PITCH = nbt.func_74760_g("PITCH");
		}
        
        Active = nbt.func_74767_n("Act");
	}
	
	public void func_145841_b(NBTTagCompound nbt){
		super.func_145841_b(nbt);
      
        nbt.func_74776_a("YAW", YAW);
        nbt.func_74776_a("PITCH", PITCH);
        nbt.func_74757_a("Act", Active);
	}
}
