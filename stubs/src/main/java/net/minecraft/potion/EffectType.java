// Stand-in for Minecraft 1.16.5: whether an effect is good, bad or neutral.
package net.minecraft.potion;

public enum EffectType {
	BENEFICIAL, HARMFUL, NEUTRAL
}
