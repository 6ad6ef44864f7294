// Stand-in for Minecraft's Item: a plain item repaired by nothing.
package net.minecraft.world.item;

public class Item {
    public Item(Item.Properties properties) {
    }

    public boolean m_6832_(ItemStack stack, ItemStack ingredient) {
        return false;
    }

    public static class Properties {
    }
}
