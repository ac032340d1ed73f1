/*
 * Registers a beneficial effect named meditate whose func_76394_a runs
 * MeditateOnEffectActiveTickProcedure with the affected entity. Registration runs through a static
 * handler that the mod-bus annotation subscribes.
 */
package net.mcreator.abilitypowers.potion;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.abilitypowers.procedures.MeditateOnEffectActiveTickProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ObjectHolder;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MeditatePotionEffect {
	/**
	 * This id is separate from meditate_effect, so the two fields hold different effects.
	 */
	@ObjectHolder("ability_powers:meditate")
	public static final Effect potion = null;

	@SubscribeEvent
	public static void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.BENEFICIAL, -16711681);
			setRegistryName("meditate");
		}

		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			MeditateOnEffectActiveTickProcedure.executeProcedure($_dependencies);
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			return true;
		}
	}
}
