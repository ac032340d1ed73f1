// Stand-in for Forge 36: a registry keeping objects by name (a later one of the same name replaces it).
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final Class<V> superType;
	private final Function<ResourceLocation, V> missing;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	/** Stand-in: missing, when not null, makes (and keeps) an object for a name asked but not registered. */
	ForgeRegistry(Class<V> superType, Function<ResourceLocation, V> missing) {
		this.superType = superType;
		this.missing = missing;
	}

	@Override
	public Class<V> getRegistrySuperType() {
		return superType;
	}

	@Override
	public void register(V value) {
		entries.put(value.getRegistryName(), value);
	}

	@Override
	@SafeVarargs
	public final void registerAll(V... values) {
		for (V value : values)
			register(value);
	}

	@Override
	public V getValue(ResourceLocation key) {
		V value = entries.get(key);
		if (value == null && missing != null)
			entries.put(key, value = missing.apply(key));
		return value;
	}

	@Override
	public Set<ResourceLocation> getKeys() {
		return entries.keySet();
	}
}
