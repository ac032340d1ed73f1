// Stand-in for Forge 36: the mod bus event of common setup, after the registries.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event implements IModBusEvent {
}
