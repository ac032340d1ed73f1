// Stand-in for Forge 36: Forge's play messages; SpawnEntity is the packet a custom client entity factory is given.
package net.minecraftforge.fml.network;

public class FMLPlayMessages {
	public static class SpawnEntity {
	}
}
