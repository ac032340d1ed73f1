// Stand-in for Forge 36: an item inventory of a fixed number of slots (the mod's screens use zero).
package net.minecraftforge.items;

public class ItemStackHandler implements IItemHandler {
	public ItemStackHandler(int size) {
	}
}
