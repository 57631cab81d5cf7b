/*
 * Maps numeric GUI ids to server-side containers and client-side screens for the mod's blocks,
 * items and entities. init hands out ids one after another from a static counter, so every id
 * depends on the order of calls there, and both sides must run it the same way before any GUI
 * opens. getServerGuiElement and getClientGuiElement receive the same id and x, y, z. They first
 * check a few tile or block types for any id, then pick a branch by id. Some ids reuse x as a slot
 * number, a backpack type or a value passed to the world, not as a coordinate. openWorksiteGui
 * sends an open request from the client to the server and pushes initial data to the new
 * container.
 */
package com.telronex.CrystalMod.client.GUI;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.DevRender.DevItemType;
import com.telronex.CrystalMod.client.DevRender.GuiChooseDevitem;
import com.telronex.CrystalMod.client.DevRender.GuiDevItemsMain;
import com.telronex.CrystalMod.client.GUI.screen.Email.GuiInbox;
import com.telronex.CrystalMod.client.GUI.screen.GUITeleporter;
import com.telronex.CrystalMod.client.GUI.tileentity.GUIGenerator;
import com.telronex.CrystalMod.client.GUI.tileentity.GUIWindMill;
import com.telronex.CrystalMod.client.GUI.tileentity.GuiCFurnace;
import com.telronex.CrystalMod.client.GUI.tileentity.GuiCowMilker;
import com.telronex.CrystalMod.client.GUI.tileentity.GuiCrystalBench;
import com.telronex.CrystalMod.common.blocks.AutoFarm.ContainerAutoFarm;
import com.telronex.CrystalMod.common.blocks.AutoFarm.GuiAutoFarm;
import com.telronex.CrystalMod.common.blocks.AutoFarm.TileAutoFarm;
import com.telronex.CrystalMod.common.blocks.OpHub.GUIOpHubMain;
import com.telronex.CrystalMod.common.blocks.SChest.ContainerSChest;
import com.telronex.CrystalMod.common.blocks.SChest.GUISChest;
import com.telronex.CrystalMod.common.blocks.SChest.Super.ContainerSSChest;
import com.telronex.CrystalMod.common.blocks.SChest.Super.GUISSChest;
import com.telronex.CrystalMod.common.blocks.SChest.Super.GuiSuperSChestConfig;
import com.telronex.CrystalMod.common.blocks.SChest.Super.SChestInventory;
import com.telronex.CrystalMod.common.blocks.SChest.Super.SuperSChestManager;
import com.telronex.CrystalMod.common.blocks.SChest.Super.TileEntitySSChest;
import com.telronex.CrystalMod.common.blocks.SChest.TileEntitySChest;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.IConduitBundle;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.gui.ExternalConnectionContainer;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.gui.GuiExternalConnection;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.gui.GuiExternalConnectionSelector;
import com.telronex.CrystalMod.common.blocks.drill.ContainerDrill;
import com.telronex.CrystalMod.common.blocks.drill.GUIMiner;
import com.telronex.CrystalMod.common.blocks.drill.TileMiner;
import com.telronex.CrystalMod.common.blocks.dynamicTank.ContainerDynamicTank;
import com.telronex.CrystalMod.common.blocks.dynamicTank.GuiDynamicTank;
import com.telronex.CrystalMod.common.blocks.dynamicTank.TileEntityDynamicTank;
import com.telronex.CrystalMod.common.entities.Drone.Heli.ContainerDroneHeli;
import com.telronex.CrystalMod.common.entities.Drone.Heli.GuiDroneHeli;
import com.telronex.CrystalMod.common.entities.Drone.Heli.TileDroneHeli;
import com.telronex.CrystalMod.common.entities.Minions.Warrior.Util.ContainerMinionWarrior;
import com.telronex.CrystalMod.common.entities.Minions.Warrior.Util.EntityMinionWarrior;
import com.telronex.CrystalMod.common.entities.Minions.Warrior.Util.GuiWarriorInv;
import com.telronex.CrystalMod.common.entities.Minions.worksites.gui.ContainerWorksite;
import com.telronex.CrystalMod.common.entities.Minions.worksites.gui.ContainerWorksiteAnimalControl;
import com.telronex.CrystalMod.common.entities.Minions.worksites.gui.ContainerWorksiteAnimalFarm;
import com.telronex.CrystalMod.common.entities.Minions.worksites.gui.ContainerWorksiteBase;
import com.telronex.CrystalMod.common.entities.Minions.worksites.gui.ContainerWorksiteBoundsAdjust;
import com.telronex.CrystalMod.common.entities.Minions.worksites.gui.ContainerWorksiteCropFarm;
import com.telronex.CrystalMod.common.entities.Minions.worksites.gui.ContainerWorksiteInventorySideSelection;
import com.telronex.CrystalMod.common.entities.Minions.worksites.gui.ContainerWorksiteQuarry;
import com.telronex.CrystalMod.common.entities.Minions.worksites.gui.ContainerWorksiteReedFarm;
import com.telronex.CrystalMod.common.entities.Minions.worksites.gui.ContainerWorksiteTreeFarm;
import com.telronex.CrystalMod.common.entities.Minions.worksites.gui.GuiWorksiteAnimalControl;
import com.telronex.CrystalMod.common.entities.Minions.worksites.gui.GuiWorksiteAnimalFarm;
import com.telronex.CrystalMod.common.entities.Minions.worksites.gui.GuiWorksiteBoundsAdjust;
import com.telronex.CrystalMod.common.entities.Minions.worksites.gui.GuiWorksiteCropFarm;
import com.telronex.CrystalMod.common.entities.Minions.worksites.gui.GuiWorksiteInventorySideSelection;
import com.telronex.CrystalMod.common.entities.Minions.worksites.gui.GuiWorksiteQuarry;
import com.telronex.CrystalMod.common.entities.Minions.worksites.gui.GuiWorksiteReedFarm;
import com.telronex.CrystalMod.common.entities.Minions.worksites.gui.GuiWorksiteTreeFarm;
import com.telronex.CrystalMod.common.items.BackPacks.BackPack;
import com.telronex.CrystalMod.common.items.BackPacks.BackpackHelper;
import com.telronex.CrystalMod.common.items.BackPacks.gui.ContainerBackpackBase;
import com.telronex.CrystalMod.common.items.BackPacks.tile.TileEntityBackpackBase;
import com.telronex.CrystalMod.common.items.InfoBook.GuiInfoBook;
import com.telronex.CrystalMod.common.items.warp.GuiWaypointName;
import com.telronex.CrystalMod.common.items.warp.nonplayer.ContainerEWarpPad;
import com.telronex.CrystalMod.common.items.warp.nonplayer.GUIEWarpPadInventory;
import com.telronex.CrystalMod.common.items.warp.nonplayer.TileEntityEWarpPad;
import com.telronex.CrystalMod.common.items.warp.pedistal.ContainerWarpStation;
import com.telronex.CrystalMod.common.items.warp.pedistal.GUIWarpSelection;
import com.telronex.CrystalMod.common.items.warp.pedistal.GUIWarpStation;
import com.telronex.CrystalMod.common.items.warp.pedistal.TileEntityWarpStation;
import com.telronex.CrystalMod.common.items.warp.test.GuiBookTest;
import com.telronex.CrystalMod.common.items.warp.test.GuiWarpBookItemInventoryTest;
import com.telronex.CrystalMod.common.items.warp.test.InventoryWarpBook;
import com.telronex.CrystalMod.common.items.warp.test.WarpBookContainerItemTest;
import com.telronex.CrystalMod.common.network.PacketPipeline;
import com.telronex.CrystalMod.common.tileentity.ContainerCFurnace;
import com.telronex.CrystalMod.common.tileentity.ContainerGenerator;
import com.telronex.CrystalMod.common.tileentity.ContainerMilker;
import com.telronex.CrystalMod.common.tileentity.Storage.AutoCraft.ContainerNull;
import com.telronex.CrystalMod.common.tileentity.Storage.AutoCraft.ContainerPattern;
import com.telronex.CrystalMod.common.tileentity.Storage.AutoCraft.GuiPattern;
import com.telronex.CrystalMod.common.tileentity.Storage.AutoCraft.TilePatternEncoder;
import com.telronex.CrystalMod.common.tileentity.Storage.Cables.INode;
import com.telronex.CrystalMod.common.tileentity.Storage.Cables.IO.ContainerIOCable;
import com.telronex.CrystalMod.common.tileentity.Storage.Cables.IO.GuiCableIO;
import com.telronex.CrystalMod.common.tileentity.Storage.Cables.IO.TileIOStorageCable;
import com.telronex.CrystalMod.common.tileentity.Storage.Cables.Types.ContainerFilter;
import com.telronex.CrystalMod.common.tileentity.Storage.Cables.Types.ContainerFilterPipe;
import com.telronex.CrystalMod.common.tileentity.Storage.Cables.Types.ContainerTransferNode;
import com.telronex.CrystalMod.common.tileentity.Storage.Cables.Types.GuiFilter;
import com.telronex.CrystalMod.common.tileentity.Storage.Cables.Types.GuiFilterPipe;
import com.telronex.CrystalMod.common.tileentity.Storage.Cables.Types.GuiTransferNode;
import com.telronex.CrystalMod.common.tileentity.Storage.Cables.Types.IFilterPipe;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.ContainerBrowser;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.ContainerComputer;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.GuiBrowser;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.GuiComputer;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.GuiDesktop;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.TileComputer;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.TileComputerMon;
import com.telronex.CrystalMod.common.tileentity.Storage.DriveLoader.ContainerDriveLoader;
import com.telronex.CrystalMod.common.tileentity.Storage.DriveLoader.GuiDriveLoader;
import com.telronex.CrystalMod.common.tileentity.Storage.DriveLoader.TileDriveLoader;
import com.telronex.CrystalMod.common.tileentity.Storage.HDD.ContainerHDD;
import com.telronex.CrystalMod.common.tileentity.Storage.HDD.GuiHDD;
import com.telronex.CrystalMod.common.tileentity.Storage.HDD.InventoryHDD;
import com.telronex.CrystalMod.common.tileentity.Storage.USB.ContainerUSB;
import com.telronex.CrystalMod.common.tileentity.Storage.USB.GuiUSB;
import com.telronex.CrystalMod.common.tileentity.Storage.USB.InventoryUSB;
import com.telronex.CrystalMod.common.tileentity.TileCrystalBench;
import com.telronex.CrystalMod.common.tileentity.TileEntityCrystalFurnace;
import com.telronex.CrystalMod.common.tileentity.TileEntityGenerator;
import com.telronex.CrystalMod.common.tileentity.TileEntityMilker;
import com.telronex.CrystalMod.common.tileentity.automation.fluid.filler.ContainerFluidFiller;
import com.telronex.CrystalMod.common.tileentity.automation.fluid.filler.GuiFluidFiller;
import com.telronex.CrystalMod.common.tileentity.automation.fluid.filler.TileEntityFluidFiller;
import com.telronex.CrystalMod.common.tileentity.automation.fluid.manager.GuiFluidManager;
import com.telronex.CrystalMod.common.tileentity.automation.fluid.manager.TileEntityFluidManager;
import com.telronex.CrystalMod.common.tileentity.chests.ContainerCrystalChestBase;
import com.telronex.CrystalMod.common.tileentity.chests.CrystalChestType;
import com.telronex.CrystalMod.common.tileentity.chests.GUIChest;
import com.telronex.CrystalMod.common.tileentity.chests.TileEntityBlueCrystalChest;
import com.telronex.CrystalMod.common.tileentity.hoppers.ContainerFastHopper;
import com.telronex.CrystalMod.common.tileentity.hoppers.ContainerSidewaysHopper;
import com.telronex.CrystalMod.common.tileentity.hoppers.GuiFastHopper;
import com.telronex.CrystalMod.common.tileentity.hoppers.GuiSidewaysHopper;
import com.telronex.CrystalMod.common.tileentity.hoppers.TileFastHopper;
import com.telronex.CrystalMod.common.tileentity.hoppers.TileSidewaysHopper;
import com.telronex.CrystalMod.common.tileentity.machines.battery.ContainerBattery;
import com.telronex.CrystalMod.common.tileentity.machines.battery.GUIBattery;
import com.telronex.CrystalMod.common.tileentity.machines.battery.TileEntityBattery;
import com.telronex.CrystalMod.common.tileentity.machines.enderBuffer.ContainerEnderBuffer;
import com.telronex.CrystalMod.common.tileentity.machines.enderBuffer.GuiEnderBuffer;
import com.telronex.CrystalMod.common.tileentity.machines.enderBuffer.TileEntityEnderBuffer;
import com.telronex.CrystalMod.common.tileentity.machines.engines.ContainerEngine;
import com.telronex.CrystalMod.common.tileentity.machines.engines.GuiEngine;
import com.telronex.CrystalMod.common.tileentity.machines.engines.TileEntityEngineBase;
import com.telronex.CrystalMod.common.tileentity.machines.grinder.ContainerGrinder;
import com.telronex.CrystalMod.common.tileentity.machines.grinder.GUIGrinder;
import com.telronex.CrystalMod.common.tileentity.machines.grinder.TileGrinder;
import com.telronex.CrystalMod.common.tileentity.machines.invpanel.BlockInventoryPanel;
import com.telronex.CrystalMod.common.tileentity.machines.multiblock.CFurnace.TileMB;
import com.telronex.CrystalMod.common.tileentity.machines.multiblock.energycore.GUIParticleGenerator;
import com.telronex.CrystalMod.common.tileentity.machines.multiblock.energycore.TileParticleGenerator;
import com.telronex.CrystalMod.common.tileentity.machines.spaceprojector.GuiChamberDetails;
import com.telronex.CrystalMod.common.tileentity.machines.windmill.ContainerWindMill;
import com.telronex.CrystalMod.common.tileentity.machines.windmill.TileEntityWindMill;
import com.telronex.CrystalMod.common.tileentity.machines.wireless.TilePlayerFeeder;
import com.telronex.CrystalMod.common.tileentity.machines.wireless.TileWirelessBase;
import com.telronex.CrystalMod.common.tileentity.machines.wireless.TileWirelessCharger;
import com.telronex.CrystalMod.common.tileentity.machines.wireless.gui.ContainerPlayerFeeder;
import com.telronex.CrystalMod.common.tileentity.machines.wireless.gui.ContainerWirelessCharger;
import com.telronex.CrystalMod.common.tileentity.machines.wireless.gui.GuiPlayerFeeder;
import com.telronex.CrystalMod.common.tileentity.machines.wireless.gui.GuiPlayerList;
import com.telronex.CrystalMod.common.tileentity.machines.wireless.gui.GuiWirelessCharger;
import com.telronex.CrystalMod.common.tileentity.xp.oblisk.ContainerExperianceObelisk;
import com.telronex.CrystalMod.common.tileentity.xp.oblisk.GuiExperianceObelisk;
import com.telronex.CrystalMod.common.tileentity.xp.oblisk.TileExperienceOblisk;
import com.telronex.CrystalMod.common.util.Utils;
import com.telronex.CrystalMod.common.util.world.CrystalDims.blocks.dimlets.junk.GenericBlock;
import com.telronex.CrystalMod.common.util.world.CrystalDims.items.teloportprobe.GuiTeleportProbe;
import com.telronex.CrystalMod.common.util.world.Tag.gui.GuiSelectRound;

