/*
 * Registers a harmful effect named intense_heat that runs IntenseHeatOnPotionActiveTickProcedure
 * with the affected entity each time func_76394_a is called. The element subscribes itself to the
 * mod event bus, registerEffect adds the effect, and Forge injects it into potion.
 */
package net.mcreator.abilitypowers.potion;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.abilitypowers.AbilityPowersModElements;
import net.mcreator.abilitypowers.procedures.IntenseHeatOnPotionActiveTickProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@AbilityPowersModElements.ModElement.Tag
public class IntenseHeatPotion extends AbilityPowersModElements.ModElement {
	/**
	 * Forge fills this once the effect registry holds intense_heat; it reads null before then.
	 */
	@ObjectHolder("ability_powers:intense_heat")
	public static final Effect potion = null;

	public IntenseHeatPotion(AbilityPowersModElements instance) {
		super(instance, 89);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.HARMFUL, -1);
			setRegistryName("intense_heat");
		}

		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			IntenseHeatOnPotionActiveTickProcedure.executeProcedure($_dependencies);
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			return true;
		}
	}
}
