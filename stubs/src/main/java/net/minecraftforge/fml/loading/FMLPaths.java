// Stand-in for Forge 36: the game folder, chosen by whoever starts the game.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
	GAMEDIR;

	private Path path;

	public static void loadAbsolutePaths(Path rootPath) {
		GAMEDIR.path = rootPath.toAbsolutePath().normalize();
	}

	public Path get() {
		return path;
	}
}
