package com.telronex.CrystalMod;

import com.telronex.CrystalArson.Entities.EntityGrenade;
import com.telronex.CrystalMod.client.GUI.GuiHandler;
import com.telronex.CrystalMod.common.CommonProxy;
import com.telronex.CrystalMod.common.blocks.AutoFarm.BlockAutoFarm;
import com.telronex.CrystalMod.common.blocks.AutoFarm.TileAutoFarm;
import com.telronex.CrystalMod.common.blocks.BStairs;
import com.telronex.CrystalMod.common.blocks.Barrel.Barrels;
import com.telronex.CrystalMod.common.blocks.Barrel.TileEntityBarrel;
import com.telronex.CrystalMod.common.blocks.BlockAiry;
import com.telronex.CrystalMod.common.blocks.BlockCFences;
import com.telronex.CrystalMod.common.blocks.BlockCompacted;
import com.telronex.CrystalMod.common.blocks.BlockMultiBlock;
import com.telronex.CrystalMod.common.blocks.BluePlant;
import com.telronex.CrystalMod.common.blocks.CPortalBlock;
import com.telronex.CrystalMod.common.blocks.CReeds;
import com.telronex.CrystalMod.common.blocks.Cam.BlockSecurityCam;
import com.telronex.CrystalMod.common.blocks.Cam.BlockSecurityMon;
import com.telronex.CrystalMod.common.blocks.Cam.EntitySecCam;
import com.telronex.CrystalMod.common.blocks.Cam.ItemSecCard;
import com.telronex.CrystalMod.common.blocks.Cam.TileEntitySecCam;
import com.telronex.CrystalMod.common.blocks.Cam.TileEntitySecMon;
import com.telronex.CrystalMod.common.blocks.CrystalBench;
import com.telronex.CrystalMod.common.blocks.CrystalFluidBlock;
import com.telronex.CrystalMod.common.blocks.CrystalFurnaceTest;
import com.telronex.CrystalMod.common.blocks.CrystalGlass;
import com.telronex.CrystalMod.common.blocks.CrystalTorch;
import com.telronex.CrystalMod.common.blocks.DStairs;
import com.telronex.CrystalMod.common.blocks.DarkPlant;
import com.telronex.CrystalMod.common.blocks.Dec.BlockDecBed;
import com.telronex.CrystalMod.common.blocks.Dec.BlockDecBlock;
import com.telronex.CrystalMod.common.blocks.Dec.BlockDecStairs;
import com.telronex.CrystalMod.common.blocks.Dec.BlockDecTorch;
import com.telronex.CrystalMod.common.blocks.Dec.BlockProperties;
import com.telronex.CrystalMod.common.blocks.Dec.DesignHandler;
import com.telronex.CrystalMod.common.blocks.Dec.FeatureRegistry;
import com.telronex.CrystalMod.common.blocks.Dec.ItemDecBed;
import com.telronex.CrystalMod.common.blocks.Dec.ItemDecChisel;
import com.telronex.CrystalMod.common.blocks.Dec.ItemDecHammer;
import com.telronex.CrystalMod.common.blocks.Dec.OverlayHandler;
import com.telronex.CrystalMod.common.blocks.Dec.TEBase;
import com.telronex.CrystalMod.common.blocks.Dec.TECarpentersBed;
import com.telronex.CrystalMod.common.blocks.Dec.TECarpentersTorch;
import com.telronex.CrystalMod.common.blocks.GHead;
import com.telronex.CrystalMod.common.blocks.GStairs;
import com.telronex.CrystalMod.common.blocks.Gen.GeneratorBlock;
import com.telronex.CrystalMod.common.blocks.Generator.BlockTGenerator;
import com.telronex.CrystalMod.common.blocks.GreenPlant;
import com.telronex.CrystalMod.common.blocks.IngotBlocks;
import com.telronex.CrystalMod.common.blocks.LampsActive;
import com.telronex.CrystalMod.common.blocks.LampsIdle;
import com.telronex.CrystalMod.common.blocks.Laser.BlockLaser;
import com.telronex.CrystalMod.common.blocks.Laser.TileLaser;
import com.telronex.CrystalMod.common.blocks.MachineFrame;
import com.telronex.CrystalMod.common.blocks.MegaTank.BlockMegaTank;
import com.telronex.CrystalMod.common.blocks.MegaTank.TileMegaTank;
import com.telronex.CrystalMod.common.blocks.MemeBlocks;
import com.telronex.CrystalMod.common.blocks.Milker;
import com.telronex.CrystalMod.common.blocks.NormalBlocks;
import com.telronex.CrystalMod.common.blocks.OpHub.BlockOpHub;
import com.telronex.CrystalMod.common.blocks.OpHub.CommandOpHub;
import com.telronex.CrystalMod.common.blocks.OpHub.EntityCameraView;
import com.telronex.CrystalMod.common.blocks.OpHub.TileOpHub;
import com.telronex.CrystalMod.common.blocks.Ores;
import com.telronex.CrystalMod.common.blocks.PureBlocks;
import com.telronex.CrystalMod.common.blocks.RStairs;
import com.telronex.CrystalMod.common.blocks.RedPlant;
import com.telronex.CrystalMod.common.blocks.SChest.SChest;
import com.telronex.CrystalMod.common.blocks.SChest.Super.SSChest;
import com.telronex.CrystalMod.common.blocks.SChest.Super.SuperSChestManager;
import com.telronex.CrystalMod.common.blocks.SChest.Super.TileEntitySSChest;
import com.telronex.CrystalMod.common.blocks.SChest.TileEntitySChest;
import com.telronex.CrystalMod.common.blocks.Slabs;
import com.telronex.CrystalMod.common.blocks.Stairs;
import com.telronex.CrystalMod.common.blocks.Tank.BlockTank;
import com.telronex.CrystalMod.common.blocks.Tank.TileEntityTank;
import com.telronex.CrystalMod.common.blocks.Tank.TileEntityTankCreative;
import com.telronex.CrystalMod.common.blocks.Target;
import com.telronex.CrystalMod.common.blocks.Teloport.BlockTelo;
import com.telronex.CrystalMod.common.blocks.Teloport.TileTelo;
import com.telronex.CrystalMod.common.blocks.TestPipes.BlockTestPipe;
import com.telronex.CrystalMod.common.blocks.TestPipes.Connector.BlockPowerGauge;
import com.telronex.CrystalMod.common.blocks.TestPipes.Connector.TileGauge;
import com.telronex.CrystalMod.common.blocks.TestPipes.Covers.ItemCover;
import com.telronex.CrystalMod.common.blocks.TestPipes.ItemPipe.BlockItemPipe;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.BlockConduitBundle;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.ConduitGuiHandler;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.ItemLiquidConduit;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.geom.ConduitGeometryUtil;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.item.ConduitItems;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.item.ItemExtractSpeedUpgrade;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.item.ItemFunctionUpgrade;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.item.ItemItemConduit;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.item.filter.ItemBasicItemFilter;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.item.filter.ItemCUItemFilter;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.item.filter.ItemExistingItemFilter;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.item.filter.ItemModItemFilter;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.item.filter.ItemRFItemFilter;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.power.CU.ItemCUPowerConduit;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.power.RF.ItemPowerConduit;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.redstone.ItemRedstoneConduit;
import com.telronex.CrystalMod.common.blocks.TileArcaneLampLight;
import com.telronex.CrystalMod.common.blocks.TileEntityCrystalGlass;
import com.telronex.CrystalMod.common.blocks.WitherPlant;
import com.telronex.CrystalMod.common.blocks.conveyor.BlockConveyorBelt;
import com.telronex.CrystalMod.common.blocks.conveyor.EntityMovingBlock;
import com.telronex.CrystalMod.common.blocks.conveyor.ItemConveyorTool;
import com.telronex.CrystalMod.common.blocks.conveyor.TileEntityConveyor;
import com.telronex.CrystalMod.common.blocks.drill.BlockDrillHead;
import com.telronex.CrystalMod.common.blocks.drill.Blocks.PABlocks;
import com.telronex.CrystalMod.common.blocks.drill.Items.PAItems;
import com.telronex.CrystalMod.common.blocks.drill.TileMiner;
import com.telronex.CrystalMod.common.blocks.drill.TileMinerDiamond;
import com.telronex.CrystalMod.common.blocks.drill.TileMinerIron;
import com.telronex.CrystalMod.common.blocks.drill.TileMinerStone;
import com.telronex.CrystalMod.common.blocks.dynamicTank.BlockDynamicTank;
import com.telronex.CrystalMod.common.blocks.dynamicTank.DynamicTankCache;
import com.telronex.CrystalMod.common.blocks.dynamicTank.MekanismRenderer;
import com.telronex.CrystalMod.common.blocks.dynamicTank.TileEntityDynamicTank;
import com.telronex.CrystalMod.common.blocks.present.BlockPresent;
import com.telronex.CrystalMod.common.entities.ArmorStand.EntityArmorStand;
import com.telronex.CrystalMod.common.entities.ArmorStand.ItemArmorStand;
import com.telronex.CrystalMod.common.entities.CMEntities;
import com.telronex.CrystalMod.common.entities.CustomDragon.EntityCustomDragon;
import com.telronex.CrystalMod.common.entities.CustomDragon.TileEnderResurrection;
import com.telronex.CrystalMod.common.entities.Drone.ArrowCamMod;
import com.telronex.CrystalMod.common.entities.Drone.EntityDrone;
import com.telronex.CrystalMod.common.entities.Drone.EntityDroneHeli;
import com.telronex.CrystalMod.common.entities.Drone.Heli.BlockDroneHeli;
import com.telronex.CrystalMod.common.entities.Drone.Heli.TileDroneHeli;
import com.telronex.CrystalMod.common.entities.EntityCGolum;
import com.telronex.CrystalMod.common.entities.EntityCrystalChicken;
import com.telronex.CrystalMod.common.entities.EntityCrystalCow;
import com.telronex.CrystalMod.common.entities.EntityCrystalGrenade;
import com.telronex.CrystalMod.common.entities.EntityCrystalBullet;
import com.telronex.CrystalMod.common.entities.EntityCrystalPig;
import com.telronex.CrystalMod.common.entities.EntityFCGolum;
import com.telronex.CrystalMod.common.entities.EntitySmallCGolum;
import com.telronex.CrystalMod.common.entities.Minions.EntityMinionArcher;
import com.telronex.CrystalMod.common.entities.Minions.EntityMinionBackPack;
import com.telronex.CrystalMod.common.entities.Minions.EntityMinionFarmer;
import com.telronex.CrystalMod.common.entities.Minions.EntityMinionLumbber;
import com.telronex.CrystalMod.common.entities.Minions.EntityMinionSnow;
import com.telronex.CrystalMod.common.entities.Minions.EntityMinionSword;
import com.telronex.CrystalMod.common.entities.Minions.Fluid.EntityMinionFluid;
import com.telronex.CrystalMod.common.entities.Minions.Fluid.ItemPointer;
import com.telronex.CrystalMod.common.entities.Minions.ItemMinionCape;
import com.telronex.CrystalMod.common.entities.Minions.Miner.EntityMinionMiner;
import com.telronex.CrystalMod.common.entities.Minions.MinionItem;
import com.telronex.CrystalMod.common.entities.Minions.Robot.BlockChargePad;
import com.telronex.CrystalMod.common.entities.Minions.Robot.ItemRobot;
import com.telronex.CrystalMod.common.entities.Minions.Robot.Packet.PacketRobot;
import com.telronex.CrystalMod.common.entities.Minions.Robot.TileEntityChargepad;
import com.telronex.CrystalMod.common.entities.Minions.Warrior.Util.EntityMinionWarrior;
import com.telronex.CrystalMod.common.entities.Minions.worksites.WorksiteChunkLoader;
import com.telronex.CrystalMod.common.entities.PowerNetwork.ItemPowerNetworkTool;
import com.telronex.CrystalMod.common.entities.SpectatorMode.CommandSpectator;
import com.telronex.CrystalMod.common.entities.Zipline.BlockDismountZipline;
import com.telronex.CrystalMod.common.entities.Zipline.BlockPoweredZipline;
import com.telronex.CrystalMod.common.entities.Zipline.BlockZipline;
import com.telronex.CrystalMod.common.entities.Zipline.BlockZiplineMount;
import com.telronex.CrystalMod.common.entities.Zipline.EntityZiplineEmpty;
import com.telronex.CrystalMod.common.entities.Zipline.ZiplineItem;
import com.telronex.CrystalMod.common.entities.transforms.ItemDNAKit;
import com.telronex.CrystalMod.common.items.Axes;
import com.telronex.CrystalMod.common.items.BackPacks.EntityBackPack;
import com.telronex.CrystalMod.common.items.BackPacks.SleepRoll.SleepRool;
import com.telronex.CrystalMod.common.items.BackPacks.Super.ChunkLoading;
import com.telronex.CrystalMod.common.items.BackPacks.chargers.BlockBPCharger;
import com.telronex.CrystalMod.common.items.BackPacks.chargers.TileEntityBPCharger;
import com.telronex.CrystalMod.common.items.Builders.BuilderList;
import com.telronex.CrystalMod.common.items.Builders.ItemBuilder;
import com.telronex.CrystalMod.common.items.Cameras.CrystalCameras;
import com.telronex.CrystalMod.common.items.Chips;
import com.telronex.CrystalMod.common.items.Crystal;
import com.telronex.CrystalMod.common.items.CrystalAmmo;
import com.telronex.CrystalMod.common.items.CrystalBoots;
import com.telronex.CrystalMod.common.items.CrystalBucketFull;
import com.telronex.CrystalMod.common.items.CrystalChestPlate;
import com.telronex.CrystalMod.common.items.CrystalFuel;
import com.telronex.CrystalMod.common.items.CrystalGrenade;
import com.telronex.CrystalMod.common.items.CrystalHelmet;
import com.telronex.CrystalMod.common.items.CrystalPants;
import com.telronex.CrystalMod.common.items.CrystalPistolReload;
import com.telronex.CrystalMod.common.items.Exchangers.ItemExchanger;
import com.telronex.CrystalMod.common.items.Frames.EntityCraftingFrame;
import com.telronex.CrystalMod.common.items.Frames.ItemCraftingFrame;
import com.telronex.CrystalMod.common.items.Hoes;
import com.telronex.CrystalMod.common.items.Hunger;
import com.telronex.CrystalMod.common.items.InfoBook.CrystalGuide;
import com.telronex.CrystalMod.common.items.InfoBook.InfoBookData;
import com.telronex.CrystalMod.common.items.Ingots;
import com.telronex.CrystalMod.common.items.ItemCWrench;
import com.telronex.CrystalMod.common.items.ItemElectricFood;
import com.telronex.CrystalMod.common.items.ItemFlashlight;
import com.telronex.CrystalMod.common.items.ItemGrenadePaint;
import com.telronex.CrystalMod.common.items.ItemRandom;
import com.telronex.CrystalMod.common.items.ItemUpdater;
import com.telronex.CrystalMod.common.items.ItemWindMill;
import com.telronex.CrystalMod.common.items.Jetpack3.JetpackItems;
import com.telronex.CrystalMod.common.items.Jetpack3.handler.SyncHandler;
import com.telronex.CrystalMod.common.items.Picks;
import com.telronex.CrystalMod.common.items.RightClick;
import com.telronex.CrystalMod.common.items.Seeds;
import com.telronex.CrystalMod.common.items.Shovels;
import com.telronex.CrystalMod.common.items.SuperArmor.PowerGlove.ItemPowerGlove;
import com.telronex.CrystalMod.common.items.Swords;
import com.telronex.CrystalMod.common.items.TeloportTool;
import com.telronex.CrystalMod.common.items.ToolParts;
import com.telronex.CrystalMod.common.items.Tools.Bat.ItemBat;
import com.telronex.CrystalMod.common.items.Tools.DynamicToolPart;
import com.telronex.CrystalMod.common.items.Tools.PersistantEntityItem;
import com.telronex.CrystalMod.common.items.Tools.ToolHelper;
import com.telronex.CrystalMod.common.items.WitherSeeds;
import com.telronex.CrystalMod.common.items.blocksaver.BlockBox;
import com.telronex.CrystalMod.common.items.blocksaver.BlockSaver;
import com.telronex.CrystalMod.common.items.blocksaver.TileEntityBox;
import com.telronex.CrystalMod.common.items.mobCage.MobCageItem;
import com.telronex.CrystalMod.common.items.skulls.ItemSkulls;
import com.telronex.CrystalMod.common.items.skulls.SkullBlock;
import com.telronex.CrystalMod.common.items.skulls.SkullTileEntity;
import com.telronex.CrystalMod.common.items.warp.WarpBook;
import com.telronex.CrystalMod.common.items.warp.WarpPageItem;
import com.telronex.CrystalMod.common.items.warp.hub.BlockGPSHub;
import com.telronex.CrystalMod.common.items.warp.hub.TileEntityGPSHub;
import com.telronex.CrystalMod.common.items.warp.nonplayer.BlockEntityWarp;
import com.telronex.CrystalMod.common.items.warp.nonplayer.TileEntityEWarpPad;
import com.telronex.CrystalMod.common.items.warp.pedistal.BlockWarpStation;
import com.telronex.CrystalMod.common.items.warp.pedistal.TileEntityWarpStation;
import com.telronex.CrystalMod.common.items.warp.test.WarpBookTest;
import com.telronex.CrystalMod.common.magic.MagicWorldGenerator;
import com.telronex.CrystalMod.common.magic.Nodes.BlockNode;
import com.telronex.CrystalMod.common.magic.Nodes.TileNode;
import com.telronex.CrystalMod.common.magic.infusion.BlockCrystalPool;
import com.telronex.CrystalMod.common.magic.infusion.BlockCrystalPoolAcc;
import com.telronex.CrystalMod.common.magic.infusion.TileCrystalPool;
import com.telronex.CrystalMod.common.network.BuildCraftChannelHandler;
import com.telronex.CrystalMod.common.network.CommandCrystalMod;
import com.telronex.CrystalMod.common.network.PacketDataRequest;
import com.telronex.CrystalMod.common.network.PacketGuiOpen;
import com.telronex.CrystalMod.common.network.PacketHandlerBuild;
import com.telronex.CrystalMod.common.network.PacketParticle;
import com.telronex.CrystalMod.common.network.PacketParticleXU;
import com.telronex.CrystalMod.common.network.PacketPipeline;
import com.telronex.CrystalMod.common.network.PacketTileEntity;
import com.telronex.CrystalMod.common.network.server.ServerUtil;
import com.telronex.CrystalMod.common.tileentity.CraftingPortal.BlockCraftingPortal;
import com.telronex.CrystalMod.common.tileentity.CraftingPortal.ModCrystalTradeRecipes;
import com.telronex.CrystalMod.common.tileentity.CraftingPortal.TileCraftingPortal;
import com.telronex.CrystalMod.common.tileentity.Storage.AutoCraft.BlockPattern;
import com.telronex.CrystalMod.common.tileentity.Storage.AutoCraft.ItemCraftingCard;
import com.telronex.CrystalMod.common.tileentity.Storage.AutoCraft.TilePatternEncoder;
import com.telronex.CrystalMod.common.tileentity.Storage.Cables.BlockCable;
import com.telronex.CrystalMod.common.tileentity.Storage.Cables.IO.BlockCableIO;
import com.telronex.CrystalMod.common.tileentity.Storage.Cables.IO.TileIOStorageCable;
import com.telronex.CrystalMod.common.tileentity.Storage.Cables.StorBus.BlockStorBus;
import com.telronex.CrystalMod.common.tileentity.Storage.Cables.StorBus.TileStorBus;
import com.telronex.CrystalMod.common.tileentity.Storage.Cables.TileStorageCable;
import com.telronex.CrystalMod.common.tileentity.Storage.Cables.Types.ItemNodeUpgrade;
import com.telronex.CrystalMod.common.tileentity.Storage.Cables.Types.TileEntityFilterPipe;
import com.telronex.CrystalMod.common.tileentity.Storage.Cables.Types.TileEntityTransferNodeInventory;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.BlockCompMon;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.BlockComputer;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.TileComputer;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.TileComputerMon;
import com.telronex.CrystalMod.common.tileentity.Storage.DriveLoader.BlockDriveLoader;
import com.telronex.CrystalMod.common.tileentity.Storage.DriveLoader.TileDriveLoader;
import com.telronex.CrystalMod.common.tileentity.Storage.HDD.ItemHDD;
import com.telronex.CrystalMod.common.tileentity.Storage.ItemFile;
import com.telronex.CrystalMod.common.tileentity.Storage.USB.ItemUSB;
import com.telronex.CrystalMod.common.tileentity.SuperTank.BlockSuperTank;
import com.telronex.CrystalMod.common.tileentity.SuperTank.EntityTankMinecart;
import com.telronex.CrystalMod.common.tileentity.SuperTank.ItemTankMinecart;
import com.telronex.CrystalMod.common.tileentity.SuperTank.TankUtil;
import com.telronex.CrystalMod.common.tileentity.SuperTank.TileEntitySuperTank;
import com.telronex.CrystalMod.common.tileentity.SuperTank.Values;
import com.telronex.CrystalMod.common.tileentity.TileCrystalBench;
import com.telronex.CrystalMod.common.tileentity.TileEntityCrystalFurnace;
import com.telronex.CrystalMod.common.tileentity.TileEntityGenerator;
import com.telronex.CrystalMod.common.tileentity.TileGHead;
import com.telronex.CrystalMod.common.tileentity.actionFigure.BlockActionFigure;
import com.telronex.CrystalMod.common.tileentity.actionFigure.TileActionFigure;
import com.telronex.CrystalMod.common.tileentity.automation.fluid.filler.BlockFluidFiller;
import com.telronex.CrystalMod.common.tileentity.automation.fluid.manager.BlockFluidManager;
import com.telronex.CrystalMod.common.tileentity.barrelInterface.BlockBarrelInterface;
import com.telronex.CrystalMod.common.tileentity.barrelInterface.TileBarrelInterface;
import com.telronex.CrystalMod.common.tileentity.chests.BlockCrystalChest;
import com.telronex.CrystalMod.common.tileentity.chests.ChestPacketHandler;
import com.telronex.CrystalMod.common.tileentity.chests.CrystalChestType;
import com.telronex.CrystalMod.common.tileentity.customspawner.CustomSpawner;
import com.telronex.CrystalMod.common.tileentity.customspawner.MobEssence;
import com.telronex.CrystalMod.common.tileentity.customspawner.TileCustomSpawner;
import com.telronex.CrystalMod.common.tileentity.grave.BlockGrave;
import com.telronex.CrystalMod.common.tileentity.grave.TileGrave;
import com.telronex.CrystalMod.common.tileentity.hoppers.FastHopper;
import com.telronex.CrystalMod.common.tileentity.hoppers.SidewaysHopper;
import com.telronex.CrystalMod.common.tileentity.hoppers.TileFastHopper;
import com.telronex.CrystalMod.common.tileentity.hoppers.TileSidewaysHopper;
import com.telronex.CrystalMod.common.tileentity.machines.ItemMachineUpgrades;
import com.telronex.CrystalMod.common.tileentity.machines.activator.BlockRightClick;
import com.telronex.CrystalMod.common.tileentity.machines.activator.TileRightClick;
import com.telronex.CrystalMod.common.tileentity.machines.battery.BlockBattery;
import com.telronex.CrystalMod.common.tileentity.machines.battery.TileEntityBattery;
import com.telronex.CrystalMod.common.tileentity.machines.enderBuffer.BlockEnderBuffer;
import com.telronex.CrystalMod.common.tileentity.machines.enderBuffer.TileEntityEnderBuffer;
import com.telronex.CrystalMod.common.tileentity.machines.energyConverter.BlockEnergyConverter;
import com.telronex.CrystalMod.common.tileentity.machines.energyConverter.TileEntityEnergyConverterCUtoRF;
import com.telronex.CrystalMod.common.tileentity.machines.energyConverter.TileEntityEnergyConverterRFtoCU;
import com.telronex.CrystalMod.common.tileentity.machines.engines.BlockEngine;
import com.telronex.CrystalMod.common.tileentity.machines.engines.TileEntityEngineCU;
import com.telronex.CrystalMod.common.tileentity.machines.engines.TileEntityEngineFood;
import com.telronex.CrystalMod.common.tileentity.machines.engines.TileEntityEngineFurnace;
import com.telronex.CrystalMod.common.tileentity.machines.engines.TileEntityEngineLava;
import com.telronex.CrystalMod.common.tileentity.machines.grinder.Grinder;
import com.telronex.CrystalMod.common.tileentity.machines.grinder.TileGrinder;
import com.telronex.CrystalMod.common.tileentity.machines.invpanel.BlockInventoryPanel;
import com.telronex.CrystalMod.common.tileentity.machines.liquidPump.BlockPump;
import com.telronex.CrystalMod.common.tileentity.machines.liquidPump.TilePump;
import com.telronex.CrystalMod.common.tileentity.machines.mobplacers.BlockWitherSpawner;
import com.telronex.CrystalMod.common.tileentity.machines.mobplacers.types.TileIronGolumSpawner;
import com.telronex.CrystalMod.common.tileentity.machines.mobplacers.types.TileSnowGolumSpawner;
import com.telronex.CrystalMod.common.tileentity.machines.mobplacers.types.TileWitherSpawner;
import com.telronex.CrystalMod.common.tileentity.machines.multiblock.CFurnace.BlockFurnaceController;
import com.telronex.CrystalMod.common.tileentity.machines.multiblock.CFurnace.BlockFurnacePart;
import com.telronex.CrystalMod.common.tileentity.machines.multiblock.CFurnace.FurnaceManager;
import com.telronex.CrystalMod.common.tileentity.machines.multiblock.energycore.EnergyPylon;
import com.telronex.CrystalMod.common.tileentity.machines.multiblock.energycore.EnergyStorageCore;
import com.telronex.CrystalMod.common.tileentity.machines.multiblock.energycore.InvisibleMultiblock;
import com.telronex.CrystalMod.common.tileentity.machines.multiblock.energycore.ParticleGenerator;
import com.telronex.CrystalMod.common.tileentity.machines.multiblock.energycore.TileEnergyPylon;
import com.telronex.CrystalMod.common.tileentity.machines.multiblock.energycore.TileEnergyStorageCore;
import com.telronex.CrystalMod.common.tileentity.machines.multiblock.energycore.TileInvisibleMultiblock;
import com.telronex.CrystalMod.common.tileentity.machines.multiblock.energycore.TileParticleGenerator;
import com.telronex.CrystalMod.common.tileentity.machines.spaceprojector.SpaceChamberRepository;
import com.telronex.CrystalMod.common.tileentity.machines.windmill.BlockWindMill;
import com.telronex.CrystalMod.common.tileentity.machines.windmill.BlockWindMillBase;
import com.telronex.CrystalMod.common.tileentity.machines.windmill.TileEntityWindMill;
import com.telronex.CrystalMod.common.tileentity.machines.windmill.TileEntityWindMillBase;
import com.telronex.CrystalMod.common.tileentity.machines.wireless.BlockWireless;
import com.telronex.CrystalMod.common.tileentity.machines.wireless.TilePlayerFeeder;
import com.telronex.CrystalMod.common.tileentity.machines.wireless.TileWirelessCharger;
import com.telronex.CrystalMod.common.tileentity.xp.oblisk.BlockExperienceObelisk;
import com.telronex.CrystalMod.common.tileentity.xp.oblisk.ItemXpTransfer;
import com.telronex.CrystalMod.common.util.Dispenser.CppDispenserBehaviors;
import com.telronex.CrystalMod.common.util.Email.CommandAccount;
import com.telronex.CrystalMod.common.util.Events.ModLogger;
import com.telronex.CrystalMod.common.util.Events.PortalGun.EntityBlock;
import com.telronex.CrystalMod.common.util.FakePlayer.FakePlayerPool;
import com.telronex.CrystalMod.common.util.Googles.GoggleTickHandler;
import com.telronex.CrystalMod.common.util.LoadedMods;
import com.telronex.CrystalMod.common.util.Recipes.CRecipes;
import com.telronex.CrystalMod.common.util.Tabs.CrystalBarrels;
import com.telronex.CrystalMod.common.util.Tabs.CrystalBlocks;
import com.telronex.CrystalMod.common.util.Tabs.CrystalCovers;
import com.telronex.CrystalMod.common.util.Tabs.CrystalFood;
import com.telronex.CrystalMod.common.util.Tabs.CrystalItem;
import com.telronex.CrystalMod.common.util.Tabs.CrystalItems;
import com.telronex.CrystalMod.common.util.Tabs.MinionTab;
import com.telronex.CrystalMod.common.util.config.ConfigHandler;
import com.telronex.CrystalMod.common.util.enchantments.Enchantments;
import com.telronex.CrystalMod.common.util.helpers.BlockHelper;
import com.telronex.CrystalMod.common.util.integration.CMCompatibility;
import com.telronex.CrystalMod.common.util.integration.IntegrationRegistry;
import com.telronex.CrystalMod.common.util.world.BiomeUtil;
import com.telronex.CrystalMod.common.util.world.CDem.CVoidDungeons;
import com.telronex.CrystalMod.common.util.world.CDem.GenFloatingIsland;
import com.telronex.CrystalMod.common.util.world.CDem.GenSpheresMyst;
import com.telronex.CrystalMod.common.util.world.CDem.TileEntityCPortal;
import com.telronex.CrystalMod.common.util.world.CDem.VoidWorldProvider;
import com.telronex.CrystalMod.common.util.world.CDem.WorldTypeCrystalMod;
import com.telronex.CrystalMod.common.util.world.CVillagerTradeHandler;
import com.telronex.CrystalMod.common.util.world.ChurchHandler;
import com.telronex.CrystalMod.common.util.world.CrystalChurch;
import com.telronex.CrystalMod.common.util.world.CrystalDims.CMCustomDimensionManager;
import com.telronex.CrystalMod.common.util.world.CrystalDims.DimBlocks;
import com.telronex.CrystalMod.common.util.world.CrystalDims.DimConfig;
import com.telronex.CrystalMod.common.util.world.CrystalDims.DimItems;
import com.telronex.CrystalMod.common.util.world.CrystalDims.DimensionStorage;
import com.telronex.CrystalMod.common.util.world.CrystalDims.ModDimensions;
import com.telronex.CrystalMod.common.util.world.CrystalDims.blocks.teleporter.TeleportDestinations;
import com.telronex.CrystalMod.common.util.world.CrystalDims.commands.CommandCMCDim;
import com.telronex.CrystalMod.common.util.world.CrystalDims.items.dimlets.DimletMapping;
import com.telronex.CrystalMod.common.util.world.CrystalWell;
import com.telronex.CrystalMod.common.util.world.OreGen;
import com.telronex.CrystalMod.common.util.world.Tag.TagManager;
import com.telronex.CrystalMod.common.util.world.WorldBorder.CommandWorldBorder;
import com.telronex.CrystalMod.common.util.world.WorldGenCLake;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLInterModComms;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerAboutToStartEvent;
import cpw.mods.fml.common.event.FMLServerStartedEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.event.FMLServerStoppingEvent;
import cpw.mods.fml.common.network.FMLEmbeddedChannel;
import cpw.mods.fml.common.network.FMLEventChannel;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.VillagerRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipFile;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockPressurePlate;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.stats.Achievement;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.gen.structure.MapGenStructureIO;
import net.minecraftforge.common.AchievementPage;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.oredict.OreDictionary;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Besides naming the mod, the annotation tells FML to load this mod after BuildCraft|Core when
 * that mod is present, and to refuse to start without CrystalMod-Core, which is also loaded first.
 * guiFactory names the class that supplies the in-game config screen.
 */
