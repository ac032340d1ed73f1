// Stand-in for Forge 36: event hooks the game calls.
package net.minecraftforge.event;

import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;

public class ForgeEventFactory {
	/** True when a listener cancels the taming; the stand-in posts no AnimalTameEvent, so nothing cancels it. */
	public static boolean onAnimalTame(AnimalEntity animal, PlayerEntity tamer) {
		return false;
	}
}
