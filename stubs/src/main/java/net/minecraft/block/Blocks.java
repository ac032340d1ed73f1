// Stand-in for Minecraft 1.16.5: the vanilla blocks the mod and the host use.
package net.minecraft.block;

public class Blocks {
	public static final Block field_150350_a = new Block(false); // air
	public static final Block field_150348_b = new Block(true); // stone
	public static final Block field_196617_K = new Block(true); // oak log
	public static final Block field_196662_n = new Block(true); // oak planks
	public static final Block field_150355_j = new Block(false); // water
}
