/*
 * Implements a player-ridden turret that is anchored to a block, fires EntityBullet entities while
 * its gunner holds the fire button, and breaks into a CA.EntityItems drop. Each tick the turret
 * follows its rider's yaw (less 90) and pitch, clamps pitch to -90..45, and is set dead after more
 * than 2000 unridden ticks or, on the server, once the block below its anchor is gone. On the
 * client, checkForShooting sends a MouseMessage over the CATurret channel whenever the rider's
 * mouse button 0 changes state. The server handler sets isShooting on the turret the sender rides,
 * and the server tick then tries to fire one bullet per tick while it stays set. Hit time, forward
 * direction and damage taken live in watched slots 17, 18 and 19 of field_70180_af, so both sides
 * can read them.
 */
package com.telronex.CrystalArson.Entities;

import com.telronex.CrystalArson.CA;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.lwjgl.input.Mouse;

public class EntityTurret extends Entity {
	   /**
	    * Block the turret is anchored to. The tick removes the turret when the block below it is
	    * gone, and the position is saved as BlockX/BlockY/BlockZ.
	    */
	   public int blockX;
	    public int blockY;
	    public int blockZ;
	    /**
	     * Set from the placement argument (the dispenser passes 0) and saved as the byte Dir. On
	     * the client, the tick uses it as a countdown of remaining smoothing steps.
	     */
	    public int direction;
	    private double field_9391_g;
	    /**
	     * Read as the target yaw (field_9390_h) and target pitch (field_9389_i) of the client
	     * smoothing step in the tick.
	     */
	    private double field_9390_h;
	    private double field_9389_i;
	    /**
	     * Optional stack that drops when the turret is set dead on the server. It is saved as
	     * AmmoID and AmmoDamage.
	     */
	    public ItemStack ammo;
	    EntityBullet bullet;
	    public int reloadTimer;
	    public int soundDelay;
	    public int shootDelay;
	    /**
	     * Each turret built by the five-argument constructor is appended to this shared list.
	     */
	    public static List<EntityTurret> mgs = new ArrayList();
	    /**
	     * Player who controls the fire button. It is set by mountGun, cleared on any tick with no
	     * rider, and MouseMessage requires the sender to be this player.
	     */
	    public EntityPlayer gunner;
	    /**
	     * Changed by MouseMessage through mouseHeld. While it is true, each server tick tries to
	     * fire one bullet.
	     */
	    public boolean isShooting;
	    /**
	     * Client-side edge flag, so a message is sent only when the button state changes rather
	     * than every tick.
	     */
	    public boolean wasShooting = false;
	    /**
	     * Reset to 0 on every ridden tick. Once it passes 2000, the turret is set dead.
	     */
	    public int ticksSinceUsed = 0;
	    /** Carries the gunner's fire button from its client to the server (MouseMessage). */
	    public static final SimpleNetworkWrapper channel = new SimpleNetworkWrapper("CATurret");

	    /**
	     * Leaves the anchor fields at 0 unless func_70037_a later fills them from saved data.
	     * Turrets built this way are not added to mgs.
	     */
	    public EntityTurret(World world)
	    {
	        super(world);
	        func_70105_a(1.0F, 1.0F);
	        field_70158_ak = true;
	    }

	    /**
	     * Centres the turret on block (x, y, z). For example, (4, 70, -3) gives position (4.5, 70,
	     * -2.5). It starts with yaw 0 and pitch -60.
	     */
	    public EntityTurret(World world, int x, int y, int z, int dir)
	    {
	        super(world);
	        func_70105_a(1.0F, 1.0F);
	        blockX = x;
	        blockY = y;
	        blockZ = z;
	        field_70169_q = ((double)x + 0.5D);
	        field_70167_r = y;
	        field_70166_s = ((double)z + 0.5D);
	        func_70107_b((double)x + 0.5D, y, (double)z + 0.5D);
	        direction = dir;
	        field_70177_z = 0.0F;
	        field_70125_A = -60F;
	        field_70158_ak = true;
	        mgs.add(this);
	    }

