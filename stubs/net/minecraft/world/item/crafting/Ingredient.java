// Stand-in for Minecraft's Ingredient: matches a stack of any of its items.
package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public record Ingredient(List<Item> items) implements Predicate<ItemStack> {
    public static Ingredient m_43929_(Item... items) {
        return new Ingredient(List.of(items));
    }

    public ItemStack[] m_43908_() {
        return items.stream().map(ItemStack::new).toArray(ItemStack[]::new);
    }

    @Override
    public boolean test(ItemStack stack) {
        // A null stack throws here, unlike Minecraft, which returns false.
        return items.contains(stack.m_41720_());
    }
}
