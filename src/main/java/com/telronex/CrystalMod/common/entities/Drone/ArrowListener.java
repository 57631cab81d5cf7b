/*
 * Manages two remote views on the client: a security camera (EntitySecCam) and a drone camera
 * (EntityCamera). While the view entity is a security camera, it cancels the player's interact,
 * item-use, hand-render and attack events, hides HUD elements and draws a full-screen texture.
 * Interacting with an owned drone spawns an EntityCamera, saves the GUI-hidden, FOV and
 * third-person settings into this object's fields and moves the view to it. At the end of each
 * client tick, tickEnd zooms the security camera, or on the 0 key restores the saved settings and
 * gives the view back to the player.
 */
package com.telronex.CrystalMod.common.entities.Drone;

import com.telronex.CrystalMod.common.blocks.Cam.BlockSecurityCam;
import com.telronex.CrystalMod.common.blocks.Cam.EntitySecCam;
import com.telronex.CrystalMod.common.blocks.Cam.TileEntitySecCam;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.EntityInteractEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerUseItemEvent;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class ArrowListener
{

  public static boolean STOP = false;

	/**
	 * These hold the settings captured before a camera took over. tickEnd and stopArrowCam write
	 * them back, so they must be saved before the override values are applied.
	 */
	private boolean hideGUI;
	private float fovSetting;
	private int thirdPersonView;

	public static ArrowListener instance;

	/**
	 * The drone camera last created, or null. isInArrowCam tests only this field, not whether the
	 * view is actually on it.
	 */
	public EntityCamera camera;
	public EntitySecCam Scamera;

  @SubscribeEvent
public void interact(PlayerInteractEvent event){
    Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71451_h instanceof EntitySecCam && event.isCancelable())
			{
			event.setCanceled(true);}
		}

    @SubscribeEvent
  public void useItem(PlayerUseItemEvent event){
      Minecraft mc = Minecraft.func_71410_x();
      if (mc.field_71451_h instanceof EntitySecCam && event.isCancelable()){
        event.setCanceled(true);}
      }

      @SubscribeEvent
    public void hand(RenderHandEvent event){
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71451_h instanceof EntitySecCam && event.isCancelable())
          {
          event.setCanceled(true);}
        }

        @SubscribeEvent
      public void Attack(AttackEntityEvent event){
          Minecraft mc = Minecraft.func_71410_x();
          if (mc.field_71451_h instanceof EntitySecCam && event.isCancelable())
            {
            event.setCanceled(true);}
          }

          @SubscribeEvent
        public void eventHandler(RenderGameOverlayEvent event){

					Minecraft mc = Minecraft.func_71410_x();
					ScaledResolution scaledresolution = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);
			        int scaledWidth = scaledresolution.func_78326_a();
			        int scaledHeight = scaledresolution.func_78328_b();
          if (mc.field_71451_h instanceof EntitySecCam){
            // hide the player HUD while looking through a security camera
            if (event.isCancelable() && (event.type == ElementType.HOTBAR || event.type == ElementType.CHAT || event.type == ElementType.HEALTH || event.type == ElementType.EXPERIENCE || event.type == ElementType.CROSSHAIRS || event.type == ElementType.ARMOR))
    				{
    					event.setCanceled(true);
    				}
						if (event.isCancelable() && (event.type == ElementType.DEBUG || event.type == ElementType.JUMPBAR))
						{
							event.setCanceled(true);
						}
            renderPumpkinBlur(scaledWidth, scaledHeight);
          }
        }


					/**
					 * Draws the camera texture as one quad from (0,0) to (par1,par2) at depth -90.
					 * The texture corners map 0 to 1, so the image stretches over the whole scaled
					 * screen. Depth writes are off during the draw and restored after it.
					 */
					protected void renderPumpkinBlur(int par1, int par2)
			    {
			        GL11.glPushMatrix();
			        GL11.glDepthMask(false);
			        OpenGlHelper.func_148821_a(770, 771, 1, 0);
			        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			        Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("crystalmod:textures/gui/Overlays/SCAM.png"));
			        Tessellator tessellator = Tessellator.field_78398_a;
			        tessellator.func_78382_b();
			        tessellator.func_78374_a(0.0D, (double)par2, -90.0D, 0.0D, 1.0D);
			        tessellator.func_78374_a((double)par1, (double)par2, -90.0D, 1.0D, 1.0D);
			        tessellator.func_78374_a((double)par1, 0.0D, -90.0D, 1.0D, 0.0D);
			        tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
			        tessellator.func_78381_a();
			        GL11.glDepthMask(true);
			        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			        GL11.glPopMatrix();
			    }


@SubscribeEvent
public void clientTick(TickEvent.ClientTickEvent evt){
	// Only the END phase is handled, so the camera checks run once per tick. tickEnd ignores its
	// argument, so null is passed.
	if (evt.phase == TickEvent.Phase.END){
		tickEnd(null);
	}
}

