// Stand-in for Minecraft 1.16.5: a mob's AI task (kept in a goal selector; the stand-in runs no AI).
package net.minecraft.entity.ai.goal;

public abstract class Goal {
}
