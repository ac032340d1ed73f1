// Stand-in for Forge 36: a registered capability type with the storage that writes and reads its data as NBT.
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;

public class Capability<T> {
	public interface IStorage<T> {
		INBT writeNBT(Capability<T> capability, T instance, Direction side);

		void readNBT(Capability<T> capability, T instance, Direction side, INBT nbt);
	}

	private final String name;
	private final IStorage<T> storage;

	Capability(String name, IStorage<T> storage) {
		this.name = name;
		this.storage = storage;
	}

	public IStorage<T> getStorage() {
		return storage;
	}

	public String getName() {
		return name;
	}
}
