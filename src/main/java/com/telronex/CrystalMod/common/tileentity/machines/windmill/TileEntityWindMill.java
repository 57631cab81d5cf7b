/*
 * Runs a windmill energy generator. On each tick, while the metadata at its own position is above
 * 7, it pushes stored energy to the four horizontal neighbours that accept it. The same tick
 * advances rotation and delay, and adds a small amount to energyStorage each time delay reaches
 * 340. The result of func_72896_J sets both the step size and the amount per batch. Other blocks
 * pull energy through extractCEnergy, which also sends a description packet to nearby players. The
 * two-slot inventory is saved and loaded but offered to no side.
 */
package com.telronex.CrystalMod.common.tileentity.machines.windmill;

import com.telronex.CrystalMod.api.energy.CMEnergyStorage;
import com.telronex.CrystalMod.api.energy.ICMEnergyHandler;
import com.telronex.CrystalMod.api.energy.ICMEnergyProvider;
import com.telronex.CrystalMod.common.blocks.Generator.IPipeConnector;

import cpw.mods.fml.relauncher.Side;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.Packet;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class TileEntityWindMill extends TileEntity implements ISidedInventory, IPipeConnector, ICMEnergyProvider{

  /**
   * Holds two slots, set in the constructor; func_145839_a rebuilds the array at the same size.
   */
  private ItemStack[] slots;
  /**
   * Grows by 1 or 10 per active tick and is not saved, so it restarts at 0 after loading.
   */
  public float rotation = 0.0F;
  /**
   * Counts progress toward the next energy batch and is saved under Delay.
   */
  public int delay = 0;
  /**
   * Set to 5 or 1 on each active tick before use, so the initial 0.5 never reaches energyStorage.
   */
  public float powerPerRotation = 0.5F;


  public TileEntityWindMill()
  {
    this.slots = new ItemStack[2];
  }

  /**
   * A single energy store shared by the tick, the NBT methods and every energy handler method.
   */
  CMEnergyStorage energyStorage = new CMEnergyStorage(1000, 40);

  public void func_145845_h()
  {
          // Only runs when the mill sits on a complete base (metadata above 7)
          if (func_145831_w().func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e) > 7) {
        	  // Skips UP and DOWN, which leaves the four horizontal ordinals 2 to 5.
        	  for (int s = 0; s < 6; s++) {
        		  if(s != ForgeDirection.UP.ordinal() && s != ForgeDirection.DOWN.ordinal()) {
        			  transferEnergy(energyStorage, field_145851_c, field_145848_d, field_145849_e, s);  
        		  }
        	  }
        	  
              // When func_72896_J is true, each batch gives 5 energy and delay rises 10 per tick,
              // so a batch lands every 34 ticks; otherwise it is 1 energy every 340 ticks. Filling
              // 1000 from empty takes 6800 ticks in the first case and 340000 in the second.
              if (func_145831_w().func_72896_J())
              {
                this.powerPerRotation = 5.0F;
              }
              if (!func_145831_w().func_72896_J())
              {
                this.powerPerRotation = 1.0F;
              }

              // When the store is full, rotation is zeroed and then raised by that tick's step, so
              // it sits at 1 or 10 instead of growing; delay keeps counting.
              if (getPower() == getMaxPower())
              {
                this.rotation = 0.0F;
              }

              if (!func_145831_w().func_72896_J())
              {
                this.rotation += 1.0F;
                this.delay += 1;
              }

              if (func_145831_w().func_72896_J())
              {
                this.rotation += 10.0F;
                this.delay += 10;
              }

              if (this.delay >= 340)
              {
            	// The int cast keeps whole units: 5.0 gives 5 and 1.0 gives 1.
            	energyStorage.modifyEnergyStored((int)powerPerRotation);
                this.delay = 0;
              }
          } 
  }

  public int getPower()
  {
    return this.getCEnergyStored(null);
  }

  public int getMaxPower()
  {
    return this.getMaxCEnergyStored(null);
  }

  public int getPowerScaled(int scaled)
  {
    // Integer division rounds down: with 537 stored, a max of 1000 and scaled 100, the result is
    // 53.
    return this.getPower() * scaled / this.getMaxPower();
  }

  public void func_145839_a(NBTTagCompound nbt)
  {
    super.func_145839_a(nbt);
    // Tag type 10 selects compound entries. Each entry carries its slot index in the byte Item,
    // and indexes outside the array are ignored.
    NBTTagList list = nbt.func_150295_c("Slots", 10);
    this.slots = new ItemStack[func_70302_i_()];
    for (int i = 0; i < list.func_74745_c(); i++)
    {
      NBTTagCompound item = list.func_150305_b(i);
      byte slot = item.func_74771_c("Item");
      if ((slot >= 0) && (slot < this.slots.length)) {
        this.slots[slot] = ItemStack.func_77949_a(item);
      }
    }
    // Energy and Delay are read back, but rotation and powerPerRotation are not stored.
    energyStorage.readFromNBT(nbt);
    this.delay = nbt.func_74762_e("Delay");
  }

  public void func_145841_b(NBTTagCompound nbt)
  {
    super.func_145841_b(nbt);
    energyStorage.writeToNBT(nbt);
    nbt.func_74768_a("Delay", this.delay);
    NBTTagList itemList = new NBTTagList();
    for (int i = 0; i < this.slots.length; i++) {
      if (this.slots[i] != null) {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74774_a("Item", (byte)i);
        this.slots[i].func_77955_b(tag);
        itemList.func_74742_a(tag);
      }
    }
    // func_145818_k_ always returns false, so CustomName is never written.
    if (func_145818_k_()) {
      nbt.func_74778_a("CustomName", func_145825_b());
    }
    nbt.func_74782_a("Slots", itemList);
  }

  public int func_70302_i_()
  {
    return this.slots.length;
  }

  public ItemStack func_70301_a(int i)
  {
    return this.slots[i];
  }

  /**
   * Takes j items from slot i. A stack of 10 with j=4 returns 4 and leaves 6; with j of 10 or
   * more, the whole stack is returned and the slot emptied. A slot that ends at 0 is cleared.
   */
  public ItemStack func_70298_a(int i, int j)
  {
    if (this.slots[i] != null) {
      if (this.slots[i].field_77994_a <= j) {
        ItemStack itemstack = this.slots[i];
        this.slots[i] = null;

        return itemstack;
      }
      ItemStack itemstack = this.slots[i].func_77979_a(j);
      if (this.slots[i].field_77994_a == 0) {
        this.slots[i] = null;
      }
      return itemstack;
    }
    return null;
  }

  public ItemStack func_70304_b(int slot)
  {
    // Empties the slot and returns what it held, or null if it was empty.
    if (this.slots[slot] != null) {
      ItemStack itemstack = this.slots[slot];
      this.slots[slot] = null;
      return itemstack;
    }
    return null;
  }

  public void func_70299_a(int i, ItemStack itemstack)
  {
    this.slots[i] = itemstack;
    // The stored stack itself is trimmed to 64, so the caller's object changes too.
    if ((itemstack != null) && (itemstack.field_77994_a > func_70297_j_()))
      itemstack.field_77994_a = func_70297_j_();
  }

  public String func_145825_b()
  {
    return "Wind Mill";
  }

  public boolean func_145818_k_()
  {
    return false;
  }

  public int func_70297_j_()
  {
    return 64;
  }

  public boolean func_70300_a(EntityPlayer player)
  {
    return false;
  }

  public void func_70295_k_()
  {
  }

  public void func_70305_f()
  {
  }

  public boolean func_94041_b(int i, ItemStack itemstack)
  {
    return true;
  }

  public int[] func_94128_d(int i)
  {
    // No slot index is offered to any side, and the two checks below return false for every slot,
    // stack and side.
    return new int[0];
  }

  public boolean func_102007_a(int i, ItemStack itemstack, int j)
  {
    return false;
  }

  public boolean func_102008_b(int i, ItemStack itemstack, int j)
  {
    return false;
  }

