// Stand-in for Minecraft 1.16.5: the vanilla effects the mod names (resistance), registered under their ids.
package net.minecraft.potion;

import net.minecraftforge.registries.ForgeRegistries;

public class Effects {
	public static final Effect field_76429_m = register("resistance", new Effect(EffectType.BENEFICIAL, 10044730));

	private static Effect register(String id, Effect effect) {
		ForgeRegistries.POTIONS.register(effect.setRegistryName("minecraft:" + id));
		return effect;
	}
}
