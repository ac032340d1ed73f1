// Stand-in for Minecraft 1.16.5: the client's copy of the world (isRemote true).
package net.minecraft.client.world;

import net.minecraft.world.World;

public class ClientWorld extends World {
	/** Stand-in constructor: the real one takes the connection and the world's settings. */
	public ClientWorld() {
		super(true);
	}
}
