// Stand-in for the Minecraft game: registers a few items, loads the mod as Forge does, and asks the
// anvil's repair check for each pair of item ids given: item, then ingredient.
package net.minecraft.server;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import torvifen.nuggets_repair_items.NuggetsRepairItems;

public class Main {
    static {
        for (String id : new String[] {"iron_ingot", "iron_nugget", "gold_ingot", "gold_nugget", "diamond"}) {
            BuiltInRegistries.f_257033_.register(id, new Item(new Item.Properties()));
        }
        Ingredient iron = Ingredient.m_43929_(item("iron_ingot"));
        Ingredient gold = Ingredient.m_43929_(item("gold_ingot"));
        Ingredient diamond = Ingredient.m_43929_(item("diamond"));
        Item.Properties properties = new Item.Properties();
        BuiltInRegistries.f_257033_.register("iron_sword", new TieredItem(() -> iron, properties));
        BuiltInRegistries.f_257033_.register("diamond_sword", new TieredItem(() -> diamond, properties));
        BuiltInRegistries.f_257033_.register("golden_helmet", new ArmorItem(() -> gold, properties));
    }

    /**
     * Unlike Minecraft's own server entry point, this main starts no server; it reads arguments
     * two at a time and skips an unpaired last one.
     */
    public static void main(String[] args) {
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        new NuggetsRepairItems(context);
        context.getModEventBus().post(new FMLCommonSetupEvent());
        for (int i = 0; i + 1 < args.length; i += 2) {
            System.out.println(args[i] + " repaired by " + args[i + 1] + ": " + repairs(args[i], args[i + 1]));
        }
    }

    public static boolean repairs(String item, String ingredient) {
        return item(item).m_6832_(new ItemStack(item(item)), new ItemStack(item(ingredient)));
    }

    public static Item item(String id) {
        for (Item item : BuiltInRegistries.f_257033_) {
            if (BuiltInRegistries.f_257033_.m_7981_(item).m_135815_().equals(id)) {
                return item;
            }
        }
        throw new IllegalArgumentException("Unknown item: " + id);
    }
}
