// Stand-in for Minecraft 1.16.5: the vanilla items the mod uses.
package net.minecraft.item;

public class Items {
	public static final Item field_190931_a = new Item(new Item.Properties()); // air
	public static final Item field_151055_y = new Item(new Item.Properties()); // stick
	public static final Item field_151113_aN = new Item(new Item.Properties()).setRegistryName("minecraft:clock"); // clock
}