	    /**
	     * Returns true until field_70128_L is set.
	     */
	    public boolean func_70067_L()
	    {
	        return !field_70128_L;
	    }

	    public void func_70071_h_()
	    {
	    	super.func_70071_h_();
	        //Follow the rider's view while ridden.
	        if(this.field_70153_n != null) {
	        	ticksSinceUsed = 0;
	            // Turret yaw trails the rider's by 90 degrees. For example, a rider yaw of 180
	            // gives a turret yaw of 90.
	            field_70177_z = field_70153_n.field_70177_z - 90;
	            field_70125_A = field_70153_n.field_70125_A;
	        }
	        else
	        {
	            // The gunner got off: the gun is free and stops firing.
	            gunner = null;
	            isShooting = false;
	        }
	        //The player cant look straight down when they ride it.
	        if(field_70125_A > 45){
	        	field_70125_A = 45;
	        }
	        if(field_70125_A < -90){
	        	field_70125_A = -90;
	        }
	        //Remove the turret after 2000 ticks of not using it.
	        ticksSinceUsed++;
	        if(ticksSinceUsed > 2000){
	        	this.func_70106_y();
	        }
	        //If the block below is removed, the turret is removed also.
	        if(field_70170_p.func_147439_a(blockX, blockY - 1, blockZ) == Blocks.field_150350_a && !field_70170_p.field_72995_K)
	            this.func_70106_y();
	        // Done after the clamp, so both copies hold the clamped pitch.
	        field_70126_B = field_70177_z;
	        field_70127_C = field_70125_A;
	        // Client branch: it handles input and smoothing, then returns. Firing below therefore
	        // runs only on the server.
	        if (field_70170_p.field_72995_K)
	        {
	            checkForShooting();
	            if (direction > 0)
	            {
	                // Moves 1/direction of the remaining way toward the anchor. For example, with
	                // direction 4 and X at 10.0 heading for blockX 12, X becomes 10.5. Direction
	                // then counts down, so the step at 1 lands exactly on the target.
	                double targetX = field_70165_t + (blockX - field_70165_t) / direction;
	                double targetY = field_70163_u + (blockY - field_70163_u) / direction;
	                double targetZ = field_70161_v + (blockZ - field_70161_v) / direction;
	                // Wraps the yaw gap into [-180, 180) so the turret turns the short way. For
	                // example, a gap of 350 becomes -10.
	                double yawDelta = field_9390_h - field_70177_z;
	                for (; yawDelta < -180D; yawDelta += 360D) { }
	                for (; yawDelta >= 180D; yawDelta -= 360D) { }
                    field_70177_z += yawDelta / (double)direction;
	                field_70125_A += (field_9389_i - field_70125_A) / (double)direction;
	                direction--;
	                func_70107_b(targetX, targetY, targetZ);
	                func_70101_b(field_70177_z, field_70125_A);
	            }
	            return;
	        }
	        if (gunner != null)
	        {
	            if (isShooting)
	            {
	                // A creative-mode gunner fires free. In survival, with turretsUseAmmo set each
	                // shot uses up one iron ingot and no ingot means no shot; unset, shots are free.
	                if(!CA.turretsammo || gunner.field_71071_by.func_146028_b(Items.field_151042_j) || gunner.field_71075_bZ.field_75098_d)
	                {
	                	// The inner condition re-checks creative mode and the setting before
	                	// calling func_146026_a, so a creative or ammo-free shot never touches the
	                	// inventory. In survival with ammo on, that call must succeed before a
	                	// bullet spawns.
	                	if(gunner.field_71075_bZ.field_75098_d || !CA.turretsammo || gunner.field_71071_by.func_146026_a(Items.field_151042_j)){
	                    // The gunner is passed as the shooter; 10 and 20 go straight to
	                    // EntityBullet. The bullet starts 1.8 above the turret's position.
	                    EntityBullet shot = new EntityBullet(field_70170_p, gunner, 10, 20);
	                    shot.func_70107_b(field_70165_t, field_70163_u + 1.8, field_70161_v);
	                    field_70170_p.func_72838_d(shot);
	                	}
	            		
	                }
	            }
	        }
	    }

