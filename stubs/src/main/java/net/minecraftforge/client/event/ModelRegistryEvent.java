// Stand-in for Forge 36: posted on the mod bus on a client when models (and entity renderers) are registered.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.lifecycle.IModBusEvent;

public class ModelRegistryEvent extends Event implements IModBusEvent {
}
