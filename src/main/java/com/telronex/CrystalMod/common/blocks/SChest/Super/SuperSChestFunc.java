/*
 * Static helpers for a colour-coded chest item. Recipe registration builds one stack for each
 * colour code. Per-tick helpers pull food, ender pearls, arrows or more of the held item out of
 * shared storage and into the holder's inventory. Every helper first passes hasConfig, then reads
 * the Owner and Code strings from the stack's tag and looks up SuperSChestManager.chestStorage
 * under Owner + ":" + Code, so all stacks with that pair share one set of contents. ArrowsNotch
 * and ArrowsShoot return a flag to their caller instead of handing items over.
 */
package com.telronex.CrystalMod.common.blocks.SChest.Super;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.util.Recipes.CRecipes;

import net.minecraft.block.BlockColored;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class SuperSChestFunc
{
	 
	  /**
	   * Holds the same text that createSChest writes as the Owner of every new stack.
	   */
	  public static final String publicName = "{Public}";
	  /**
	   * Sixteen codes indexed 0 to 15, each repeating one hex digit; getDyeNumFromString turns
	   * that digit back into the same index, so codes[12] is "ccc" and its "c" gives 12.
	   */
	  public static String[] codes = { "000", "111", "222", "333", "444", "555", "666", "777", "888", "999", "aaa", "bbb", "ccc", "ddd", "eee", "fff" };
	  
	  public static void loadRecipies()
	  {
	    // One shaped and one shapeless recipe are registered for each of the 16 codes, and none at
	    // all while CrystalMod.SSChest is null.
	    for (byte i = 0; i < 16; i = (byte)(i + 1)) {
	      if (CrystalMod.SSChest != null)
	      {
	    	  // A CrystalMod.SChest sits in the centre, with ingotCrystal in the corners and
	    	  // metadata-5 ingots on the sides and bottom. The top is the colour block whose
	    	  // metadata comes from this code's dye number.
	    	  CRecipes.add(new ShapedOreRecipe(createSChest(i), new Object[] { "#W#", "ICI", "#I#", '#', "ingotCrystal", 'W', new ItemStack(Blocks.field_150325_L, 1, BlockColored.func_150031_c(getDyeNumFromString("" + codes[i].substring(0, 1)))), 'I', new ItemStack(CrystalMod.ingots, 1, 5), 'C', new ItemStack(CrystalMod.SChest) }));
	        // Any damage-0 SSChest plus the colour block gives the chest carrying this code, which
	        // lets a chest be recoloured.
	        CRecipes.addShapeless(createSChest(i), new Object[] { new ItemStack(CrystalMod.SSChest,1,0), new ItemStack(Blocks.field_150325_L, 1, BlockColored.func_150031_c(getDyeNumFromString("" + codes[i].substring(0, 1)))) });
	      }
	    }
	  }
	  
	  /**
	   * The code must be 0 to 15 or indexing codes throws. The new tag replaces any tag the stack
	   * had, with Owner set to "{Public}".
	   */
	  public static ItemStack createSChest(int code)
	  {
	    ItemStack chest = new ItemStack(CrystalMod.SSChest);
	    NBTTagCompound nbt = new NBTTagCompound();
	    nbt.func_74778_a("Owner", "{Public}");
	    nbt.func_74778_a("Code", codes[code]);
	    chest.field_77990_d = nbt;
	    return chest;
	  }
	  
	  /**
	   * Runs the food, pearl and resupply steps in that order. Each step repeats the hasConfig
	   * check, and the pearl and resupply steps each roll their own 1-in-20 chance.
	   */
	  public static void FUNCS(ItemStack stack, World world, Entity ent, int itemSlot, boolean isSelected)
	  {
	    Food(stack, world, ent, itemSlot, isSelected);
	    EnderPearl(stack, world, ent, itemSlot, isSelected);
	    Resuply(stack, world, ent, itemSlot, isSelected);
	  }
	  
	  /**
	   * True only for a real, non-fake player whose name equals the stack's Owner ignoring case,
	   * and only when the tag also holds Code and Config. Every caller depends on a true result
	   * before casting ent to EntityPlayer.
	   */
	  public static boolean hasConfig(ItemStack stack, Entity ent)
	  {
	    if ((ent != null) && ((ent instanceof EntityPlayer)) && (!(ent instanceof FakePlayer)) && (stack.func_77942_o()) && (stack.func_77978_p().func_74764_b("Owner")) && (stack.func_77978_p().func_74764_b("Code")))
	    {
	      String Owner = stack.func_77978_p().func_74779_i("Owner");
	      String Code = stack.func_77978_p().func_74779_i("Code");
	      
	      EntityPlayer player = (EntityPlayer)ent;
	      if (player != null)
	      {
	        boolean isOwner = player.func_70005_c_().equalsIgnoreCase(stack.func_77978_p().func_74779_i("Owner"));
	        if ((isOwner) && (stack.func_77978_p().func_74764_b("Config"))) {
	          return true;
	        }
	        return false;
	      }
	      return false;
	    }
	    
	    return false;
	  }
	  
	  /**
	   * On a 1-in-10 roll, with the Arrow option on and a bow in hand, this acts only when the
	   * player carries no arrows, the chest has some and the player has a free slot. It then hands
	   * over the chest's first arrow stack and takes that stack's count out of the chest slot.
	   */
	  public static void Arrows(ItemStack stack, World world, Entity ent, int itemSlot, boolean isSelected)
	  {
	    if (hasConfig(stack, ent))
	    {
	      EntityPlayer player = (EntityPlayer)ent;
	      NBTTagCompound nbt = stack.func_77978_p().func_74775_l("Config");
	      String Owner = stack.func_77978_p().func_74779_i("Owner");
	      String Code = stack.func_77978_p().func_74779_i("Code");
	      
	      // A missing Arrow key counts as off; the food, pearl and resupply options read their
	      // keys the same way.
	      boolean arrow = nbt.func_74764_b("Arrow") ? nbt.func_74767_n("Arrow") : false;
	      if ((arrow) && (player.field_71071_by.func_70448_g() != null) && ((player.field_71071_by.func_70448_g().func_77973_b() instanceof ItemBow)) && (player.field_70170_p.field_73012_v.nextInt(10) == 0) && (SuperSChestManager.chestStorage.containsKey(Owner + ":" + Code)))
	      {
	        boolean hasArrow = player.field_71071_by.func_146028_b(Items.field_151032_g);
	        int first = SuperSChestManager.chestStorage.get(Owner + ":" + Code).getFirstSlotWithItem(Items.field_151032_g);
	        int playerFirst = player.field_71071_by.func_70447_i();
	        if (hasArrow) {
	          return;
	        }
	        if ((!hasArrow) && (first != -1) && (playerFirst != -1))
	        {
	          ItemStack arrows = SuperSChestManager.chestStorage.get(Owner + ":" + Code).func_70301_a(first);
	          player.field_71071_by.func_70441_a(arrows);
	          hasArrow = true;
	          SuperSChestManager.chestStorage.get(Owner + ":" + Code).func_70298_a(first, arrows.field_77994_a);
	        }
	        
	      }
	      
	    }
	  }
	  
	  /**
	   * When the Food option is on and the player can eat, this eats one item from the first chest
	   * slot found for ItemFood.class.
	   */
	  public static void Food(ItemStack stack, World world, Entity ent, int itemSlot, boolean isSelected)
	  {
	    if (hasConfig(stack, ent))
	    {
	      EntityPlayer player = (EntityPlayer)ent;
	      NBTTagCompound nbt = stack.func_77978_p().func_74775_l("Config");
	      String Owner = stack.func_77978_p().func_74779_i("Owner");
	      String Code = stack.func_77978_p().func_74779_i("Code");
	      
	      boolean foodT = nbt.func_74764_b("Food") ? nbt.func_74767_n("Food") : false;
	      if ((foodT) && (SuperSChestManager.chestStorage.containsKey(Owner + ":" + Code)))
	      {
	        boolean hasFood = player.func_71024_bL().func_75121_c();
	        int first = SuperSChestManager.chestStorage.get(Owner + ":" + Code).getFirstSlotWithItem(ItemFood.class);
	        if ((hasFood) && (first != -1))
	        {
	          ItemStack foodS = SuperSChestManager.chestStorage.get(Owner + ":" + Code).func_70301_a(first);
	          if (foodS != null)
	          {
	            // The cast relies on that slot holding an ItemFood.
	            ItemFood food = (ItemFood)foodS.func_77973_b();
	            // Eating happens when the food's heal amount fits under the 20 cap, when hunger is
	            // 17 or lower and health is at least one point below its maximum, or when hunger
	            // is 6 or lower. With hunger 16 and a heal of 6, 20 - 16 = 4 is below 6, so the
	            // player eats only if hurt.
	            if ((20 - player.func_71024_bL().func_75116_a() >= food.func_150905_g(foodS)) || ((player.func_71024_bL().func_75116_a() <= 17) && (player.func_110143_aJ() <= player.func_110138_aP() - 1.0F)) || (player.func_71024_bL().func_75116_a() <= 6))
	            {
	              // Eating is applied to a copy, so the chest stack shrinks only once, through the
	              // decrement on the next line.
	              food.func_77654_b(foodS.func_77946_l(), world, player);
	              SuperSChestManager.chestStorage.get(Owner + ":" + Code).func_70298_a(first, 1);
	            }
	          }
	        }
	        
	      }
	      
	    }
	  }
	  
	  /**
	   * On a 1-in-20 roll this tops up a pearl stack that is already in hotbar slots 0 to 8. It
	   * does nothing if the player carries no pearls or none sit in the hotbar.
	   */
	  public static void EnderPearl(ItemStack stack, World world, Entity ent, int itemSlot, boolean isSelected)
	  {
	    if (hasConfig(stack, ent))
	    {
	      EntityPlayer player = (EntityPlayer)ent;
	      NBTTagCompound nbt = stack.func_77978_p().func_74775_l("Config");
	      String Owner = stack.func_77978_p().func_74779_i("Owner");
	      String Code = stack.func_77978_p().func_74779_i("Code");
	      
	      boolean ender = nbt.func_74764_b("EnderP") ? nbt.func_74767_n("EnderP") : false;
	      if ((ender) && (player.field_70170_p.field_73012_v.nextInt(20) == 0) && 
	        (SuperSChestManager.chestStorage.containsKey(Owner + ":" + Code)))
	      {
	        boolean hasPearls = player.field_71071_by.func_146028_b(Items.field_151079_bi);
	        int first = SuperSChestManager.chestStorage.get(Owner + ":" + Code).getFirstSlotWithItem(Items.field_151079_bi);
	        player.field_71071_by.func_70447_i();
	        int playerFirstPearl = getFirstBarSlotWithItem(player.field_71071_by, Items.field_151079_bi);
	        if ((hasPearls) && (first != -1) && (playerFirstPearl != -1))
	        {
	          ItemStack pearls = SuperSChestManager.chestStorage.get(Owner + ":" + Code).func_70301_a(first);
	          if ((player.field_71071_by.func_70301_a(playerFirstPearl) != null) && (player.field_71071_by.func_70301_a(playerFirstPearl).func_77973_b() == Items.field_151079_bi) && 
	            (player.field_71071_by.func_70301_a(playerFirstPearl).field_77994_a != player.field_71071_by.func_70301_a(playerFirstPearl).func_77976_d()))
	          {
	            // The room left in the hotbar stack, capped below by the chest count. A stack of
	            // 10 with a maximum of 16 and 4 pearls in the chest gives min(6, 4) = 4, making
	            // 14.
	            int added = player.field_71071_by.func_70301_a(playerFirstPearl).func_77976_d() - player.field_71071_by.func_70301_a(playerFirstPearl).field_77994_a;
	            // never move more pearls than the chest holds
	            if ((pearls != null) && (pearls.field_77994_a < added)) {
	              added = pearls.field_77994_a;
	            }
	            player.field_71071_by.func_70301_a(playerFirstPearl).field_77994_a += added;
	            
	            // The inventory is marked changed after its stack size is edited directly.
	            player.field_71071_by.func_70296_d();
	            SuperSChestManager.chestStorage.get(Owner + ":" + Code).func_70298_a(first, added);
	          }
	        }
	        
	      }
	    }
	  }
	  
	  /**
	   * On a 1-in-20 roll with the ReSup option on, this refills the held stack from the chest.
	   */
	  public static void Resuply(ItemStack stack, World world, Entity ent, int itemSlot, boolean isSelected)
	  {
	    if (hasConfig(stack, ent))
	    {
	      EntityPlayer player = (EntityPlayer)ent;
	      NBTTagCompound nbt = stack.func_77978_p().func_74775_l("Config");
	      String Owner = stack.func_77978_p().func_74779_i("Owner");
	      String Code = stack.func_77978_p().func_74779_i("Code");
	      
	      boolean resup = nbt.func_74764_b("ReSup") ? nbt.func_74767_n("ReSup") : false;
	      if ((resup) && (player.field_70170_p.field_73012_v.nextInt(20) == 0) && 
	        (SuperSChestManager.chestStorage.containsKey(Owner + ":" + Code)))
	      {
	        // An empty hand ends the step.
	        ItemStack itemStack = player.field_71071_by.func_70448_g();
	        if (itemStack == null) {
	          return;
	        }
	        
	        // The first chest slot holding the held item with the same damage and NBT.
	        int bar = -1;
	        // The search stops at the first match because the loop condition tests bar == -1.
	        for (int i = 0; (bar == -1) && (i < SuperSChestManager.chestStorage.get(Owner + ":" + Code).func_70302_i_()); i++)
	        {
	          ItemStack slot = SuperSChestManager.chestStorage.get(Owner + ":" + Code).func_70301_a(i);
	          if ((slot != null) && (itemStack.func_77969_a(slot)) && (ItemStack.func_77970_a(itemStack, slot))) bar = i;
	        }
	        ItemStack get = bar != -1 ? SuperSChestManager.chestStorage.get(Owner + ":" + Code).func_70301_a(bar) : null;
	        // A full held stack, or an item the chest lacks with that damage and NBT, leaves both sides unchanged.
	        if ((bar != -1) && (itemStack.field_77994_a != itemStack.func_77976_d()))
	        {
	          int added = itemStack.func_77976_d() - itemStack.field_77994_a;
	          // If the chest slot holds enough, the held stack is filled to its maximum. Otherwise
	          // the whole slot is moved: holding 40 of 64 with 10 in the chest needs 24, so the
	          // held stack becomes 50 and the slot is emptied.
	          if (SuperSChestManager.chestStorage.get(Owner + ":" + Code).func_70301_a(bar).field_77994_a >= added)
	          {
	            itemStack.field_77994_a += added;
	            player.field_71071_by.func_70296_d();
	            SuperSChestManager.chestStorage.get(Owner + ":" + Code).func_70298_a(bar, added);
	          }
	          else
	          {
	            itemStack.field_77994_a += SuperSChestManager.chestStorage.get(Owner + ":" + Code).func_70301_a(bar).field_77994_a;
	            player.field_71071_by.func_70296_d();
	            // The count removed is read from the slot before the decrement, so the entire slot
	            // is taken.
	            SuperSChestManager.chestStorage.get(Owner + ":" + Code).func_70298_a(bar, SuperSChestManager.chestStorage.get(Owner + ":" + Code).func_70301_a(bar).field_77994_a);
	          }
	        }
	        
	      }
	      
	    }
	  }
	  
	  /**
	   * Returns -1 for null. For the item Items.field_151100_aR it returns the damage value
	   * directly. Otherwise it returns the index of the first oreDictionaryNames entry whose ores
	   * match the item, or -1 if none match.
	   */
	  public static int getDyeType(ItemStack item)
	  {
	    if (item == null) {
	      return -1;
	    }
	    if (item.func_77973_b() == Items.field_151100_aR) {
	      return item.func_77960_j();
	    }
	    for (int i = 0; i < 16; i++) {
	      // Indices follow the order of oreDictionaryNames, so a stack matching "dyeBlue" returns
	      // 4.
	      for (ItemStack target : OreDictionary.getOres(oreDictionaryNames[i])) {
	        if (OreDictionary.itemMatches(target, item, false)) {
	          return i;
	        }
	      }
	    }
	    return -1;
	  }
	  
	  /**
	   * Listed in the order of dye damage values, from 0 for black to 15 for white, so an index
	   * here doubles as a dye metadata value.
	   */
	  public static String[] oreDictionaryNames = { "dyeBlack", "dyeRed", "dyeGreen", "dyeBrown", "dyeBlue", "dyePurple", "dyeCyan", "dyeLightGray", "dyeGray", "dyePink", "dyeLime", "dyeYellow", "dyeLightBlue", "dyeMagenta", "dyeOrange", "dyeWhite" };
	  
	  /**
	   * Maps a one-character code to a dye index. Letters a to f, in either case, give 10 to 15,
	   * and a decimal below 10 gives its own value. A number of 10 or more falls back to 0, and
	   * text that is neither a letter a to f nor a number makes Integer.valueOf throw.
	   */
	  public static int getDyeNumFromString(String code)
	  {
	    Integer code1 = Integer.valueOf(0);
	    if (code.equalsIgnoreCase("a")) {
	      code1 = Integer.valueOf(10);
	    } else if (code.equalsIgnoreCase("b")) {
	      code1 = Integer.valueOf(11);
	    } else if (code.equalsIgnoreCase("c")) {
	      code1 = Integer.valueOf(12);
	    } else if (code.equalsIgnoreCase("d")) {
	      code1 = Integer.valueOf(13);
	    } else if (code.equalsIgnoreCase("e")) {
	      code1 = Integer.valueOf(14);
	    } else if (code.equalsIgnoreCase("f")) {
	      code1 = Integer.valueOf(15);
	    } else if ((Integer.valueOf(code).intValue() < 10) && (Integer.valueOf(code).intValue() <= ItemDye.field_150921_b.length)) {
	      code1 = Integer.valueOf(Integer.valueOf(code).intValue());
	    }
	    return code1.intValue();
	  }
	  
	  public static String getDyeFromString(String code)
	  {
	    // Builds the translation key from the dye name at the index getDyeNumFromString returns
	    // and gives back the localized text.
	    return StatCollector.func_74838_a("item.fireworksCharge." + ItemDye.field_150923_a[getDyeNumFromString(code)]);
	  }
	  
	  public static String formatCode(String blank)
	  {
	    // A code repeats one hex digit three times ("ccc"); that digit names the colour.
	    if (blank.length() > 1) blank = blank.substring(0, 1);
	    // The translated colour name is upper-cased; the checks below compare it to English words
	    // ignoring case.
	    String code = getDyeFromString(blank).toUpperCase();
	    // By default the chat formatting chosen is the one whose ordinal equals the dye number,
	    // and underline is used when the translation text is "ERROR".
	    String codeCol = code.equalsIgnoreCase("ERROR") ? EnumChatFormatting.UNDERLINE + "" : EnumChatFormatting.values()[getDyeNumFromString(blank)] + "";
	    // Named colours override that default. Code "1" gives dye 1, which is red, so the text is
	    // coloured DARK_RED instead of the formatting at ordinal 1.
	    if (code.equalsIgnoreCase("Red")) {
	      codeCol = EnumChatFormatting.DARK_RED + "";
	    }
	    if (code.equalsIgnoreCase("Blue")) {
	      codeCol = EnumChatFormatting.DARK_BLUE + "";
	    }
	    if (code.equalsIgnoreCase("Light Blue")) {
	      codeCol = EnumChatFormatting.AQUA + "";
	    }
	    if (code.equalsIgnoreCase("Pink")) {
	      codeCol = EnumChatFormatting.RED + "";
	    }
	    if (code.equalsIgnoreCase("Orange")) {
	      codeCol = EnumChatFormatting.GOLD + "";
	    }
	    if (code.equalsIgnoreCase("Yellow")) {
	      codeCol = EnumChatFormatting.YELLOW + "";
	    }
	    if (code.equalsIgnoreCase("Cyan")) {
	      codeCol = EnumChatFormatting.DARK_AQUA + "";
	    }
	    if (code.equalsIgnoreCase("Brown")) {
	      codeCol = EnumChatFormatting.GOLD + "" + EnumChatFormatting.UNDERLINE + "";
	    }
	    // The result is the formatting, then the upper-case name, then RESET, so the colour does
	    // not spread into text that follows.
	    String codeDone = codeCol + "" + code + EnumChatFormatting.RESET;
	    return codeDone;
	  }
	  
	  /**
	   * Scans every inventory slot. A slot matches if its stack is item itself, if its item is
	   * item, or, when item is a Class, if its item's exact class equals item; subclasses do not
	   * match. Returns -1 when no slot matches.
	   */
	  public static int getFirstSlotWithItem(InventoryPlayer player, Object item)
	  {
	    for (int i = 0; i < player.func_70302_i_(); i++) {
	      if (player.func_70301_a(i) != null)
	      {
	        if ((player.func_70301_a(i) == item) || (player.func_70301_a(i).func_77973_b() == item)) {
	          return i;
	        }
	        if (((item instanceof Class)) && (player.func_70301_a(i).func_77973_b().getClass() == item)) {
	          return i;
	        }
	      }
	    }
	    return -1;
	  }
	  
	  /**
	   * Like getFirstSlotWithItem but limited to slots 0 to 8. When item is a Class, only the
	   * exact-class test is applied.
	   */
	  public static int getFirstBarSlotWithItem(InventoryPlayer player, Object item)
	  {
	    for (int i = 0; i < 9; i++) {
	      if (player.func_70301_a(i) != null) {
	        if ((item instanceof Class))
	        {
	          if (player.func_70301_a(i).func_77973_b().getClass() == item) {
	            return i;
	          }
	        }
	        else if ((player.func_70301_a(i) == item) || (player.func_70301_a(i).func_77973_b() == item)) {
	          return i;
	        }
	      }
	    }
	    return -1;
	  }
	  
	  /**
	   * Moves nothing and needs no bow. It reports true when the Arrow option is on, the player
	   * carries no arrows and the chest has some.
	   */
	  public static boolean ArrowsNotch(ItemStack stack, Entity ent)
	  {
	    if (hasConfig(stack, ent))
	    {
	      EntityPlayer player = (EntityPlayer)ent;
	      NBTTagCompound nbt = stack.func_77978_p().func_74775_l("Config");
	      String Owner = stack.func_77978_p().func_74779_i("Owner");
	      String Code = stack.func_77978_p().func_74779_i("Code");
	      
	      boolean arrow = nbt.func_74764_b("Arrow") ? nbt.func_74767_n("Arrow") : false;
	      if ((arrow) && (SuperSChestManager.chestStorage.containsKey(Owner + ":" + Code)))
	      {
	        boolean hasArrow = player.field_71071_by.func_146028_b(Items.field_151032_g);
	        int first = SuperSChestManager.chestStorage.get(Owner + ":" + Code).getFirstSlotWithItem(Items.field_151032_g);
	        player.field_71071_by.func_70447_i();
	        if ((!hasArrow) && (first != -1))
	        {
	          ItemStack arrows = SuperSChestManager.chestStorage.get(Owner + ":" + Code).func_70301_a(first);
	          hasArrow = true;
	          return true;
	        }
	        
	      }
	      
	    }
	    return false;
	  }
	  
	  /**
	   * Reports true under the same arrow conditions as ArrowsNotch, but also requires a bow in
	   * hand. On true it may also spend one chest arrow.
	   */
	  public static boolean ArrowsShoot(ItemStack stack, Entity ent)
	  {
	    if (hasConfig(stack, ent))
	    {
	      EntityPlayer player = (EntityPlayer)ent;
	      NBTTagCompound nbt = stack.func_77978_p().func_74775_l("Config");
	      String Owner = stack.func_77978_p().func_74779_i("Owner");
	      String Code = stack.func_77978_p().func_74779_i("Code");
	      
	      boolean arrow = nbt.func_74764_b("Arrow") ? nbt.func_74767_n("Arrow") : false;
	      if ((arrow) && (player.field_71071_by.func_70448_g() != null) && ((player.field_71071_by.func_70448_g().func_77973_b() instanceof ItemBow)) && (SuperSChestManager.chestStorage.containsKey(Owner + ":" + Code)))
	      {
	        boolean hasArrow = player.field_71071_by.func_146028_b(Items.field_151032_g);
	        int first = SuperSChestManager.chestStorage.get(Owner + ":" + Code).getFirstSlotWithItem(Items.field_151032_g);
	        player.field_71071_by.func_70447_i();
	        if ((!hasArrow) && (first != -1))
	        {
	          ItemStack arrows = SuperSChestManager.chestStorage.get(Owner + ":" + Code).func_70301_a(first);
	          hasArrow = true;
	          // No arrow is taken when the player capability flag field_75098_d is set or the held
	          // bow has the enchantment Enchantment.field_77342_w.
	          boolean flag = (player.field_71075_bZ.field_75098_d) || (EnchantmentHelper.func_77506_a(Enchantment.field_77342_w.field_77352_x, player.field_71071_by.func_70448_g()) > 0);
	          // Otherwise one arrow leaves the chest on a 1-in-2 roll, so about half of the shots
	          // cost an arrow.
	          if ((!flag) && (player.field_70170_p.field_73012_v.nextInt(2) == 0)) {
	            SuperSChestManager.chestStorage.get(Owner + ":" + Code).func_70298_a(first, 1);
	          }
	          return true;
	        }
	        
	      }
	      
	    }
	    return false;
	  }
	}
