// Stand-in for ASM as used by Forge 36 scan data: a class's type, by name.
package org.objectweb.asm;

public class Type {
	private final String className;

	private Type(String className) {
		this.className = className;
	}

	public static Type getType(Class<?> clazz) {
		return new Type(clazz.getName());
	}

	public String getClassName() {
		return className;
	}
}
