/*
 * Registers a beneficial effect named linked from a static mod-bus handler; the effect keeps base
 * Effect behaviour and is injected into potion.
 */
package net.mcreator.abilitypowers.potion;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ObjectHolder;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LinkedPotionEffect {
	@ObjectHolder("ability_powers:linked")
	public static final Effect potion = null;

	@SubscribeEvent
	public static void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			// The second argument is this effect's own colour value.
			super(EffectType.BENEFICIAL, -52225);
			setRegistryName("linked");
		}
	}
}
