// Stand-in for Minecraft's ArmorMaterial: an armour material's repair ingredient.
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.Ingredient;

public interface ArmorMaterial {
    Ingredient m_6230_();
}