@Mod(modid = CrystalMod.MODID, name = CrystalMod.MODNAME, version = CrystalMod.VERSION, dependencies = "after:BuildCraft|Core;required-after:CrystalMod-Core;", guiFactory = "com.telronex.CrystalMod.common.util.config.ConfigFactoryCM")
public class CrystalMod {
    public static final String MODID = "CrystalMod";
    public static final String MODNAME = "Crystal Mod";
    public static final String VERSION = "v1.3.0(1.7.10)dev2.0";
    public static final int WORLDGEN_VERSION = 1;

    /**
     * FML fills this with the mod object it constructed. Static helpers such as
     * getOreDictionaryWhitelist, and the chunk-loading callback set in load, reach instance state
     * through it, so they must not run before FML injects it.
     */
    @Mod.Instance(MODID)
    public static CrystalMod instance;
    public static boolean Gogglesenabled = true;

    /**
     * The GUI handler is an instance field created together with the mod object. load registers it
     * with NetworkRegistry against this instance and then calls its init, so GUI ids only resolve
     * after load.
     */
    public GuiHandler guiHandler = new GuiHandler();
    /**
     * Static, so code that cannot reach the mod instance can still get the conduit GUI handler; it
     * is created at class load, before any lifecycle event.
     */
    public static ConduitGuiHandler conduitGuiHandler = new ConduitGuiHandler();

