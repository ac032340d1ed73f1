// Stand-in for Minecraft 1.16.5: keyboard inputs by key code.
package net.minecraft.client.util;

public class InputMappings {
	public static Input func_197954_a(int keyCode, int scanCode) {
		return new Input(keyCode);
	}

	public static final class Input {
		private final int field_197940_c;

		private Input(int keyCode) {
			this.field_197940_c = keyCode;
		}

		public int func_197937_c() {
			return field_197940_c;
		}
	}
}
