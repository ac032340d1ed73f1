// Stand-in for Minecraft 1.16.5: any NBT value.
package net.minecraft.nbt;

public interface INBT {
}
