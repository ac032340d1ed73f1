/*
 * Registers a beneficial effect named time whose overrides hand the affected entity, its world and
 * three coordinate values to TimeStopOnEffectActiveTickProcedure. The effect is registered only if
 * the constructor has added this instance to the mod event bus. The holder below then exposes the
 * registered effect under ability_powers:time.
 */
package net.mcreator.abilitypowers.potion;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.abilitypowers.AbilityPowersModElements;
import net.mcreator.abilitypowers.procedures.TimeStopOnEffectActiveTickProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@AbilityPowersModElements.ModElement.Tag
public class TimePotion extends AbilityPowersModElements.ModElement {
	@ObjectHolder("ability_powers:time")
	public static final Effect potion = null;

	public TimePotion(AbilityPowersModElements instance) {
		super(instance, 28);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.BENEFICIAL, -1);
			setRegistryName("time");
		}

		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			// A fresh map is built on each call, so no value from an earlier call carries over
			// into the next.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("world", entity.field_70170_p);
			// The three coordinate values are read from the entity anew on every call rather than
			// cached.
			$_dependencies.put("x", entity.func_226277_ct_());
			$_dependencies.put("y", entity.func_226278_cu_());
			$_dependencies.put("z", entity.func_226281_cx_());
			$_dependencies.put("entity", entity);
			TimeStopOnEffectActiveTickProcedure.executeProcedure($_dependencies);
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			// Answers true whatever the duration and amplifier are.
			return true;
		}
	}
}
