/*
 * Base for storage tiles joined into a shared Network. On the server, a tick that finds no network
 * calls StorageUtil.ensureValidNetwork to join the neighbours' network or build a new one, then
 * notifies neighbouring blocks. Connections are kept as a set of directions. Placing the block
 * scans all six sides and records each device found at both ends; removing it clears both ends and
 * destroys its network. Subclasses give the dropped item through createItem.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Computer;

import com.telronex.CrystalMod.common.tileentity.Storage.IStorage;
import com.telronex.CrystalMod.common.tileentity.TileMod;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public abstract class StorageTileBase extends TileMod implements IStorage{

  /**
   * Directions to adjacent devices, each side kept at most once; getDeviceConnections hands out
   * this same set, not a copy.
   */
  protected final Set<ForgeDirection> conduitConnections = new HashSet<ForgeDirection>();
  private Network network;

  @Override
  public TileEntity getEntity() {
    return this;
  }

  @Override
  public void func_145845_h() {
    super.func_145845_h();
    if (!field_145850_b.field_72995_K && getNetwork() == null) {
      StorageUtil.ensureValidNetwork(this);
      // Neighbours are notified only when the search left a network set, so a search that sets
      // none is simply tried again on the next tick.
      if(getNetwork() != null && !field_145850_b.field_72995_K && getEntity() != null){
    	  field_145850_b.func_147459_d(getEntity().field_145851_c, getEntity().field_145848_d, getEntity().field_145849_e, getEntity().func_145838_q());
      }
    }
  }

  @Override
  public Network getNetwork() {
    return network;
  }

  @Override
  public boolean setNetwork(Network network) {
    this.network = network;
    return true;
  }

  @Override
  public void networkUpdate() {
    if (func_145831_w().field_72995_K) {
      return;
    }
  }

  @Override
  public void onAddedToBundle() {
    TileEntity te = getEntity();
    World world = te.func_145831_w();
    conduitConnections.clear();
    for (ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS) {
      IStorage neighbour = StorageUtil.getDevice(world, te, dir);
      if (neighbour != null) {
        conduitConnections.add(dir);
        // The neighbour records the link from its own side, so for a device to the east it stores
        // west.
        neighbour.deviceConnectionAdded(dir.getOpposite());
      }
    }
  }

  @Override
  public void onRemovedFromBundle() {
    TileEntity te = getEntity();
    World world = te.func_145831_w();
    for (ForgeDirection dir : conduitConnections) {
      IStorage neighbour = StorageUtil.getDevice(world, te, dir);
      if (neighbour != null) {
        neighbour.deviceConnectionRemoved(dir.getOpposite());
      }
    }
    // Cleared only after the loop, because the loop walks these directions to reach each
    // neighbour.
    conduitConnections.clear();
    Network network = getNetwork();
    if (network != null) {
      network.destroyNetwork();
    }
  }

  @Override
  public void deviceConnectionAdded(ForgeDirection opposite) {
    conduitConnections.add(opposite);
  }

  @Override
  public void deviceConnectionRemoved(ForgeDirection opposite) {
    conduitConnections.remove(opposite);
  }

  @Override
  public Set<ForgeDirection> getDeviceConnections() {
    return conduitConnections;
  }

  @Override
  public void onBlockAdded() {
    if (field_145850_b.field_72995_K) {
      return;
    }
    onAddedToBundle();
  }

  public void removeDevice(IStorage conduit) {
    if (conduit != null) {
      removeDevice(conduit, true);
    }
  }

  public void removeDevice(IStorage conduit, boolean notify) {
    if (field_145850_b.field_72995_K) {
      return;
    }

    // Only the server removes devices; the call goes to the given device's onRemovedFromBundle,
    // which for these tiles unlinks the neighbours and destroys the network.
    conduit.onRemovedFromBundle();

  }

  @Override
  public void onBlockRemoved() {
    if (field_145850_b.field_72995_K) {
      return;
    }
    removeDevice(this, false);
  }

  @Override
  public List<ItemStack> getDrops() {
    // A single-element, unmodifiable list holding whatever createItem returns.
    return Collections.singletonList(createItem());
  }

  public abstract ItemStack createItem();
}
