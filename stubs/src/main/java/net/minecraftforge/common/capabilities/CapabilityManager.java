// Stand-in for Forge 36: registers capabilities and fills the mods' @CapabilityInject fields from the scan data.
package net.minecraftforge.common.capabilities;

import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;
import standin.Loader;

public enum CapabilityManager {
	INSTANCE;

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		// Ignores the factory and accepts a second registration of a type; Forge keeps the factory
		// and throws on a repeat.
		Capability<T> cap = new Capability<>(type.getName(), storage);
		for (ModFileScanData data : ModList.get().getAllScanData())
			for (ModFileScanData.AnnotationData a : data.getAnnotations())
				if (a.getTargetType() == ElementType.FIELD && a.getAnnotationType().getClassName().equals(CapabilityInject.class.getName()))
					try {
						Field f = Class.forName(a.getClassType().getClassName(), true, Loader.class.getClassLoader()).getDeclaredField(a.getMemberName());
						if (f.getAnnotation(CapabilityInject.class).value() == type)
							Loader.setStatic(f, cap);
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException(e);
					}
	}
}