	    /**
	     * Client-only; the tick calls it only when field_72995_K is set.
	     */
	    @SideOnly(Side.CLIENT)
	    private void checkForShooting()
	    {
	        // Only the gunner's own client reads its mouse; it tells the server when the button
	        // goes down and when it comes up.
	        if (field_70153_n != Minecraft.func_71410_x().field_71439_g)
	        return;
	        // Sends true once on press and false once on release. Holding the button sends nothing
	        // more.
	        if (Mouse.isButtonDown(0) && !wasShooting)
	        {
	            wasShooting = true;
	            channel.sendToServer(new MouseMessage(true));
	        }
	        else if(!Mouse.isButtonDown(0) && wasShooting)
	        {
	            wasShooting = false;
	            channel.sendToServer(new MouseMessage(false));
	        }
	    }

	    /**
	     * Rotates a local (x, y, z) offset by the current pitch, then by yaw, and returns it as a
	     * Vec3. With pitch 0, y passes through unchanged.
	     */
	    public Vec3 rotate(double x, double y, double z)
	    {
	        double yaw1 = Math.cos(180.0F - (field_70177_z * 3.1415927F) / 180F);
	        double yaw2 = Math.sin(180.0F - (field_70177_z * 3.1415927F) / 180F);
	        double pitch1 = Math.cos((field_70125_A * 3.1415927F) / 180F);
	        double pitch2 = Math.sin((field_70125_A * 3.1415927F) / 180F);
	        double newX = x * yaw1 + (y * pitch2 + z * pitch1) * yaw2;
	        double newY = y * pitch1 - z * pitch2;
	        double newZ = x * -yaw2 + (y * pitch2 + z * pitch1) * yaw1;
	        return Vec3.func_72443_a(newX, newY, newZ);
	    }

	    protected Item getDropItemId()
	    {
	        return CA.EntityItems;
	    }

	    /**
	     * Ignores both arguments and drops one CA.EntityItems with damage 0, the same item the
	     * dispenser turns into a turret.
	     */
	    protected void dropFewItems(boolean recentlyHit, int lootingLevel)
	    {
	    	 this.func_70099_a(new ItemStack(CA.EntityItems, 1, 0), 0.0F);
	    }

	    /**
	     * Called by MouseMessage on the server after it confirms the sender is this turret's
	     * gunner.
	     */
	    public void mouseHeld(boolean held)
	    {
	        this.isShooting = held;
	    }

	    /** The gunner's fire button, sent by its client to the server. */
	    public static class MouseMessage implements IMessage, IMessageHandler<MouseMessage, IMessage>
	    {
	        /**
	         * Fire-button state: true on press, false on release.
	         */
	        boolean held;

	        /**
	         * No-argument form used on the receiving side, where fromBytes fills in held.
	         */
	        public MouseMessage()
	        {
	        }

	        public MouseMessage(boolean held)
	        {
	            this.held = held;
	        }

	        /**
	         * Writes a single boolean; toBytes and fromBytes must stay in step.
	         */
	        public void toBytes(ByteBuf buf)
	        {
	            buf.writeBoolean(held);
	        }

	        public void fromBytes(ByteBuf buf)
	        {
	            held = buf.readBoolean();
	        }

