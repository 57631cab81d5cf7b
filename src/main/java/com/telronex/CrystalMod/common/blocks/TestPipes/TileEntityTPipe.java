/*
 * A pipe tile entity that moves a float power value between neighbouring pipes, a chargepad and
 * one kind of adjacent block, and also holds per-side pluggable covers and a six-slot inventory.
 * Each func_145845_h call refreshes the connections array, then runs power(), and, only after NBT
 * has been read, copies the pluggables into the covers array and the render state and calls
 * onAttachedPipe on each. Pluggables live in the nested SideProperties, which saves them by class
 * name and still reads several older facade key layouts. setPluggable and SideProperties.dropItem
 * both end in notifyBlockChanged, which rebuilds renderState's facade matrix from the current
 * pluggables. The whole tile state, pluggables included, goes to clients through func_145844_m and
 * is read back in onDataPacket.
 */
package com.telronex.CrystalMod.common.blocks.TestPipes;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.blocks.Generator.IPipeConnector;
import com.telronex.CrystalMod.common.blocks.TestPipes.Covers.IPipePluggable;
import com.telronex.CrystalMod.common.blocks.TestPipes.Covers.ItemCover;
import com.telronex.CrystalMod.common.blocks.TestPipes.Covers.TileEntityFacade;
import com.telronex.CrystalMod.common.entities.Minions.Robot.TileEntityChargepad;
import com.telronex.CrystalMod.common.tileentity.machines.windmill.TileEntityWindMill;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class TileEntityTPipe extends TileEntityFacade implements IPipeConnector, IInventory {
	/**
	 * Filled by updateConnections with one slot per side in the order UP, DOWN, NORTH, EAST,
	 * SOUTH, WEST, which is not ForgeDirection ordinal order. A slot holds that direction when the
	 * neighbour there is an IPipeConnector that accepts the link, and null otherwise.
	 */
	public ForgeDirection[] connections = new ForgeDirection[6];
	public int maxPower =10;
	/**
	 * Moved in steps of 5, and power() treats 10 as full by testing for inequality. getPressure
	 * divides it by 10, and airLeak acts only while it is negative.
	 */
	public float power = 0F;

	/**
	 * Sets the flow direction in power(): false pulls 5 from neighbouring pipes and true pushes 5
	 * into them. Saved under the I/O key.
	 */
	public boolean output;
	
	/**
	 * Set by func_145839_a after NBT is read, and cleared on the next tick once every stored
	 * pluggable has been attached.
	 */
	private boolean attachPluggables = false;
	/**
	 * Holds the facade drawn on each side; written both by the tick's cover pass and by
	 * notifyBlockChanged.
	 */
	public final PipeRenderState renderState = new PipeRenderState();

	@Override
	public void func_145845_h(){
		updateConnections();
		power();

		// Runs only on the first tick after a read, including a read from an update packet. For a
		// side with a pluggable, each stack it would drop replaces that side's cover, so the last
		// stack wins, while the render uses the first block and meta stored in the stack.
		if(attachPluggables) {
		    for (ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS) {
		        IPipePluggable p = getSideProp().pluggables[dir.ordinal()];
		        if(p == null) {
		        	// Covers are indexed by the opposite side's ordinal, while the render matrix
		        	// uses dir itself; keep both in step when editing.
		        	this.covers[dir.getOpposite().ordinal()] = null;
		        	renderState.facadeMatrix.setFacade(dir, null, 0, true);
		        }
		        if(p != null){
		        	ItemStack[] stacks = p.getDropItems(this);
		        	// A pluggable with no drop items leaves that side's cover and render as they
		        	// were.
		        	if(stacks == null){
		        		continue;
		        	}
		        	this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		        	for(ItemStack stack : stacks){
			        		covers[dir.getOpposite().ordinal()] = new ItemCover.FacadeState(stack);
			            	
			        		Block blk = ItemCover.getBlocks(stack)[0];
				        	int blkmeta = ItemCover.getMetaValues(stack)[0];
				        	
			            	renderState.facadeMatrix.setFacade(dir, blk, blkmeta, blk.func_149662_c());
			            	this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		        	}
		        }
		        
		    }
		   }

		    // Pluggables read from NBT are attached on the first tick after loading.
		    if(attachPluggables){
		        // Cleared before the loop so the attach calls run once; the cover pass above has
		        // already used the same flag on this tick.
		        attachPluggables = false;
		        for(int i = 0; i < ForgeDirection.VALID_DIRECTIONS.length; i++){
		            if(sideProperties.pluggables[i] != null){
		                sideProperties.pluggables[i].onAttachedPipe(this, ForgeDirection.getOrientation(i));
		            }
		        }
		    }
		
	}
	
	/**
	 * Looks at the neighbour one step toward face and returns it only when it is an IPipeConnector
	 * or a TileEntityWindMill, otherwise null. It uses the world argument, not the tile's own
	 * world.
	 */
	public TileEntity getConnectableTile(World world, int x, int y, int z, ForgeDirection face) {
		TileEntity te = world.func_147438_o(x + face.offsetX, y + face.offsetY, z + face.offsetZ);
		if (!(te instanceof IPipeConnector) && !(te instanceof TileEntityWindMill)) return null;
		return te;
	}
	
	/**
	 * Returns the neighbouring block only when it is Blocks.field_150426_aN, the one block power()
	 * treats as a source; any other block gives null.
	 */
	public static Block getConnectableBlock(World world, int x, int y, int z, ForgeDirection face) {
		Block te = world.func_147439_a(x + face.offsetX, y + face.offsetY, z + face.offsetZ);
		if (te == Blocks.field_150426_aN) return te;
		return null;
	}
			

	
	/**
	 * Runs once per entry of connections, six times, and indexes VALID_DIRECTIONS directly instead
	 * of reading connections. For each side, in order: a matching source block adds 5; an input
	 * pipe takes 5 from a neighbour pipe holding at least 5; an output pipe gives 5 to a neighbour
	 * pipe; a chargepad below its MAX_ELECTRICITY gets 5. Example: with power 0 and that block on
	 * two sides, power goes to 5 and then 10, and a third side adds nothing because power now
	 * equals 10.
	 */
	public void power(){
		for (int con = 0; con < connections.length; ++con) {
			TileEntity te = getConnectableTile(field_145850_b, field_145851_c, field_145848_d, field_145849_e, ForgeDirection.VALID_DIRECTIONS[con]);
			Block block = getConnectableBlock(field_145850_b, field_145851_c, field_145848_d, field_145849_e, ForgeDirection.VALID_DIRECTIONS[con]);
			if(block != null && power != 10){
				power +=5;
			}
			if(te != null){
			// The value of output picks exactly one of the two pipe branches for each side. The
			// neighbour's field is changed directly, not through addPower.
			if((te instanceof TileEntityTPipe && !output)){
					TileEntityTPipe pipe = (TileEntityTPipe) te;
					if(pipe.power >=5F && power != 10){
						pipe.power -=5;
						power +=5;
			}
				}
			if( te instanceof TileEntityTPipe && output){
				TileEntityTPipe pipe = (TileEntityTPipe) te;
				if(power >=5F && pipe.power != 10){
					pipe.power +=5;
					power -=5;
		}
			}
			// The chargepad is filled from this pipe whatever the value of output.
			if(te instanceof TileEntityChargepad) {
				TileEntityChargepad hub = (TileEntityChargepad) te;
				if(hub.power != hub.MAX_ELECTRICITY && power >=5F){
					hub.power +=5;
					power -=5;
				}
				}
			}
		}
	}
	
	 /**
	  * Probes the six neighbours one by one. Each neighbour's canConnect gets the opposite side's
	  * ordinal, which is the neighbour's face that touches this pipe, and the slot keeps this
	  * side's direction or null.
	  */
	 public void updateConnections()
	    {
	        if ((field_145850_b.func_147438_o(field_145851_c, field_145848_d + 1, field_145849_e) instanceof IPipeConnector) && ((IPipeConnector)field_145850_b.func_147438_o(field_145851_c, field_145848_d + 1, field_145849_e)).canConnect(ForgeDirection.UP.getOpposite().ordinal()))
	        {
	            connections[0] = ForgeDirection.UP;
	        }
	        else
	        {
	            connections[0] = null;
	        }

	        if ((field_145850_b.func_147438_o(field_145851_c, field_145848_d - 1, field_145849_e) instanceof IPipeConnector) && ((IPipeConnector)field_145850_b.func_147438_o(field_145851_c, field_145848_d - 1, field_145849_e)).canConnect(ForgeDirection.DOWN.getOpposite().ordinal()))
	        {
	            connections[1] = ForgeDirection.DOWN;
	        }
	        else
	        {
	            connections[1] = null;
	        }

	        if ((field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e - 1) instanceof IPipeConnector) && ((IPipeConnector)field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e - 1)).canConnect(ForgeDirection.NORTH.getOpposite().ordinal()))
	        {
	            connections[2] = ForgeDirection.NORTH;
	        }
	        else
	        {
	            connections[2] = null;
	        }

	        if ((field_145850_b.func_147438_o(field_145851_c + 1, field_145848_d, field_145849_e) instanceof IPipeConnector) && ((IPipeConnector)field_145850_b.func_147438_o(field_145851_c + 1, field_145848_d, field_145849_e)).canConnect(ForgeDirection.EAST.getOpposite().ordinal()))
	        {
	            connections[3] = ForgeDirection.EAST;
	        }
	        else
	        {
	            connections[3] = null;
	        }

	        if ((field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e + 1) instanceof IPipeConnector) && ((IPipeConnector)field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e + 1)).canConnect(ForgeDirection.SOUTH.getOpposite().ordinal()))
	        {
	            connections[4] = ForgeDirection.SOUTH;
	        }
	        else
	        {
	            connections[4] = null;
	        }

	        if ((field_145850_b.func_147438_o(field_145851_c - 1, field_145848_d, field_145849_e) instanceof IPipeConnector) && ((IPipeConnector)field_145850_b.func_147438_o(field_145851_c - 1, field_145848_d, field_145849_e)).canConnect(ForgeDirection.WEST.getOpposite().ordinal()))
	        {
	            connections[5] = ForgeDirection.WEST;
	        }
	        else
	        {
	            connections[5] = null;
	        }

	    }
	 
	 /**
	  * Takes the first non-null direction and returns true only if every other non-null entry
	  * equals it or is its opposite, and at least one opposite was seen. Examples: {UP, DOWN}
	  * gives true, {UP} or all nulls give false, and {UP, NORTH} returns false at NORTH.
	  */
	 public boolean onlyOneOpposite(ForgeDirection[] directions){
			ForgeDirection mainDirection = null;
			boolean isOpposite = false;
			for(int i = 0; i < directions.length; ++i){
				if(mainDirection == null && directions[i] != null){
					mainDirection = directions[i];
				}
				// Repeats of the main direction are skipped here, so {UP, UP, DOWN} still counts
				// as a single opposite pair.
				if(directions[i] != null && mainDirection != directions[i]){
					if(isOpposite(mainDirection, directions[i])){
						isOpposite = true;
					}else{
						return false;
					}
				}
			}
			
			if(isOpposite){
				return true;
			}
			return false;
		}
	 
	 /**
	  * The side argument is ignored; power 5 gives 0.5 and power 10 gives 1.0.
	  */
	 public float getPressure(ForgeDirection sideRequested){
		 return power / 10F;
	 }
	 
	 /**
	  * Serialises the full state with func_145841_b, pluggables included, into a packet with
	  * action value 1, so the client gets the same keys that are saved.
	  */
	 @Override
	public Packet func_145844_m() {
		 NBTTagCompound tag = new NBTTagCompound();
		 this.func_145841_b(tag);
		 return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 1, tag);
	 }
	 
	 @Override
	    public void onDataPacket(NetworkManager net1, S35PacketUpdateTileEntity packet)
	    {
	       // This read also sets attachPluggables, so the receiving side rebuilds its covers and
	       // render state on its next tick.
	       func_145839_a(packet.func_148857_g());
	       super.onDataPacket(net1, packet);
	    }
	 
	 /**
	  * Acts only while pressure is negative. It spawns one smoke particle at the centre of the
	  * face toward side, with velocity equal to side's offset times pressure*0.1-0.1, then raises
	  * power 5 at a time until pressure reaches zero or 51 steps pass. Example: power -12 gives
	  * pressure -1.2 and a factor of -0.22, so the smoke moves against side's offset, and power
	  * goes -7, -2, 3 before the loop breaks.
	  */
	 public void airLeak(ForgeDirection side){
		 double motionX = (double)side.offsetX;
         double motionY = (double)side.offsetY;
         double motionZ = (double)side.offsetZ;
		 if(getPressure(side) < 0){
		 double speed = ((getPressure(side) * 0.1F) - 0.1F);
		 field_145850_b.func_72869_a("smoke",field_145851_c + 0.5 + motionX / 2, field_145848_d + 0.5 + motionY / 2, field_145849_e + 0.5 + motionZ / 2, motionX * speed, motionY * speed, motionZ * speed);
		 // The test j < 50.5F is done in float, so j runs from 0 to 50 inclusive.
		 for(int j = 0; j < 50.5F; ++j){
		 power +=5;
		 if(getPressure(side) >= 0){
			 break;
		 }
		 }
		 }
	 }
	 
	/**
	 * True only for the three axis pairs, in either order. Equal directions and UNKNOWN give
	 * false, and a null first argument throws at equals.
	 */
	public boolean isOpposite(ForgeDirection firstDirection, ForgeDirection secondDirection){
			if(firstDirection.equals(ForgeDirection.NORTH) && secondDirection.equals(ForgeDirection.SOUTH) || 
					firstDirection.equals(ForgeDirection.SOUTH) && secondDirection.equals(ForgeDirection.NORTH)){
				return true;
			}else if(firstDirection.equals(ForgeDirection.EAST) && secondDirection.equals(ForgeDirection.WEST) || 
					firstDirection.equals(ForgeDirection.WEST) && secondDirection.equals(ForgeDirection.EAST)){
				return true;
			}else if(firstDirection.equals(ForgeDirection.UP) && secondDirection.equals(ForgeDirection.DOWN) || 
					firstDirection.equals(ForgeDirection.DOWN) && secondDirection.equals(ForgeDirection.UP)){
				return true;
			}
			return false;
			
		}
	
	
	
	@Override
	public void func_145841_b(NBTTagCompound nbt)
    {
		
        // Writes the super data first, then power, the output flag, each non-null inventory slot
        // as a compound tagged with its byte slot index, and last the per-side pluggable keys.
        super.func_145841_b(nbt);

        nbt.func_74776_a("POWER", power);
        nbt.func_74757_a("I/O", output);
        
        NBTTagList nbttaglist = new NBTTagList();

        for (int i = 0; i < inv.length; i++)
        {
            if (inv[i] != null)
            {
                NBTTagCompound nbttagcompound1 = new NBTTagCompound();
                nbttagcompound1.func_74774_a("Slot", (byte)i);
                inv[i].func_77955_b(nbttagcompound1);
                nbttaglist.func_74742_a(nbttagcompound1);
            }
        }

        nbt.func_74782_a("Items", nbttaglist);
		// Adds the pluggable[i] keys to this same compound, next to the other keys, rather than to
		// a nested one.
		sideProperties.writeToNBT(nbt);

    }
	/**
	 * Declared after its first use, which Java allows for instance fields; it is created before
	 * any method runs.
	 */
	private SideProperties sideProperties = new SideProperties();
	
	public SideProperties getSideProp(){
		return sideProperties;
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt)
    {

        super.func_145839_a(nbt);
		power = nbt.func_74760_g("POWER");
		      output = nbt.func_74767_n("I/O");
		sideProperties.readFromNBT(nbt);
		// Defers the attach calls and the cover pass to the next func_145845_h run instead of
		// doing them during the read.
		attachPluggables = true;
    }

	@Override
	public  boolean addPower(int pow){
		// Always refuses; power reaches this pipe through power(), airLeak or direct writes to the
		// field.
		return false;
		
		}

	@Override
	public int X(){
		// X, Y and Z give the tile's own coordinates to the IPipeConnector interface.
		return field_145851_c;
		}

	@Override
	public int Y(){
		return field_145848_d;
		}

	@Override
	public int Z(){
		return field_145849_e;
		}

		
	
    /**
     * Six slots, each capped at one item by func_70297_j_. In every accessor below, a slot index
     * outside 0 to 5 throws from the array access.
     */
    public ItemStack[] inv = new ItemStack[6];
	@Override
	public int func_70302_i_()
    {
        return inv.length;
    }
 
    @Override
	public ItemStack func_70301_a(int slot)
    {
        return inv[slot];
    }
 
    @Override
	public ItemStack func_70298_a(int slot, int amount)
    {
        // If the slot holds no more than amount, the whole stack is returned and the slot emptied.
        // Otherwise a part is split off with func_77979_a, and the slot is emptied only if its
        // count reaches zero. Example: with the one-item cap, amount 1 takes the whole stack.
        if (inv[slot] != null)
        {
            if (inv[slot].field_77994_a <= amount)
            {
                ItemStack itemstack = inv[slot];
                inv[slot] = null;
                return itemstack;
            }

            ItemStack itemstack = inv[slot].func_77979_a(amount);

            if (inv[slot].field_77994_a == 0)
            {
                inv[slot] = null;
            }

            return itemstack;
        }
        else
        {
            return null;
        }
    }
 
    @Override
	public ItemStack func_70304_b(int slot)
    {
        if (inv[slot] != null)
        {
            ItemStack itemstack = inv[slot];
            inv[slot] = null;
            return itemstack;
        }
        else
        {
            return null;
        }
    }
 
    @Override
	public void func_70299_a(int slot, ItemStack stack)
    {
        inv[slot] = stack;

        // The slot keeps the passed stack object itself, and its count is trimmed in place to the
        // limit of 1, so an incoming stack of 4 becomes 1.
        if (stack != null && stack.field_77994_a > func_70297_j_())
        {
            stack.field_77994_a = func_70297_j_();
        }
    }
 
	@Override
	public String func_145825_b()
    {
        return "TileTPipe";
    }
 
	@Override
	public boolean func_145818_k_()
    {
        return false;
    }
 
    @Override
	public int func_70297_j_()
    {
        return 1;
    }

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return true;
	}

	@Override
	public void func_70295_k_() {
		
	}

	@Override
	public void func_70305_f() {
		
	}
 
	@Override
	public boolean func_94041_b(int slot, ItemStack stack){
	return true;
	}
	
	

	@Override
	public boolean canConnect(int side) {
		// Accepts every side, so each neighbouring pipe's updateConnections links to this one.
		return true;
	}
	
	/**
	 * Wraps the states in one FacadePluggable and goes through setPluggable, so the same side and
	 * null rules apply.
	 */
	public boolean addFacade(ForgeDirection direction, ItemCover.FacadeState[] states) {
	    return setPluggable(direction, new ItemCover.FacadePluggable(states));
	}

	public boolean setPluggable(ForgeDirection direction,
	        IPipePluggable pluggable) {
	    // Nothing changes and false is returned when the world's field_72995_K flag is set or no
	    // pluggable is given; a null world passes this test.
	    if (field_145850_b != null && field_145850_b.field_72995_K || pluggable == null) {
	        return false;
	    }
	    // The old pluggable, if any, is detached and its drops are spawned before the new one is
	    // stored in its slot.
	    sideProperties.dropItem(this, direction);
	    sideProperties.pluggables[direction.ordinal()] = pluggable;
	    pluggable.onAttachedPipe(this, direction);
	    notifyBlockChanged();
	    return true;
	}

	/**
	 * Holds one optional pluggable per side, indexed by ForgeDirection ordinal, and handles their
	 * NBT form, rotation, removal and validate and invalidate calls.
	 */
	public static class SideProperties {
	    public IPipePluggable[] pluggables = new IPipePluggable[ForgeDirection.VALID_DIRECTIONS.length];

	    public void writeToNBT(NBTTagCompound nbt) {
	        for (int i = 0; i < ForgeDirection.VALID_DIRECTIONS.length; i++) {
	            IPipePluggable pluggable = pluggables[i];
	            // Each side has its own top-level key, pluggable[0] to pluggable[5]. A filled side
	            // stores its class name under pluggableClass along with the pluggable's own data.
	            String key = "pluggable[" + i + "]";

	            if (pluggable == null) {
	                nbt.func_82580_o(key);
	            } else {
	                NBTTagCompound pluggableData = new NBTTagCompound();
	                pluggableData.func_74778_a("pluggableClass", pluggable.getClass()
	                        .getName());
	                pluggable.writeToNBT(pluggableData);
	                nbt.func_74782_a(key, pluggableData);
	            }
	        }
	    }

	    public void readFromNBT(NBTTagCompound nbt) {
	        for (int i = 0; i < ForgeDirection.VALID_DIRECTIONS.length; i++) {
	            String key = "pluggable[" + i + "]";
	            // A side with no key is reset to null. An older facade format below may still
	            // fill it.
	            if (!nbt.func_74764_b(key)) {
	                pluggables[i] = null;
	            } else {
	                try {
	                    NBTTagCompound pluggableData = nbt
	                            .func_74775_l(key);
	                    // The class is looked up by name, must implement IPipePluggable and is
	                    // built with newInstance, so it needs a public no-argument constructor. On
	                    // a wrong class or any exception, the side keeps whatever it held before
	                    // this read.
	                    Class<?> pluggableClass = Class.forName(pluggableData
	                            .func_74779_i("pluggableClass"));
	                    if (!IPipePluggable.class.isAssignableFrom(pluggableClass)) {
	                        CrystalMod.logger.warn("Wrong pluggable class: "
	                                + pluggableClass);
	                    } else {
	                        IPipePluggable pluggable = (IPipePluggable) pluggableClass
	                                .newInstance();
	                        pluggable.readFromNBT(pluggableData);
	                        pluggables[i] = pluggable;
	                    }
	                } catch (Exception e) {
	                    CrystalMod.logger.warn(
	                            "Failed to load side state");
	                    e.printStackTrace();
	                }
	            }
	        }

	        // Older facade formats
	        for (int i = 0; i < ForgeDirection.VALID_DIRECTIONS.length; i++) {
	            // Three older layouts are tried in turn for each side: a facadeState[i] list, a
	            // numeric facadeBlocks[i] id with facadeMeta[i], or facadeBlocksStr[i][0] names
	            // with an optional [1] phased state. Whichever one matches replaces the pluggable
	            // read above for that side.
	            IPipePluggable pluggable = null;
	            if (nbt.func_74764_b("facadeState[" + i + "]")) {
	                pluggable = new ItemCover.FacadePluggable(ItemCover.FacadeState
	                        .readArray(nbt.func_150295_c("facadeState[" + i + "]", 10)));
	            } else if (nbt.func_74764_b("facadeBlocks[" + i + "]")) {
	                Block block = (Block) Block.field_149771_c
	                        .func_148754_a(nbt.func_74762_e("facadeBlocks[" + i + "]"));
	                int blockId = nbt.func_74762_e("facadeBlocks[" + i + "]");
	                // An id of 0 gives no pluggable and leaves the side as the first pass set it.
	                if (blockId != 0) {
	                    int metadata = nbt.func_74762_e("facadeMeta[" + i + "]");
	                    pluggable = new ItemCover.FacadePluggable(
	                            new ItemCover.FacadeState[] { ItemCover.FacadeState.create(block,
	                                    metadata) });
	                }
	            } else if (nbt.func_74764_b("facadeBlocksStr[" + i + "][0]")) {
	                ItemCover.FacadeState mainState = ItemCover.FacadeState.create((Block) Block.field_149771_c
	                        .func_82594_a(nbt.func_74779_i("facadeBlocksStr[" + i
	                                + "][0]")), nbt.func_74762_e("facadeMeta["
	                        + i + "][0]"));
	                if (nbt.func_74764_b("facadeBlocksStr[" + i + "][1]")) {
	                    ItemCover.FacadeState phasedState = ItemCover.FacadeState.create((Block) Block.field_149771_c
	                            .func_82594_a(nbt.func_74779_i("facadeBlocksStr["
	                                    + i + "][1]")), nbt.func_74762_e("facadeMeta["
	                                    + i + "][1]"));
	                    pluggable = new ItemCover.FacadePluggable(new ItemCover.FacadeState[] { mainState,
	                            phasedState });
	                } else {
	                    pluggable = new ItemCover.FacadePluggable(
	                            new ItemCover.FacadeState[] { mainState });
	                }
	            }

	            if (pluggable != null) {
	                pluggables[i] = pluggable;
	            }
	        }
	    }
	    /**
	     * Builds a fresh array, so no side is overwritten before it is read, and moves each side's
	     * pluggable to the slot given by its rotation about UP.
	     */
	    public void rotateLeft() {
	        IPipePluggable[] newPluggables = new IPipePluggable[ForgeDirection.VALID_DIRECTIONS.length];

	        for (ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS) {
	            newPluggables[dir.getRotation(ForgeDirection.UP).ordinal()] = pluggables[dir
	                    .ordinal()];
	        }

	        pluggables = newPluggables;
	    }

	    /**
	     * Detaches the side's pluggable and spawns each drop as an EntityItem at the block's
	     * integer corner coordinates. It then clears the slot and calls notifyBlockChanged even
	     * when the side was empty, and returns true only if a pluggable was there.
	     */
	    public boolean dropItem(TileEntityTPipe pipe, ForgeDirection direction) {
	        boolean result = false;
	        IPipePluggable pluggable = pluggables[direction.ordinal()];
	        if (pluggable != null) {
	            pluggable.onDetachedPipe(pipe, direction);
	            ItemStack[] stacks = pluggable.getDropItems(pipe);
	            if (stacks != null) {
	            	for(ItemStack stack : stacks){
	            		pipe.field_145850_b.func_72838_d(new EntityItem(pipe.field_145850_b,
	            				pipe.field_145851_c,
	            				pipe.field_145848_d,
	            				pipe.field_145849_e,
	            				stack));
	            	}
	            }
	            result = true;
	        }
	        pluggables[direction.ordinal()] = null;
	        pipe.notifyBlockChanged();
	        return result;
	    }

	    /**
	     * invalidate and validate just forward to each present pluggable; validate also passes the
	     * side it sits on.
	     */
	    public void invalidate() {
	        for (IPipePluggable p : pluggables) {
	            if (p != null) {
	                p.invalidate();
	            }
	        }
	    }

	    public void validate(TileEntityTPipe pipe) {
	        for (ForgeDirection d : ForgeDirection.VALID_DIRECTIONS) {
	            IPipePluggable p = pluggables[d.ordinal()];
	            if (p != null) {
	                p.validate(pipe, d);
	            }
	        }
	    }
	


		
	}
	
	/**
	 * Notifies the world through func_147460_e with this tile's func_145838_q, then rebuilds each
	 * side's facade. Sides without a FacadePluggable, or with null states, get an empty
	 * transparent entry.
	 */
	private void notifyBlockChanged() {
	    field_145850_b.func_147460_e(field_145851_c, field_145848_d, field_145849_e, func_145838_q());
	    for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
            IPipePluggable pluggable = sideProperties.pluggables[direction.ordinal()];
            if (!(pluggable instanceof ItemCover.FacadePluggable)) {
                renderState.facadeMatrix.setFacade(direction, null, 0, true);
                continue;
            }

            ItemCover.FacadeState[] states = ((ItemCover.FacadePluggable) pluggable).states;
            if (states == null) {
                renderState.facadeMatrix.setFacade(direction, null, 0, true);
                continue;
            }
            
            // The last state becomes the default, and is used as the active one
            ItemCover.FacadeState defaultState = null;
            ItemCover.FacadeState activeState = null;
            for (ItemCover.FacadeState state : states) {
                defaultState = state;
            }
            
            // activeState is never set before this point, so the last state always decides. An
            // empty states array leaves both null, which gives a null block, meta 0 and
            // transparent.
            if(activeState == null)activeState = defaultState;

            Block block = activeState != null ? activeState.block : null;
            int metadata = activeState != null ? activeState.metadata : 0;
            // Here transparent only means there is no block to draw, unlike the tick's cover pass,
            // which passes blk.func_149662_c().
            boolean transparent = activeState == null || block == null;
            renderState.facadeMatrix.setFacade(direction, block, metadata, transparent);
        }
	}
	
}
