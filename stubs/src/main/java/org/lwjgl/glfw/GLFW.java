// Stand-in for LWJGL GLFW as used with Minecraft 1.16.5: key and action codes.
package org.lwjgl.glfw;

public class GLFW {
	public static final int GLFW_PRESS = 1;
	public static final int GLFW_KEY_G = 71;
	public static final int GLFW_KEY_R = 82;
	public static final int GLFW_KEY_V = 86;
}
