// Stand-in for Forge 36: the mod bus event of dedicated server setup.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLDedicatedServerSetupEvent extends Event implements IModBusEvent {
}
