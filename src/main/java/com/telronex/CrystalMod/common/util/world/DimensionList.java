/*
 * Maps static dimension ids to the names their providers report, rebuilding one shared map from
 * DimensionManager on every lookup.
 */
package com.telronex.CrystalMod.common.util.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.WorldProvider;
import net.minecraftforge.common.DimensionManager;

public class DimensionList
{
    /**
     * Public and static, so all callers share one map, which update empties and refills each time.
     */
    public static Map<Integer, String> dimNames = new HashMap();

    public static void update()
    {
        dimNames.clear();
        Integer[] ids = DimensionManager.getStaticDimensionIDs();
        Integer[] arr$ = ids;
        int len$ = ids.length;

        for (int i$ = 0; i$ < len$; ++i$)
        {
            int id = arr$[i$].intValue();
            // A fresh provider is created for each id only to read func_80007_l.
            WorldProvider pro = DimensionManager.createProviderFor(id);
            dimNames.put(Integer.valueOf(id), pro.func_80007_l());
        }
    }

    public static String getDimName(int id)
    {
        update();
        // Falls back to the id as text, so id 12 with no entry yields "12".
        return dimNames.containsKey(Integer.valueOf(id)) ? (String)dimNames.get(Integer.valueOf(id)) : id + "";
    }
}