public boolean addPower(int pow) {
	// Ignores pow and returns false; the mill gains energy only from its own tick.
	return false;
}
public boolean canConnect(int side) {
	// Uses the same gate as the tick: it returns true for any side only while the metadata here is
	// above 7.
	return this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e) > 7;
}

public int X() {
	return field_145851_c;
}

public int Y() {
	return field_145848_d;
}

public int Z() {
	return field_145849_e;
}

@Override
public boolean canConnectCEnergy(ForgeDirection from) {
	return this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e) > 7;
}

@Override
public int extractCEnergy(ForgeDirection from, int maxExtract, boolean simulate) {
	// The request is capped by the store's max extract before extraction, and simulate is passed
	// through unchanged.
	int amt = energyStorage.extractEnergy(Math.min(maxExtract, energyStorage.getMaxExtract()), simulate);
    if (amt > 0) {
      // Any nonzero result sends an update to clients, even when simulate is true.
      sendUpdatePacket(Side.CLIENT);
    }
return amt;
}

@Override
public int getCEnergyStored(ForgeDirection from) {
	return energyStorage.getEnergyStored();
}

@Override
public int getMaxCEnergyStored(ForgeDirection from) {
	return energyStorage.getMaxEnergyStored();
}


/**
 * The neighbour sits at the position minus dir's offset, so dir is its face that touches the mill.
 */
