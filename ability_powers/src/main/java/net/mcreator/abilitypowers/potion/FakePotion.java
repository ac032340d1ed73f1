/*
 * Registers a beneficial effect named fake with no behaviour of its own. Its element subscribes
 * itself to the mod event bus in the constructor so registerEffect runs.
 */
package net.mcreator.abilitypowers.potion;

import net.mcreator.abilitypowers.AbilityPowersModElements;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@AbilityPowersModElements.ModElement.Tag
public class FakePotion extends AbilityPowersModElements.ModElement {
	/**
	 * Forge injects the effect registered under this id here; it is null before injection.
	 */
	@ObjectHolder("ability_powers:fake")
	public static final Effect potion = null;

	public FakePotion(AbilityPowersModElements instance) {
		super(instance, 24);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.BENEFICIAL, -1);
			setRegistryName("fake");
		}
	}
}
