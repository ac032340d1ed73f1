// Stand-in for Minecraft 1.16.5: the block tags, as the vanilla data pack fills them for the stand-in's blocks.
package net.minecraft.tags;

import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;

public final class BlockTags {
	private static final Map<ResourceLocation, Set<Block>> TAGS = Map.of(new ResourceLocation("logs"), Set.of(Blocks.field_196617_K),
			new ResourceLocation("planks"), Set.of(Blocks.field_196662_n));

	public static ITagCollection<Block> func_199896_a() {
		return id -> block -> TAGS.getOrDefault(id, Set.of()).contains(block);
	}
}
