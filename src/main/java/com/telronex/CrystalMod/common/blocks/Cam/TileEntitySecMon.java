/*
 * Lets a monitor block be bound to a camera block and send a player's view to it. Using a
 * SecurityCard that carries a camera's dimension and position copies those into the monitor and
 * uses up one card. Using the monitor again with an empty hand finds the TileEntitySecCam at the
 * stored place and forces its chunk loaded for that player. If the camera entity exists, it then
 * sends PacketSecCamView to the player's client. The binding and rotation travel in NBT and in the
 * update packet built from it, and each tick the monitor picks one random living entity nearby and
 * steers chickens towards itself.
 */
package com.telronex.CrystalMod.common.blocks.Cam;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.items.BackPacks.Super.ChunkLoading;
import com.telronex.CrystalMod.common.network.PacketPipeline;
import com.telronex.CrystalMod.common.util.ChatHandler;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class TileEntitySecMon extends TileEntity {
	
	/**
	 * Position and dimension of the bound camera, meaningful only while Bound is true.
	 */
	int X;
	int Y;
	int Z;
	int DIM;
	boolean Bound = false;
	
	/**
	 * Saved and loaded as "Rot".
	 */
	public float rotation;
	
	public TileEntitySecMon(){
		
	}
	
    /**
     * Carries the same tag as func_145841_b, so the client learns the binding and rotation.
     */
    public Packet func_145844_m() {
        NBTTagCompound tag = new NBTTagCompound();
        this.func_145841_b(tag);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, tag);
    }
    
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
        this.func_145839_a(packet.func_148857_g());
    }

	public boolean activate(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	 {
		
		// Binds only on a non-sneaking use of a SecurityCard whose stack has a tag.
		if(!player.func_70093_af() && (player.field_71071_by.func_70448_g() != null) && ((player.field_71071_by.func_70448_g()).func_77973_b()).equals(CrystalMod.SecurityCard)&& ((player.field_71071_by.func_70448_g()).func_77942_o()))
		{
			NBTTagCompound nbt = player.field_71071_by.func_70448_g().func_77978_p();
			DIM = nbt.func_74762_e("DIM");
			X = nbt.func_74762_e("X");
			Y = nbt.func_74762_e("Y");
			Z = nbt.func_74762_e("Z");
			Bound = true;
			// Uses up one card from the held stack.
			player.field_71071_by.func_70448_g().field_77994_a--;
			ChatHandler.sendMessageToPlayer("Bound To X:" + X + " Y:" + Y + " Z:" + Z, player, EnumChatFormatting.AQUA);
		}
		// Viewing needs an empty hand, a bound monitor and no sneaking.
		if(player.field_71071_by.func_70448_g() == null && Bound){
			if(!player.func_70093_af()){
			// Looks the camera up through the server in the world of the stored dimension, which
			// can differ from the monitor's own.
			TileEntity tile = MinecraftServer.func_71276_C().func_71218_a(this.DIM).func_147438_o(this.X, this.Y, this.Z);
			if(tile != null && Bound  && tile instanceof TileEntitySecCam){
				TileEntitySecCam cam = (TileEntitySecCam)tile;
				// X >> 4 and Z >> 4 give the chunk coordinates, e.g. X = 37 gives chunk 2. The
				// view switches only if the chunk ticket is granted and the camera entity exists: the
				// viewing player's client is told to look through the camera.
				if(ChunkLoading.getInstance().loadChunkForcedWithPlayerTicket(player, DIM, this.X >> 4, this.Z >> 4, 1200) && cam.getCam() != null && player instanceof EntityPlayerMP){
					PacketPipeline.INSTANCE.sendTo(new PacketSecCamView(cam), (EntityPlayerMP) player);
				}
				// This warning is sent whenever the camera entity is missing or Active is false,
				// whether or not the view packet went out. True is returned either way, because a
				// camera block was found.
				if(cam.getCam() == null || !cam.Active){
					ChatHandler.sendMessageToPlayer("The camera you are trying to use isn't active.", player, EnumChatFormatting.RED);
				}	
				return true;
			}
			}
		}
		return false; 
	 }
	
	 /**
	  * Coordinates are written only when bound, while Bound and Rot are always written.
	  * func_145839_a mirrors this by reading the coordinates only when Bound is true.
	  */
	 public void func_145841_b(NBTTagCompound nbt){
		super.func_145841_b(nbt);
		if(Bound){
        nbt.func_74768_a("DIM", DIM);
        nbt.func_74768_a("X", X);
        nbt.func_74768_a("Y", Y);
        nbt.func_74768_a("Z", Z);
		}
        nbt.func_74757_a("Bound", Bound);
        nbt.func_74776_a("Rot", rotation);
	}
	
	public void func_145839_a(NBTTagCompound nbt){
		super.func_145839_a(nbt);
		Bound = nbt.func_74767_n("Bound");
		rotation = nbt.func_74760_g("Rot");
        if(Bound){
        DIM = nbt.func_74762_e("DIM");
        X = nbt.func_74762_e("X");
        Y = nbt.func_74762_e("Y");
        Z = nbt.func_74762_e("Z");
        }
	}
	
	/**
	 * Traces a ray one block long from the player's eye along the player's look direction.
	 */
	protected MovingObjectPosition getMovingObjectPositionFromCam(World par1World, EntityPlayer par2EntityPlayer, boolean par3)
    {
        // With partialTicks at 1, each prev + (cur - prev) * 1 collapses to the current value:
        // prev 10 and cur 12 give 12.
        float partialTicks = 1F;
		float pitch = par2EntityPlayer.field_70127_C + (par2EntityPlayer.field_70125_A - par2EntityPlayer.field_70127_C) * partialTicks;
        float yaw = par2EntityPlayer.field_70126_B + (par2EntityPlayer.field_70177_z - par2EntityPlayer.field_70126_B) * partialTicks;
        double x = par2EntityPlayer.field_70169_q + (par2EntityPlayer.field_70165_t - par2EntityPlayer.field_70169_q) * partialTicks;
        // The eye height is lowered by 1.0 when field_72995_K is true.
        double y = par2EntityPlayer.field_70167_r + (par2EntityPlayer.field_70163_u - par2EntityPlayer.field_70167_r) * partialTicks + (par1World.field_72995_K ? par2EntityPlayer.func_70047_e() - 1.0F : par2EntityPlayer.func_70047_e());
        double z = par2EntityPlayer.field_70166_s + (par2EntityPlayer.field_70161_v - par2EntityPlayer.field_70166_s) * partialTicks;
        Vec3 start = Vec3.func_72443_a(x, y, z);
        // 0.017453292 is π/180, turning degrees into radians. For yaw 0 and pitch 0: cosYaw =
        // cos(-π) = -1, sinYaw = 0 and negCosPitch = -1, so dx = 0, dz = 1 and the y step sinPitch
        // = 0. The ray ends one block along +Z.
        float cosYaw = MathHelper.func_76134_b(-yaw * 0.017453292F - (float) Math.PI);
        float sinYaw = MathHelper.func_76126_a(-yaw * 0.017453292F - (float) Math.PI);
        float negCosPitch = -MathHelper.func_76134_b(-pitch * 0.017453292F);
        float sinPitch = MathHelper.func_76126_a(-pitch * 0.017453292F);
        float dx = sinYaw * negCosPitch;
        float dz = cosYaw * negCosPitch;
        // scale sets the ray length in blocks.
        double scale = 1D;
        Vec3 end = start.func_72441_c(dx * scale, sinPitch * scale, dz * scale);
        // par3 and its negation are passed as the second and third flags.
        return par1World.func_147447_a(start, end, par3, !par3, false);
    }
	
	@Override
	public void func_145845_h(){
		super.func_145845_h();
		// The entity query covers the block's own one-block box grown by 10 through func_72321_a.
		int area = 10;
		int expansion = area;
		AxisAlignedBB box = AxisAlignedBB.func_72330_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145851_c + 1, this.field_145848_d + 1, this.field_145849_e + 1);
		box = box.func_72321_a(expansion, expansion, expansion);
		List entities = this.field_145850_b.func_72872_a(EntityLivingBase.class, box);
		if(entities.size() > 0){
			// One entity is chosen at random each tick; nextInt(size) gives 0 to size - 1, which
			// is in range because size > 0 was checked.
			EntityLivingBase entity = (EntityLivingBase)entities.get(field_145850_b.field_73012_v.nextInt(entities.size()));
			if(entity instanceof EntityChicken && entity instanceof EntityAnimal){
				EntityAnimal creature = (EntityAnimal)entity;
					// Marks the chosen chicken with a reddust particle at its position.
					field_145850_b.func_72869_a("reddust", creature.field_70165_t, creature.field_70163_u, creature.field_70161_v, 0, 0, 0);
					creature.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
					// Lead a nearby chicken towards the monitor
					if(creature.func_70092_e((float)this.field_145851_c, this.field_145848_d, (float)this.field_145849_e) > 2){
					creature.func_70661_as().func_75492_a((float)this.field_145851_c, this.field_145848_d, (float)this.field_145849_e, 1);
					}
					if(creature.func_70092_e((float)this.field_145851_c, this.field_145848_d, (float)this.field_145849_e) <= 2 && !creature.func_70880_s()){

					}
				}
			}
		}
}
