// Stand-in for Minecraft 1.16.5: a creature's kind (undefined, undead, ...).
package net.minecraft.entity;

public class CreatureAttribute {
	public static final CreatureAttribute field_223222_a_ = new CreatureAttribute();
}
