// Stand-in for Forge 36: the loading context of the mod being loaded: its id and its mod event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	private static FMLJavaModLoadingContext active;
	private final String modId;
	private final IEventBus modEventBus;

	/** Stand-in: made by the loader for the mod it loads, which becomes the active one. */
	public FMLJavaModLoadingContext(String modId, IEventBus modEventBus) {
		this.modId = modId;
		this.modEventBus = modEventBus;
		active = this;
	}

	public static FMLJavaModLoadingContext get() {
		return active;
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}

	/** Stand-in: the active namespace for registry names given without one. */
	public String getModId() {
		return modId;
	}
}
