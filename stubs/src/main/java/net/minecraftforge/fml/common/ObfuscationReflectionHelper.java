// Stand-in for Forge 36: sets private fields by their SRG name (the stand-in keeps SRG names, so no remapping).
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;

public class ObfuscationReflectionHelper {
	public static <T, E> void setPrivateValue(Class<? super T> classToAccess, T instance, E value, String fieldName) {
		try {
			Field f = classToAccess.getDeclaredField(fieldName);
			f.setAccessible(true);
			f.set(instance, value);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Unable to access field " + fieldName + " on type " + classToAccess.getName(), e);
		}
	}
}