	        /**
	         * A message from a player who rides no turret (field_70154_o), or who rides one
	         * without being its gunner, is dropped. No reply is sent.
	         */
	        public IMessage onMessage(MouseMessage message, MessageContext ctx)
	        {
	            EntityPlayer player = ctx.getServerHandler().field_147369_b;
	            if (player.field_70154_o instanceof EntityTurret && ((EntityTurret)player.field_70154_o).gunner == player)
	            ((EntityTurret)player.field_70154_o).mouseHeld(message.held);
	            return null;
	        }
	    }

	    /**
	     * Sets isShooting just as a press does; this method never clears it.
	     */
	    public void spawnBullet()
	    {
	        this.isShooting = true;
	    }
	    
	    /**
	     * While a gunner is set, another player's click does nothing. On the server, the gunner's
	     * own click dismounts them and any other click mounts the clicker. Every path returns
	     * true.
	     */
	    public boolean func_130002_c(EntityPlayer player)
	    {
	        if (this.gunner != null && this.gunner instanceof EntityPlayer && this.gunner != player)
	        {
	            return true;
	        }
	        if (!this.field_70170_p.field_72995_K)
	        {
	            if (this.gunner == player)
	            {
	                this.mountGun(player, false);
	                return true;
	            }
	   
	            this.mountGun(player, true);
	        }
	        return true;
	    }

	    /**
	     * On the server, a hit flips the forward direction, sets hit time to 10 and adds ten times
	     * the amount. This happens before the source check, so the gunner's own hits still add up.
	     * For example, two hits of 6 reach 120, and a later qualifying hit finds the total above
	     * 100 and breaks the turret.
	     */
	    public boolean func_70097_a(DamageSource damagesource, float amount)
	    {
	        if (this.func_85032_ar())
	        return false;
	    
	        if (!this.field_70170_p.field_72995_K && !this.field_70128_L)
	        {
	            this.setForwardDirection(-this.getForwardDirection());
	            this.setTimeSinceHit(10);
	            this.setDamageTaken(this.getDamageTaken() + amount * 10.0F);
	            this.func_70018_K();
	            boolean creativePlayer = (damagesource.func_76346_g() instanceof EntityPlayer) && ((EntityPlayer)damagesource.func_76346_g()).field_71075_bZ.field_75098_d;
	            // Hits from an EntityBullet or from the gunner stop here and return false.
	            if (!(damagesource.func_76346_g() instanceof EntityBullet) && (!(damagesource.func_76346_g() instanceof EntityPlayer) || (EntityPlayer)damagesource.func_76346_g() != this.gunner))
	            {
	                // Indirect hits whose source is the gunner return true without a break check.
	                if (damagesource instanceof EntityDamageSourceIndirect && this.gunner != null && this.gunner.equals(((EntityDamageSource)damagesource).func_76346_g())) 
	                return true;
	                // A creative player breaks the turret at once with no drop. Any other source
	                // breaks it only when the total is above 100, and then it drops one
	                // CA.EntityItems.
	                if (creativePlayer || this.getDamageTaken() > 100.0F)
	                {
	                    if (this.field_70153_n != null) 
	                    this.field_70153_n.func_70078_a(this);
	                    if (!creativePlayer)
	                    this.func_70099_a(new ItemStack(CA.EntityItems, 1, 0), 0.0F);
	                    func_70106_y();
	                }  
	                return true;
	            }
	            return false;
	        }
	        // On the client, or once already dead, the turret reports true without changing state.
	        return true;
	    }

	    @SideOnly(Side.CLIENT)
	    public void func_70057_ab()
	    {
	    	// Client hit effect: flips the forward direction, sets hit time to 10 and multiplies
	    	// the damage value by 11.
	    	this.setForwardDirection(-this.getForwardDirection());
            this.setTimeSinceHit(10);
            this.setDamageTaken(this.getDamageTaken() * 11.0F);
	    }