    /**
     * FML injects the client class on a client and CommonProxy on a dedicated server. The
     * registerSound, registerHandlers, registerRenderers, init and registerServerTickHandler calls
     * made in preInit and load therefore do side-specific work through a single call site.
     */
    @SidedProxy(clientSide = "com.telronex.CrystalMod.client.ClientProxy", serverSide = "com.telronex.CrystalMod.common.CommonProxy")
    public static CommonProxy proxy;
    /**
     * Injected the same way as the proxy. load asks it isClient() to decide whether to register
     * the villager skin texture.
     */
    @SidedProxy(clientSide = "com.telronex.CrystalMod.common.network.server.ClientServerUtil", serverSide = "com.telronex.CrystalMod.common.network.server.ServerUtil")
    public static ServerUtil serverProxy;

    /**
     * Id used for the Crystal Void dimension. When ConfigHandler.enableCVoid is set, load
     * registers both a provider type and a dimension under this value, and getDIMID returns it.
     * Because it is a non-final static, any code that changes it must do so before load runs.
     */
    public static int dimensionId = 8;
    public static final int dimensionID = 8;

    /**
     * Instance accessor for the void dimension id. It returns the mutable static, so it reflects
     * any change made to dimensionId rather than the constant declared beside it.
     */
    public int getDIMID(){
    	return dimensionId;
    }
    
	/**
	 * Holds one DynamicTankCache per integer key. serverStopping empties it, so entries from one
	 * world never carry over into the next world opened in the same game session.
	 */
	public static Map<Integer, DynamicTankCache> dynamicInventories = new HashMap<Integer, DynamicTankCache>();

    /**
     * Every block field below stays null until blocks() runs during preInit; load, recipe setup
     * and other classes that read these fields rely on that order. Fields typed more narrowly than
     * Block (CrystalGlass, BlockSlab, BlockFence and others) are filled by casting the result of
     * the chained setters, which return Block.
     */
    public static Block machineFrame;
    public static Block GolumHead;
    public static Block CrystalFurnaceIdle;
    public static Block MultiBlock;
    public static Block Target;
    public static Block crystalFluidBlock;
    public static Block NormalBlock;
    public static Block PureBlock;
    public static Block MemeBlock;
    public static Block CompactBlock;
    public static Block IngotBlock;
    public static Block pool;
    public static Block poolAcc;
	public static Block blockFurnaceController;
	public static Block blockFurnacePart;
    public static Block LampsIdle;
    public static Block LampsActive;
    public static Block CrystalOres;
    public static Block CrystalBench;
    public static CrystalGlass Glass;
    public static BlockSlab Slabs;
    public static BlockSlab Double_Slabs;
    public static BlockSlab Slabs2;
    public static BlockSlab Double_Slabs2;
    public static BlockFence Fences;
    public static BlockStairs Stairs;
    public static Block CrystalTorch;
    public static Block blockAiry;
    public static Block BStairs;
    public static Block RStairs;
    public static Block GStairs;
    public static Block DStairs;
    public static Block BluePlant;
    public static Block RedPlant;
    public static Block GreenPlant;
    public static Block DarkPlant;
    public static Block WitherPlant;

    // Liquids
    public static Fluid fluidCrystal;
    /**
     * items() fills realfluidCrystal by asking FluidRegistry for the name "fluidcrystal", so it
     * holds whichever fluid the registry keeps under that name. fluidCrystal, by contrast, is
     * always the object this mod created in blocks().
     */
    public static Fluid realfluidCrystal;
    /**
     * Null until items() sets it to a 1000 mB stack of fluidCrystal, which is one bucket in Forge
     * fluid units.
     */
    public static FluidStack CrystalFluidStack = null;

    /**
     * Set in items() either to a fluid this mod registers or to one looked up by name. postInit
     * retries the lookup if it is still null, and it can stay null when no source supplies the
     * fluid.
     */
    public static Fluid fluidXpJuice;
    public static BlockExperienceObelisk blockXpObelisk;
    public static ItemXpTransfer xpTransfer;

    public static BlockInventoryPanel blockInvPanel;
    public static BlockFluidManager blockFluidManager;
    public static BlockFluidFiller blockFluidFiller;

    public static Block FastHopper;
    public static Block SidewaysHopper;
    public static Block CReeds;
    /** Items **/
    public static Item crystals;
    public static Item Chosser;
    public static Block BackPackBlock;
    public static Block MultiTest;
    public static Block Generator;
    public static Item machineUpgrade;

    public static Block blockEngine;
    public static Block blockEnginex8;
    public static Block blockEnginex64;
    public static Block testPipe;
    public static Block blockWindmill;
    public static Block blockWindmillBase;
    public static Block itemPipe;
    public static Block blockTestGen;

    public static Block Solar;
    public static Block Milker;
    public static BlockCrystalChest Chest;
    public static Block SChest;
    public static Block SSChest;

    public static Block Zipline;
    public static Block PoweredZipline;
    public static Block MountZipline;
    public static Block DisMountZipline;

    public static CPortalBlock CVoidPortalBlock;
    public static BlockDecTorch DecTorch;
    public static Block DecBed;
    public static BlockDecStairs DecStairs;
    public static BlockDecBlock DecBlock;

    public static Item crystalBucketFull;
    /**
     * Only assigned when this mod registers the XP fluid itself, which happens when neither the
     * OpenBlocks nor the EnderIO mod id is loaded; otherwise it stays null.
     */
    public static Item xPBucketFull;
    public static Item CrystalHelmet;
    public static Item CrystalChestPlate;
    public static Item CrystalPants;
    public static Item CrystalBoots;
    public static Item ParkourBoots;
    public static Item PureCrystalHelmet;
    public static Item PureCrystalChestPlate;
    public static Item PureCrystalPants;
    public static Item PureCrystalBoots;
    public static Item PPizza;
    public static Item Cheese;
    public static Item Sausage;
    public static Item Bacon;
    public static Item Burger;
    public static Item Donut;
    public static Item Hunger;
    public static Item electricBeef;
    public static Item CFuel;
    public static Item Gun;
    public static Item Flashlight;
    public static Item Ammo;
    public static Item CrystalBook;
    public static Item Grenade;
    public static Item InvisiblityChip;

    public static Item ToolParts;
    public static Item Seeds;
    public static Item WSeeds;
    public static Item Whistle;
    public static Item itemSleepRoll;
    public static Item Upgrades;
    public static Item Frame;
    public static Item ModifyTool;
    public static Item TeloportTool;
    public static Item MinionItems;
    public static Item ziplineEmpty;
    public static Item CraftingFrame;

    public static Item CraftingFrameII;
    public static Item BarrelUpgrades;
    public static Item ItemUpgradeSide;
    public static Item itemUpgradeCore;
    public static Item itemUpgradeStructural;
    public static Item itemBarrelHammer;
    public static Item itemDecBed;
    public static Item decHammer;
    public static Item decChisel;
    public static Item Jetpacks;
    public static Item itemWindmill;

    public static Item itemGPS;
    public static Item itemGPSChip;
    public static Item itemGPSTest;

    public static Block blockGPSPed;
    public static Block blockGPSHub;
    public static Block blockGPSEPad;

    public static ItemRobot Robot;
    public static BlockChargePad ChargePad;
    /**
     * Declared as Block although blocks() builds it as a BlockDynamicTank, so callers that need
     * the subtype must cast.
     */
    public static Block DynamicTank;

    public static Item grenadePaint;
    public static Item itemUpdater;
    public static Block SuperTank;

    public static Block Tank;
    public static Block DrillHead;
    public static Item Pointer;
    public static Block SecurityCam;
    public static Block SecurityMon;
    public static Item SecurityCard;
    public static Item TankCart;

    public static BlockBattery Battery;
    public static Block RightClicker;

    public static Block DroneHeli;
    public static Item ArmorStand;

    public static Block actionFigure;

    public static Item CWrench;

    public static Block blockTelo;

    public static Block blockLaser;

    public static Block blockGauge;
    public static Item itemCovers;

    public static Block blockOpHub;
    public static Block blockDLoader;
    public static Block blockComp;
    public static Block blockCompMon;

    public static Block storCable;
    public static Block storCableIO;

    public static Block storBus;

    public static Item itemFile;
    public static Item itemUSB;
    public static Item itemHDD;

    public static Item nodeUpgrade;

    public static Block transferNode;
    public static Block transferPipe;

    public static Item blankCraftCard;
    public static Item CraftCard;
    public static Block blockPattern;

    public static Block blockEnergyReciever;
    public static Block blockCraftingPortal;
    public static Block blockCPPylon;
    public static Block blockCPPool;
    public static Block blockNode;

    public static BlockMegaTank blockMegaTank;

    public static Item itemBat;
    public static Item itemBatHead;
    public static Item itemPowerGlove;

    public static Block AutoFarm;

    public static Block RFconverter;

    public static Block EnderBuffer;

    public static Block blockBPCharger;

    public static Block blockConveyor;
    public static Block blockBarrelInterface;
    public static Item itemConveyorTool;
    public static Item itemMinionCape;

    public static Item randomItems;

    public static ItemDNAKit itemDNAKit;
    public static Item itemPNTool;

    public static Item conduitItems;
    public static BlockConduitBundle blockConduitBundle;
    public static ItemRedstoneConduit itemRedstoneConduit;
    public static ItemLiquidConduit itemLiquidConduit;
    public static ItemItemConduit itemItemConduit;
    public static ItemPowerConduit itemPowerConduit;
    public static ItemCUPowerConduit itemCUPowerConduit;
    public static ItemBasicItemFilter itemBasicFilterUpgrade;
    public static ItemExistingItemFilter itemExistingItemFilter;
    public static ItemModItemFilter itemModItemFilter;
    public static ItemRFItemFilter itemRFItemFilter;
    public static ItemCUItemFilter itemCUItemFilter;
    public static ItemExtractSpeedUpgrade itemExtractSpeedUpgrade;
    public static ItemFunctionUpgrade itemFunctionUpgrade;
    public static Item exchanger;
    public static Block blockPresent;

    public static Block energyPylon;
    public static Block energyStorageCore;
    public static Block invisibleEnergyCore;
    public static Block particleGenerator;

    public static Block customSpawner;

    public static Item mobEssence;
    public static Item MobCage;

    public static Block mobGrinder;
    public static Block mobPlacers;
    public static Block grave;

    public static Item itemBlockSaver;
    public static Block blockBox;

    public static Item itemBuilderTool;

    public static Block blockPlayerFeeder;
    public static Block blockWirelessCharger;

    public static Block blockPump;

    public static Block trashCan;

    public static Item skullItem;
    public static Block skullBlock;

    // IDs
    public static int idFluid = 2064;
    public static int bcrystalBlockID;

    /**
     * Event-driven network channel named "DEC_CrystalMod". preInit creates it, so it is null
     * before then.
     */
    public static FMLEventChannel channel;
    /**
     * Created at class load, but its setup is split across phases: initalise() in preInit, the
     * static PacketPipeline.init() in load, then packet classes are registered and
     * postInitialise() is called in postInit. New packet types must be added between those last
     * two calls.
     */
    public static final PacketPipeline packetPipeline = new PacketPipeline();

    /**
     * Log4j logger named CrystalMod, created at class load so it can be used from static
     * initializers and from every lifecycle phase.
     */
    public static final Logger logger = LogManager.getLogger("CrystalMod");
    /**
     * Points at a Minion-Capes folder next to the config directory (the config directory's parent
     * plus that name). preInit only computes the path and does not create the folder.
     */
    public static File minionDir;
    public static ZipFile minionZip;
    /**
     * Keeps the pre-init event after preInit returns, so code that runs later can still reach its
     * directories and other data.
     */
    public static FMLPreInitializationEvent preINIT;

    /**
     * Runs first in the mod lifecycle, and its order matters. ConfigHandler.init must come before
     * every step that reads ConfigHandler values, such as conduitScale, configDirectory and the
     * enable flags read in blocks() and items(). blocks() must come before items(), which links
     * fluidCrystal to crystalFluidBlock.
     */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
    	// Registered on the Forge event bus before anything else, so the fake player pool receives
    	// events from the very start.
    	MinecraftForge.EVENT_BUS.register(FakePlayerPool.instance);
    	preINIT = event;
    	minionDir = new File(event.getModConfigurationDirectory().getParentFile(), "/Minion-Capes/");
        // Reads the main configuration. Later lines read configDirectory and conduitScale from it,
        // so it must stay ahead of them.
        ConfigHandler.init(event);
        // The barrel subsystem is driven in three phases across the lifecycle: preLoad here, load
        // in load, and postLoad in postInit.
        barrel.preLoad(event);
        packetPipeline.initalise();

        DimConfig.init();
		cameras.preInit();

        // Points the tank subsystem's personal-tank item at a vanilla item before TankUtil.preTank
        // runs two lines below.
        Values.itemPersonal = Items.field_151045_i;
        channel = NetworkRegistry.INSTANCE.newEventDrivenChannel("DEC_CrystalMod");
        TankUtil.preTank(event);

        // isSimulating() is true on the server side, so the tank renderer is only initialised when
        // the effective side is the client.
        if (!isSimulating()) {
            MekanismRenderer.init();
        }
        // Conduit bounds are computed from the configured scale, cast from the config value to
        // float, before blocks() creates the conduit bundle block.
        ConduitGeometryUtil.setupBounds((float) ConfigHandler.conduitScale);
        // Goggle settings are read only on the client; a dedicated server never touches that
        // configuration.
        if (FMLCommonHandler.instance().getEffectiveSide().isClient()) {
            GoggleTickHandler.loadConfig(ConfigHandler.configDirectory);
        }
		// Decorative features use their own Decorative.cfg in the config directory. The file is
		// loaded, FeatureRegistry and DesignHandler read or add their entries, and it is written
		// back only when something changed, so an unchanged file is not rewritten on every start.
		Configuration config = new Configuration(new File(ConfigHandler.configDirectory,"Decorative.cfg"));
		config.load();
        FeatureRegistry.preInit(event, config);
        DesignHandler.preInit(event);
		if(config.hasChanged()) {
			config.save();
		}
        // Mod presence is recorded by mod id before any content is created, so blocks and items
        // built below can branch on these flags.
        LoadedMods.isOverLanderLoaded = Loader.isModLoaded("CrystalMod_OverLander");
        LoadedMods.isMorphLoaded = Loader.isModLoaded("Morph");
        LoadedMods.isPHCLoaded = Loader.isModLoaded("harvestcraft");
        LoadedMods.isTELoaded = Loader.isModLoaded("ThermalExpansion");
        LoadedMods.isEIOLoaded = Loader.isModLoaded("EnderIO");

        // Sound and event handler registration go through the sided proxy, so the client and the
        // server each do their own part.
        proxy.registerSound();
        proxy.registerHandlers(event);
		// Hands Forge a callback, tied to this mod object, that Forge calls with this mod's saved
		// chunk-loading tickets when a world loads.
		ForgeChunkManager.setForcedChunkLoadingCallback(this, new WorksiteChunkLoader());

