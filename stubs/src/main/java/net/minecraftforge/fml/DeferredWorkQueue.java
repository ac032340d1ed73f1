// Stand-in for Forge 36: work queued during loading, run by the loader after the setup events.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

public class DeferredWorkQueue {
	private static final List<Runnable> tasks = new ArrayList<>();

	public static void runLater(Runnable workToEnqueue) {
		tasks.add(workToEnqueue);
	}

	/** Stand-in: runs and clears the queued work. */
	public static void runStandIn() {
		List<Runnable> now = new ArrayList<>(tasks);
		tasks.clear();
		now.forEach(Runnable::run);
	}
}
