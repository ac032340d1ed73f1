/*
 * Finds element classes in the mod's annotation scan data, builds each one with this registry,
 * sorts them by sort id and lets each add suppliers to the shared item and entity lists. The mod
 * class later turns those lists into registry entries. addNetworkMessage hands out consecutive
 * packet ids on the mod's channel. The variables handler is created before the scan, so its sync
 * message gets id 0.
 */
package net.mcreator.abilitypowers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class tagged {@link ModElement.Tag} in the mod's scan data, builds them in sort order and collects
 * the items and entity types they add.
 */
public class AbilityPowersModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	/**
	 * Next free packet id. It starts at 0 and rises by one per message, so client and server must
	 * register messages in the same order for the ids to match.
	 */
	private int messageID = 0;

	public AbilityPowersModElements() {
		// Built before any element, so its constructor's addNetworkMessage call takes id 0 ahead
		// of any messages the elements register.
		MinecraftForge.EVENT_BUS.register(new AbilityPowersModVariables(this));
		try {
			ModFileScanData scanData = ModList.get().getModFileById("ability_powers").getFile().getScanResult();
			for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses of ModElement are built, and a class that extends
					// another element subclass is skipped. The class needs a public constructor
					// that takes this registry type.
					if (clazz.getSuperclass() == AbilityPowersModElements.ModElement.class)
						elements.add((AbilityPowersModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			// Any exception, such as a missing class or constructor, ends the loop. Elements built
			// so far are kept, and the sort and initElements steps below still run.
			e.printStackTrace();
		}
		// Sorts by ascending sortid. For example, the chisel item (4) runs initElements before the
		// chrono clock live entity (5), which fixes the order in which their entries are added and
		// later registered.
		Collections.sort(elements);
		elements.forEach(AbilityPowersModElements.ModElement::initElements);
	}

	public <T> void addNetworkMessage(Class<T> clazz, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		AbilityPowersMod.PACKET_HANDLER.registerMessage(messageID, clazz, encoder, decoder, messageConsumer);
		messageID++;
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public List<Supplier<EntityType<?>>> getEntities() {
		return entities;
	}

	/**
	 * Base for every discovered element. A subclass passes a fixed sort id, adds registry
	 * suppliers in initElements and runs common-setup work in init; both hooks do nothing by
	 * default.
	 */
	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final AbilityPowersModElements elements;
		protected final int sortid;

		public ModElement(AbilityPowersModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// The result is negative when this id is smaller: 3 - 88 = -85 puts sortid 3 ahead of
			// 88, and equal ids compare as 0.
			return this.sortid - other.sortid;
		}
	}
}
