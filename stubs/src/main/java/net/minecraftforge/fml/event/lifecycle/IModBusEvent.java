// Stand-in for Forge 36: the marker of events posted on a mod's event bus; the mod bus takes no other.
package net.minecraftforge.fml.event.lifecycle;

public interface IModBusEvent {
}
