// Stand-in for Minecraft 1.16.5: a mob's movement helper (the stand-in moves nothing through it).
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

public class MovementController {
	public MovementController(MobEntity mob) {
	}
}
