/*
 * Defines one particle type and registers it under splash_particle. Instead of relying on an
 * annotation, the constructor registers this element instance on the mod event bus, so the
 * instance method registerParticleType only receives the event if the element is constructed.
 */
package net.mcreator.abilitypowers.particle;

import net.mcreator.abilitypowers.AbilityPowersModElements;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@AbilityPowersModElements.ModElement.Tag
public class SplashParticleParticle extends AbilityPowersModElements.ModElement {
	/**
	 * Created once at class load; the handler names this same object and registers it.
	 */
	public static final BasicParticleType particle = new BasicParticleType(false);

	public SplashParticleParticle(AbilityPowersModElements instance) {
		super(instance, 92);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
		event.getRegistry().register(particle.setRegistryName("splash_particle"));
	}
}
