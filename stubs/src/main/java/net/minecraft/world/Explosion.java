// Stand-in for Minecraft 1.16.5: an explosion (the stand-in records it; it breaks and hurts nothing).
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Explosion {
	/** Stand-in fields: what was exploded, where, how strongly. */
	public final Entity exploder;
	public final double x, y, z;
	public final float size;
	public final Mode mode;

	public Explosion(World world, Entity exploder, double x, double y, double z, float size, boolean causesFire, Mode mode) {
		this.exploder = exploder;
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
		this.mode = mode;
	}

	public enum Mode {
		NONE, BREAK, DESTROY
	}
}
