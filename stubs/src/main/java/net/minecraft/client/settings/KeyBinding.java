// Stand-in for Minecraft 1.16.5 (with Forge 36's getKey): a named key in a category, bound to a keyboard key.
package net.minecraft.client.settings;

import net.minecraft.client.util.InputMappings;

public class KeyBinding {
	private final String field_74515_c;
	private final String field_151471_f;
	private final InputMappings.Input field_74512_d;

	public KeyBinding(String description, int keyCode, String category) {
		this.field_74515_c = description;
		this.field_74512_d = InputMappings.func_197954_a(keyCode, -1);
		this.field_151471_f = category;
	}

	public InputMappings.Input getKey() {
		return field_74512_d;
	}
}
