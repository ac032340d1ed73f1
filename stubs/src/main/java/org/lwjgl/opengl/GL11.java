// Stand-in for LWJGL 3 (Minecraft 1.16.5): glColor4f kept as renderer state.
package org.lwjgl.opengl;

public class GL11 {
	/** Stand-in: the current colour, red, green, blue, alpha. */
	public static final float[] color = {1, 1, 1, 1};

	public static void glColor4f(float red, float green, float blue, float alpha) {
		color[0] = red;
		color[1] = green;
		color[2] = blue;
		color[3] = alpha;
	}
}