import cpw.mods.fml.common.network.IGuiHandler;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * The ids live in static fields so code anywhere can pass them to player.openGui, but every
 * generated id holds 0 until init has run on an instance.
 */
public class GuiHandler implements IGuiHandler {

	protected final Map<Integer, Integer> guiIDs = new HashMap<Integer, Integer>();
	
	public void registerGuiHandler(int name, int handler){return;}
	
	/**
	 * Starts at 3 because both lookup methods use 1 and 2 as fixed literals for the crystal bench
	 * and the hoppers, so generated ids never collide with them.
	 */
	static int nextGuiID = 3;
	/**
	 * Each id field is assigned in the order of the calls in init, not in declaration order; for
	 * example GUI_TELEPORTPROBE is assigned between GUI_DIMENSION_EDITOR and GUI_DIMLET_WORKBENCH.
	 */
	public static int guiCGuide;
	public static int guiCFurnace;
	public static int guiEngine;
	public static int guiBackPack;
	
	public static int guiBlockBackPack;
	
	public static int guiGuide2;
	public static int guiGenerator;
	public static int BIOSPHERE_GUI_ID;

	public static int Milker_GUI_ID;
	public static int SChest_GUI_ID;
	public static int WindMill_GUI_ID;
	
	public static int TGenerator_GUI_ID;
	
