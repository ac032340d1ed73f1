// Stand-in for Minecraft 1.16.5: the client's own player; closing its screen goes through the client.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;

public class ClientPlayerEntity extends PlayerEntity {
	protected final Minecraft field_71159_c;

	/** Stand-in constructor: the real one also takes the connection, statistics and recipe book. */
	public ClientPlayerEntity(Minecraft minecraft, ClientWorld world) {
		super(world, new BlockPos(0, 0, 0), 0);
		this.field_71159_c = minecraft;
	}

	public void func_71053_j() {
		field_71159_c.func_147108_a(null);
	}
}
