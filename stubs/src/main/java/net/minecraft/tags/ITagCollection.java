// Stand-in for Minecraft 1.16.5: the tags of one kind, by id.
package net.minecraft.tags;

import net.minecraft.util.ResourceLocation;

public interface ITagCollection<T> {
	/** The tag with that id (empty when unknown). */
	ITag<T> func_241834_b(ResourceLocation id);
}
