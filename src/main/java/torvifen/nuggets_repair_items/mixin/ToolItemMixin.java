/*
 * Replaces the repair check of tiered items so that a listed nugget repairs an item when the
 * tier's repair ingredient equals one built from a listed ore whose name matches the nugget.
 * Otherwise the tier's own ingredient test or the parent Item check decides.
 */
package torvifen.nuggets_repair_items.mixin;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.crafting.Ingredient;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

import torvifen.nuggets_repair_items.NuggetsRepairItems;

@Mixin(TieredItem.class)
public class ToolItemMixin extends Item {

    @Shadow @Final private Tier tier;

    public ToolItemMixin(Properties pProperties) {
        super(pProperties);
    }
    @Override
    @Overwrite
    public boolean isValidRepairItem(@NotNull ItemStack pToRepair, @NotNull ItemStack pRepair) {
        // A nugget repairs the item when the tier's repair ingredient is the matching ingot
        for (Item i: NuggetsRepairItems.nuggets) {
            for (Item j: NuggetsRepairItems.ores) {
                // The ore's registry path "iron_ingot" becomes "iron_nugget", so a nugget whose
                // path contains that text matches; the nugget must also be the repair stack's
                // item.
                if (tier.getRepairIngredient().equals(Ingredient.of(j)) && BuiltInRegistries.ITEM.getKey(i).getPath().contains(BuiltInRegistries.ITEM.getKey(j).getPath().replace("_ingot","")+"_nugget") && i.equals(pRepair.getItem())) {
                    return true;
                }
            }
        }
        // Without a nugget match, the tier's ingredient or Item's default repair check can still
        // accept the stack.
        return this.tier.getRepairIngredient().test(pRepair) || super.isValidRepairItem(pToRepair, pRepair);
    }
}
