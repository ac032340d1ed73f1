// Stand-in for Minecraft 1.16.5: the data of a spawned particle.
package net.minecraft.particles;

public interface IParticleData {
}
