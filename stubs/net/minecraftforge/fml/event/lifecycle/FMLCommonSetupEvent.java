// Stand-in for Forge's FMLCommonSetupEvent, posted once every item is registered.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent {
}
