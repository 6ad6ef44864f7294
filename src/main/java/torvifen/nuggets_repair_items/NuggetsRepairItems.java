/*
 * At common setup, fills two shared static lists that both repair mixins read: nuggets, items
 * whose id ends in "_nugget", and ores, items whose id minus "_ingot" occurs inside some nugget
 * id. Both lists start empty and are filled only in commonSetup, so repair checks made before then
 * find no nugget matches.
 */
package torvifen.nuggets_repair_items;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(NuggetsRepairItems.MODID)
public class NuggetsRepairItems {
    public static final String MODID = "nuggets_repair_items";
    public static final List<Item> nuggets = new ArrayList<>();
    public static final List<Item> ores = new ArrayList<>();
    public NuggetsRepairItems(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();
        // commonSetup runs on the mod bus, and it is where both lists get filled.
        modEventBus.addListener(this::commonSetup);
        MinecraftForge.EVENT_BUS.register(this);
    }
    private void commonSetup(final FMLCommonSetupEvent event){
        // collect every registered item whose id ends with "_nugget"
        for (Item i : BuiltInRegistries.f_257033_){
            if (BuiltInRegistries.f_257033_.m_7981_(i).m_135815_().endsWith("_nugget")){
                nuggets.add(i);
            }
        }
        // collect items whose id (without "_ingot") appears in some nugget id
        for (Item i : BuiltInRegistries.f_257033_){
            for (Item j : nuggets){
                // For example, "iron_ingot" becomes "iron", which occurs in "iron_nugget", so it
                // matches.
                if (BuiltInRegistries.f_257033_.m_7981_(j).m_135815_().contains(BuiltInRegistries.f_257033_.m_7981_(i).m_135815_().replace("_ingot",""))){
                    // An item is added once for each nugget it matches, so ores can hold
                    // duplicates.
                    ores.add(i);
                }
            }
        }
    }
}
