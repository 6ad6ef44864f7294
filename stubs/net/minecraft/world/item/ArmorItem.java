// Stand-in for Minecraft's ArmorItem: armour repaired by its material's ingredient.
package net.minecraft.world.item;

public class ArmorItem extends Item {
    protected final ArmorMaterial f_40379_;

    public ArmorItem(ArmorMaterial material, Item.Properties properties) {
        super(properties);
        this.f_40379_ = material;
    }

    @Override
    public boolean m_6832_(ItemStack stack, ItemStack ingredient) {
        return this.f_40379_.m_6230_().test(ingredient) || super.m_6832_(stack, ingredient);
    }
}
