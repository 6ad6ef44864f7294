/*
 * Replaces ItemStack's repair-ingredient check so a nugget also repairs a stack with a REPAIRABLE
 * component, when some listed ore item repairs that stack and their registry paths match; anything
 * else falls back to the component's own check.
 */
package torvifen.nuggets_repair_items.mixin;

import java.util.Objects;

import net.minecraft.core.component.DataComponentHolder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Repairable;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

import torvifen.nuggets_repair_items.NuggetsRepairItems;

@Mixin(ItemStack.class)
public abstract class ItemStackMixin implements DataComponentHolder {
    /**
     * Overwrite replaces the whole method body, so the final fallback is what keeps ordinary
     * ingredients working.
     */
    @Overwrite
    public boolean isValidRepairItem(ItemStack ingredient) {
        if (get(DataComponents.REPAIRABLE) != null) {
            // A nugget repairs the item if its name matches an ingot/ore that repairs it
            for (Item i : NuggetsRepairItems.nuggets) {
                for (Item j : NuggetsRepairItems.ores) {
                    // For example, ore path "iron_ingot" becomes "iron_nugget", which the path
                    // "iron_nugget" contains.
                    if (Objects.requireNonNull(get(DataComponents.REPAIRABLE)).isValidRepairItem(new ItemStack(j)) &&
                        BuiltInRegistries.ITEM.getKey(i).getPath().contains(BuiltInRegistries.ITEM.getKey(j).getPath().replace("_ingot", "") + "_nugget") &&
                            i.equals(ingredient.getItem())) {
                        return true;
                    }
                }
            }
        }
        // A stack without the component is never repairable.
        Repairable repairableComponent = get(DataComponents.REPAIRABLE);
        return repairableComponent != null && repairableComponent.isValidRepairItem(ingredient);
    }
}
