// Stand-in for Minecraft 1.16.5: a container slot (the mod's containers have none).
package net.minecraft.inventory.container;

public class Slot {
}
