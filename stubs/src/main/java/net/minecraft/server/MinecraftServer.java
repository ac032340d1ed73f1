// Stand-in for Minecraft 1.16.5: the server with its overworld and command manager; tickServer() runs one server tick.
package net.minecraft.server;

import net.minecraft.command.Commands;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	/** Stand-in: true for a dedicated server. */
	public boolean dedicated;
	private final Commands commandManager = new Commands();
	private final ServerWorld overworld = new ServerWorld(this);

	public ServerWorld func_241755_D_() {
		return overworld;
	}

	public Commands func_195571_aL() {
		return commandManager;
	}

	/** Stand-in: one server tick, with the tick events around the world tick. */
	public void tickServer() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		overworld.tickStandIn();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