	    public void mountGun(EntityPlayer player, boolean mounting)
	    {
	        if (player == null)
	        return;
	        Side side = this.field_70170_p.field_72995_K?Side.CLIENT:Side.SERVER;
	        // Mounting sets gunner and calls func_70078_a on the player with this turret.
	        // Unmounting clears gunner and passes null only if the player currently rides this
	        // turret.
	        if (mounting)
	        {
	            this.gunner = player;
	            gunner.func_70078_a(this);
	        }
	        else
	        {
	            this.gunner = null;
	            if (player.field_70154_o == this)
	            player.func_70078_a((Entity)null);
	        }
	    }

	    @Override
	    public void func_70106_y()
	    {
	        // On the server, the ammo stack drops 0.5 up before the entity is removed. If the
	        // gunner is dead, the rider reference is cleared.
	        if (!field_70170_p.field_72995_K && ammo != null)
	        {
	            this.func_70099_a(ammo, 0.5F);
	        }
	        if (gunner != null && gunner.field_70128_L)
	        {
	            field_70153_n = null;
	        }
	        super.func_70106_y();
	    }

	    protected void func_70014_b(NBTTagCompound nbttagcompound)
	    {
	        // Ammo is written only when present, as a short item id and damage. The anchor ints
	        // and the direction byte are always written.
	        if (ammo != null)
	        {
	            nbttagcompound.func_74777_a("AmmoID", (short)Item.func_150891_b(ammo.func_77973_b()));
	            nbttagcompound.func_74777_a("AmmoDamage", (short)ammo.func_77960_j());
	        }
	        nbttagcompound.func_74768_a("BlockX", blockX);
	        nbttagcompound.func_74768_a("BlockY", blockY);
	        nbttagcompound.func_74768_a("BlockZ", blockZ);
	        nbttagcompound.func_74774_a("Dir", (byte)direction);
	    }

	    protected void func_70037_a(NBTTagCompound nbttagcompound)
	    {
	        blockX = nbttagcompound.func_74762_e("BlockX");
	        blockY = nbttagcompound.func_74762_e("BlockY");
	        blockZ = nbttagcompound.func_74762_e("BlockZ");
	        direction = nbttagcompound.func_74771_c("Dir");
	        // A missing AmmoID reads as 0, so ammo is rebuilt, as a stack of one, only for
	        // positive ids.
	        int ammoID = nbttagcompound.func_74765_d("AmmoID");
	        int ammoDamage = nbttagcompound.func_74765_d("AmmoDamage");
	        if (ammoID > 0)
	        {
	            ammo = new ItemStack(Item.func_150899_d(ammoID), 1, ammoDamage);
	        }
	    }

	    protected void func_70088_a()
	    {
	        // Slot 17 holds hit time, 18 forward direction (starting at 1) and 19 damage taken.
	        // The getters and setters below must use these same indexes.
	        field_70180_af.func_75682_a(17, new Integer(0));
	        field_70180_af.func_75682_a(18, new Integer(1));
	        field_70180_af.func_75682_a(19, new Float(0.0F));
	    }

	    public void setDamageTaken(float f)
	    {
	        field_70180_af.func_75692_b(19, Float.valueOf(f));
	    }

	    public float getDamageTaken()
	    {
	        return field_70180_af.func_111145_d(19);
	    }

	    public void setTimeSinceHit(int i)
	    {
	        field_70180_af.func_75692_b(17, Integer.valueOf(i));
	    }

	    public int getTimeSinceHit()
	    {
	        return field_70180_af.func_75679_c(17);
	    }

	    public void setForwardDirection(int i)
	    {
	        field_70180_af.func_75692_b(18, Integer.valueOf(i));
	    }

	    public int getForwardDirection()
	    {
	        return field_70180_af.func_75679_c(18);
	    }

	    public ItemStack getPickedResult(MovingObjectPosition target)
	    {
	        // Returns one CA.EntityItems with damage 0, matching the drop.
	        ItemStack itemStack = new ItemStack(CA.EntityItems, 1, 0);
	        return itemStack;
	    }
}
