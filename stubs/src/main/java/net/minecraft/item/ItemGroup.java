// Stand-in for Minecraft 1.16.5: a creative tab.
package net.minecraft.item;

public class ItemGroup {
	public static final ItemGroup field_78026_f = new ItemGroup("misc");
	public static final ItemGroup field_78039_h = new ItemGroup("food");
	private final String tabLabel;

	/** Stand-in constructor: the real one also takes the tab index. */
	public ItemGroup(String label) {
		this.tabLabel = label;
	}

	@Override
	public String toString() {
		return tabLabel;
	}
}