protected void transferEnergy(CMEnergyStorage energyStorage, int xCoord, int yCoord, int zCoord, int bSide) {
	ForgeDirection dir = ForgeDirection.getOrientation(bSide);
	int x = xCoord - dir.offsetX;
	int y = yCoord - dir.offsetY;
	int z = zCoord - dir.offsetZ;
	TileEntity tile = this.field_145850_b.func_147438_o(x, y, z);
	if(tile !=null && tile instanceof ICMEnergyHandler) {
		ICMEnergyHandler handler = (ICMEnergyHandler)tile;
		if(handler.canConnectCEnergy(dir)) {
		// Offers min(max extract, stored) without simulation and subtracts only what
		// receiveCEnergy reports as accepted. This path sends no update packet.
		energyStorage.modifyEnergyStored(-handler.receiveCEnergy(dir, Math.min(energyStorage.getMaxExtract(), energyStorage.getEnergyStored()), false));
		}
	}
}

public void sendUpdatePacket(Side side)
{
    if (field_145850_b == null) {
      return;
    }
    // The CLIENT branch runs only where field_72995_K is false: it sends the func_145844_m packet
    // to players within 192 blocks and calls func_147471_g on this position. The SERVER branch
    // runs only where field_72995_K is true.
    if ((side == Side.CLIENT) && (!this.field_145850_b.field_72995_K))
    {
      sendToPlayers(func_145844_m(), this);
      this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
    }
    else if ((side == Side.SERVER) && (this.field_145850_b.field_72995_K)) {
      MinecraftServer.func_71276_C().func_71203_ab().func_148540_a(func_145844_m());
    }
}

public static void sendToPlayers(Packet packet, World world, double x, double y, double z, int maxDistance)
{
    // Does nothing when field_72995_K is true or packet is null.
    if ((world.field_72995_K) || (packet == null)) {
      return;
    }
    for (int j = 0; j < world.field_73010_i.size(); j++)
    {
      EntityPlayerMP player = (EntityPlayerMP)world.field_73010_i.get(j);
      // Distance is tested per axis, which gives a cube rather than a sphere. With maxDistance
      // 192, offsets of 150, 10 and 190 pass, while 200 on any axis fails.
      if ((Math.abs(player.field_70165_t - x) <= maxDistance) && 
        (Math.abs(player.field_70163_u - y) <= maxDistance) && 
        (Math.abs(player.field_70161_v - z) <= maxDistance)) {
        player.field_71135_a.func_147359_a(packet);
      }
    }
}

public static void sendToPlayers(Packet packet, TileEntity theTile)
{
    // Measures from the tile's block corner, not its centre.
    sendToPlayers(packet, theTile.func_145831_w(), theTile.field_145851_c, theTile.field_145848_d, theTile.field_145849_e, 192);
}
}
