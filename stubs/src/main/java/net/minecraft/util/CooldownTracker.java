// Stand-in for Minecraft 1.16.5: a player's item cooldowns, counted in the player's ticks.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {
	private final Map<Item, Integer> cooldowns = new HashMap<>();
	private int ticks;

	public boolean func_185141_a(Item item) {
		return cooldowns.getOrDefault(item, ticks) > ticks;
	}

	public void func_185145_a(Item item, int ticksIn) {
		cooldowns.put(item, ticks + ticksIn);
	}

	/** Tick: called by the player's tick. */
	public void func_185144_a() {
		ticks++;
		cooldowns.values().removeIf(end -> end <= ticks);
	}
}
