// Stand-in for Minecraft 1.16.5: the server's player, teleported through its connection.
package net.minecraft.entity.player;

import java.util.Collections;

import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public final MinecraftServer field_71133_b;
	public ServerPlayNetHandler field_71135_a;

	/** Stand-in constructor: the real one also takes the GameProfile and PlayerInteractionManager; the connection is made here. */
	public ServerPlayerEntity(MinecraftServer server, ServerWorld world) {
		super(world, new BlockPos(0, 0, 0), 0);
		this.field_71133_b = server;
		new ServerPlayNetHandler(server, this);
	}

	@Override
	public void func_70634_a(double x, double y, double z) {
		field_71135_a.func_175089_a(x, y, z, field_70177_z, field_70125_A, Collections.emptySet());
	}
}
