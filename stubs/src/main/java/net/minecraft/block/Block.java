// Stand-in for Minecraft 1.16.5: a block kind, solid or not, with its default state and item.
package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> implements IItemProvider {
	final boolean solid;
	private final BlockState defaultState = new BlockState(this);
	private Item item;

	/** Stand-in constructor: the real one takes block properties. */
	public Block(boolean solid) {
		this.solid = solid;
	}

	public BlockState func_176223_P() {
		return defaultState;
	}

	@Override
	public Item func_199767_j() {
		if (item == null)
			item = new Item(new Item.Properties());
		return item;
	}
}