	public static int WarpBookWarpGuiIndex;
	public static int WarpBookWaypointGuiIndex;
	public static int WarpBookInventoryGuiIndex;
	
	public static int WarpBookWarpGuiIndexTest;
	public static int WarpBookWaypointGuiIndexTest;
	public static int WarpBookInventoryGuiIndexTest;
	
	public static int WarpStationInventory;
	public static int WarpStationSelection;
	
	public static int EWarpPadInv;
	
	public static int MinionRobot;
	public static int MinionRobotCraft;
	public static int MinionRobotInv;
	public static int MinionRobotFur;
	public static int MinionRobotAnv;
	
	public static int DynamicTankID;

	public static int DrillGUI;
	public static int warriorGUI;
 
	public static int guiBattery;
	public static int guiEnderBuffer;
	
	public static int DroneHeliGUI;
	public static int ArmorStandGUI;
	
	public static int OpHubGUI;
	
	public static int DLoaderGUI;
	public static int USBGUI;
	public static int HDDGUI;
	public static int CompGUI;
	public static int CompMonGUI;
	public static int NodesGUI;
	public static int UpgradeGUI;
	public static int CompGUI2;
	public static int Pattern;
	
	public static int GUIID_CHEST;

	public static int SSChest_GUI_ID;
	public static int SSChest_GUI_ID_ITEM;
	public static int SSChestConfig_GUI_ID;
	public static int AutoFarm_GUI_ID;
	
	public static int GUI_ID_EXTERNAL_CONNECTION_BASE;
	public static int GUI_ID_EXTERNAL_CONNECTION_UP;
	public static int GUI_ID_EXTERNAL_CONNECTION_DOWN;
	public static int GUI_ID_EXTERNAL_CONNECTION_NORTH;
	public static int GUI_ID_EXTERNAL_CONNECTION_SOUTH;
	public static int GUI_ID_EXTERNAL_CONNECTION_EAST;
	public static int GUI_ID_EXTERNAL_CONNECTION_WEST;
	public static int GUI_ID_EXTERNAL_CONNECTION_SELECTOR;

	public static int GUI_ID_DEVITEMS_MAIN;
	public static int GUI_ID_DEVITEMS_CHOOSE;
	
	public static int GUI_ID_EMAIL_INBOX;
	public static int GUI_ID_TAG_ROUNDCHOOSE;
	
	public static int GUI_ID_EMAIL_SEND;
	
	public static int GUI_WORKSITE_BOUNDS;
	public static int GUI_WORKSITE_INVENTORY_SIDE_ADJUST;
	public static int GUI_WORKSITE_TREE_FARM;
	public static int GUI_WORKSITE_ANIMAL_FARM;
	public static int GUI_WORKSITE_ANIMAL_CONTROL;
	public static int GUI_WORKSITE_CROP_FARM;
	public static int GUI_WORKSITE_REED_FARM;
	public static int GUI_WORKSITE_QUARRY;
	
	public static int GUI_DIMLET_RESEARCHER;
	public static int GUI_DIMENSION_ENSCRIBER;
	public static int GUI_DIMENSION_BUILDER;
	public static int GUI_DIMLET_SCRAMBLER;
	public static int GUI_MACHINE_INFUSER;
	public static int GUI_DIMENSION_EDITOR;
	public static int GUI_DIMLET_WORKBENCH;
	public static int GUI_MATTER_TRANSMITTER;
	public static int GUI_MATTER_RECEIVER;
	public static int GUI_DIALING_DEVICE;
	public static int GUI_SHIELD;
	
	public static int GUI_TELEPORTPROBE;
	
	public static int GUI_SPACE_PROJECTOR;
	public static int GUI_CHAMBER_DETAILS;
	
	public static int GUI_DIMLET_FILTER;
	
	public static int GUI_BUILDER;
	
	public static int GUIID_PARTICLEGEN;
	public static int GUIID_GRINDER;
	public static int GUI_ID_XP_OBELISK;
	public static int GUIID_TELEPORTER;
	
	public static int GUI_ID_INVENTORY_PANEL;
	public static int GUI_ID_FLUID_MANAGER;
	public static int GUI_ID_FLUID_FILLER;
	public static int GUI_ID_PLAYERFEEDER;
	public static int GUI_ID_PLAYERLIST;
	
	/**
	 * Returns the current counter and then advances it, so the first call gives 3 and the second
	 * gives 4.
	 */
	public static int getNextGui() {
		return nextGuiID++;
	}
	