public void tickEnd(TickEvent.WorldTickEvent evt){
	EntityPlayer player = Minecraft.func_71410_x().field_71439_g;

	Minecraft mc = Minecraft.func_71410_x();
  if (mc.field_71451_h instanceof EntitySecCam){
		EntitySecCam sec = (EntitySecCam)mc.field_71451_h;
		// The camera block is the one above the camera entity's floored position: TileEntitySecCam
		// spawns the entity at (x + 0.5, y - 1, z + 0.5). The two must match.
		int x = MathHelper.func_76128_c(sec.field_70165_t), y = MathHelper.func_76128_c(sec.field_70163_u) + 1, z = MathHelper.func_76128_c(sec.field_70161_v);
		// For example, an entity at (10.5, 63.0, -4.5) floors to (10, 63, -5), so the block read
		// is at (10, 64, -5).
		Block block = sec.field_70170_p.func_147439_a(x, y, z);
		if (block != Blocks.field_150350_a){
			if(block instanceof BlockSecurityCam){
				TileEntitySecCam cam = (TileEntitySecCam) sec.field_70170_p.func_147438_o(x, y, z);
				if (cam != null){
					cam.zoom();

						// the 0 key leaves the camera view
						if(Keyboard.isKeyDown(Keyboard.KEY_0)){
							cam.exitCam();
						}
					}
				}
			}
  }



	// The drone camera view (an EntityCamera, made for plain drones only in onEntityInteract) is
	// left here.
	if(mc.field_71451_h instanceof EntityCamera){
		if(Keyboard.isKeyDown(Keyboard.KEY_0))
		{
		// The current view entity is moved onto the player before the camera field's entity is
		// killed. The settings are restored and the view is returned even when camera is null.
		if(isInArrowCam()){
			mc.field_71451_h.func_70634_a(player.field_70165_t, player.field_70163_u, player.field_70161_v);
			camera.func_70106_y();
		}
		mc.field_71474_y.field_74319_N = hideGUI;
		mc.field_71474_y.field_74334_X = fovSetting;
		mc.field_71474_y.field_74320_O = thirdPersonView;
		mc.field_71451_h = mc.field_71439_g;
	}
	}
}

	/**
	 * Leaves the drone view without moving the camera. It restores the saved settings, hands the
	 * view to the player and kills the camera, and does nothing while camera is null.
	 */
	public void stopArrowCam(){
		Minecraft mc = Minecraft.func_71410_x();

		if(isInArrowCam()){
			System.out.println("Cheese");
			mc.field_71474_y.field_74319_N = hideGUI;
			mc.field_71474_y.field_74334_X = fovSetting;
			mc.field_71474_y.field_74320_O = thirdPersonView;
			mc.field_71451_h = mc.field_71439_g;
			camera.func_70106_y();
		}
	}


	public boolean isInArrowCam(){
		return camera != null;
	}

	public boolean isInCam(){
			return Scamera != null;
	}

	@SubscribeEvent
	public void onEntityInteract(EntityInteractEvent event){
		if (event.target instanceof EntityCamera){
			event.setCanceled(true);
		}

		if(event.target instanceof EntityDrone && !(event.target instanceof EntityDroneHeli)){
			Minecraft mc = Minecraft.func_71410_x();
			EntityDrone drone = (EntityDrone) event.target;
			  // The drone's func_70909_n() must be true, and its func_152113_b() must equal the
			  // local player's func_110124_au() as a string.
			  if(drone.func_70909_n() && mc.field_71439_g.func_110124_au().toString().equals(drone.func_152113_b())){

					// A camera that exists but is not the current view is killed and cleared.
					// After a failed spawn, the next interaction therefore builds a fresh one.
					if (isInArrowCam() && mc.field_71451_h != camera){
						camera.func_70106_y();
						camera = null;
					}

					if(camera == null){
						camera = new EntityCamera((EntityDrone)event.target);
						// Settings are saved and overridden only after a successful spawn.
						// Otherwise camera stays set but unviewed until the check above replaces
						// it.
						boolean spawnSucess = camera.field_70170_p.func_72838_d(camera);
						if(spawnSucess){
							setHideGUI(mc.field_71474_y.field_74319_N);
							setFovSetting(mc.field_71474_y.field_74334_X);
							setThirdPersonView(mc.field_71474_y.field_74320_O);

							mc.field_71474_y.field_74319_N = true;
							// FOV grows by 10%, so 70 becomes 77. Third-person mode keeps the
							// saved value if it is non-zero, else becomes 1: a saved 0 gives 1, a
							// saved 2 stays 2.
							mc.field_71474_y.field_74334_X = (mc.field_71474_y.field_74334_X*1.1F);
							mc.field_71474_y.field_74320_O =thirdPersonView !=0 ? thirdPersonView :  1;
							mc.field_71451_h = camera;
						}
					}
			  }
		}
	}

	/**
	 * The first camera passed is kept in Scamera and reused by later calls. The current settings
	 * are saved on each call and then overridden, as in the drone path.
	 */
	private void SecCam(EntitySecCam drone) {

		Minecraft mc = Minecraft.func_71410_x();
		if(Scamera == null)
		{
		Scamera = drone;
		}

		setHideGUI(mc.field_71474_y.field_74319_N);
		setFovSetting(mc.field_71474_y.field_74334_X);
		setThirdPersonView(mc.field_71474_y.field_74320_O);

		mc.field_71474_y.field_74319_N = true;
		mc.field_71474_y.field_74334_X = (mc.field_71474_y.field_74334_X*1.1F);
		mc.field_71474_y.field_74320_O = thirdPersonView !=0 ? thirdPersonView :  1;
		mc.field_71451_h = Scamera;
	}

	public float getFovSetting() {
		return fovSetting;
	}

	public void setFovSetting(float fovSetting) {
		this.fovSetting = fovSetting;
	}

	public boolean isHideGUI() {
		return hideGUI;
	}

	public void setHideGUI(boolean hideGUI) {
		this.hideGUI = hideGUI;
	}

	public int getThirdPersonView() {
		return thirdPersonView;
	}

	public void setThirdPersonView(int thirdPersonView) {
		this.thirdPersonView = thirdPersonView;
	}
}
