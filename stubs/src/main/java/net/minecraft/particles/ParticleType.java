// Stand-in for Minecraft 1.16.5: a registered particle kind.
package net.minecraft.particles;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class ParticleType<T extends IParticleData> extends ForgeRegistryEntry<ParticleType<?>> {
	/** Stand-in constructor: the real one also takes the data deserializer. */
	protected ParticleType(boolean alwaysShow) {
	}
}
