// Stand-in for Minecraft 1.16.5: the difficulty at a place (given to a mob's spawn hook).
package net.minecraft.world;

public class DifficultyInstance {
	private final Difficulty worldDifficulty;

	public DifficultyInstance(Difficulty worldDifficulty, long worldTime, long chunkInhabitedTime, float moonPhaseFactor) {
		this.worldDifficulty = worldDifficulty;
	}

}
