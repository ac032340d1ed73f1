// Stand-in for Minecraft 1.16.5: a compound tag of named numbers and tags (booleans are stored as bytes, as in the game).
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
	private final Map<String, Object> values = new HashMap<>();

	public void func_74757_a(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public boolean func_74767_n(String key) {
		return ((Number) values.getOrDefault(key, 0)).byteValue() != 0;
	}

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	public double func_74769_h(String key) {
		return ((Number) values.getOrDefault(key, 0)).doubleValue();
	}

	public INBT func_218657_a(String key, INBT value) {
		return (INBT) values.put(key, value);
	}

	public CompoundNBT func_74775_l(String key) {
		return values.get(key) instanceof CompoundNBT compound ? compound : new CompoundNBT();
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
