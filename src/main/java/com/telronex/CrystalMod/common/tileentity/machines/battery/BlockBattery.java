/*
 * A battery block whose state lives in a TileEntityBattery, to which it forwards neighbour
 * changes, GUI opening and the compareTracker value. Placement, drops and pick-block come from
 * BlockConfigSides, which moves tile data through NBT-carrying stacks; the tool branch of the
 * player handler reuses that path, packing the tile into a stack and spawning it through
 * dropNBTBlock. A value equal to TileEntityBattery.CREATIVETYPE, read from metadata or the tile's
 * type, blocks entity destruction, explosions and tool use by non-op players. On removal,
 * func_149749_a scatters every stored slot as item entities before calling super.
 */
package com.telronex.CrystalMod.common.tileentity.machines.battery;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.util.Tool.ToolUtil;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockBattery extends BlockConfigSides {

    private IIcon innerTopIcon;
    @SideOnly(Side.CLIENT)
    private IIcon bottomIcon;
    @SideOnly(Side.CLIENT)
    private IIcon topIcon;
    /**
     * cellCharge holds nine meter icons indexed 0 to 8, filled in func_149651_a; the other three
     * are single creative, charged and uncharged meter icons.
     */
    @SideOnly(Side.CLIENT)
    public IIcon cellCharge[], cellCCharge,  cellCharged, cellUnCharged;

    public static int POSX = 0;
    /**
     * Shared random source for the offsets, chunk sizes and velocities used when scattering
     * inventory in func_149749_a.
     */
    private final Random maceratorRand = new Random();
    /**
     * Private and never assigned in this class, so the scatter loop in func_149749_a runs on every
     * removal.
     */
    private static boolean keepMaceratorInventory = false ;
    @SideOnly(Side.CLIENT)
    private IIcon maceratorIconTop;

    public BlockBattery() {
        super(Material.field_151576_e);
        func_149711_c(20.0f);
        // Make the blast resistance fairly high
        func_149752_b(120.0f);
        func_149658_d("obsidian");
    }

    @Override
    public boolean func_149686_d() {
        return false;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int func_149645_b() {
        return RenderBattery.modelID;
    }

	@Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister)
    {
        cellCharge = new IIcon[9];
        // Index and texture suffix match, so index 4 loads Battery_Meter_4; nine entries fill the
        // whole array.
        for (int i = 0; i < 9; i++) {
            cellCharge[i] = iconRegister.func_94245_a("crystalmod:machines/battery/Battery_Meter_" + i);
        }
        cellCCharge = iconRegister.func_94245_a("crystalmod:machines/battery/Battery_Meter_Creative");
        cellCharged = iconRegister.func_94245_a("crystalmod:machines/battery/Battery_Meter_Charged");
        cellUnCharged = iconRegister.func_94245_a("crystalmod:machines/battery/Battery_Meter_Uncharged");
    }

	@Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta)
    {
        // Every side and metadata gets the same icon, borrowed from another block's icon for side
        // 0 and meta 0.
        return Blocks.field_150438_bZ.func_149691_a(0, 0);
    }
    
    @Override
    public void func_149726_b(World world, int x, int y, int z) {
        super.func_149726_b(world, x, y, z);
        setDefaultDirection(world, x, y, z);
    }

    /**
     * Takes one item from the stack. A stack of 1 yields the item's container item, or null if it
     * has none; a larger stack is shrunk in place and the same object returned, so a stack of 3
     * comes back as that stack holding 2.
     */
    private ItemStack consumeItem(ItemStack stack) {
        if (stack.field_77994_a == 1) {
            if (stack.func_77973_b().hasContainerItem(stack))
                return stack.func_77973_b().getContainerItem(stack);
            else
                return null;
        } else {
            stack.func_77979_a(1);
            return stack;
        }
    }

    private void setDefaultDirection(World world, int x, int y, int z) {
        if (!world.field_72995_K) {
            Block northBlock = world.func_147439_a(x, y, z - 1);
            Block southBlock = world.func_147439_a(x, y, z + 1);
            Block westBlock = world.func_147439_a(x - 1, y, z);
            Block eastBlock = world.func_147439_a(x + 1, y, z);

            byte direction = 3;

            if (northBlock.func_149730_j() && !northBlock.func_149730_j())
                direction = 3;
            if (southBlock.func_149730_j() && !southBlock.func_149730_j())
                direction = 2;
            if (eastBlock.func_149730_j() && !eastBlock.func_149730_j())
                direction = 5;
            if (westBlock.func_149730_j() && !westBlock.func_149730_j())
                direction = 4;
        }
    }
	
	@Override
	public boolean func_149662_c() {
		return false;
	}
	
	/**
	 * Runs super first, then lets a battery tile at this position react; any other tile is
	 * ignored.
	 */
	@Override
	public void func_149695_a(World world, int x, int y, int z, final Block bId) {
		super.func_149695_a(world, x, y, z, bId);
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile != null && tile instanceof TileEntityBattery)
			((TileEntityBattery) tile).onNeighborBlockChange();
	}

	/**
	 * Passes on the changed neighbour's coordinates so the battery tile can tell which adjacent
	 * tile changed.
	 */
	@Override
	public void onNeighborChange(final IBlockAccess world, final int x, final int y, final int z, final int tileX, final int tileY, final int tileZ) {
		super.onNeighborChange(world, x, y, z, tileX, tileY, tileZ);
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile != null && tile instanceof TileEntityBattery)
			((TileEntityBattery) tile).onNeighborTileChange(tileX, tileY, tileZ);
	}
	
	@Override
    public boolean canEntityDestroy(IBlockAccess world, int x, int y, int z, Entity entity)
    {
		// Only the creative metadata refuses; every other value defers to super.
		if(world.func_72805_g(x, y, z) != TileEntityBattery.CREATIVETYPE){
			return super.canEntityDestroy(world, x, y, z, entity); 
		}
		return false;
    }
	
	@Override
    public void onBlockExploded(World world, int x, int y, int z, Explosion explosion)
    {
		// With creative metadata nothing happens, so the block outlasts the blast; other values go
		// through super.
		if(world.func_72805_g(x, y, z) != TileEntityBattery.CREATIVETYPE){
			super.onBlockExploded(world, x, y, z, explosion); 
		}
    }
	
	@Override
    public boolean func_149659_a(Explosion p_149659_1_)
    {
		return super.func_149659_a(p_149659_1_);
    }

	/**
	 * Returns a side index: 1 or 0 when the entity stands within 2 blocks horizontally and is
	 * clearly above or below, otherwise one of 2, 5, 3, 4 from the entity's yaw.
	 */
	public static int determineOrientation(World world, int x, int y, int z, EntityLivingBase entity) {

		if (MathHelper.func_76135_e((float) entity.field_70165_t - x) < 2.0F
				&& MathHelper.func_76135_e((float) entity.field_70161_v - z) < 2.0F) {
			// Adds 1.82 to the entity's field_70163_u and subtracts field_70129_M; more than 2
			// above y gives 1, any amount below y gives 0, and anything between falls through to
			// the yaw check.
			double entityY = entity.field_70163_u + 1.82D - entity.field_70129_M;
			if (entityY - y > 2.0D)
				return 1;
			if (y - entityY > 0.0D)
				return 0;
		}

		// Splits yaw into quarter turns rounded to the nearest: field_70177_z of 90 gives 1.5,
		// floored to 1, so side 5; -90 gives -0.5, floored to -1, and & 3 turns that into 3, so
		// side 4.
		int rotation = MathHelper.func_76128_c(entity.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
		return rotation == 0 ? 2 : (rotation == 1 ? 5 : (rotation == 2 ? 3
				: (rotation == 3 ? 4 : 0)));
	}
	
	/**
	 * With a tool equipped the click is always consumed; otherwise the GUI opens when
	 * world.field_72995_K is false and the player is not sneaking.
	 */
	@Override
	public boolean func_149727_a(World world, int x, int y, int z,
			EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		TileEntityBattery bater = (TileEntityBattery) world.func_147438_o(x, y, z);
		if(ToolUtil.isToolEquipped(player)) {
			TileEntityBattery bat = (TileEntityBattery) world.func_147438_o(x, y, z);
			// Non-op players get true with nothing done, so creative batteries cannot be packed up
			// or rotated by them.
			if(bat.type == TileEntityBattery.CREATIVETYPE && !CrystalMod.serverProxy.isOp(player)){
				return true;
			}
			if(player.func_70093_af()){
            	// Sneaking packs the tile's data into its drop stack and spawns it, then clears
            	// this position, so the stored state travels with the item.
            	ItemStack stack = bat.getStackDropped();
            	bat.writeToStack(stack);
                dropNBTBlock(world, x, y, z, stack, stack.field_77990_d);
                world.func_147468_f(x, y, z);
                world.func_147475_p(x, y, z);
			}else{
				bat.rotateBlock();
			}
        	NBTTagCompound tag = new NBTTagCompound();
            return true;
		}
		if(!world.field_72995_K && !player.func_70093_af() && bater != null)
		{
			bater.openGUI(player);
			return true;
		}
		 // Reached when the GUI branch is skipped; the click counts as handled unless the player
		 // is sneaking.
		 return !player.func_70093_af();
	}
	
	private boolean handleWrenchClick(final World world, final int x, final int y, final int z, final EntityPlayer player) {
        return ToolUtil.breakBlockWithTool(world.func_147439_a(x, y, z), world, x, y, z, player);
    }
	
	@Override
	public boolean removedByPlayer(final World world, final EntityPlayer player, final int x, final int y, final int z, final boolean willHarvest) {
        // Pairs with func_149636_a below, which calls super and then world.func_147468_f at this
        // position, so that call happens only after super's harvest handling.
        if (willHarvest) {
        	return true; // If it will harvest, delay deletion of the block until after getDrops
        }
        return super.removedByPlayer(world, player, x, y, z, willHarvest);
    }
	
	@Override
    public void func_149636_a(final World world, final EntityPlayer player, final int x, final int y, final int z, final int meta) {
		super.func_149636_a(world, player, x, y, z, meta);
        world.func_147468_f(x, y, z);
    }
	
    protected void dropNBTBlock(World world, int x, int y, int z, ItemStack stack, NBTTagCompound nbt)
    {
        // Only when world.field_72995_K is false and the doTileDrops rule is on; while
        // captureDrops is set, the stack is queued in capturedDrops and no entity is spawned.
        if (!world.field_72995_K && world.func_82736_K().func_82766_b("doTileDrops"))
        {
            if (captureDrops.get())
            {
                capturedDrops.get().add(stack);
                return;
            }

            float f = 0.7F;
            // Each offset is nextFloat() * 0.7 + 0.15, in the range 0.15 to 0.85; a roll of 0.5
            // gives 0.5, the block's centre.
            double d0 = (double)(world.field_73012_v.nextFloat() * f) + (double)(1.0F - f) * 0.5D;
            double d1 = (double)(world.field_73012_v.nextFloat() * f) + (double)(1.0F - f) * 0.5D;
            double d2 = (double)(world.field_73012_v.nextFloat() * f) + (double)(1.0F - f) * 0.5D;
            EntityItem entityitem = new EntityItem(world, (double)x + d0, (double)y + d1, (double)z + d2, stack);
            entityitem.field_145804_b = 10;
            // Sets the given NBT on the spawned entity's stack, so the tile data written by
            // writeToStack stays with the dropped item.
            entityitem.func_92059_d().field_77990_d = nbt;
            world.func_72838_d(entityitem);
        }
    }

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		// Any exception while building the tile from meta falls back to meta 0.
		try {
			return (TileEntity) new TileEntityBattery(meta);
		} catch (Exception e) {
			return (TileEntity) new TileEntityBattery(0);
		}
	}
	
	@Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        if (!keepMaceratorInventory) {
        	TileEntityBattery TileEntityGenerator = (TileEntityBattery)world.func_147438_o(x, y, z);
            if (TileEntityGenerator != null) {
                for (int slot = 0; slot < TileEntityGenerator.func_70302_i_(); ++slot) {
                    ItemStack itemstack = TileEntityGenerator.func_70301_a(slot);
                    if (itemstack != null) {
                        // One offset per slot in the range 0.1 to 0.9, shared by all chunks of
                        // that slot.
                        float offsetX = maceratorRand.nextFloat() * 0.8F + 0.1F;
                        float offsetY = maceratorRand.nextFloat() * 0.8F + 0.1F;
                        float offsetZ = maceratorRand.nextFloat() * 0.8F + 0.1F;

                        while (itemstack.field_77994_a > 0) {
                            // Chunks of 10 to 30 items, capped at what remains: 64 items rolled as
                            // 25 and 25 leave 14, and a next roll of 20 is cut to 14.
                            int count = maceratorRand.nextInt(21) + 10;

                            if (count > itemstack.field_77994_a) {
                                count = itemstack.field_77994_a;
                            }

                            // The slot's own stack is counted down to 0, and each chunk is a new
                            // stack with the same item and func_77960_j value.
                            itemstack.field_77994_a -= count;
                            EntityItem entityitem = new EntityItem(world, x + offsetX, y + offsetY, z + offsetZ, new ItemStack(itemstack.func_77973_b(), count, itemstack.func_77960_j()));

                            if (itemstack.func_77942_o()) {
                                // Each chunk gets its own copy of the stack's NBT, made with
                                // func_74737_b.
                                entityitem.func_92059_d().func_77982_d((NBTTagCompound)itemstack.func_77978_p().func_74737_b());
                            }

                            float motionScale = 0.05F;
                            entityitem.field_70159_w = (float)maceratorRand.nextGaussian() * motionScale;
                            // Small random spread on all three axes, with an extra 0.2 on the
                            // vertical one.
                            entityitem.field_70181_x = (float)maceratorRand.nextGaussian() * motionScale + 0.2F;
                            entityitem.field_70179_y = (float)maceratorRand.nextGaussian() * motionScale;
                            world.func_72838_d(entityitem);
                        }
                    }
                }
            }
        }

        // Called last so the tile is read before the superclass handles removal.
        super.func_149749_a(world, x, y, z, block, meta);
    }
	
	@Override
    public boolean func_149740_M()
    {
        return true;
    }

	@Override
    public int func_149736_g(World world, int x, int y, int z, int side) {
		TileEntity bat = world.func_147438_o(x, y, z);
		if(bat != null && bat instanceof TileEntityBattery){
			// A battery tile reports its own compareTracker value instead of one derived from
			// inventory contents.
			return ((TileEntityBattery)bat).compareTracker;
		}
        return Container.func_94526_b((IInventory)world.func_147438_o(x, y, z));
    }

}
