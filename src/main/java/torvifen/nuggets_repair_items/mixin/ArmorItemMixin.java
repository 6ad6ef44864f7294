/*
 * Replaces ArmorItem's repair check so a nugget can repair armor whose material ingredient matches
 * an ore item. For each pair of nugget and ore from the setup lists, it returns true when all
 * three of these hold: the material's m_6230_ equals Ingredient.m_43929_ of that ore, the nugget
 * id contains the ore's name part plus "_nugget", and the offered stack holds that nugget.
 * Otherwise it falls back to the material test and then the superclass check.
 */
package torvifen.nuggets_repair_items.mixin;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

import torvifen.nuggets_repair_items.NuggetsRepairItems;

@Mixin(ArmorItem.class)
public class ArmorItemMixin extends Item {
    @Shadow @Final protected ArmorMaterial f_40379_;

    public ArmorItemMixin(Properties settings) {
        super(settings);
    }

    /**
     * @reason 让不同品质的材料可以使用相应品质的粒修复
     */
    @Override
    @Overwrite
    public boolean m_6832_(@NotNull ItemStack stack, @NotNull ItemStack ingredient) {
        for (Item i : NuggetsRepairItems.nuggets){
            for (Item j : NuggetsRepairItems.ores){
                // With ore "gold_ingot", the nugget id must contain "gold_nugget", so a
                // "gold_nugget" in the offered stack returns true.
                if (this.f_40379_.m_6230_().equals(Ingredient.m_43929_(j)) && BuiltInRegistries.f_257033_.m_7981_(i).m_135815_().contains(BuiltInRegistries.f_257033_.m_7981_(j).m_135815_().replace("_ingot","") + "_nugget") && i.equals(ingredient.m_41720_())){
                    return true;
                }
            }
        }
        return this.f_40379_.m_6230_().test(ingredient) || super.m_6832_(stack, ingredient);
    }
}
