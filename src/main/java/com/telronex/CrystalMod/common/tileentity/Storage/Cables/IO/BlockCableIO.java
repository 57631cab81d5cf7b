/*
 * Defines a cable block that owns a TileIOStorageCable and keeps that tile's rot direction in step
 * with player actions. Placement metadata sets rot, a sneaking placer keeps the metadata direction
 * instead of its reverse, and a tool click cycles it. The collision and selection boxes start from
 * a centred core, stretch to the block edge on each connected side, then are cut down to the end
 * facing rot. Both box methods set the block's shared bounds and read them straight back, so each
 * box depends on that set running first.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Cables.IO;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;
import com.telronex.CrystalMod.common.tileentity.Storage.BlockStorageBase;
import com.telronex.CrystalMod.common.util.Tool.ToolUtil;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class BlockCableIO extends BlockStorageBase {
	/**
	 * One sixteenth of a block; 11*pixel/2 is 11/32 = 0.34375, the inset of each face of the core.
	 */
	float pixel = 1 / 16f;
	public IIcon[] empty;

	
	public BlockCableIO()
	{
		super(Material.field_151592_s);
		// Starts the bounds as the core, 0.34375 to 0.65625 on every axis, a cube 5/16 of a block
		// wide.
		func_149676_a(11*pixel/2, 11*pixel/2, 11*pixel/2, (1f-11*pixel/2), (1f-11*pixel/2), (1f-11*pixel/2));
		this.field_149783_u = true;
	}
	
	
	@Override
	public void func_149651_a(IIconRegister register)
	{
		field_149761_L = register.func_94245_a("crystalmod:empty");
		super.func_149651_a(register);
	}

	@Override
	public void func_149726_b(World world, int x, int y, int z) {
		super.func_149726_b(world, x, y, z);
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile != null && tile instanceof TileIOStorageCable) {
			TileIOStorageCable gen = (TileIOStorageCable) tile;
			// The tile's rot is the metadata direction reversed; a sneaking player who places it
			// turns it back (see func_149689_a).
			ForgeDirection dir = ForgeDirection.getOrientation(world.func_72805_g(x, y, z)).getOpposite();
			gen.rot = dir;
		}
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
		super.func_149689_a(world, x, y, z, placer, stack);
		TileEntity tile = world.func_147438_o(x, y, z);
		// During placement this hook runs after the added hook, so a sneaking placer overwrites
		// the reversed direction with the metadata direction itself.
		if (tile instanceof TileIOStorageCable && placer != null && placer.func_70093_af()) {
			((TileIOStorageCable) tile).rot = ForgeDirection.getOrientation(world.func_72805_g(x, y, z));
		}
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float xOffset, float yOffset, float zOffset) {
		super.func_149727_a(world, x, y, z, player, side, xOffset, yOffset, zOffset);
		TileEntity te = world.func_147438_o(x, y, z);
		TileIOStorageCable gen = (TileIOStorageCable) te;
		ForgeDirection dir = ForgeDirection.UNKNOWN;
		// Maps the clicked face to the direction opposite it: side 0, the bottom face, gives UP,
		// and side 4 gives EAST.
		switch (side) {
		case 0:
			dir = ForgeDirection.UP;
			break;
		case 1:
			dir = ForgeDirection.DOWN;
			break;
		case 2:
			dir = ForgeDirection.SOUTH;
			break;
		case 3:
			dir = ForgeDirection.NORTH;
			break;
		case 4:
			dir = ForgeDirection.EAST;
			break;
		case 5:
			dir = ForgeDirection.WEST;
			break;
		default:
			break;
		}
		
		if (ToolUtil.isToolEquipped(player) && !player.func_70093_af()) {
			
			// Steps rot to the next of the six valid directions, wrapping from EAST (ordinal 5)
			// back to DOWN (0); an UNKNOWN rot (6) becomes UP.
			int nextDir = gen.rot.ordinal() + 1;
			nextDir %= ForgeDirection.VALID_DIRECTIONS.length;
			gen.rot = ForgeDirection.getOrientation(nextDir);
			
			// Marks the block for an update so it is resent to clients and redrawn with the new
			// rot.
			world.func_147471_g(x, y, z);
			return true;
		}

		if (!player.func_70093_af()) {
			// A plain click without the tool opens the nodes GUI at this position and reports the
			// click as not handled.
			player.openGui(CrystalMod.instance, GuiHandler.NodesGUI, world, x, y, z);
			return false;
		}
		
		// Only a sneaking player reaches here, and gets the base block's result.
		return super.func_149727_a(world, x, y, z, player, side, xOffset, yOffset, zOffset);
	}
	
	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		float minX2 = 0;
		float minY2 = 0;
		float minZ2 = 0;
		float maxX2 = 0;
		float maxY2 = 0;
		float maxZ2 = 0;

		if (tile != null && tile instanceof TileIOStorageCable) {
			TileIOStorageCable pipe = (TileIOStorageCable) world.func_147438_o(x, y, z);
			if(pipe!=null){
				boolean con1 = pipe.connections[1] != null;

				// A side reaches the block edge (0 or 1) when its connection slot is set: slot 5
				// for low X, 1 for low Y, 2 for low Z, 3 for high X, 0 for high Y, 4 for high Z;
				// otherwise it stays at the core's 0.34375 or 0.65625.
				float minX = (11*pixel/2) - (pipe.connections[5] != null ? 11*pixel/2 : 0F);
				float minY = (11*pixel/2) - (con1? 11*pixel/2 : 0F);
				float minZ = (11*pixel/2) - (pipe.connections[2] != null ? 11*pixel/2 : 0F);
				float maxX = 1 - (11*pixel/2) + (pipe.connections[3] != null ? 11*pixel/2: 0F);
				float maxY = 1 -  (11*pixel/2) + (pipe.connections[0] != null ? 11*pixel/2 : 0F);
				float maxZ = 1 -  (11*pixel/2) + (pipe.connections[4] != null ? 11*pixel/2 : 0F);
				
				// The returned box reads these bounds fields back, so this set must come before
				// it.
				this.func_149676_a(minX, minY, minZ, maxX, maxY, maxZ);
				
				
				// One offset is set from rot so that the box keeps only the cable's end toward rot:
				// the low side starts at 0.61 for EAST, UP or SOUTH, the high side ends at 0.39 for
				// WEST, DOWN or NORTH. The clamps keep low offsets at least 0, high ones at most 1.
				ForgeDirection dir = pipe.rot;
				
				// Example for rot EAST with no slot 5 connection: minX is 0.34375, minX2 becomes
				// 0.26625, and the box's low X is 0.61. With a connection, minX is 0 and minX2 is
				// 0.61, giving the same 0.61.
				if (minX2 < 0.63f && dir == ForgeDirection.EAST) {
					minX2 = 0.61f - minX;
				}
				if (minY2 < 0.63f && dir == ForgeDirection.UP) {
					minY2 = 0.61f - minY;
				}
				if (minZ2 < 0.63f && dir == ForgeDirection.SOUTH) {
					minZ2 = 0.61f - minZ;
				}
				// For WEST with no slot 3 connection, maxX2 is 0.39 - 0.65625 = -0.26625, so the
				// high X side ends at 0.39.
				if (maxX2 > 0.37f && dir == ForgeDirection.WEST) {
					maxX2 = 0.39f - maxX;
				}
				if (maxY2 > 0.37f && dir == ForgeDirection.DOWN) {
					maxY2 = 0.39f - maxY;
				}
				if (maxZ2 > 0.37f && dir == ForgeDirection.NORTH) {
					maxZ2 = 0.39f - maxZ;
				}
				
				minX2 = Math.max(minX2, 0f);
				minY2 = Math.max(minY2, 0f);
				minZ2 = Math.max(minZ2, 0f);
				maxX2 = Math.min(maxX2, 1f);
				maxY2 = Math.min(maxY2, 1f);
				maxZ2 = Math.min(maxZ2, 1f);
			}
		}
		// Without a TileIOStorageCable all offsets stay 0, and the box is whatever bounds were
		// last set on the block.
		return AxisAlignedBB.func_72330_a(x + this.field_149759_B + minX2, y + field_149760_C + minY2, z + field_149754_D + minZ2, x + this.field_149755_E + maxX2, y + field_149756_F + maxY2, z + field_149757_G + maxZ2);
	}

	@Override
	public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) {

		if (meta < 12) {
			// Addition binds before the mask, so this is (OPPOSITES[side] + meta) & 15; side 2
			// with meta 0 gives 3, and side 1 with meta 0 gives 0. Meta of 12 or above is kept as
			// is.
			return ForgeDirection.OPPOSITES[side] + meta & 15;
		}
		return meta & 15;
	}

	@Override
	public AxisAlignedBB func_149633_g(World world, int x, int y, int z){
		
		TileIOStorageCable pipe = (TileIOStorageCable) world.func_147438_o(x, y, z);	
		float minX2 = 0;
		float minY2 = 0;
		float minZ2 = 0;
		float maxX2 = 0;
		float maxY2 = 0;
		float maxZ2 = 0;
		if(pipe!=null){
			// Repeats the collision box computation, so the outline drawn around the cable matches
			// the box it collides with.
			float minX = (11*pixel/2) - (pipe.connections[5] != null ? 11*pixel/2 : 0F);
			float minY = (11*pixel/2) - (pipe.connections[1] != null ? 11*pixel/2 : 0F);
			float minZ = (11*pixel/2) - (pipe.connections[2] != null ? 11*pixel/2 : 0F);
			float maxX = 1 - (11*pixel/2) + (pipe.connections[3] != null ? 11*pixel/2: 0F);
			float maxY = 1 -  (11*pixel/2) + (pipe.connections[0] != null ? 11*pixel/2 : 0F);
			float maxZ = 1 -  (11*pixel/2) + (pipe.connections[4] != null ? 11*pixel/2 : 0F);
			
			this.func_149676_a(minX, minY, minZ, maxX, maxY, maxZ);
				
			
			ForgeDirection dir = pipe.rot;
			
			if (minX2 < 0.63f && dir == ForgeDirection.EAST) {
				minX2 = 0.61f - minX;
			}
			if (minY2 < 0.63f && dir == ForgeDirection.UP) {
				minY2 = 0.61f - minY;
			}
			if (minZ2 < 0.63f && dir == ForgeDirection.SOUTH) {
				minZ2 = 0.61f - minZ;
			}
			if (maxX2 > 0.37f && dir == ForgeDirection.WEST) {
				maxX2 = 0.39f - maxX;
			}
			if (maxY2 > 0.37f && dir == ForgeDirection.DOWN) {
				maxY2 = 0.39f - maxY;
			}
			if (maxZ2 > 0.37f && dir == ForgeDirection.NORTH) {
				maxZ2 = 0.39f - maxZ;
			}

			minX2 = Math.max(minX2, 0f);
			minY2 = Math.max(minY2, 0f);
			minZ2 = Math.max(minZ2, 0f);
			maxX2 = Math.min(maxX2, 1f);
			maxY2 = Math.min(maxY2, 1f);
			maxZ2 = Math.min(maxZ2, 1f);
		}
		return AxisAlignedBB.func_72330_a(x + this.field_149759_B + minX2, y + field_149760_C + minY2, z + field_149754_D + minZ2, x + this.field_149755_E + maxX2, y + field_149756_F + maxY2, z + field_149757_G + maxZ2);
	}

	@Override
	public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB mask, @SuppressWarnings("rawtypes") List list, Entity entity) {
		super.func_149743_a(world, x, y, z, mask, list, entity);
	}

	@Override
	public boolean func_149662_c() {
		// Not an opaque cube, so faces of neighbouring blocks against it are still drawn.
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public int func_149645_b() {
		return RenderCableStorageBase.modelID;
	}

	@Override
	public TileEntity getTileEntity(int meta) {
		// Every metadata value gets a fresh TileIOStorageCable with its default rot.
		return new TileIOStorageCable();
	}
}
