// Stand-in for Minecraft's TieredItem: a tool repaired by its tier's ingredient.
package net.minecraft.world.item;

public class TieredItem extends Item {
    private final Tier f_43306_;

    public TieredItem(Tier tier, Item.Properties properties) {
        super(properties);
        this.f_43306_ = tier;
    }

    @Override
    public boolean m_6832_(ItemStack stack, ItemStack ingredient) {
        return this.f_43306_.m_6282_().test(ingredient) || super.m_6832_(stack, ingredient);
    }
}
