// Stand-in for Forge 36: where a message sent from the server goes.
package net.minecraftforge.fml.network;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>();

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(input.get());
	}

	public static class PacketTarget {
		/** Stand-in: the chosen target (the player for PLAYER). */
		public final Object target;

		PacketTarget(Object target) {
			this.target = target;
		}
	}
}