	/**
	 * Must run once before any GUI opens. A second call keeps counting from the static counter and
	 * reassigns every field to a new, higher number. Adding or moving a call here shifts every id
	 * after it, on both sides.
	 */
	public void init() {
		
		 //GUIS
		
		guiCGuide = getNextGui();
		guiCFurnace = getNextGui();
		guiEngine = getNextGui();
		guiBackPack = getNextGui();
		guiBlockBackPack = getNextGui();
		
		guiGuide2 = getNextGui();
		guiGenerator = getNextGui();
		
		BIOSPHERE_GUI_ID = getNextGui();

		Milker_GUI_ID = getNextGui();
		SChest_GUI_ID = getNextGui();
		WindMill_GUI_ID = getNextGui();
		
		TGenerator_GUI_ID = getNextGui();
		
		WarpBookWarpGuiIndex = getNextGui();
		WarpBookWaypointGuiIndex = getNextGui();
		WarpBookInventoryGuiIndex = getNextGui();
		
		WarpBookWarpGuiIndexTest = getNextGui();
		WarpBookWaypointGuiIndexTest = getNextGui();
		WarpBookInventoryGuiIndexTest = getNextGui();
		
		WarpStationInventory = getNextGui();
		WarpStationSelection = getNextGui();
		
		EWarpPadInv = getNextGui();
		
		MinionRobot = getNextGui();
		MinionRobotCraft = getNextGui();
		MinionRobotInv = getNextGui();
		MinionRobotFur = getNextGui();
		MinionRobotAnv = getNextGui();
		
		DynamicTankID = getNextGui();

		DrillGUI = getNextGui();
		warriorGUI = getNextGui();
		
		guiBattery = getNextGui();
		guiEnderBuffer = getNextGui();
		
		DroneHeliGUI = getNextGui();
		ArmorStandGUI = getNextGui();
		
		OpHubGUI = getNextGui();
		
		DLoaderGUI = getNextGui();
		USBGUI = getNextGui();
		HDDGUI = getNextGui();
		CompGUI = getNextGui();
		CompMonGUI = getNextGui();
		NodesGUI = getNextGui();
		UpgradeGUI = getNextGui();
		CompGUI2 = getNextGui();
		Pattern = getNextGui();
		
		GUIID_CHEST = getNextGui();
		
		SSChest_GUI_ID = getNextGui();
		SSChest_GUI_ID_ITEM = getNextGui();
		SSChestConfig_GUI_ID = getNextGui();
		
		AutoFarm_GUI_ID = getNextGui();

		// Worked through the calls above, BASE comes out as 51, and the counter stands at 52
		// afterwards.
		GUI_ID_EXTERNAL_CONNECTION_BASE = getNextGui();
		// Each per-side id is BASE plus the ForgeDirection ordinal, so DOWN is BASE and UP is
		// BASE+1, through EAST at BASE+5; with BASE 51 that is 51 to 56.
		GUI_ID_EXTERNAL_CONNECTION_UP = GUI_ID_EXTERNAL_CONNECTION_BASE + ForgeDirection.UP.ordinal(); 
		GUI_ID_EXTERNAL_CONNECTION_DOWN = GUI_ID_EXTERNAL_CONNECTION_BASE + ForgeDirection.DOWN.ordinal();
		GUI_ID_EXTERNAL_CONNECTION_NORTH = GUI_ID_EXTERNAL_CONNECTION_BASE + ForgeDirection.NORTH.ordinal();
		GUI_ID_EXTERNAL_CONNECTION_SOUTH = GUI_ID_EXTERNAL_CONNECTION_BASE + ForgeDirection.SOUTH.ordinal();
		GUI_ID_EXTERNAL_CONNECTION_EAST = GUI_ID_EXTERNAL_CONNECTION_BASE +  ForgeDirection.EAST.ordinal();
		GUI_ID_EXTERNAL_CONNECTION_WEST = GUI_ID_EXTERNAL_CONNECTION_BASE +  ForgeDirection.WEST.ordinal();
		// The selector sits at BASE+16, inside the reserved block, so it cannot clash with a
		// per-side id or with any id handed out later; with BASE 51 it is 67.
		GUI_ID_EXTERNAL_CONNECTION_SELECTOR = GUI_ID_EXTERNAL_CONNECTION_BASE + 16; 
		
		// Reserve the block of ids used by the per-side connection GUIs and the selector
		nextGuiID+=16;
		
		// The counter was 52 after BASE, and the reservation moved it to 68, so this id is 68 and
		// ids 51 to 67 stay with the connection GUIs.
		GUI_ID_DEVITEMS_MAIN = getNextGui();
		GUI_ID_DEVITEMS_CHOOSE = getNextGui();
		
		GUI_ID_EMAIL_INBOX = getNextGui();
		GUI_ID_TAG_ROUNDCHOOSE = getNextGui();
		
		GUI_ID_EMAIL_SEND = getNextGui();
		
		GUI_WORKSITE_BOUNDS = getNextGui();
		GUI_WORKSITE_INVENTORY_SIDE_ADJUST = getNextGui();
		
		GUI_WORKSITE_TREE_FARM = getNextGui();
		GUI_WORKSITE_ANIMAL_FARM = getNextGui();
		GUI_WORKSITE_ANIMAL_CONTROL = getNextGui();
		GUI_WORKSITE_CROP_FARM = getNextGui();
		GUI_WORKSITE_REED_FARM = getNextGui();
		GUI_WORKSITE_QUARRY = getNextGui();
		
		GUI_DIMLET_RESEARCHER = getNextGui();
		GUI_DIMENSION_ENSCRIBER = getNextGui();
		GUI_DIMENSION_BUILDER = getNextGui();
		GUI_DIMLET_SCRAMBLER = getNextGui();
		GUI_MACHINE_INFUSER = getNextGui();
		GUI_DIMENSION_EDITOR = getNextGui();
		GUI_TELEPORTPROBE = getNextGui();
		GUI_DIMLET_WORKBENCH = getNextGui();
		GUI_MATTER_TRANSMITTER = getNextGui();
		GUI_MATTER_RECEIVER = getNextGui();
		GUI_DIALING_DEVICE = getNextGui();
		GUI_SHIELD = getNextGui();
		
		GUIID_PARTICLEGEN = getNextGui();
		GUIID_GRINDER = getNextGui();
		GUI_ID_XP_OBELISK = getNextGui();
		GUIID_TELEPORTER = getNextGui();
		
		GUI_SPACE_PROJECTOR = getNextGui();
		GUI_CHAMBER_DETAILS = getNextGui();
		
		GUI_DIMLET_FILTER = getNextGui();
		
		GUI_BUILDER = getNextGui();
		
		GUI_ID_FLUID_MANAGER = getNextGui();
		GUI_ID_FLUID_FILLER = getNextGui();
		
		GUI_ID_PLAYERFEEDER = getNextGui();
		GUI_ID_PLAYERLIST = getNextGui();
		
	}
	
	/**
	 * Turns an id back into a side by subtracting BASE and indexing ForgeDirection.values(). Any
	 * id outside BASE to BASE+values().length-1 gives null. For example, id 53 with BASE 51 is
	 * index 2, which is NORTH, while the selector id 67 is index 16 and gives null.
	 */
	private static ForgeDirection getExternalConnectionDir(int id) {
		int index = id - GUI_ID_EXTERNAL_CONNECTION_BASE;
		ForgeDirection[] dirs = ForgeDirection.values();
		return index >= 0 && index < dirs.length ? dirs[index] : null;
	}
	
	/**
	 * Takes the world and position from the battery's own fields, so both lookup methods receive
	 * the battery's coordinates under guiBattery.
	 */
	public static void openBatteryGUI(TileEntityBattery bat, EntityPlayer player) {
	      player.openGui(CrystalMod.instance, guiBattery , bat.func_145831_w(), bat.field_145851_c, bat.field_145848_d, bat.field_145849_e);
	}
	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		// tile_entity and te come from the same lookup at x, y, z; later branches use them
		// interchangeably.
		TileEntity tile_entity = world.func_147438_o(x, y, z);
		
		// The selector is only a screen and has no container, so the server answers null before
		// the conduit check.
		if(id == GUI_ID_EXTERNAL_CONNECTION_SELECTOR) {
			return null;
		}
		
		TileEntity te = world.func_147438_o(x, y, z);
		// Every id opened on a conduit bundle ends here: a per-side id gives a container for that
		// side, and any other id gives null.
		if(te instanceof IConduitBundle) {
			ForgeDirection dir = getExternalConnectionDir(id);
			return dir != null ? new ExternalConnectionContainer(player.field_71071_by, (IConduitBundle)te, dir) : null;
		}
		// Any id opened on a TileMB goes to the tile itself, which picks its own container.
		if(te instanceof TileMB){
			return ((TileMB) te).getGuiServer(player.field_71071_by);
		}
		
		// A backpack placed as a block is found by position and served by its backpack type.
		if(id==guiBlockBackPack){
			return getBackPackContainerBlock(world, player, x, y, z);
		}
		
		Block block = world.func_147439_a(x, y, z);
		// Any id on a GenericBlock is answered by the block, which receives the tile at the
		// position; that tile may be null.
		if(block instanceof GenericBlock){
			GenericBlock genericBlock = (GenericBlock) block;
			return genericBlock.createServerContainer(player, te);
		}
		
		// The tile picks one of three container kinds. If none matches, control goes on to the id
		// chain, where no branch matches NodesGUI and the result is null.
		if(id==NodesGUI){
			TileEntity tile = world.func_147438_o(x, y, z);
			if(tile instanceof INode){
				return new ContainerTransferNode(player.field_71071_by, ((INode) tile).getNode());
			}
			if(tile instanceof TileIOStorageCable){
				return new ContainerIOCable(player.field_71071_by, (TileIOStorageCable) tile);
			}
			if(tile instanceof IFilterPipe){
				return new ContainerFilterPipe(player.field_71071_by, ((IFilterPipe) tile).getFilterInventory(world, x, y, z));
			}
		}
		