        // Subsystem item and block sets get their own pre-init before the main content; their
        // init() and postInit() calls follow in load and postInit.
        PAItems.preInit();
        PABlocks.preInit();
		JetpackItems.preInit();
        // blocks() comes first because items() uses fluidCrystal and crystalFluidBlock, which only
        // blocks() creates.
        blocks();
        items();
    }

    /**
     * Computed once, when FML constructs the mod object, from whatever biomes the dictionary lists
     * as FOREST at that moment. Biomes tagged FOREST later are not included.
     */
    BiomeGenBase[] Forestbiomes = BiomeDictionary.getBiomesForType(BiomeDictionary.Type.FOREST);

    /**
     * Fixed render switches: renderIn3D always answers false and renderOneSide below always
     * answers true.
     */
    public static boolean renderIn3D() {
        return false;
    }

    public static boolean renderOneSide() {
        return true;
    }

    @SuppressWarnings("unused")
    private final int T1BARREL_MAX_STORAGE = 64;

    @SuppressWarnings("unused")
    private final int T2BARREL_MAX_STORAGE = 512;

    @SuppressWarnings("unused")
    private final int T3BARREL_MAX_STORAGE = 1024;

    @SuppressWarnings("unused")
    private final int T4BARREL_MAX_STORAGE = 4096;

    /**
     * Barrel recipes are encoded as semicolon-separated tokens: a leading "shaped" followed by
     * nine cell tokens, consistent with a 3x3 grid read row by row. A cell is an ore dictionary
     * name such as logWood, "item,<name>", "block,<name>", "barrel,<tier>" or "nothing". For T1
     * the middle row is iron ingot, nothing, iron ingot; T2 and T3 each put the previous tier's
     * barrel in the centre cell.
     */
    private final String T1_BARREL_CRAFTING = "shaped;logWood;logWood;logWood;item,iron_ingot;nothing;item,iron_ingot;logWood;logWood;logWood";
    private final String T2_BARREL_CRAFTING = "shaped;item,blaze_rod;block,obsidian;item,blaze_rod;item,ender_pearl;barrel,T1barrel;item,ender_pearl;item,blaze_rod;block,obsidian;item,blaze_rod";
    private final String T3_BARREL_CRAFTING = "shaped;block,obsidian;item,blaze_rod;block,obsidian;item,diamond;barrel,T2barrel;item,diamond;block,obsidian;item,blaze_rod;block,obsidian";

    /**
     * Per-side embedded channels for "CMBuild-CORE", created in load with the BuildCraft channel
     * handler and the build packet handler; null until then.
     */
    public EnumMap<Side, FMLEmbeddedChannel> channels;
    // Achievements
    public static AchievementPage CrystalModAchievements;
    /**
     * The five achievements and their page are built in load, so all of them are null during
     * preInit.
     */
    public static Achievement bookAchievement;
    public static Achievement crystalShardAchievement;
    public static Achievement crystalOreAchievement;
    public static Achievement crystalAchievement;
    public static Achievement liquidcrystalAchievement;

    /**
     * Subsystem objects created at class load. Their lifecycle methods are called from preInit,
     * load and postInit: preLoad, load and postLoad for the barrels, and preInit and init for the
     * cameras.
     */
    public static final Barrels barrel = new Barrels();
    public static final CrystalCameras cameras = new CrystalCameras();

    /**
     * Assigned inline when load registers the world generators, so other code can reach the exact
     * generator instances that Forge calls.
     */
    public static OreGen crystalOreGen;
    public static MagicWorldGenerator crystalMagicGen;
	/**
	 * Created in load only when the Crystal Void option is enabled; it stays null otherwise.
	 */
	public static WorldType worldTypeCrystalMod;

    /**
     * Main init phase, run after every mod's preInit. Everything here reads fields that preInit
     * filled: the world generators take crystalFluidBlock, the ore dictionary entries take
     * crystals, CrystalOres, NormalBlock, Glass and ingots, and the achievements take CrystalBook
     * and crystalBucketFull. This method must therefore never run ahead of blocks() and items().
     */
    @Mod.EventHandler
    public void load(FMLInitializationEvent event) {
    	PAItems.init();
        PABlocks.init();
		DimItems.init();
        DimBlocks.init();
        ModDimensions.init();
        JetpackItems.init();
        // Overlay support depends on a feature flag, which FeatureRegistry set while reading
        // Decorative.cfg in preInit.
        if(FeatureRegistry.enableOverlays){
        	OverlayHandler.init();
        }
        // The ordinal is discarded. Touching the INSTANCE constant forces the ChestPacketHandler
        // enum class to initialize, which runs its static setup now rather than on first use.
        ChestPacketHandler.INSTANCE.ordinal();
        PacketPipeline.init();
        barrel.load(event);
        cameras.init();
        // newChannel returns one embedded channel per side, kept in channels for traffic on
        // CMBuild-CORE.
        channels = NetworkRegistry.INSTANCE.newChannel("CMBuild-CORE",new BuildCraftChannelHandler(), new PacketHandlerBuild());
        // The void world type and dimension exist only when enabled. The provider class is
        // registered under dimensionId (8 as declared) with keepLoaded false, and then a dimension
        // with that same id is bound to that provider type.
        if (ConfigHandler.enableCVoid) {
            worldTypeCrystalMod = new WorldTypeCrystalMod("Crystal Void");
            DimensionManager.registerProviderType(dimensionId, VoidWorldProvider.class, false);
            DimensionManager.registerDimension(dimensionId, dimensionId);
        }
        // The GUI handler must be registered with NetworkRegistry under this mod object before any
        // GUI can be opened by id; its own init follows.
        NetworkRegistry.INSTANCE.registerGuiHandler(this, guiHandler);
        guiHandler.init();

        // Client rendering registration and per-side init go through the proxy. Integration
        // modules start before the server tick handler is registered.
        proxy.registerRenderers();
        proxy.init();
        IntegrationRegistry.instance().init();
        proxy.registerServerTickHandler();

        // Each tile entity class is registered under a string id that is written into saved
        // chunks. Renaming any id here leaves tile entities already placed in existing worlds
        // without a class to load into.
        GameRegistry.registerTileEntity(TileFastHopper.class, "crystalmod.tileEntityFastHopper");
        GameRegistry.registerTileEntity(TileSidewaysHopper.class, "crystalmod.tileEntitySidewaysHopper");
        GameRegistry.registerTileEntity(TileEntityCrystalFurnace.class, "crystalmod.tileCrystalFurnace");
        GameRegistry.registerTileEntity(TileEntityGenerator.class, "crystalmod.tileCrystalGenerator");
        GameRegistry.registerTileEntity(TileEntityEngineFurnace.class, "crystalmod.tileCrystalEngine.Furnace");
        GameRegistry.registerTileEntity(TileEntityEngineLava.class, "crystalmod.tileCrystalEngine.Lava");
        GameRegistry.registerTileEntity(TileEntityEngineFood.class, "crystalmod.tileCrystalEngine.Food");
        GameRegistry.registerTileEntity(TileEntityEngineCU.class, "crystalmod.tileCrystalEngine.CU");
        GameRegistry.registerTileEntity(TileCrystalBench.class, "crystalmod.tileCrystalBench");
        GameRegistry.registerTileEntity(TileGHead.class, "crystalmod.tileGHead");
        GameRegistry.registerTileEntity(TileEntityBattery.class, "crystalmod.tileCrystalBattery");
        GameRegistry.registerTileEntity(TileEntityEnergyConverterRFtoCU.class, "crystalmod.tileEnergyConverterRFtoCU");
        GameRegistry.registerTileEntity(TileEntityEnergyConverterCUtoRF.class, "crystalmod.tileEnergyConverterCUtoRF");
        GameRegistry.registerTileEntity(TileEntityEnderBuffer.class, "crystalmod.tileEnderBuffer");
        GameRegistry.registerTileEntity(TileEntityConveyor.class, "crystalmod.tileConveyor");
        GameRegistry.registerTileEntity(TileRightClick.class, "crystalmod.TileRightClick");
        // One registration per chest type. The primary id is "crystalmod.tileChest." plus the enum
        // name, and the bare enum name is registered as an alternative, so saved data using either
        // form loads into typ.clazz. For a constant named X, both "crystalmod.tileChest.X" and "X"
        // resolve.
        for (CrystalChestType typ : CrystalChestType.values()) {
            GameRegistry.registerTileEntityWithAlternatives(typ.clazz, "crystalmod.tileChest." + typ.name(), typ
                    .name());
        }
        GameRegistry.registerTileEntity(TileEntitySChest.class, "crystalmod.tileEntitySChest");
        GameRegistry.registerTileEntity(TileEntitySSChest.class, "crystalmod.tileEntitySSChest");
        GameRegistry.registerTileEntity(TileEntityCPortal.class, "crystalmod.tileCrystalPortal");
        GameRegistry.registerTileEntity(TileEntityBarrel.class, "crystalmod.tileCrystalBarrel");
        GameRegistry.registerTileEntity(TECarpentersTorch.class, "crystalmod.tileDecTorch");
        GameRegistry.registerTileEntity(TECarpentersBed.class, "crystalmod.tileDecBed");
        GameRegistry.registerTileEntity(TEBase.class, "crystalmod.tileDecBase");
        GameRegistry.registerTileEntity(TileArcaneLampLight.class, "crystalmod.tileTorchLight");
        GameRegistry.registerTileEntity(TileEntityWindMill.class, "crystalmod.tileWindMill");
        GameRegistry.registerTileEntity(TileEntityWindMillBase.class, "crystalmod.tileWindMillBase");
        GameRegistry.registerTileEntity(TileEntityWarpStation.class, "crystalmod.tilewstation");
        GameRegistry.registerTileEntity(TileEntityGPSHub.class, "crystalmod.tileGpsHub");
        GameRegistry.registerTileEntity(TileEntityEWarpPad.class, "crystalmod.tileEWPad");
        GameRegistry.registerTileEntity(TileEntityChargepad.class, "crystalmod.Chargepad");
        GameRegistry.registerTileEntity(TileEntitySuperTank.class, "crystalmod.SuperTank");
        GameRegistry.registerTileEntity(TileEntityDynamicTank.class, "crystalmod.DynamicTank");
        GameRegistry.registerTileEntity(TileEntityTank.class, "crystalmod.Tank");
        GameRegistry.registerTileEntity(TileEntityTankCreative.class, "crystalmod.TankC");
        GameRegistry.registerTileEntity(TileDroneHeli.class, "crystalmod.DroneHeli");
        GameRegistry.registerTileEntity(TileEntityBPCharger.class, "crystalmod.TileEntityBPCharger");
        GameRegistry.registerTileEntity(TileActionFigure.class, "crystalmod.TileActionFigure");
        GameRegistry.registerTileEntity(TileParticleGenerator.class, "crystalmod.TileParticleGenerator");
        GameRegistry.registerTileEntity(TileEnergyStorageCore.class, "crystalmod.TileEnergyCore");
        GameRegistry.registerTileEntity(TileInvisibleMultiblock.class, "crystalmod.TileInvisibleEnergyCore");
        GameRegistry.registerTileEntity(TileEnergyPylon.class, "crystalmod.TileEnergyCorePylon");
        GameRegistry.registerTileEntity(TileCustomSpawner.class, "crystalmod.TileCustomSpawner");
        GameRegistry.registerTileEntity(TileGrinder.class, "crystalmod.TileGrinder");
        GameRegistry.registerTileEntity(TileWitherSpawner.class, "crystalmod.TileWitherSpawner");
        GameRegistry.registerTileEntity(TileIronGolumSpawner.class, "crystalmod.TileIronGolumSpawner");
        GameRegistry.registerTileEntity(TileSnowGolumSpawner.class, "crystalmod.TileSnowGolumSpawner");
        GameRegistry.registerTileEntity(TileGrave.class, "crystalmod.TileGrave");
        GameRegistry.registerTileEntity(TileBarrelInterface.class, "crystalmod.TileBarrelInterface");
        GameRegistry.registerTileEntity(TileEntityBox.class, "crystalmod.TileEntityBox");
        GameRegistry.registerTileEntity(TilePump.class, "crystalmod.TilePump");


        GameRegistry.registerTileEntity(TileMiner.class, "crystalmod.TileMiner");

        GameRegistry.registerTileEntity(TileMinerStone.class, "crystalmod.TileMinerStone");
        GameRegistry.registerTileEntity(TileMinerIron.class, "crystalmod.TileMinerIron");
        GameRegistry.registerTileEntity(TileMinerDiamond.class, "crystalmod.TileMinerDiamond");
        GameRegistry.registerTileEntity(TileEntityCrystalGlass.class, "crystalmod.TileCrystalGlass");
        GameRegistry.registerTileEntity(TileEntitySecCam.class, "crystalmod.TileSecCam");
        GameRegistry.registerTileEntity(TileEntitySecMon.class, "crystalmod.TileSecMon");
        GameRegistry.registerTileEntity(TileTelo.class, "crystalmod.TileTelo");
        GameRegistry.registerTileEntity(TileLaser.class, "crystalmod.TileLaser");
        GameRegistry.registerTileEntity(TileGauge.class, "crystalmod.tileEntityPowerGauge");
        GameRegistry.registerTileEntity(TileOpHub.class, "crystalmod.tileEntityOpHub");
        GameRegistry.registerTileEntity(TileDriveLoader.class, "crystalmod.tileEntityDriveLoader");
        GameRegistry.registerTileEntity(TileComputer.class, "crystalmod.tileEntityComputer");
        GameRegistry.registerTileEntity(TileComputerMon.class, "crystalmod.tileEntityComputerMon");
        GameRegistry.registerTileEntity(TileStorageCable.class, "crystalmod.tilestorCable");
        GameRegistry.registerTileEntity(TileIOStorageCable.class, "crystalmod.tilestorCableIO");
        GameRegistry.registerTileEntity(TileStorBus.class, "crystalmod.tilestorBus");
        GameRegistry.registerTileEntity(TilePatternEncoder.class, "crystalmod.tilestorPatt");
        GameRegistry.registerTileEntity(TileEnderResurrection.class, "crystalmod.tileEnderResurrection");
        GameRegistry.registerTileEntity(TileCraftingPortal.class, "crystalmod.tileCraftingPortal");
        GameRegistry.registerTileEntity(TileMegaTank.class, "crystalmod.tileMegaTank");
        GameRegistry.registerTileEntity(com.telronex.CrystalMod.common.blocks.present.TileEntityPresent.class, "crystalmod.tilePresent");
		GameRegistry.registerTileEntity(TileAutoFarm.class, "crystalmod.tileAutoFarm");
		GameRegistry.registerTileEntity(TilePlayerFeeder.class, "crystalmod.TilePlayerFeeder");
		GameRegistry.registerTileEntity(TileWirelessCharger.class, "crystalmod.TileWirelessCharger");
		// This id lacks the crystalmod. prefix used elsewhere; like the others, it is stored in
		// saved chunks and must stay as it is.
		GameRegistry.registerTileEntity(SkullTileEntity.class, "CMskullTE");
		GameRegistry.registerTileEntity(TileEntityTransferNodeInventory.class, "crystalmod.tileEntityTransferNodeInventory");
        GameRegistry.registerTileEntity(TileEntityFilterPipe.class, "crystalmod.tileEntityFilterPipe");
        GameRegistry.registerTileEntity(TileNode.class, "crystalmod.magic.tileNode");
        GameRegistry.registerTileEntity(TileCrystalPool.class, "crystalmod.magic.tileInfusionPool");

        BiomeUtil.init();
        CppDispenserBehaviors.init();
        CMCompatibility.init();
        // The church village piece is registered in two steps. The creation handler lets village
        // generation place it, and the structure id "CrystalMod:CrystalHut" lets saved pieces of
        // that class be read back.
        VillagerRegistry.instance().registerVillageCreationHandler(new ChurchHandler());
        MapGenStructureIO.func_143031_a(CrystalChurch.class, "CrystalMod:CrystalHut");
        // The villager profession id comes from config. The same id is used for the trade handler
        // and, on the client, for the skin, so all three stay in agreement.
        VillagerRegistry.instance().registerVillagerId(ConfigHandler.Villager);
        VillagerRegistry.instance().registerVillageTradeHandler(ConfigHandler.Villager, new CVillagerTradeHandler());
        // Only the client registers the villager texture; serverProxy answers per side because FML
        // injects a different class on each.
        if (serverProxy.isClient()) {
            VillagerRegistry.instance().registerVillagerSkin(ConfigHandler.Villager, new ResourceLocation("crystalmod", "textures/mobs/CVillager.png"));
        }

        // Most generators use weight 0, while the sphere generator gets weight 10, which Forge
        // uses to sort it after the weight-0 ones. The floating island generator receives
        // crystalFluidBlock, which preInit's blocks() created.
        GameRegistry.registerWorldGenerator((crystalOreGen = new OreGen()), 0);
        GameRegistry.registerWorldGenerator(new WorldGenCLake(), 0);
        GameRegistry.registerWorldGenerator(new GenFloatingIsland(crystalFluidBlock, 0), 0);
        GameRegistry.registerWorldGenerator(new GenSpheresMyst(5, Blocks.field_150348_b), 10);
        GameRegistry.registerWorldGenerator(crystalMagicGen = new MagicWorldGenerator(), 0);
        // Structure piece ids let saved void dungeon and crystal well pieces be rebuilt from world
        // data; changing either string breaks pieces already saved under the old one.
        MapGenStructureIO.func_143031_a(CVoidDungeons.class, "CrystalMod:VoidDungeon");
        MapGenStructureIO.func_143031_a(CrystalWell.class, "CrystalMod:CrystalWell");
        // toArray is given a one-element array. When the allowed biome list is empty, the result
        // still has length one and holds null; with one biome, that biome is written into the
        // given array; with more, a new array of the list's size is returned.
        List<BiomeGenBase> biomes = WorldChunkManager.allowedBiomes;
        BiomeGenBase[] allBiomes = biomes.toArray(new BiomeGenBase[] { null });
        // The arrow camera object is created on both sides, but its load is only called on the
        // client.
        ArrowCamMod cam = new ArrowCamMod();
        if (isClient())
            cam.load(event);
        // A few entities pass three extra registration values (500, 3, true for the dragon; 32, 5,
        // true for the persistent item), while most use CMEntities' short overload.
        CMEntities.addEntity(EntityCustomDragon.class, "EnderDragon", 500, 3, true);
        CMEntities.addEntity(EntityBlock.class, "CMentityBlock");
        CMEntities.addEntity(PersistantEntityItem.class, "Persistent Item", 32, 5, true);
        CMEntities.addEntity(EntityCameraView.class, "cameraView");
        CMEntities.addEntity(EntityBackPack.class, "crystalBackPack");

        // The armor stand also gets a global entity id, taken from EntityRegistry's next free
        // global id, before it is added through CMEntities like the others.
        EntityRegistry.registerGlobalEntityID(EntityArmorStand.class, "CMArmorStand", EntityRegistry
                .findGlobalUniqueEntityId());
        CMEntities.addEntity(EntityArmorStand.class, "crystalArmorStand");
        CMEntities.addEntity(EntityMovingBlock.class, "CMentityMovingBlock");
        CMEntities.addEntity(EntitySecCam.class, "crystalSecCam");
        CMEntities.addEntity(EntityDroneHeli.class, "crystalDroneHeli", 50, 1, true);
        CMEntities.addEntity(EntityTankMinecart.class, "crystalTankCart");
        CMEntities.addEntity(EntityDrone.class, "crystalDrone");

        CMEntities.addEntity(EntityCGolum.class, "crystalGolum");
        // Spawn egg colours are 0xRRGGBB values: the large golem is 0x6CE5F8 with a 0x000000
        // secondary, and the small golem below swaps them. Each egg takes a fresh id from
        // getUniqueEntityId, separate from the CMEntities registration.
        registerEntityEgg(EntityCGolum.class, 0x6CE5F8, 0x000000);
        CMEntities.addEntity(EntitySmallCGolum.class, "smallcrystalGolum");
        registerEntityEgg(EntitySmallCGolum.class, 0x000000, 0x6CE5F8);
        CMEntities.addEntity(EntityCrystalCow.class, "crystalcow");
        registerEntityEgg(EntityCrystalCow.class, 0x522C27, 0x6CE5F8);
        CMEntities.addEntity(EntityCrystalPig.class, "crystalpig");
        registerEntityEgg(EntityCrystalPig.class, 0xFF8882, 0x6CE5F8);
        CMEntities.addEntity(EntityCrystalChicken.class, "crystalchicken");

        registerEntityEgg(EntityCrystalChicken.class, 0xCFC9D1, 0x6CE5F8);
        // Golems are added to every biome through the mob helper, and the three crystal animals
        // through the creature helper.
        CMEntities.addToAllBiomesMob(EntityCGolum.class, 20, 1, 1);
        CMEntities.addToAllBiomesMob(EntitySmallCGolum.class, 20, 1, 1);
        CMEntities.addToAllBiomesCreature(EntityCrystalCow.class, 2, 0, 1);
        CMEntities.addToAllBiomesCreature(EntityCrystalPig.class, 2, 0, 1);
        CMEntities.addToAllBiomesCreature(EntityCrystalChicken.class, 2, 0, 1);

        CMEntities.addEntity(EntityFCGolum.class, "fcrystalgolum");
        CMEntities.addEntity(EntityMinionSword.class, "minionSword");
        CMEntities.addEntity(EntityMinionBackPack.class, "minionBackPack");
        CMEntities.addEntity(EntityMinionArcher.class, "minionArcher");
        CMEntities.addEntity(EntityMinionLumbber.class, "minionLumbber");
        CMEntities.addEntity(EntityMinionFarmer.class, "minionShepard");
        CMEntities.addEntity(EntityMinionSnow.class, "minionSnow");
        CMEntities.addEntity(EntityMinionFluid.class, "minionFluid");
        CMEntities.addEntity(EntityMinionWarrior.class, "minionWarrior");
        CMEntities.addEntity(EntityMinionMiner.class, "minionMiner");
        // Of the minions, only the miner gets a spawn egg, using the same colour pair as the
        // crystal chicken.
        registerEntityEgg(EntityMinionMiner.class, 0xCFC9D1, 0x6CE5F8);

        CMEntities.addEntity(EntityZiplineEmpty.class, "ziplineEmpty");
        CMEntities.addEntity(EntityCraftingFrame.class, "craftingFrame");
        CMEntities.addEntity(EntityCrystalGrenade.class, "C_Grenade");
        CMEntities.addEntity(EntityGrenade.class, "Grenade", 40, 100, true);
        CMEntities.addEntity(EntityCrystalBullet.class, "crystalBullet");

        // Crystal gems are metadata 0 to 3 of crystals, all under one name, so any recipe asking
        // for "gemCrystalMod" accepts any of the four; a new colour needs its own entry here. The
        // same 0 to 3 pattern follows for ores, ingots, crystal blocks and glass.
        OreDictionary.registerOre("gemCrystalMod", new ItemStack(crystals, 1, 0));
        OreDictionary.registerOre("gemCrystalMod", new ItemStack(crystals, 1, 1));
        OreDictionary.registerOre("gemCrystalMod", new ItemStack(crystals, 1, 2));
        OreDictionary.registerOre("gemCrystalMod", new ItemStack(crystals, 1, 3));

        OreDictionary.registerOre("oreCrystalMod", new ItemStack(CrystalOres, 1, 0));
        OreDictionary.registerOre("oreCrystalMod", new ItemStack(CrystalOres, 1, 1));
        OreDictionary.registerOre("oreCrystalMod", new ItemStack(CrystalOres, 1, 2));
        OreDictionary.registerOre("oreCrystalMod", new ItemStack(CrystalOres, 1, 3));

        OreDictionary.registerOre("ingotCrystal", new ItemStack(ingots, 1, 0));
        OreDictionary.registerOre("ingotCrystal", new ItemStack(ingots, 1, 1));
        OreDictionary.registerOre("ingotCrystal", new ItemStack(ingots, 1, 2));
        OreDictionary.registerOre("ingotCrystal", new ItemStack(ingots, 1, 3));

        OreDictionary.registerOre("blockCrystal", new ItemStack(NormalBlock, 1, 0));
        OreDictionary.registerOre("blockCrystal", new ItemStack(NormalBlock, 1, 1));
        OreDictionary.registerOre("blockCrystal", new ItemStack(NormalBlock, 1, 2));
        OreDictionary.registerOre("blockCrystal", new ItemStack(NormalBlock, 1, 3));

        // Metadata 12 to 15 of NormalBlock are the ingot blocks, while 0 to 3 above are the
        // crystal blocks, so both groups live in the one block.
        OreDictionary.registerOre("blockIngotCrystal", new ItemStack(NormalBlock, 1, 12));
        OreDictionary.registerOre("blockIngotCrystal", new ItemStack(NormalBlock, 1, 13));
        OreDictionary.registerOre("blockIngotCrystal", new ItemStack(NormalBlock, 1, 14));
        OreDictionary.registerOre("blockIngotCrystal", new ItemStack(NormalBlock, 1, 15));

        OreDictionary.registerOre("glassCrystal", new ItemStack(Glass, 1, 0));
        OreDictionary.registerOre("glassCrystal", new ItemStack(Glass, 1, 1));
        OreDictionary.registerOre("glassCrystal", new ItemStack(Glass, 1, 2));
        OreDictionary.registerOre("glassCrystal", new ItemStack(Glass, 1, 3));

        // Nuggets are crystals metadata 5 to 8; metadata 4 is in none of the groups registered
        // here.
        OreDictionary.registerOre("nuggetCrystal", new ItemStack(crystals, 1, 5));
        OreDictionary.registerOre("nuggetCrystal", new ItemStack(crystals, 1, 6));
        OreDictionary.registerOre("nuggetCrystal", new ItemStack(crystals, 1, 7));
        OreDictionary.registerOre("nuggetCrystal", new ItemStack(crystals, 1, 8));
        
        // Only metadata 0 of ToolParts is registered as the rod.
        OreDictionary.registerOre("rodCrystal", new ItemStack(ToolParts, 1, 0));

        // Vanilla items and blocks are registered under common names, so recipes written against
        // those names, by this mod or by others, match them.
        OreDictionary.registerOre("bread", new ItemStack(Items.field_151025_P));
        OreDictionary.registerOre("rawBeef", new ItemStack(Items.field_151082_bd));

        OreDictionary.registerOre("reeds", new ItemStack(Items.field_151120_aE));
        OreDictionary.registerOre("bone", new ItemStack(Items.field_151103_aS));
        OreDictionary.registerOre("feather", new ItemStack(Items.field_151008_G));
        OreDictionary.registerOre("flint", new ItemStack(Items.field_151145_ak));
        OreDictionary.registerOre("egg", new ItemStack(Items.field_151110_aK));
        OreDictionary.registerOre("cookie", new ItemStack(Items.field_151106_aX));
        OreDictionary.registerOre("flesh", new ItemStack(Items.field_151078_bh));
        OreDictionary.registerOre("pearlEnder", new ItemStack(Items.field_151079_bi));
        OreDictionary.registerOre("eyeEnder", new ItemStack(Items.field_151061_bv));

        OreDictionary.registerOre("eyeSpider", new ItemStack(Items.field_151070_bp));

        OreDictionary.registerOre("cropPotatoBaked", new ItemStack(Items.field_151168_bH));

        OreDictionary.registerOre("starNether", new ItemStack(Items.field_151156_bN));

        OreDictionary.registerOre("rodBlaze", new ItemStack(Items.field_151072_bj, 1, 0));

        OreDictionary.registerOre("leather", new ItemStack(Items.field_151116_aA));
        // The mod's own random item at metadata 0 joins vanilla leather under "leather", so
        // recipes asking for leather accept either.
        OreDictionary.registerOre("leather", new ItemStack(randomItems, 1, 0));

        OreDictionary.registerOre("gunpowder", new ItemStack(Items.field_151016_H));
        OreDictionary.registerOre("string", new ItemStack(Items.field_151007_F));
        OreDictionary.registerOre("dirt", new ItemStack(Blocks.field_150346_d));

        OreDictionary.registerOre("crafting_table", new ItemStack(Blocks.field_150462_ai));

        // 32767 is the ore dictionary wildcard damage value, so every wool colour matches "wool".
        OreDictionary.registerOre("wool", new ItemStack(Blocks.field_150325_L, 1, 32767));
        
        OreDictionary.registerOre("paper", new ItemStack(Items.field_151121_aF));
        
        // coal is registered with the wildcard, so metadata 1 matches both "coal" and the separate
        // "charcoal" entry on the next line.
        OreDictionary.registerOre("coal", new ItemStack(Items.field_151044_h, 1, 32767));
        OreDictionary.registerOre("charcoal", new ItemStack(Items.field_151044_h, 1, 1));
        // Skull metadata 0 through 4 each get their own entry under "skull".
        OreDictionary.registerOre("skull", new ItemStack(Items.field_151144_bL, 1, 0));
		OreDictionary.registerOre("skull", new ItemStack(Items.field_151144_bL, 1, 1));
		OreDictionary.registerOre("skull", new ItemStack(Items.field_151144_bL, 1, 2));
		OreDictionary.registerOre("skull", new ItemStack(Items.field_151144_bL, 1, 3));
		OreDictionary.registerOre("skull", new ItemStack(Items.field_151144_bL, 1, 4));
        
        //Compacted
        OreDictionary.registerOre("blockCoal", new ItemStack(CompactBlock, 1, BlockCompacted.Types.CHARCOAL.ordinal()));
        // Compacted block metadata is the ordinal of the matching BlockCompacted.Types constant.
        // Reordering that enum changes which block each name points to, and the metadata of
        // compacted blocks already stored.
        OreDictionary.registerOre("blockCharcoal", new ItemStack(CompactBlock, 1, BlockCompacted.Types.CHARCOAL.ordinal()));
        OreDictionary.registerOre("blockFeather", new ItemStack(CompactBlock, 1, BlockCompacted.Types.FEATHER.ordinal()));
        OreDictionary.registerOre("blockFlint", new ItemStack(CompactBlock, 1, BlockCompacted.Types.FLINT.ordinal()));
        OreDictionary.registerOre("blockGunpowder", new ItemStack(CompactBlock, 1, BlockCompacted.Types.GUNPOWDER.ordinal()));
        OreDictionary.registerOre("blockEgg", new ItemStack(CompactBlock, 1, BlockCompacted.Types.EGG.ordinal()));
        OreDictionary.registerOre("blockBone", new ItemStack(CompactBlock, 1, BlockCompacted.Types.BONE.ordinal()));
        OreDictionary.registerOre("blockCookie", new ItemStack(CompactBlock, 1, BlockCompacted.Types.COOKIE.ordinal()));
        OreDictionary.registerOre("blockFlesh", new ItemStack(CompactBlock, 1, BlockCompacted.Types.ROTTENFLESH.ordinal()));
        OreDictionary.registerOre("blockEnderPearl", new ItemStack(CompactBlock, 1, BlockCompacted.Types.ENDERPEARL.ordinal()));
        OreDictionary.registerOre("blockEyeEnder", new ItemStack(CompactBlock, 1, BlockCompacted.Types.ENDEREYE.ordinal()));
        OreDictionary.registerOre("blockBlaze", new ItemStack(CompactBlock, 1, BlockCompacted.Types.BLAZEROD.ordinal()));
        OreDictionary.registerOre("blockSpiderEye", new ItemStack(CompactBlock, 1, BlockCompacted.Types.SPIDEREYE.ordinal()));
        OreDictionary.registerOre("blockCarrot", new ItemStack(CompactBlock, 1, BlockCompacted.Types.CARROT.ordinal()));
        OreDictionary.registerOre("blockPotato", new ItemStack(CompactBlock, 1, BlockCompacted.Types.POTATO.ordinal()));
        OreDictionary.registerOre("blockCookedPotato", new ItemStack(CompactBlock, 1, BlockCompacted.Types.COOKED_POTATO.ordinal()));
        OreDictionary.registerOre("blockNetherStar", new ItemStack(CompactBlock, 1, BlockCompacted.Types.NETHERSTAR.ordinal()));
		
        Values.tankStorage.put("all:000", null);

        EventList.init();
        // Recipes are added after every ore dictionary entry above exists, so recipes built from
        // those names find them.
        CRecipes.add();

        ForgeChunkManager.setForcedChunkLoadingCallback(instance, new ChunkLoading());
        ModCrystalTradeRecipes.init();
        // Achievement Setup here
        bookAchievement = new Achievement("achievement.CMbook", "CMbookAchievement", 0, 0, CrystalBook, null)
                .func_75987_b().func_75971_g();

        // Achievements sit on a grid by column and row, each with a parent. The book is at (0,0);
        // the shard at (2,0) follows the book, the ore at (4,0) follows the shard, and the crystal
        // at (6,0) follows the ore. The liquid achievement at (2,2) branches from the book. The
        // shard icon is crystals metadata 5 and the crystal icon metadata 0.
        crystalShardAchievement = new Achievement("achievement.CMShard", "CMShardAchievement", 2, 0, new ItemStack(
                crystals, 1, 5), bookAchievement).func_75971_g();
        crystalOreAchievement = new Achievement("achievement.CMOre", "CMOreAchievement", 4, 0, new ItemStack(CrystalOres),
                crystalShardAchievement).func_75971_g();
        crystalAchievement = new Achievement("achievement.CMcrystal", "CMcrystalAchievement", 6, 0, new ItemStack(
                crystals, 1, 0), crystalOreAchievement).func_75971_g();
        liquidcrystalAchievement = new Achievement("achievement.CMliquid", "CMliquidcrystalAchievement", 2, 2,
                new ItemStack(crystalBucketFull), bookAchievement).func_75971_g();
        // The page starts with only the book, then the other four are appended through
        // getAchievements(), giving the order book, shard, ore, crystal, liquid. The page is
        // registered last, so it holds all five.
        CrystalModAchievements = new AchievementPage("Crystal Mod", new Achievement[] {
                bookAchievement });
        List<Achievement> raw = new ArrayList<Achievement>();
        raw.add(crystalShardAchievement);
        raw.add(crystalOreAchievement);
        raw.add(crystalAchievement);
        CrystalModAchievements.getAchievements().addAll(raw);
        List<Achievement> rand = new ArrayList<Achievement>();
        rand.add(liquidcrystalAchievement);
        CrystalModAchievements.getAchievements().addAll(rand);
        AchievementPage.registerAchievementPage(CrystalModAchievements);

    };

	/**
	 * Static side check based on FMLCommonHandler's effective side, which depends on the calling
	 * thread. The same code can therefore answer differently on the client thread and on the
	 * integrated server thread.
	 */
	public static boolean isClient() {
		return FMLCommonHandler.instance().getEffectiveSide().isClient();
	}

    /**
     * Runs after every mod's init, so fluids and items from other mods are registered by now. This
     * is why the XP fluid lookup is retried here and why furnace recipes load last.
     */
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        ConfigHandler.postInit();
        // The returned singleton is discarded; the call only makes sure the Enchantments instance
        // is created during postInit.
        Enchantments.getInstance();
		ItemCover.initialize();
		BlockHelper.initSoftBlocks();
		// Guide book data is only built when isClient() is true.
		if(isClient()){
        	InfoBookData.init();
		}
        // Only acts when items() left the fluid null, which happens when the other mod had not
        // registered xpjuice yet. With the OpenBlocks mod id loaded, the name comes from
        // getOBXPJuiceName; otherwise, with EnderIO loaded, it comes from getEIOXPJuiceName. If
        // neither is loaded, the field stays null.
        if (fluidXpJuice == null) {
            if (Loader.isModLoaded("OpenBlocks")) {
                fluidXpJuice = FluidRegistry.getFluid(getOBXPJuiceName());
                if (fluidXpJuice == null) {
                    // NOTE: Should not reach here, this is just a safeguard
                    ModLogger.info("Liquid XP Juice registration left to open blocks but could not be found.");
                }
            } else if(Loader.isModLoaded("EnderIO")) {
                fluidXpJuice = FluidRegistry.getFluid(getEIOXPJuiceName());
                if (fluidXpJuice == null) {
                    ModLogger.info("Liquid XP Juice registration left to enderio but could not be found.");
                }
            }

        }
		
        // A failure in the barrel post-load only prints its stack trace, so the packet
        // registration and recipe loading below still run.
        try {
			barrel.postLoad(event);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
        PAItems.postInit();
        PABlocks.postInit();

        // Ender bag lists and the builder list are set up once all mods' content exists;
        // integration modules then get their post-init.
        ConfigHandler.registerEnderbagLists();
        BuilderList.initList();
        IntegrationRegistry.instance().postinit();
        // Both sides run this same list, so client and server register the same packet types.
        // postInitialise must come after the last registerPacket.
        packetPipeline.registerPacket(PacketParticle.class);
        packetPipeline.registerPacket(PacketTileEntity.class);
        packetPipeline.registerPacket(PacketRobot.class);
        packetPipeline.registerPacket(PacketGuiOpen.class);
        packetPipeline.registerPacket(PacketParticleXU.class);
        packetPipeline.registerPacket(PacketDataRequest.class);
        packetPipeline.postInitialise();
		FurnaceManager.loadRecipes();
    }
    /**
     * Prefixes for ore dictionary names. getOreDictionaryWhitelist returns this array itself, not
     * a copy, so a caller that writes into it changes what every later caller sees.
     */
    private String[] oreDictionaryWhitelist = {"block","ore","ingot","nugget","dust"};
    CrystalFluidBlock fluidicons;
    
    /**
     * Static access through the FML-injected instance; calling it before FML sets instance throws
     * a NullPointerException.
     */
    public static String[] getOreDictionaryWhitelist(){
    	return instance.oreDictionaryWhitelist;
    }

    /**
     * Runs each time a server starts, including for each single-player world. Four commands are
     * always registered; the account and spectator commands are registered only when their config
     * flags are on.
     */
    @Mod.EventHandler
    public void severStart(FMLServerStartingEvent evt) {
        evt.registerServerCommand(new CommandOpHub());
        evt.registerServerCommand(new CommandCrystalMod());
        evt.registerServerCommand(new CommandWorldBorder());
        evt.registerServerCommand(new CommandCMCDim());
        if(ConfigHandler.enableEmail){
        	evt.registerServerCommand(new CommandAccount());
        }
        if(ConfigHandler.enableSpectators){
			evt.registerServerCommand(new CommandSpectator());
        }
    }
    
    /**
     * Dimension setup waits until the server has fully started, after the starting event handled
     * above.
     */
    @Mod.EventHandler
    public void serverStarted(FMLServerStartedEvent event) {
        ModDimensions.initDimensions();
    }

    /**
     * Clears static caches and singletons when a server stops. A client can open another world in
     * the same process, so without this, the dynamic tank caches, super chest storage, tag scores,
     * dimension data, teleport destinations, space chambers, dimlet mapping and jetpack sync state
     * from the last world would carry over.
     */
    @Mod.EventHandler
    public void serverStopping(FMLServerStoppingEvent event) {
    	dynamicInventories.clear();
	    SuperSChestManager.chestStorage.clear();
	    TagManager.getInstance().clearScores();
		CMCustomDimensionManager.cleanupDimensionInformation();
		TeleportDestinations.clearInstance();
		CMCustomDimensionManager.clearInstance();
	    DimensionStorage.clearInstance();
		SpaceChamberRepository.clearInstance();
	    DimletMapping.clearInstance();
		
		SyncHandler.clearAll();
    }

    /**
     * Receives FMLServerAboutToStartEvent, which fires before the starting event that severStart
     * handles; the body is empty.
     */
    @Mod.EventHandler
    public void serverStarting(FMLServerAboutToStartEvent evt) {

    }

    /**
     * Tool material values via EnumHelper: harvest level 5, 2000 uses, efficiency 20, damage 6 and
     * enchantability 15. It is a static initializer placed above the tool items that use it, and
     * Java runs static initializers in textual order, so moving those items above this line would
     * hand them null.
     */
    public static Item.ToolMaterial EnumToolMaterialCrystalTools = EnumHelper.addToolMaterial("CMHighPower", 5, 2000, 20.0F,
            6.0F, 15);

    /**
     * Tabs *
     */
    public static CreativeTabs CrystalItem = new CrystalItem(CreativeTabs.getNextID(), "Crystal Items");
    /**
     * Creative tabs are built at class load, before preInit, each taking the next free tab index.
     * Their order on screen follows the order of these lines, and blocks() and items() can assign
     * them because they already exist.
     */
    public static CreativeTabs CrystalBlocks = new CrystalBlocks(CreativeTabs.getNextID(), "Crystal Blocks");
    public static CreativeTabs CrystalFood = new CrystalFood(CreativeTabs.getNextID(), "Crystal Food");
    public static CreativeTabs CrystalBarrel = new CrystalBarrels(CreativeTabs.getNextID(), "Crystal Misc.");
    public static CreativeTabs CrystalCovers = new CrystalCovers(CreativeTabs.getNextID(), "Crystal Conduit Covers");
    public static CreativeTabs Minions = new MinionTab(CreativeTabs.getNextID(), "Minions");
    /**
     * Dimension tools tab with a search bar. Its client-only icon method returns the item form of
     * DimBlocks.matterTransmitterBlock, which is only valid after DimBlocks.init in load. The
     * chained call gives the tab a texture file name.
     */
    public static CreativeTabs tabDimTools = new CreativeTabs("CrystalDimTools") {
        public boolean hasSearchBar() {
            return true;
        }

        @SideOnly(Side.CLIENT)
        public Item func_78016_d() {
            return Item.func_150898_a(DimBlocks.matterTransmitterBlock);
        }
    }.func_78025_a("crystalmod_search.png");
    /**
     * Dimlet tab whose icon is DimItems.unknownDimlet, which is likewise only set once
     * DimItems.init has run.
     */
    public static CreativeTabs tabDimToolsDimlets = new CreativeTabs("CrystalDimlets") {
        @SideOnly(Side.CLIENT)
        public Item func_78016_d() {
            return DimItems.unknownDimlet;
        }

    };
    
    /**
     * ArmorMaterials
     */
    static int startEntityId = 300;
    /**
     * Armor materials via EnumHelper take a name, a durability factor, per-slot protection for
     * helmet, chestplate, leggings and boots, and an enchantability. All three share protection
     * {3, 8, 6, 3} and differ in durability (50, 25, 100) and enchantability (30, 15, 35).
     */
    public static ItemArmor.ArmorMaterial crystalArmor = EnumHelper.addArmorMaterial("Crystal", 50,
            new int[] { 3, 8, 6, 3 }, 30);
    public static ItemArmor.ArmorMaterial crystalArmorPBoots = EnumHelper.addArmorMaterial("CrystalPBoots", 25, new int[] { 3,
            8, 6, 3 }, 15);
    public static ItemArmor.ArmorMaterial crystalArmorPure = EnumHelper.addArmorMaterial("PureCrystal", 100, new int[] { 3,
            8, 6, 3 }, 35);

    /**
     * Ingots and the five crystal tools are created at class load rather than in items(), so they
     * exist before preInit; load's ingotCrystal entries use ingots.
     */
    public static Item ingots = new Ingots().func_77655_b("CMIngots").func_111206_d("crystalmod:ingot");
    public static Item hoes = new Hoes(CrystalMod.EnumToolMaterialCrystalTools).func_77655_b("CMhoe").func_111206_d(
            "crystalmod:Hoes");
    public static Item shovels = new Shovels(CrystalMod.EnumToolMaterialCrystalTools).func_77655_b("CMshovel")
            .func_111206_d("crystalmod:Shovels");
    public static Item axes = new Axes(CrystalMod.EnumToolMaterialCrystalTools).func_77655_b("CMaxe").func_111206_d(
            "crystalmod:Axes");
    public static Item picks = new Picks(CrystalMod.EnumToolMaterialCrystalTools).func_77655_b("CMpick").func_111206_d(
            "crystalmod:Pickaxes");
    public static Item swords = new Swords(CrystalMod.EnumToolMaterialCrystalTools).func_77655_b("CMsword").func_111206_d(
			"crystalmod:Swords");
	/**
	 * The jetpack armor material has durability factor 15, zero protection in every slot and zero
	 * enchantability.
	 */
	public static ItemArmor.ArmorMaterial crystalArmorJetpack = EnumHelper.addArmorMaterial("crystalArmorJetpack", 15, new int[] {0, 0, 0, 0}, 0);
    public static int ticker = 0;

    /**
     * Creates every main block, stores it in its static field, and then hands the blocks to
     * CrystalBlockInit. Storage and decorative blocks are always created. Their config flags only
     * decide the creative tab: each block is first given a null tab and then the real tab when the
     * flag is on.
     */
    public static void blocks() {
        machineFrame = new MachineFrame();
        blockXpObelisk = BlockExperienceObelisk.create();
        blockInvPanel = BlockInventoryPanel.create();
        blockFluidManager = BlockFluidManager.create();
        blockFluidFiller = BlockFluidFiller.create();
        // The crystal fluid is created and registered before its block, because CrystalFluidBlock
        // is constructed around it.
        fluidCrystal = new Fluid("fluidcrystal");
        FluidRegistry.registerFluid(fluidCrystal);
        crystalFluidBlock = new CrystalFluidBlock(fluidCrystal, Material.field_151586_h).func_149752_b(100.0F)
                .func_149663_c("crystalFluidBlock");
        skullBlock = new SkullBlock();
        actionFigure = new BlockActionFigure();
        blockTelo = new BlockTelo().func_149658_d("glass");
        blockLaser = new BlockLaser().func_149658_d("glass");
        blockGauge = new BlockPowerGauge();
        blockOpHub = new BlockOpHub().func_149663_c("CMOpHub");
        // okay holds ConfigHandler.enableStorage here and is reused further down for
        // ConfigHandler.enableDec.
        boolean okay = ConfigHandler.enableStorage;
        blockDLoader = new BlockDriveLoader().func_149663_c("CMDLoader").func_149647_a(null);
        if (okay)
        	blockDLoader.func_149647_a(CrystalBlocks);
        blockComp = new BlockComputer().func_149647_a(null).func_149663_c("CMComp").func_149647_a(null);
        if (okay)
        	blockComp.func_149647_a(CrystalBlocks);
        blockCompMon = new BlockCompMon().func_149647_a(null).func_149663_c("CMCompMon").func_149658_d(
                "crystalmod:Dark Crystal Glass");
        if (okay)
        	blockCompMon.func_149647_a(CrystalBlocks);
        storCable = new BlockCable().func_149663_c("CMstorCable").func_149647_a(null).func_149658_d("crystalmod:empty");
        if (okay)
        	storCable.func_149647_a(CrystalBlocks);
        storCableIO = new BlockCableIO().func_149663_c("CMstorCableIO").func_149647_a(null).func_149658_d(
                "crystalmod:empty");
        if (okay)
        	storCableIO.func_149647_a(CrystalBlocks);
        storBus = new BlockStorBus().func_149663_c("CMstorBus").func_149647_a(null).func_149658_d("crystalmod:empty");
        if (okay)
        	storBus.func_149647_a(CrystalBlocks);
        blockPattern = new BlockPattern().func_149663_c("CMstorPatt").func_149647_a(null).func_149658_d("glass");
        if (okay)
        	blockPattern.func_149647_a(CrystalBlocks);
        blockCraftingPortal = new BlockCraftingPortal();
        blockNode = new BlockNode();
        blockBox = new BlockBox().func_149663_c("CMBox");
        blockMegaTank = new BlockMegaTank();
        blockConduitBundle = BlockConduitBundle.create();
        blockPresent = new BlockPresent();
        AutoFarm = new BlockAutoFarm().func_149647_a(CrystalBlocks).func_149663_c("CAutoFarm");
        GolumHead = new GHead().func_149647_a(CrystalBlocks).func_149663_c("GHead");
        MultiBlock = new BlockMultiBlock().func_149647_a(CrystalBlocks).func_149663_c("MultiBlockBlock");
		CrystalFurnaceIdle = new CrystalFurnaceTest(false).func_149647_a(CrystalBlocks).func_149663_c("CFurnaceIdle");
        CReeds = new CReeds().func_149711_c(0.0F).func_149672_a(Block.field_149779_h).func_149752_b(50.0F)
                .func_149663_c("CReeds").func_149647_a(CrystalBlocks);
        Generator = new GeneratorBlock().func_149752_b(1.0F).func_149647_a(CrystalBlocks).func_149663_c(
                "CMGenerator");
        // One engine class serves three blocks, told apart by the constructor argument 1, 8 or 64
        // and by their names.
        blockEngine = new BlockEngine(1).func_149647_a(CrystalBlocks).func_149663_c("CMEngine");
        blockEnginex8 = new BlockEngine(8).func_149647_a(CrystalBlocks).func_149663_c("CMEnginex8");
        blockEnginex64 = new BlockEngine(64).func_149647_a(CrystalBlocks).func_149663_c("CMEnginex64");
        // The chained setters return Block, so the result is cast back to BlockBattery; the same
        // pattern fills the other narrowly typed fields.
        Battery = (BlockBattery) new BlockBattery().func_149752_b(1.0F).func_149647_a(CrystalBlocks).func_149663_c(
                "CMBattery");
        RightClicker = new BlockRightClick().func_149647_a(CrystalBlocks).func_149663_c("CMRightClicker");
        RFconverter = new BlockEnergyConverter();
        EnderBuffer = new BlockEnderBuffer();
        blockConveyor = new BlockConveyorBelt();
        blockBarrelInterface = new BlockBarrelInterface();
        blockBPCharger = new BlockBPCharger();
        Milker = new Milker(Material.field_151574_g).func_149647_a(CrystalBlocks).func_149663_c("CMMilker").func_149658_d(
                "crystalmod:Milker");
        Chest = new BlockCrystalChest();
        SChest = new SChest(Material.field_151574_g).func_149647_a(CrystalBlocks).func_149663_c("CMSChest");
        SSChest = new SSChest(Material.field_151574_g).func_149647_a(CrystalBarrel).func_149663_c("CMSSChest");
        Zipline = new BlockZipline().func_149647_a(CrystalBlocks).func_149663_c("CMZipline").func_149658_d(
                "crystalmod:zip_normal");
        PoweredZipline = new BlockPoweredZipline().func_149647_a(CrystalBlocks).func_149663_c("CMPZipline")
                .func_149658_d("crystalmod:zip_launch");
        MountZipline = new BlockZiplineMount("crystalmod:bluecrystalglass", Material.field_151576_e, BlockPressurePlate.Sensitivity.mobs)
                .func_149647_a(CrystalBlocks).func_149663_c("CMMZipline").func_149711_c(4.0F);
        DisMountZipline = new BlockDismountZipline().func_149647_a(CrystalBlocks).func_149663_c("CMDZipline")
                .func_149658_d("rail_golden");
        blockGPSPed = new BlockWarpStation().func_149663_c("CMWStation").func_149647_a(CrystalBlocks).func_149658_d(
                "stone");
        blockGPSHub = new BlockGPSHub().func_149663_c("CMGPSHub").func_149647_a(CrystalBlocks).func_149658_d(
                "crystalmod:GPSHub");
        blockGPSEPad = new BlockEntityWarp().func_149663_c("CMGPSEWarp").func_149647_a(CrystalBlocks).func_149658_d(
                "stone");
        ChargePad = (BlockChargePad) new BlockChargePad().func_149663_c("ChargePad");
        DynamicTank = (BlockDynamicTank) new BlockDynamicTank().func_149663_c("DynamicTank");
		// The furnace part and the furnace controller are both constructed before init() is called
		// on either of them.
		blockFurnacePart = new BlockFurnacePart();
		blockFurnaceController = new BlockFurnaceController();
		 ((BlockFurnacePart)blockFurnacePart).init();
		 ((BlockFurnaceController)blockFurnaceController).init();
        SuperTank = new BlockSuperTank();
        Tank = new BlockTank().func_149663_c("CMTank");

        DroneHeli = new BlockDroneHeli().func_149663_c("DroneHeli").func_149658_d("sponge");
        DrillHead = new BlockDrillHead().func_149647_a(CrystalBarrel).func_149663_c("crystalmod.DrillHead").func_149711_c(
                20.0F);
        SecurityCam = new BlockSecurityCam().func_149647_a(CrystalBarrel).func_149663_c("crystalmod.SecurityCam")
                .func_149711_c(0.5F);
        SecurityMon = new BlockSecurityMon().func_149647_a(CrystalBarrel).func_149663_c("crystalmod.SecurityMon")
                .func_149711_c(0.5F).func_149658_d("glass");
        CVoidPortalBlock = (CPortalBlock) new CPortalBlock().func_149647_a(CrystalBlocks).func_149663_c(
                "CMCVPortal").func_149658_d("portal");
		// Decorative blocks follow the storage pattern, keyed on ConfigHandler.enableDec.
		okay = ConfigHandler.enableDec;
        DecTorch = (BlockDecTorch) new BlockDecTorch(Material.field_151594_q).func_149647_a(null)
				.func_149663_c("CMblockDecTorch").func_149711_c(0.2F).func_149672_a(BlockProperties.stepSound)
				.func_149675_a(true);
        if (okay)
        	DecTorch.func_149647_a(CrystalBlocks);
        DecBed = (BlockDecBed) new BlockDecBed(Material.field_151575_d).func_149647_a(null)
				.func_149663_c("CMblockDecBed").func_149711_c(0.4F).func_149672_a(BlockProperties.stepSound)
				.func_149658_d("crystalmod:solid");
        DecStairs = (BlockDecStairs) new BlockDecStairs(Material.field_151575_d).func_149647_a(null)
				.func_149663_c("CMblockDecStairs").func_149711_c(0.2F).func_149672_a(BlockProperties.stepSound);
        if (okay)
        	DecStairs.func_149647_a(CrystalBlocks);
        DecBlock = (BlockDecBlock) new BlockDecBlock(Material.field_151575_d).func_149663_c("CMblockDecBlock").func_149647_a(null);
        if (okay)
        	DecBlock.func_149647_a(CrystalBlocks);
        testPipe = new BlockTestPipe().func_149663_c("CMtestPipe").func_149647_a(CrystalBlocks).func_149658_d(
                "crystalmod:blank");
        blockWindmill = new BlockWindMill().func_149663_c("blockWindmill").func_149658_d("iron_block");
        blockWindmillBase = new BlockWindMillBase().func_149663_c("blockWindmillBase").func_149647_a(CrystalBlocks).func_149658_d(
                "stone");
        itemPipe = new BlockItemPipe().func_149663_c("CMitemPipe").func_149647_a(CrystalBlocks).func_149658_d(
                "crystalmod:blank");
        blockTestGen = new BlockTGenerator(Material.field_151592_s).func_149663_c("blockTGen").func_149647_a(CrystalBlocks);

        Target = new Target(true).func_149711_c(3.5F).func_149752_b(50.0F).func_149663_c("CTarget").func_149672_a(
                Block.field_149778_k).func_149647_a(CrystalBlocks);
        FastHopper = new FastHopper().func_149663_c("DonutCase").func_149647_a(CrystalBlocks).func_149658_d("glass");
        SidewaysHopper = new SidewaysHopper().func_149663_c("CMSidewaysHopper").func_149647_a(CrystalBlocks).func_149658_d(
                "glass");
        BluePlant = new BluePlant().func_149711_c(0.3F).func_149752_b(10.0F).func_149658_d("crystalmod:Bplant");
        RedPlant = new RedPlant().func_149711_c(0.3F).func_149752_b(10.0F).func_149658_d("crystalmod:Rplant");
        GreenPlant = new GreenPlant().func_149711_c(0.3F).func_149752_b(10.0F).func_149658_d("crystalmod:Gplant");
        DarkPlant = new DarkPlant().func_149711_c(0.3F).func_149752_b(10.0F).func_149658_d("crystalmod:Dplant");
        WitherPlant = new WitherPlant().func_149711_c(0.3F).func_149752_b(10.0F).func_149658_d("crystalmod:Wplant");
        CrystalBench = new CrystalBench().func_149663_c("Crystal Bench").func_149711_c(3.5F).func_149672_a(
                Block.field_149778_k).func_149647_a(CrystalBlocks).func_149658_d("crystalmod:Dark Crystal Glass");
        CrystalTorch = new CrystalTorch().func_149715_a(1.0F).func_149647_a(CrystalItem).func_149663_c("crystalTorch")
                .func_149658_d("crystalmod:Crystal Torch");
        blockAiry = new BlockAiry();
        Glass = (CrystalGlass) new CrystalGlass().func_149663_c("CrystalGlass").func_149711_c(0.3F).func_149672_a(
                Block.field_149778_k).func_149752_b(10.0F).func_149647_a(CrystalBlocks);
        LampsIdle = new LampsIdle(false).func_149711_c(0.3F).func_149672_a(Block.field_149778_k).func_149663_c(
                "LampsIdle").func_149647_a(CrystalBlocks);
        LampsActive = new LampsActive(true).func_149711_c(0.3F).func_149672_a(Block.field_149778_k).func_149663_c(
                "LampsActive");
        // NormalBlock must exist before the four coloured stairs further down, which are built on
        // it with metadata 0 to 3.
        NormalBlock = new NormalBlocks().func_149663_c("CrystalBlocks").func_149711_c(1.5F).func_149672_a(
                Block.field_149777_j).func_149752_b(10.0F).func_149647_a(CrystalBlocks);
        PureBlock = new PureBlocks().func_149663_c("PureCrystalBlocks").func_149711_c(1.5F).func_149672_a(
                Block.field_149777_j).func_149752_b(10.0F).func_149647_a(CrystalBlocks);
        MemeBlock = new MemeBlocks().func_149663_c("CMMemeBlocks").func_149711_c(1.5F).func_149672_a(Block.field_149777_j)
                .func_149752_b(10.0F).func_149647_a(CrystalBlocks);
        CompactBlock = new BlockCompacted();
        IngotBlock = new IngotBlocks().func_149663_c("CMIngotBlocks");
        pool = new BlockCrystalPool();
        poolAcc = new BlockCrystalPoolAcc();
        // Slabs come in pairs per set: the fields named Double_ are built with true and the others
        // with false, and the second argument, 0 or 1, picks the set, giving four slab blocks.
        Slabs = (BlockSlab) new Slabs(false, 0).func_149663_c("CMslab1").func_149711_c(3.0F).func_149752_b(2.0F)
                .func_149672_a(Block.field_149766_f).func_149647_a(CrystalBlocks).func_149658_d("crystalmod:slab");
        Double_Slabs = (BlockSlab) new Slabs(true, 0).func_149663_c("CMslab1_double").func_149711_c(3.0F)
                .func_149752_b(2.0F).func_149672_a(Block.field_149766_f).func_149647_a(CrystalBlocks).func_149658_d(
                        "crystalmod:slab");
        Slabs2 = (BlockSlab) new Slabs(false, 1).func_149663_c("CMslab2").func_149711_c(3.0F).func_149752_b(2.0F)
                .func_149672_a(Block.field_149766_f).func_149647_a(CrystalBlocks).func_149658_d("crystalmod:slab");
        Double_Slabs2 = (BlockSlab) new Slabs(true, 1).func_149663_c("CMslab2_double").func_149711_c(3.0F).func_149752_b(
                2.0F).func_149672_a(Block.field_149766_f).func_149647_a(CrystalBlocks).func_149658_d(
                "crystalmod:slab");
        Fences = (BlockFence) new BlockCFences().func_149663_c("crystalFence").func_149711_c(3.0F).func_149752_b(2.0F)
                .func_149672_a(Block.field_149766_f).func_149647_a(CrystalBlocks).func_149658_d("crystalmod:slab");
        Stairs = new Stairs();
        BStairs = new BStairs(NormalBlock, 0).func_149663_c("CMBStairs").func_149647_a(CrystalBlocks)
                .func_149711_c(1.5F).func_149672_a(Block.field_149777_j).func_149752_b(10.0F);
        ;
        RStairs = new RStairs(NormalBlock, 1).func_149663_c("CMRStairs").func_149647_a(CrystalBlocks);
        ;
        GStairs = new GStairs(NormalBlock, 2).func_149663_c("CMGStairs").func_149647_a(CrystalBlocks);
        ;
        DStairs = new DStairs(NormalBlock, 3).func_149663_c("CMDStairs").func_149647_a(CrystalBlocks);
        ;
        CrystalOres = new Ores().func_149663_c("CMBlueCrystalOre").func_149711_c(2.0F).func_149672_a(
                Block.field_149777_j).func_149752_b(10.0F).func_149715_a(0.5F).func_149647_a(CrystalBlocks);
        particleGenerator = new ParticleGenerator();
        energyStorageCore = new EnergyStorageCore();
        invisibleEnergyCore = new InvisibleMultiblock();
        energyPylon = new EnergyPylon();
        customSpawner = new CustomSpawner();
        mobGrinder = new Grinder();
        mobPlacers = new BlockWitherSpawner();
        grave = new BlockGrave();
        blockPump = new BlockPump();
        
        // One BlockWireless class backs two machines, each built with the tile entity class it
        // should hold.
        blockPlayerFeeder = new BlockWireless(TilePlayerFeeder.class).func_149663_c("CMPlayerFeeder").func_149658_d("crystalmod:machines/playerFeeder").func_149647_a(CrystalBarrel).func_149711_c(2.0F);
        blockWirelessCharger = new BlockWireless(TileWirelessCharger.class).func_149663_c("CMWirelessCharger").func_149658_d("crystalmod:machines/wirelessCharger").func_149647_a(CrystalBarrel).func_149711_c(2.0F);

        // Registration and naming run after every field above is assigned, so a new block must be
        // created above these calls to exist when they run.
        CrystalBlockInit.registerBlocks();
    	CrystalBlockInit.addNames();
    }

    /**
     * Decides which mod owns the XP fluid, then creates every main item and hands them to
     * CrystalItemInit and ToolHelper.
     */
    @SuppressWarnings("unused")
    public static void items() {

        // There are three cases for the XP fluid. With neither the OpenBlocks nor the EnderIO mod
        // id loaded, this mod registers its own fluid under ConfigHandler.xpJuiceName and makes a
        // bucket for it. With either loaded, it looks up "xpjuice" instead, which returns null if
        // that mod has not registered the fluid yet, leaving postInit to retry.
        if(!Loader.isModLoaded("OpenBlocks")) {
            if(!Loader.isModLoaded("EnderIO")) {
                ModLogger.info("XP Juice registered by Crystal Mod.");
                // Fluid properties set here: luminosity 10, density 800 and viscosity 1500.
                fluidXpJuice = new Fluid(ConfigHandler.xpJuiceName).setLuminosity(10).setDensity(800).setViscosity(
                        1500).setUnlocalizedName("crystalmod.xpjuice");
                FluidRegistry.registerFluid(fluidXpJuice);
                xPBucketFull = CrystalBucketFull.create(fluidXpJuice).func_77655_b("CMxPJuiceBucket");
            } else {
                fluidXpJuice = FluidRegistry.getFluid("xpjuice");
                ModLogger.info("XP Juice regististration left to Ender IO.");
            }
        } else {
            fluidXpJuice = FluidRegistry.getFluid("xpjuice");
            ModLogger.info("XP Juice regististration left to Open Blocks.");
        }

        randomItems = new ItemRandom();

        xpTransfer = ItemXpTransfer.create();
        // Storage items follow the same rule as the storage blocks: they are always created, and
        // get the item tab only when ConfigHandler.enableStorage is on.
        itemFile = new ItemFile().func_77637_a(null).func_77655_b("CMFileItem").func_111206_d("crystalmod:file-empty");
        if (ConfigHandler.enableStorage) {
			itemFile.func_77637_a(CrystalItem);
		}
		itemUSB = new ItemUSB().func_77637_a(null).func_77655_b("CMUSBItem").func_111206_d("crystalmod:USB");
        if (ConfigHandler.enableStorage) {
			itemUSB.func_77637_a(CrystalItem);
		}
        itemHDD = new ItemHDD().func_77637_a(null).func_77655_b("CMHDDItem").func_111206_d("crystalmod:HDD");
        if (ConfigHandler.enableStorage) {
			itemHDD.func_77637_a(CrystalItem);
		}
        // The blank crafting card is a plain Item with no behaviour of its own.
        blankCraftCard = new Item().func_77637_a(null).func_77655_b("CMBCraftC").func_111206_d("crystalmod:CraftCard");
        if (ConfigHandler.enableStorage) {
			blankCraftCard.func_77637_a(CrystalItem);
		}
        CraftCard = new ItemCraftingCard().func_77637_a(null).func_77655_b("CMCraftC").func_111206_d(
                "crystalmod:CraftCard");
        if (ConfigHandler.enableStorage) {
			CraftCard.func_77637_a(CrystalItem);
		}
        itemBat = new ItemBat();
        itemBatHead = new DynamicToolPart("_bat_head", "BatHead");
        machineUpgrade = ItemMachineUpgrades.create();
        conduitItems = ConduitItems.create();
        itemRedstoneConduit = ItemRedstoneConduit.create();
        itemLiquidConduit = ItemLiquidConduit.create();
        itemItemConduit = ItemItemConduit.create();
        itemPowerConduit = ItemPowerConduit.create();
        itemCUPowerConduit = ItemCUPowerConduit.create();
        itemBasicFilterUpgrade = ItemBasicItemFilter.create();
        itemExistingItemFilter = ItemExistingItemFilter.create();
        itemModItemFilter = ItemModItemFilter.create();
        itemRFItemFilter = ItemRFItemFilter.create();
        itemCUItemFilter = ItemCUItemFilter.create();
        itemExtractSpeedUpgrade = ItemExtractSpeedUpgrade.create();
        itemFunctionUpgrade = ItemFunctionUpgrade.create();
        exchanger = new ItemExchanger();
        nodeUpgrade = new ItemNodeUpgrade();
        itemConveyorTool = new ItemConveyorTool();
        itemCovers = new ItemCover().func_77655_b("CMPCovers").func_77637_a(CrystalCovers);
        itemPowerGlove = new ItemPowerGlove();
        itemDNAKit = new ItemDNAKit();
        itemPNTool = new ItemPowerNetworkTool();
        CWrench = new ItemCWrench().func_77655_b("CMWrench").func_111206_d("crystalmod:wrench").func_77637_a(
                CrystalItem);
        ArmorStand = new ItemArmorStand().func_77655_b("CMArmorStand").func_111206_d("glass_pane").func_77637_a(
                CrystalItem);
        TankCart = new ItemTankMinecart(7).func_77655_b("CMTankCart").func_111206_d("minecart_tnt");
        SecurityCard = new ItemSecCard().func_77655_b("CMSecCard").func_77637_a(CrystalItem).func_111206_d(
                "crystalmod:secCard");
        itemUpdater = new ItemUpdater().func_77655_b("CMUpdater").func_77637_a(CrystalItem).func_111206_d(
                "crystalmod:superbonemeal");
        Pointer = new ItemPointer();
        grenadePaint = new ItemGrenadePaint();
        Robot = (ItemRobot) new ItemRobot().func_77655_b("CMRobot").func_77637_a(CrystalBarrel);
        itemWindmill = new ItemWindMill().func_77655_b("CMitemWindmill").func_77637_a(CrystalItem).func_111206_d(
                "crystalmod:windmill");
        itemGPS = new WarpBook();
        itemGPSTest = new WarpBookTest();
        itemGPSChip = new WarpPageItem();
        mobEssence = new MobEssence();
        MobCage = new MobCageItem().func_77637_a(CrystalItem).func_77655_b("CMMobCage");
        itemBlockSaver = new BlockSaver();
        itemBuilderTool = new ItemBuilder();
        skullItem = new ItemSkulls();
        InvisiblityChip = new Chips().func_77637_a(CrystalItem).func_77655_b("CMChip").func_111206_d(
                "crystalmod:Chip_Invisible");
        CrystalBook = new CrystalGuide().func_77637_a(CrystalItem).func_77655_b("CMGuide").func_111206_d(
                "crystalmod:guide");
        ToolParts = new ToolParts().func_77637_a(CrystalItem).func_77655_b("CMTool").func_111206_d("crystalmod:tool");
        Seeds = new Seeds().func_77637_a(CrystalItem).func_77655_b("CMSeed").func_111206_d("crystalmod:seeds_crystal");
        WSeeds = new WitherSeeds().func_77637_a(CrystalItem).func_77655_b("CMWitherSeed").func_111206_d(
                "crystalmod:seeds_wither");
        itemSleepRoll = new SleepRool().func_77655_b("CMSleepRoll");
        ModifyTool = new RightClick().func_77637_a(CrystalItem).func_77655_b("CMRightClick").func_111206_d(
                "crystalmod:rightClick");
        TeloportTool = new TeloportTool().func_77637_a(CrystalItem).func_77655_b("CMTeloport").func_111206_d(
                "crystalmod:teloport");
        MinionItems = new MinionItem().func_77637_a(Minions).func_77655_b("CMMinionItems").func_111206_d(
                "crystalmod:Minions");
        itemMinionCape = new ItemMinionCape().func_77655_b("CMCape").func_111206_d("crystalmod:Minions");
        ziplineEmpty = new ZiplineItem(0).func_77655_b("CMziplineItem").func_111206_d("crystalmod:zip");
        CraftingFrame = new ItemCraftingFrame(EntityCraftingFrame.class).func_77655_b("CMcraftingframe");
        itemDecBed = new ItemDecBed().func_77655_b("CMitemDecBed");
        decHammer = new ItemDecHammer().func_77655_b("CMitemDecMalet");
        decChisel = new ItemDecChisel().func_77655_b("CMitemDecChisle");
        // The crystal fluid is tied to its block here, after blocks() created both;
        // realfluidCrystal then reads the registry entry for the same name.
        fluidCrystal.setBlock(crystalFluidBlock);
        realfluidCrystal = FluidRegistry.getFluid("fluidcrystal");
        crystalBucketFull = CrystalBucketFull.create(fluidCrystal).func_111206_d("crystalmod:Bucket").func_77655_b(
                "CMLiqCrystal");
        CrystalFluidStack = new FluidStack(fluidCrystal, 1000);
        // Each armor piece pairs a material with a texture name. Leggings use the "_2" name and
        // the other pieces "_1", matching Minecraft's two armor texture layers, where leggings
        // draw on the second.
        CrystalHelmet = new CrystalHelmet(crystalArmor, "crystal_1").func_77655_b("crystalhelmet").func_77637_a(
                CrystalItem).func_111206_d("crystalmod:Crystal Helmet");
        CrystalChestPlate = new CrystalChestPlate(crystalArmor, "crystal_1").func_77655_b("crystalchestplate")
                .func_77637_a(CrystalItem).func_111206_d("crystalmod:Crystal Chestplate");
        CrystalPants = new CrystalPants(crystalArmor, "crystal_2").func_77655_b("crystalpants").func_77637_a(CrystalItem)
				.func_111206_d("crystalmod:Crystal Pants");
        CrystalBoots = new CrystalBoots(crystalArmor, "crystal_1").func_77655_b("crystalboots").func_77637_a(CrystalItem)
				.func_111206_d("crystalmod:Crystal Boots");
        // Parkour boots reuse the CrystalBoots class with the lighter crystalArmorPBoots material.
        ParkourBoots = new CrystalBoots(crystalArmorPBoots, "parkour_1").func_77655_b("CMParkboots").func_77637_a(
                CrystalItem).func_111206_d("crystalmod:Parkour Boots");
        PureCrystalHelmet = new CrystalHelmet(crystalArmorPure, "pcrystal_1").func_77655_b("purecrystalhelmet")
                .func_77637_a(CrystalItem).func_111206_d("crystalmod:Pure Crystal Helmet");
        PureCrystalChestPlate = new CrystalChestPlate(crystalArmorPure, "pcrystal_1").func_77655_b(
                "purecrystalchestplate").func_77637_a(CrystalItem).func_111206_d("crystalmod:Pure Crystal Chestplate");
        PureCrystalPants = new CrystalPants(crystalArmorPure, "pcrystal_2")
				.func_77655_b("purecrystalpants").func_77637_a(CrystalItem).func_111206_d("crystalmod:Pure Crystal Pants");
        PureCrystalBoots = new CrystalBoots(crystalArmorPure, "pcrystal_1").func_77655_b("purecrystalboots").func_77637_a(
				CrystalItem).func_111206_d("crystalmod:Pure Crystal Boots");
        CFuel = new CrystalItems().func_77655_b("CrystalFuel").func_111206_d("crystalmod:Crystal Fuel");
        // Fuel values come from a separate CrystalFuel handler registered with GameRegistry, not
        // from the item itself.
        GameRegistry.registerFuelHandler(new CrystalFuel());

        Gun = new CrystalPistolReload().func_77637_a(CrystalItem).func_77655_b("CMGun").func_111206_d(
                "crystalMod:Pistol_Opaque");
        Flashlight = new ItemFlashlight().func_77637_a(CrystalItem).func_77655_b("CMFlashlight").func_111206_d(
                "crystalMod:Pistol_Opaque");
        Ammo = new CrystalAmmo().func_77637_a(CrystalItem).func_77655_b("CMAmmo").func_111206_d(
                "crystalMod:Ammo");
        Grenade = new CrystalGrenade().func_77637_a(CrystalItem).func_77655_b("CMGrenade").func_111206_d(
                "crystalmod:Grenade");
        // Plain vanilla foods. The arguments are hunger restored, saturation modifier and whether
        // wolves eat it; sausage, bacon and burger pass true.
        Cheese = new ItemFood(2, 0.1F, false).func_77655_b("CMCheese").func_77637_a(CrystalFood).func_111206_d(
                "crystalmod:Cheese");
        PPizza = new ItemFood(6, 0.8F, false).func_77655_b("CMPizza").func_77637_a(CrystalFood).func_111206_d(
                "crystalmod:Pizza");
        Sausage = new ItemFood(5, 0.6F, true).func_77655_b("CMSausage").func_77637_a(CrystalFood).func_111206_d(
                "crystalmod:Sausage");
        Bacon = new ItemFood(5, 0.6F, true).func_77655_b("CMBacon").func_77637_a(CrystalFood).func_111206_d(
                "crystalmod:Bacon");
        Burger = new ItemFood(6, 0.8F, true).func_77655_b("CMBurger").func_77637_a(CrystalFood).func_111206_d(
                "crystalmod:Burger");
        Donut = new ItemFood(2, 0.3F, false).func_77625_d(12).func_77655_b("CMDonut").func_77637_a(CrystalFood).func_111206_d(
                "crystalmod:Donut");
        // Hunger passes -8 as its first argument, a negative amount where the foods above pass
        // positive ones.
        Hunger = new Hunger(-8, 0.8F, false).func_77655_b("CMHunger").func_77637_a(CrystalFood).func_111206_d(
                "crystalmod:Hunger");
        electricBeef = new ItemElectricFood();
        // crystals is created near the end. Its metadata 0 to 3 and 5 to 8 are the values that
        // load's ore dictionary entries and achievement icons refer to.
        crystals = new Crystal().func_77655_b("CMCrystals").func_111206_d("crystalmod:crystal");
        // Item registration helpers run after every item field is assigned.
        CrystalItemInit.init();
        ToolHelper.init();
    };

    public static int getUniqueEntityId() {
        // Skip ids that are already taken by another entity
        do {
            // Pre-increments before testing, so with startEntityId at 300 the first id tried is
            // 301. If 301 is taken and 302 is free, 302 is returned and startEntityId stays at
            // 302, so the next call starts at 303.
            startEntityId++;

        } while (EntityList.func_75617_a(startEntityId) != null);

        return startEntityId;
    }

    /**
     * Maps a fresh id to the entity class and to an egg info with the two colours in EntityList's
     * id tables, then returns the info. Each call consumes one id, so calling it twice for the
     * same class creates two eggs.
     */
    public static EntityList.EntityEggInfo registerEntityEgg(Class<? extends Entity> entity, int primaryColor, int secondaryColor) {
        int id = getUniqueEntityId();
        EntityList.field_75623_d.put(Integer.valueOf(id), entity);
        EntityList.EntityEggInfo info = new EntityList.EntityEggInfo(id, primaryColor, secondaryColor);
        EntityList.field_75627_a.put(Integer.valueOf(id), info);
        return info;
    }

    public static FurnaceRecipes smelting() {
        return null;
    }

    /**
     * The opposite of isClient: true when the effective side is the server, which includes the
     * integrated server's thread in single player.
     */
    public boolean isSimulating() {
        return !FMLCommonHandler.instance().getEffectiveSide().isClient();
    }

    /**
     * Inter-mod messages are handed straight to CMInterModComms.
     */
    @Mod.EventHandler
    public void processIMCRequests(FMLInterModComms.IMCEvent event) {
        CMInterModComms.processIMC(event);
    }

    /**
     * Both integration accessors delegate to the IntegrationRegistry singleton by module name.
     */
    public boolean isIntegrationEnabled(String Name) {
        return IntegrationRegistry.instance().isEnabled(Name);
    }

    public Object getIntegration(String Name) {
        return IntegrationRegistry.instance().getInstance(Name);
    }
    /**
     * Reads the public static xpFluidId field of OpenBlocks' config class by reflection, which
     * needs no compile-time link to that class. Any exception, such as a missing class or field or
     * a non-String value, leaves the name null. The found name wins only when it is non-null and
     * differs from ConfigHandler.xpJuiceName: with both set to "xpjuice" the config name is
     * returned without logging, while a found "liquidxp" is logged and returned.
     */
    private static String getOBXPJuiceName() {
        String openBlocksXPJuiceName = null;
        try {
            Field getField = Class.forName("openblocks.Config").getField("xpFluidId");
            openBlocksXPJuiceName = (String) getField.get(null);
        } catch (Exception e) {
            // NOTE: Just a safeguard in case the above breaks, shouldn't..
        }

        // Make sure that the OB fluid exists and is different from the CM fluid, return it, if so.
        if(openBlocksXPJuiceName != null && !ConfigHandler.xpJuiceName.equals(openBlocksXPJuiceName)) {
            ModLogger.info("Overwriting XP Juice name with '" + openBlocksXPJuiceName + "' taken from OpenBlocks' config");
            return openBlocksXPJuiceName;
        }
        // NOTE: If all else fails, use the XP Juice fluid name from CM's config as backup
        return ConfigHandler.xpJuiceName;
    }

    /**
     * Same lookup as getOBXPJuiceName, but against EnderIO's config class and its xpJuiceName
     * field, with the same fallback to ConfigHandler.xpJuiceName.
     */
    private static String getEIOXPJuiceName() {
        String enderIOXPJuiceName = null;
        try {
            Field getField = Class.forName("crazypants.enderio.config.Config").getField("xpJuiceName");
            enderIOXPJuiceName = (String) getField.get(null);
        } catch (Exception e) {
            // NOTE: Just a safeguard in case the above breaks, shouldn't..
        }

        // Make sure that the EIO fluid exists and is different from the CM fluid, return it, if so.
        if(enderIOXPJuiceName != null && !ConfigHandler.xpJuiceName.equals(enderIOXPJuiceName)) {
            ModLogger.info("Overwriting XP Juice name with '" + enderIOXPJuiceName + "' taken from EnderIO's config");
            return enderIOXPJuiceName;
        }
        // NOTE: If all else fails, use the XP Juice fluid name from CM's config as backup
        return ConfigHandler.xpJuiceName;
    }
}
