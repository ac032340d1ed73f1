/*
 * Builds the element registry when the loader constructs the mod, then reacts to mod-bus events.
 * On common setup it runs each element's setup hook, and on the registry events it turns the
 * collected suppliers into registered items and entity types. The shared packet channel that the
 * elements register their messages on is also defined here.
 */
package net.mcreator.abilitypowers;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * The mod's entry point: the host constructs it, and it builds the elements and registers what they add.
 */
@Mod("ability_powers")
public class AbilityPowersMod {
	public static final Logger LOGGER = LogManager.getLogger(AbilityPowersMod.class);
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both acceptance checks compare the peer's version string with "1", so a peer that announces
	 * any other version is refused.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("ability_powers", "ability_powers"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public AbilityPowersModElements elements;

	public AbilityPowersMod() {
		// The registry is built before this object joins the mod bus. The element scan and every
		// initElements call have therefore already filled the item and entity lists when the
		// registry handlers below fire.
		elements = new AbilityPowersModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Each item supplier constructs a new Item when it is called here, so item instances first
		// exist at this point. Calling the suppliers a second time would produce more instances.
		event.getRegistry().registerAll(elements.getItems().stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(elements.getEntities().stream().map(Supplier::get).toArray(EntityType[]::new));
	}
}
