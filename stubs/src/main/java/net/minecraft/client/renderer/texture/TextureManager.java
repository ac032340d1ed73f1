// Stand-in for Minecraft 1.16.5: binds textures (recorded) and loads each once from assets/<namespace>/<path> on the classpath.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TextureManager {
	private static final Logger LOGGER = LogManager.getLogger();
	/** Stand-in: every bind, in order. */
	public final List<ResourceLocation> bound = new ArrayList<>();
	/** Stand-in: loaded textures, false for a missing one. */
	public final Map<ResourceLocation, Boolean> loaded = new HashMap<>();

	public void func_110577_a(ResourceLocation location) {
		bound.add(location);
		loaded.computeIfAbsent(location, l -> {
			boolean found = TextureManager.class.getClassLoader().getResource("assets/" + l.func_110624_b() + "/" + l.func_110623_a()) != null;
			if (!found)
				LOGGER.warn("Failed to load texture: {}", l);
			return found;
		});
	}
}
