/*
 * Replaces TieredItem's repair check so a nugget can repair a tool whose tier ingredient lists an
 * ore item. For each pair of nugget and ore from the setup lists, it returns true when all three
 * of these hold: that ore is among the items of the tier's m_6282_ ingredient, the nugget id
 * contains the ore id without "_ingot" plus "_nugget", and the offered stack holds that nugget.
 * Otherwise the tier ingredient test and then the superclass check decide.
 */
package torvifen.nuggets_repair_items.mixin;

import java.util.Arrays;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

import torvifen.nuggets_repair_items.NuggetsRepairItems;

@Mixin(TieredItem.class)
public class TieredItemMixin extends Item {
    @Shadow @Final private Tier f_43306_;
    public TieredItemMixin(Properties properties) {
        super(properties);
    }


    /**
     * @reason 让不同品质的材料可以使用相应品质的粒修复
     */
    @Override
    @Overwrite
    public boolean m_6832_(@NotNull ItemStack stack, @NotNull ItemStack ingredient) {
        for (Item i : NuggetsRepairItems.nuggets){
            for (Item j : NuggetsRepairItems.ores){
                // The ingredient's item list is rebuilt for every pair, and a match on any one
                // listed item is enough, unlike the armor check's whole-ingredient equality.
                if (Arrays.stream(this.f_43306_.m_6282_().m_43908_()).map(ItemStack::m_41720_).toList().contains(j) && BuiltInRegistries.f_257033_.m_7981_(i).m_135815_().contains(BuiltInRegistries.f_257033_.m_7981_(j).m_135815_().replace("_ingot","") + "_nugget") && i.equals(ingredient.m_41720_())){
                    return true;
                }
            }
        }
        return this.f_43306_.m_6282_().test(ingredient) || super.m_6832_(stack, ingredient);
    }
}
