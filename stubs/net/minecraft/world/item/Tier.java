// Stand-in for Minecraft's Tier: a tool material's repair ingredient.
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.Ingredient;

public interface Tier {
    Ingredient m_6282_();
}
