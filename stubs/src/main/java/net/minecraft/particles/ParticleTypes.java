// Stand-in for Minecraft 1.16.5: the vanilla particle kinds the mod spawns.
package net.minecraft.particles;

public class ParticleTypes {
	public static final BasicParticleType field_197614_g = new BasicParticleType(false);
	public static final BasicParticleType field_197605_P = new BasicParticleType(false);
	public static final BasicParticleType field_197630_w = new BasicParticleType(false);
	public static final BasicParticleType field_218422_X = new BasicParticleType(false);
}
