// Stand-in for Minecraft 1.16.5: the screen factory of each container type, and opening one as the client does.
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.text.ITextComponent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ScreenManager {
	private static final Logger LOGGER = LogManager.getLogger();
	private static final Map<ContainerType<?>, IScreenFactory<?, ?>> field_216914_b = new HashMap<>();

	public static <M extends Container, U extends Screen & IHasContainer<M>> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory) {
		field_216914_b.put(type, factory);
	}

	/** Stand-in: shows the container (made from the open packet) in its type's screen; null, with a warning, when none is registered. */
	@SuppressWarnings("unchecked")
	public static Screen openStandIn(ContainerType<?> type, Container container, PlayerInventory inventory, ITextComponent title) {
		IScreenFactory<Container, ?> factory = (IScreenFactory<Container, ?>) field_216914_b.get(type);
		if (factory == null) {
			LOGGER.warn("Failed to create screen for menu type: {}", type.getRegistryName());
			return null;
		}
		Screen screen = factory.create(container, inventory, title);
		Minecraft.func_71410_x().func_147108_a(screen);
		return screen;
	}

	public interface IScreenFactory<T extends Container, U extends Screen & IHasContainer<T>> {
		U create(T container, PlayerInventory inventory, ITextComponent title);
	}
}
