/*
 * Registers a beneficial effect named dash whose func_111185_a override hands the affected entity
 * to DashPotionStartedappliedProcedure. The constructor subscribes this element to the mod event
 * bus, registerEffect adds a new EffectCustom, and Forge injects the result into potion.
 */
package net.mcreator.abilitypowers.potion;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.abilitypowers.AbilityPowersModElements;
import net.mcreator.abilitypowers.procedures.DashPotionStartedappliedProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@AbilityPowersModElements.ModElement.Tag
public class DashPotion extends AbilityPowersModElements.ModElement {
	/**
	 * Forge sets this from the registry entry with this id once effects are registered; it reads
	 * null before then.
	 */
	@ObjectHolder("ability_powers:dash")
	public static final Effect potion = null;

	public DashPotion(AbilityPowersModElements instance) {
		super(instance, 114);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.BENEFICIAL, -1);
			setRegistryName("dash");
		}

		@Override
		public void func_111185_a(LivingEntity entity, AttributeModifierManager attributeMapIn, int amplifier) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			DashPotionStartedappliedProcedure.executeProcedure($_dependencies);
		}
	}
}
