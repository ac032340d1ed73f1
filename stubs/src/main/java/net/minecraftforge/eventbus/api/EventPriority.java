// Stand-in for Forge 36: a listener's priority (the stand-in calls listeners in the order they were added).
package net.minecraftforge.eventbus.api;

public enum EventPriority {
	NORMAL
}
