// Stand-in for Minecraft 1.16.5: the keyboard handler; keeps whether held keys repeat.
package net.minecraft.client;

public class KeyboardListener {
	/** Stand-in: key repeat switched on by screens that want it. */
	public boolean repeatEvents;

	public void func_197967_a(boolean repeatEvents) {
		this.repeatEvents = repeatEvents;
	}
}
