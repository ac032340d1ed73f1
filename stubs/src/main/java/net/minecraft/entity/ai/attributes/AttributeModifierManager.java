// Stand-in for Minecraft 1.16.5: an entity's attribute instances, made from its type's map.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeModifierManager {
	private final Map<Attribute, ModifiableAttributeInstance> instances = new HashMap<>();

	public AttributeModifierManager(AttributeModifierMap map) {
		map.values.forEach((attribute, value) -> instances.put(attribute, new ModifiableAttributeInstance(value)));
	}

	public ModifiableAttributeInstance func_233779_a_(Attribute attribute) {
		return instances.get(attribute);
	}

	public double func_233795_c_(Attribute attribute) {
		ModifiableAttributeInstance instance = instances.get(attribute);
		// An attribute absent from the type's map gives its default here; Minecraft throws
		// instead.
		return instance == null ? attribute.func_233754_c_() : instance.func_111126_e();
	}
}