		if(id==UpgradeGUI){
			// For this id x is not a coordinate but a slot index into the player's main inventory
			// (field_70462_a); an index at or past its length gives null.
			if(x >= player.field_71071_by.field_70462_a.length)return null;
			ItemStack item = player.field_71071_by.func_70301_a(x);
			if(item!=null && CrystalMod.nodeUpgrade != null){
				// The slot must hold CrystalMod.nodeUpgrade with func_77960_j() equal to 1, and
				// nodeUpgrade must be set; otherwise the chain below answers null.
				if(item.func_77973_b() == CrystalMod.nodeUpgrade && item.func_77960_j() == 1){
					return new ContainerFilter(player, x);
				}
			}
		}

		
		// Ids 1 and 2 are fixed literals below the generated range, which starts at 3.
		if(id == 1) {
			return tile_entity instanceof TileCrystalBench ? ((TileCrystalBench)tile_entity).getGuiContainer(player.field_71071_by, world, x, y, z) : null;

		} else if(id == 2) {
			// Id 2 serves both hopper kinds, chosen by tile class; any other tile gives null.
			return tile_entity instanceof TileFastHopper         ? new ContainerFastHopper    (player.field_71071_by, (TileFastHopper)        tile_entity)
			:      tile_entity instanceof TileSidewaysHopper     ? new ContainerSidewaysHopper(player.field_71071_by, (TileSidewaysHopper)     tile_entity)
			:      null;
		} else if(id == guiCFurnace && tile_entity instanceof TileEntityCrystalFurnace) {
			return new ContainerCFurnace(player.field_71071_by, (TileEntityCrystalFurnace) tile_entity);
		}
		else if(id == AutoFarm_GUI_ID && tile_entity instanceof TileAutoFarm) {
			return new ContainerAutoFarm(player.field_71071_by, (TileAutoFarm) tile_entity);
		}else if(id == SChest_GUI_ID && world.func_147438_o(x, y, z) instanceof TileEntitySChest) {
			TileEntitySChest tile = (TileEntitySChest)world.func_147438_o(x, y, z);
			return new ContainerSChest(player.field_71071_by, tile);
		}else if (id == GUIID_CHEST && tile_entity instanceof TileEntityBlueCrystalChest) {
			// The cast of te holds because te and tile_entity were looked up at the same position
			// and tile_entity passed the instanceof check.
			TileEntityBlueCrystalChest icte = (TileEntityBlueCrystalChest) te;
			return new ContainerCrystalChestBase(player.field_71071_by, icte, icte.getType(), 0, 0);
		}else if(id == SSChest_GUI_ID && world.func_147438_o(x, y, z) instanceof TileEntitySSChest) {
			TileEntitySSChest tile = (TileEntitySSChest)world.func_147438_o(x, y, z);
			IInventory inv = tile.getStorage();
			// A chest whose getStorage returns null opens nothing.
			if (inv != null) {
				return new ContainerSSChest(player.field_71071_by, inv);
			}
			return null;
		}else if(id == SSChest_GUI_ID_ITEM) {
			// Opens a chest from the held item. The key is built as the Owner string, a colon, and
			// the Code string from the stack's tag, so owner A with code 7 gives key "A:7". A
			// stack without both entries, or a key that SuperSChestManager does not return an
			// inventory for, gives null.
			ItemStack stack = player.func_70694_bm();
			if (stack != null && stack.func_77942_o() && stack.func_77978_p().func_74764_b("Owner") && stack.func_77978_p().func_74764_b("Code")) {
				String chestKey = stack.func_77978_p().func_74779_i("Owner")+":"+stack.func_77978_p().func_74779_i("Code");
				SChestInventory inv = SuperSChestManager.getInv(chestKey);
				if(inv != null) {
					return new ContainerSSChest(player.field_71071_by, inv);
				}
			}
			return null;
		}
		else if(id == GUIID_GRINDER) {
			// A tile that is not a grinder drops out of the chain to the final null.
			TileEntity te2 = world.func_147438_o(x, y, z);
			if(te2 != null && te2 instanceof TileGrinder){
			return new ContainerGrinder(player.field_71071_by, (TileGrinder) te2);
			}
		}else if(id == GUI_ID_INVENTORY_PANEL) {
			// Passes the id and position to BlockInventoryPanel's static handler.
			return BlockInventoryPanel.getServerGuiElement(id, player, world, x, y, z);
		}else if(id == GUI_ID_FLUID_MANAGER) {
			// The fluid manager gets a ContainerNull rather than a container tied to its tile.
			return new ContainerNull();
		}else if(id == GUI_ID_FLUID_FILLER) {
			return new ContainerFluidFiller(player.field_71071_by, (TileEntityFluidFiller) tile_entity);
		}else if(id == GUI_ID_PLAYERFEEDER) {
			// One id serves both the player feeder and the wireless charger. The tile class picks
			// the container, and any other tile gives null.
			if(Utils.notNullAndInstanceOf(tile_entity, TilePlayerFeeder.class)){
				return new ContainerPlayerFeeder(player.field_71071_by, (TilePlayerFeeder) tile_entity);
			}else if(Utils.notNullAndInstanceOf(tile_entity, TileWirelessCharger.class)){
				return new ContainerWirelessCharger(player.field_71071_by, (TileWirelessCharger) tile_entity);
			}else{
				return null;
			}
		}else if(id == GUI_ID_PLAYERLIST) {
			// Any TileWirelessBase tile gets a ContainerNull for the player list; other tiles give
			// null.
			if(Utils.notNullAndInstanceOf(tile_entity, TileWirelessBase.class)){
				return new ContainerNull();
			}else{
				return null;
			}
		}else if (id == GUI_ID_XP_OBELISK && tile_entity instanceof TileExperienceOblisk) {
			return new ContainerExperianceObelisk();
		}else if(id == DLoaderGUI && tile_entity instanceof TileDriveLoader) {
			return new ContainerDriveLoader(player.field_71071_by, (TileDriveLoader) tile_entity);
		}else if(id == CompGUI && tile_entity instanceof TileComputer) {
			// The screen lists the network's files from the client's copy of the computer.
			((EntityPlayerMP) player).field_71135_a.func_147359_a(tile_entity.func_145844_m());
			return new ContainerComputer(player.field_71071_by, (TileComputer) tile_entity);
		}else if(id == Pattern && tile_entity instanceof TilePatternEncoder) {
			return new ContainerPattern(player.field_71071_by, (TilePatternEncoder) tile_entity);
		}else if(id == CompMonGUI && tile_entity instanceof TileComputerMon) {
			// The monitor is at x, y, z and its computer is one block below. The computer's packet
			// is sent only if a computer is there, but the browser container is built for y-1
			// either way.
			if(world.func_147438_o(x, y-1, z) instanceof TileComputer) {
				((EntityPlayerMP) player).field_71135_a.func_147359_a(world.func_147438_o(x, y-1, z).func_145844_m());
			}
			return new ContainerBrowser(player, x, y-1, z, null);
		}
		else if(id == DrillGUI && world.func_147438_o(x, y, z) instanceof TileMiner) {
			TileMiner tile = (TileMiner)world.func_147438_o(x, y, z);
			return new ContainerDrill(player.field_71071_by, tile);
		}else if(id == warriorGUI){
			// Here x is passed alone to world.func_73045_a, and the result is cast to
			// EntityMinionWarrior. A null result skips the branch and reaches the final null.
			EntityMinionWarrior war = (EntityMinionWarrior)world.func_73045_a(x);
			if (war!=null){
				return new ContainerMinionWarrior(player.field_71071_by, war.inventory, !world.field_72995_K, war);
				}
		}else if(id == GUI_WORKSITE_BOUNDS) {
			// Each worksite container is built from the player and the position alone. The client
			// builds its worksite screens by calling this method with the same arguments.
			return new ContainerWorksiteBoundsAdjust(player, x, y, z);
		}else if(id == GUI_WORKSITE_INVENTORY_SIDE_ADJUST) {
			return new ContainerWorksiteInventorySideSelection(player, x, y, z);
		}else if(id == GUI_WORKSITE_TREE_FARM) {
			return new ContainerWorksiteTreeFarm(player, x, y, z);
		}else if(id == GUI_WORKSITE_ANIMAL_FARM) {
			return new ContainerWorksiteAnimalFarm(player, x, y, z);
		}else if(id == GUI_WORKSITE_ANIMAL_CONTROL) {
			return new ContainerWorksiteAnimalControl(player, x, y, z);
		}else if(id == GUI_WORKSITE_CROP_FARM) {
			return new ContainerWorksiteCropFarm(player, x, y, z);
		}else if(id == GUI_WORKSITE_REED_FARM) {
			return new ContainerWorksiteReedFarm(player, x, y, z);
		}else if(id == GUI_WORKSITE_QUARRY) {
			return new ContainerWorksiteQuarry(player, x, y, z);
		}else if(id == WarpBookInventoryGuiIndexTest) {
			// Wraps the stack from player.func_71045_bC() rather than any tile.
			return new WarpBookContainerItemTest(player, player.field_71071_by, new InventoryWarpBook(player, player.func_71045_bC()));
		}else if(id==WarpStationInventory){
			return new ContainerWarpStation(player.field_71071_by, (TileEntityWarpStation)tile_entity);
		}else if(id==EWarpPadInv){
			return new ContainerEWarpPad(player.field_71071_by, (TileEntityEWarpPad)tile_entity);
		}else if(id==guiBattery && tile_entity instanceof TileEntityBattery){
			return new ContainerBattery(player.field_71071_by, (TileEntityBattery)world.func_147438_o(x, y, z));
		}else if(id==guiEngine && tile_entity instanceof TileEntityEngineBase){
			return new ContainerEngine(player.field_71071_by, (TileEntityEngineBase)tile_entity);
		}else if(id==guiEnderBuffer && tile_entity instanceof TileEntityEnderBuffer){
			return new ContainerEnderBuffer(player.field_71071_by, (TileEntityEnderBuffer)tile_entity);
		}else if(id==guiGenerator && tile_entity instanceof TileEntityGenerator){
			return new ContainerGenerator(player.field_71071_by, (TileEntityGenerator)tile_entity);
		}else if(id==Milker_GUI_ID && tile_entity instanceof TileEntityMilker){
			return new ContainerMilker(player.field_71071_by, (TileEntityMilker)tile_entity);
		}else if(id == WindMill_GUI_ID) {
		{
				while (tile_entity instanceof TileEntityWindMill && world.func_72805_g( x, y, z) < 8) tile_entity = world.func_147438_o( x, ++y, z);
				// The loop above steps y up by one while the tile is a TileEntityWindMill and
				// world.func_72805_g at the current y is below 8. The container is built for the
				// tile where it stopped. For example, with values 0 at y 64 and 9 at y 65, a
				// request at 64 opens the tile at 65.
				return new ContainerWindMill( player.field_71071_by, (TileEntityWindMill) world.func_147438_o( x, y, z));
			}
		}else if(id == guiBackPack){
			// x, after MathHelper.func_76125_a(x, 0, 1), is the backpack type handed to
			// getBackPackContainer.
			return getBackPackContainer(player, MathHelper.func_76125_a(x, 0, 1));
		}else if(id ==DroneHeliGUI){
	         // Anything other than a TileDroneHeli at the position gives null.
	         if (!(tile_entity instanceof TileDroneHeli)) {
	              return null;
	          }
	         return new ContainerDroneHeli(player.field_71071_by, (TileDroneHeli)tile_entity);
		}else if(id==USBGUI){
			// The USB and HDD inventories wrap the stack from player.func_70694_bm(), not a tile.
			return new ContainerUSB(player, player.field_71071_by, new InventoryUSB(player, player.func_70694_bm()));
		}else if(id==HDDGUI){
			return new ContainerHDD(player, player.field_71071_by, new InventoryHDD(player, player.func_70694_bm()));
		}else if(id==DynamicTankID){
			return new ContainerDynamicTank(player.field_71071_by, (TileEntityDynamicTank)tile_entity);
		}else{
			// Any id not matched above gets no container.
			return null;
		}
		// Reached only when a matched branch finds nothing to return: the grinder branch without a
		// grinder, or the warrior branch with a null entity.
		return null;
	}
	
	/**
	 * A TileEntityBackpackBase at the position hands off to its backpack type to build the
	 * container; any other tile gives null.
	 */
	public static Container getBackPackContainerBlock(World world, EntityPlayer player, int x, int y, int z){
		TileEntity tile = world.func_147438_o(x, y, z);
		if(tile instanceof TileEntityBackpackBase){
			TileEntityBackpackBase backpack = (TileEntityBackpackBase)tile;
			return backpack.getBackpackType().getBlockContainer(player, backpack);
		}
		return null;
	}
	
	/**
	 * Finds the player's backpack stack for the type through BackpackHelper. If that stack is not
	 * a backpack the result is null; otherwise the item's type builds the container for that stack
	 * and type.
	 */
	public static Container getBackPackContainer(EntityPlayer player, int type){
		ItemStack stack = BackpackHelper.getBackpackFromType(player, type);
		return BackpackHelper.isBackpack(stack) ? ((BackPack) stack.func_77973_b()).type.getContainer(player, stack, type) : null;
	}
	
	/**
	 * Client counterpart of getBackPackContainer: same lookup, but the item's type builds a Gui.
	 */
	public static Gui getBackPackGui(EntityPlayer player, int type){
		ItemStack stack = BackpackHelper.getBackpackFromType(player, type);
		return BackpackHelper.isBackpack(stack) ? ((BackPack) stack.func_77973_b()).type.getGui(player, stack, type) : null;
	}
	
	/**
	 * Client counterpart of getBackPackContainerBlock: the placed backpack's type builds the
	 * screen.
	 */
	public static Gui getBackPackGuiBlock(World world, EntityPlayer player, int x, int y, int z){
		TileEntity tile = world.func_147438_o(x, y, z);
		if(tile instanceof TileEntityBackpackBase){
			TileEntityBackpackBase backpack = (TileEntityBackpackBase)tile;
			return backpack.getBackpackType().getBlockGui(player, backpack);
		}
		return null;
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity tile_entity = world.func_147438_o(x, y, z);
		
		TileEntity te = world.func_147438_o(x, y, z);
		if(te instanceof IConduitBundle) {
			// On a conduit bundle the selector id gives a screen here, while the server answered
			// null for it.
			if(id == GUI_ID_EXTERNAL_CONNECTION_SELECTOR)
				return new GuiExternalConnectionSelector((IConduitBundle) te);
			else {
				ForgeDirection dir = getExternalConnectionDir(id);
				return dir != null ? new GuiExternalConnection(player.field_71071_by, (IConduitBundle)te, dir) : null;
			}
		}
		
		Block block = world.func_147439_a(x, y, z);
		if(block instanceof GenericBlock){
			GenericBlock genericBlock = (GenericBlock) block;
			return genericBlock.createClientGui(player, te);
		}
		
		if(id==guiBlockBackPack){
			return getBackPackGuiBlock(world, player, x, y, z);
		}
		
		if(te instanceof TileMB){
			return ((TileMB) te).getGuiClient(player.field_71071_by);
		}
		
		if(id==NodesGUI){
			TileEntity tile = world.func_147438_o(x, y, z);
			if(tile instanceof INode){
				return new GuiTransferNode(player.field_71071_by, ((INode) tile).getNode());
			}
			if(tile instanceof TileIOStorageCable){
				return new GuiCableIO(player.field_71071_by, (TileIOStorageCable) tile);
			}
			if(tile instanceof IFilterPipe){
				return new GuiFilterPipe(player.field_71071_by, ((IFilterPipe) tile).getFilterInventory(world, x, y, z));
			}
		}
		if(id==UpgradeGUI){
			if(x >= player.field_71071_by.field_70462_a.length)return null;
			ItemStack item = player.field_71071_by.func_70301_a(x);
			if(item!=null && CrystalMod.nodeUpgrade != null){
				if(item.func_77973_b() == CrystalMod.nodeUpgrade && item.func_77960_j() == 1){
					return new GuiFilter(player, x);
				}
			}
		}
		

		// The chamber details, teleporter, probe, dev item, email inbox and round chooser screens
		// exist only here; the server has no branch for these six ids and returns null.
		if(id == GUI_CHAMBER_DETAILS){
			return new GuiChamberDetails();
		}
		if(id == 1 && tile_entity instanceof TileCrystalBench) return new GuiCrystalBench(player.field_71071_by, ((TileCrystalBench)tile_entity),world, x, y, z);
		else if(id == 2) {
			if(tile_entity instanceof TileFastHopper)         return new GuiFastHopper    (player.field_71071_by, ((TileFastHopper)        tile_entity));
			if(tile_entity instanceof TileSidewaysHopper)     return new GuiSidewaysHopper(player.field_71071_by, ((TileSidewaysHopper)     tile_entity));
			
		}
		if(id == GUIID_TELEPORTER) {
			return new GUITeleporter(player);
		}
		if(id == GUI_TELEPORTPROBE) {
			return new GuiTeleportProbe();
		}
		if(id == GUI_ID_DEVITEMS_MAIN) {
			// These screens receive Minecraft.func_71410_x().field_71462_r as their argument
			// rather than anything from the world.
			return new GuiDevItemsMain(Minecraft.func_71410_x().field_71462_r);
		}
		if(id == GUI_ID_DEVITEMS_CHOOSE) {
			// x is passed to DevItemType.getFromID rather than used as a coordinate.
			return new GuiChooseDevitem(Minecraft.func_71410_x().field_71462_r, DevItemType.getFromID(x));
		}
		if(id == GUI_ID_EMAIL_INBOX) {
			return new GuiInbox(Minecraft.func_71410_x().field_71462_r);
		}
		if(id == GUI_ID_TAG_ROUNDCHOOSE) {
			return new GuiSelectRound(Minecraft.func_71410_x().field_71462_r);
		}
		if(id==guiBattery && tile_entity instanceof TileEntityBattery){
			TileEntityBattery bat = (TileEntityBattery)tile_entity;
			// The screen receives the battery's own world from bat.func_145831_w(), not the world
			// argument.
			return new GUIBattery(player.field_71071_by, bat.func_145831_w(), bat);
		}else if(id==guiEnderBuffer && tile_entity instanceof TileEntityEnderBuffer){
			return new GuiEnderBuffer(player.field_71071_by, (TileEntityEnderBuffer)tile_entity);
		}else if(id == guiCFurnace && tile_entity instanceof TileEntityCrystalFurnace) {
			return new GuiCFurnace(player.field_71071_by, (TileEntityCrystalFurnace) tile_entity);
		}else if(id == guiEngine && tile_entity instanceof TileEntityEngineBase) {
			return new GuiEngine(player.field_71071_by, (TileEntityEngineBase) tile_entity);
		}else if(id == AutoFarm_GUI_ID && tile_entity instanceof TileAutoFarm) {
			return new GuiAutoFarm(player.field_71071_by, (TileAutoFarm) tile_entity);
		}else if(id == WindMill_GUI_ID) {
			while (tile_entity instanceof TileEntityWindMill && world.func_72805_g(x, y, z) < 8) tile_entity = world.func_147438_o(x, ++y, z);
			// The loop above walks up the windmill the same way as on the server, so both sides
			// settle on the same y.
			return new GUIWindMill(player.field_71071_by, (TileEntityWindMill) world.func_147438_o(x, y, z));
		}else if(id ==DroneHeliGUI){
	         if (!(tile_entity instanceof TileDroneHeli)) {
	              return null;
	          }
	         return new GuiDroneHeli(player.field_71071_by, (TileDroneHeli)tile_entity);
		}else if(id == WarpBookWarpGuiIndexTest) {
			// The test warp book screens are built from the player alone.
			return new GuiBookTest(player);
		}else if(id == WarpBookInventoryGuiIndexTest) {
			// The screen gets a new container, built the same way as on the server.
			return new GuiWarpBookItemInventoryTest(new WarpBookContainerItemTest(player, player.field_71071_by, new InventoryWarpBook(player, player.func_71045_bC())));
		}else if(id == WarpBookWaypointGuiIndexTest || id == WarpBookWaypointGuiIndex) {
			// The regular and the test waypoint ids share the same GuiWaypointName screen.
			return new GuiWaypointName(player);
		}else if(id == WarpStationInventory) {
			return new GUIWarpStation(new ContainerWarpStation(player.field_71071_by, (TileEntityWarpStation)tile_entity));
		} else if(id == EWarpPadInv) {
			return new GUIEWarpPadInventory(new ContainerEWarpPad(player.field_71071_by, (TileEntityEWarpPad)tile_entity));
		}else if(id == DynamicTankID) {
			return new GuiDynamicTank(player.field_71071_by, (TileEntityDynamicTank)tile_entity);
		}else if(id == warriorGUI) {
			// Same lookup as on the server; a null entity drops to the final null.
			EntityMinionWarrior war = (EntityMinionWarrior)world.func_73045_a(x);
			if (war!=null){
				ContainerMinionWarrior con = new ContainerMinionWarrior(player.field_71071_by, war.inventory, !world.field_72995_K, war);
				return new GuiWarriorInv(con, war);
			}
		}else if(id == GUI_WORKSITE_BOUNDS){
			// Gets the container by calling getServerGuiElement on the client, and the cast
			// expects a ContainerWorksiteBase. Worksite ids get their container there only if no
			// check ahead of the chain (conduit bundle, TileMB, block backpack, GenericBlock)
			// answers first.
			return new GuiWorksiteBoundsAdjust((ContainerWorksiteBase) this.getServerGuiElement(id, player, world, x, y, z));
		}else if(id == GUI_WORKSITE_INVENTORY_SIDE_ADJUST){
			return new GuiWorksiteInventorySideSelection((ContainerWorksiteBase) this.getServerGuiElement(id, player, world, x, y, z));
		}else if(id == GUI_WORKSITE_TREE_FARM){
			// The farm and quarry screens expect the narrower ContainerWorksite type from the same
			// call.
			return new GuiWorksiteTreeFarm((ContainerWorksite) this.getServerGuiElement(id, player, world, x, y, z));
		}else if(id == GUI_WORKSITE_ANIMAL_FARM){
			return new GuiWorksiteAnimalFarm((ContainerWorksite) this.getServerGuiElement(id, player, world, x, y, z));
		}else if(id == GUI_WORKSITE_ANIMAL_CONTROL){
			return new GuiWorksiteAnimalControl((ContainerWorksite) this.getServerGuiElement(id, player, world, x, y, z));
		}else if(id == GUI_WORKSITE_CROP_FARM){
			return new GuiWorksiteCropFarm((ContainerWorksite) this.getServerGuiElement(id, player, world, x, y, z));
		}else if(id == GUI_WORKSITE_REED_FARM){
			return new GuiWorksiteReedFarm((ContainerWorksite) this.getServerGuiElement(id, player, world, x, y, z));
		}else if(id == GUI_WORKSITE_QUARRY){
			return new GuiWorksiteQuarry((ContainerWorksite) this.getServerGuiElement(id, player, world, x, y, z));
		}else if(id == OpHubGUI) {
			// The OpHub and warp selection screens exist only on the client; the server has no
			// branch for these ids.
			return new GUIOpHubMain(Minecraft.func_71410_x().field_71462_r);
		}else if(id == WarpStationSelection){
			return new GUIWarpSelection((TileEntityWarpStation) tile_entity);
		}else if(id==GUIID_GRINDER) {
			TileEntity te2 = world.func_147438_o(x, y, z);
			if(te2 != null && te2 instanceof TileGrinder){
			// A tile that is not a grinder drops out to the final null.
			return new GUIGrinder(player.field_71071_by, (TileGrinder) te2);
			}
		} else if(id == GUI_ID_INVENTORY_PANEL) {
			return BlockInventoryPanel.getClientGuiElement(id, player, world, x, y, z);
		} else if(id == GUI_ID_FLUID_MANAGER) {
			return new GuiFluidManager(player.field_71071_by, (TileEntityFluidManager) tile_entity);
		}else if(id == GUI_ID_FLUID_FILLER) {
			return new GuiFluidFiller(player.field_71071_by, (TileEntityFluidFiller) tile_entity);
		}else if(id == GUI_ID_PLAYERFEEDER) {
			if(Utils.notNullAndInstanceOf(tile_entity, TilePlayerFeeder.class)){
				return new GuiPlayerFeeder(player.field_71071_by, (TilePlayerFeeder) tile_entity);
			}else if(Utils.notNullAndInstanceOf(tile_entity, TileWirelessCharger.class)){
				return new GuiWirelessCharger(player.field_71071_by, (TileWirelessCharger) tile_entity);
			}else{
				return null;
			}
		}else if(id == GUI_ID_PLAYERLIST) {
			if(Utils.notNullAndInstanceOf(tile_entity, TileWirelessBase.class)){
				return new GuiPlayerList((TileWirelessBase) tile_entity);
			}else{
				return null;
			}
		}else if (id == GUI_ID_XP_OBELISK && tile_entity instanceof TileExperienceOblisk) {
			return new GuiExperianceObelisk(player.field_71071_by, (TileExperienceOblisk) tile_entity);
		}else if(id == GUIID_PARTICLEGEN) {
			TileEntity gen = world.func_147438_o(x, y, z);
			return  gen!=null&&gen instanceof TileParticleGenerator ? new GUIParticleGenerator((TileParticleGenerator) gen, player) : null;

		}else if(id == DLoaderGUI && tile_entity instanceof TileDriveLoader) {
			return new GuiDriveLoader(player.field_71071_by, (TileDriveLoader) tile_entity);
		}else if(id == CompGUI) {
			// A tile that is not a computer drops out to the final null.
			TileEntity tryw = world.func_147438_o(x, y, z);
			if(tryw instanceof TileComputer){
			return new GuiComputer(player.field_71071_by, (TileComputer) tryw);
			}
		}else if(id == CompGUI2 && tile_entity instanceof TileComputer) {
			// The desktop screen for CompGUI2 has no server counterpart.
			return new GuiDesktop((TileComputer) tile_entity);
		}else if(id == Pattern && tile_entity instanceof TilePatternEncoder) {
			return new GuiPattern(player.field_71071_by, (TilePatternEncoder) tile_entity);
		}else if(id == CompMonGUI && world.func_147438_o(x, y-1, z) instanceof TileComputer) {
			// As on the server, the computer below the monitor backs the screen, together with a
			// new browser container for y-1.
			return new GuiBrowser((TileComputer) world.func_147438_o(x, y-1, z), new ContainerBrowser(player, x, y-1, z, null));
		}else if(id == SChest_GUI_ID && tile_entity instanceof TileEntitySChest) {
			return new GUISChest(player.field_71071_by, (TileEntitySChest)tile_entity);
		}else if(id==GUIID_CHEST && tile_entity instanceof TileEntityBlueCrystalChest){
			// The chest type crosses between enums by ordinal: getType().ordinal() indexes
			// CrystalChestType.values(), so both enums must list their types in the same order.
			return GUIChest.GUI.buildGUI(CrystalChestType.values()[((TileEntityBlueCrystalChest)te).getType().ordinal()], player.field_71071_by, (TileEntityBlueCrystalChest)te);
		}else if(id == SSChest_GUI_ID && tile_entity instanceof TileEntitySSChest) {
			TileEntitySSChest tile = (TileEntitySSChest)tile_entity;
			IInventory inv = tile.getStorage();
			if (inv != null) {
			return new GUISSChest(player.field_71071_by, inv, tile.getOwner(), tile.getCode());
			}
			return null;
		}else if(id == SSChest_GUI_ID_ITEM) {
			ItemStack stack = player.func_70694_bm();
			// Uses the same "Owner:Code" key as the server, and also gives the screen the two
			// strings. A stack missing either entry drops to the final null.
			if(stack != null && stack.func_77942_o() && stack.func_77978_p().func_74764_b("Owner") && stack.func_77978_p().func_74764_b("Code")) {
				String chestKey = stack.func_77978_p().func_74779_i("Owner")+":"+stack.func_77978_p().func_74779_i("Code");
				SChestInventory inv = SuperSChestManager.getInv(chestKey);
				if(inv != null) {
					return new GUISSChest(player.field_71071_by, inv, stack.func_77978_p().func_74779_i("Owner"), stack.func_77978_p().func_74779_i("Code"));
				}
				return null;
			}
		}else if(id == SSChestConfig_GUI_ID) {
			// Uses the stack from player.field_71071_by.func_70448_g(); a null stack gives null.
			// The server has no branch for this id.
			ItemStack stack = player.field_71071_by.func_70448_g();
			return stack != null ? new GuiSuperSChestConfig(player, stack) : null;
		}else if(id == DrillGUI && world.func_147438_o(x, y, z) instanceof TileMiner) {
			TileMiner tile = (TileMiner)world.func_147438_o(x, y, z);
			return new GUIMiner(player.field_71071_by, tile);
		}else if(id==guiGenerator && tile_entity instanceof TileEntityGenerator){
			return new GUIGenerator(player.field_71071_by, (TileEntityGenerator)tile_entity);
		}else if(id==Milker_GUI_ID && tile_entity instanceof TileEntityMilker){
			return new GuiCowMilker(player.field_71071_by, (TileEntityMilker)tile_entity);
		}else if(id==guiBackPack){
			// Same type selection from x as on the server.
			return getBackPackGui(player, MathHelper.func_76125_a(x, 0, 1));
		}else if(id==USBGUI){
			return new GuiUSB(new ContainerUSB(player, player.field_71071_by, new InventoryUSB(player, player.func_70694_bm())));
		}else if(id==HDDGUI){
			return new GuiHDD(new ContainerHDD(player, player.field_71071_by, new InventoryHDD(player, player.func_70694_bm())));
		}else if(id == guiCGuide ) {
			// Returns whatever screen GuiInfoBook.currentInfoBook holds at that moment; the server
			// has no branch for guiCGuide.
			return GuiInfoBook.currentInfoBook;
		}
		// Reached by unmatched ids, by failed type checks, and by id 2 when neither hopper is
		// found.
		return null;
	}
	
	/**
	 * Can be called on either side. When player.field_70170_p.field_72995_K is true, the id and
	 * position go to the server in a PacketGui (the sendToServer path). Otherwise the GUI opens
	 * directly through player.openGui.
	 */
	public static final void openWorksiteGui(EntityPlayer player, int id, int x, int y, int z){
		if(player.field_70170_p.field_72995_K){
			PacketGui pkt = new PacketGui();
			pkt.setOpenGui(id, x, y, z);
			PacketPipeline.INSTANCE.sendToServer(pkt);
		}else{
			player.openGui(CrystalMod.instance, id, player.field_70170_p, x, y, z);
			// Must come after openGui, since it acts on whatever container player.field_71070_bA
			// holds afterwards. Worksite and backpack containers get sendInitData; any other
			// container gets nothing.
			if(player.field_71070_bA instanceof ContainerWorksiteBase){
				((ContainerWorksiteBase)player.field_71070_bA).sendInitData();
			}else if(player.field_71070_bA instanceof ContainerBackpackBase){
				((ContainerBackpackBase)player.field_71070_bA).sendInitData();
			}
		}
	}
	
}
