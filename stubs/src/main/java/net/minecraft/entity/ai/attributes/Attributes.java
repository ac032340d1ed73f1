// Stand-in for Minecraft 1.16.5: the vanilla attributes the mod and its commands name, registered under their ids.
package net.minecraft.entity.ai.attributes;

import net.minecraftforge.registries.ForgeRegistries;

public class Attributes {
	public static final Attribute field_233818_a_ = register("generic.max_health", 20);
	public static final Attribute field_233819_b_ = register("generic.follow_range", 32);
	public static final Attribute field_233820_c_ = register("generic.knockback_resistance", 0);
	public static final Attribute field_233821_d_ = register("generic.movement_speed", 0.7);
	public static final Attribute field_233822_e_ = register("generic.flying_speed", 0.4);
	public static final Attribute field_233823_f_ = register("generic.attack_damage", 2);
	public static final Attribute field_233826_i_ = register("generic.armor", 0);
	public static final Attribute field_233827_j_ = register("generic.armor_toughness", 0);

	/**
	 * Values here are unbounded; Minecraft's ranged attributes clamp them, such as max health to
	 * 1–1024 and armor to 0–30.
	 */
	private static Attribute register(String id, double defaultValue) {
		Attribute attribute = new Attribute(defaultValue).setRegistryName("minecraft:" + id);
		ForgeRegistries.ATTRIBUTES.register(attribute);
		return attribute;
	}
}
