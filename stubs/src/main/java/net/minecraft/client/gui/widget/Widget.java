// Stand-in for Minecraft 1.16.5: a GUI widget's place, size and message.
package net.minecraft.client.gui.widget;

import net.minecraft.util.text.ITextComponent;

/**
 * Unlike the game's widget, this one neither draws nor takes clicks.
 */
public abstract class Widget {
	public int field_230690_l_;
	public int field_230691_m_;
	protected int field_230688_j_;
	protected int field_230689_k_;
	private final ITextComponent field_230693_o_;

	public Widget(int x, int y, int width, int height, ITextComponent message) {
		this.field_230690_l_ = x;
		this.field_230691_m_ = y;
		this.field_230688_j_ = width;
		this.field_230689_k_ = height;
		this.field_230693_o_ = message;
	}
}
