// Stand-in for Minecraft 1.16.5: a server player's connection; it moves the player on setPlayerLocation and records those calls and the action-bar titles sent.
package net.minecraft.network.play;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.server.SPlayerPositionLookPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.vector.Vector3d;

public class ServerPlayNetHandler {
	public final ServerPlayerEntity field_147369_b;
	/** Stand-in records: positions sent by setPlayerLocation, titles shown in the action bar. */
	public final List<Vector3d> locations = new ArrayList<>();
	public final List<String> titles = new ArrayList<>();

	/** Stand-in constructor: the real one also takes the network manager. Sets the player's connection. */
	public ServerPlayNetHandler(MinecraftServer server, ServerPlayerEntity player) {
		this.field_147369_b = player;
		player.field_71135_a = this;
	}

	public void func_175089_a(double x, double y, double z, float yaw, float pitch, Set<SPlayerPositionLookPacket.Flags> relativeSet) {
		field_147369_b.func_70012_b(x, y, z, yaw, pitch);
		locations.add(new Vector3d(x, y, z));
	}
}
