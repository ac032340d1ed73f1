// Stand-in for Minecraft 1.16.5: the server's world; it ticks its entities and records the particles sent to clients.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public class ServerWorld extends World implements IServerWorld {
	private final MinecraftServer server;
	/** Stand-in record of spawnParticle calls. */
	public final List<Particle> particles = new ArrayList<>();

	public record Particle(IParticleData type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
	}

	/** Stand-in constructor: the real one takes the dimension's settings. */
	public ServerWorld(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	@Override
	public ServerWorld func_201672_e() {
		return this;
	}

	public <T extends IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
		particles.add(new Particle(type, x, y, z, count, xOffset, yOffset, zOffset, speed));
		return func_217369_A().size();
	}

	/** Stand-in world tick: ticks each entity still in the world (entities may add or remove others meanwhile), then drops removed ones. */
	public void tickStandIn() {
		for (Entity entity : new ArrayList<>(entities))
			if (!entity.field_70128_L)
				entity.func_70071_h_();
		entities.removeIf(entity -> entity.field_70128_L);
	}
}
