// Stand-in for Minecraft 1.16.5: the attribute map of each living entity type (Forge's put adds a mod's).
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;

public class GlobalEntityTypeAttributes {
	private static final Map<EntityType<?>, AttributeModifierMap> MAPS = new HashMap<>();

	public static AttributeModifierMap func_233835_a_(EntityType<? extends LivingEntity> type) {
		return MAPS.get(type);
	}

	public static boolean func_233837_b_(EntityType<?> type) {
		return MAPS.containsKey(type);
	}

	public static void put(EntityType<? extends LivingEntity> type, AttributeModifierMap map) {
		MAPS.put(type, map);
	}
}
