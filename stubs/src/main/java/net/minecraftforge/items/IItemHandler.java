// Stand-in for Forge 36: an item inventory capability.
package net.minecraftforge.items;

public interface IItemHandler {
}
