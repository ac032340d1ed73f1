// The stand-in host's own driver API: loads the mod found through META-INF/mods.toml the way Forge 36 does.
package standin;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.objectweb.asm.Type;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonReader;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLDedicatedServerSetupEvent;
import net.minecraftforge.fml.event.lifecycle.IModBusEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public class Loader {
	private static final ClassLoader LOADER = Loader.class.getClassLoader();

	/** Finds the mod, scans its classes, constructs it and runs the registry and setup stages; returns the mod object. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static Object load() throws Exception {
		URL toml = LOADER.getResource("META-INF/mods.toml");
		if (toml == null)
			throw new IllegalStateException("No META-INF/mods.toml on the classpath");
		String modId;
		try (InputStream in = toml.openStream()) {
			// Only the first modId in the file is taken. Forge reads every mods entry of a
			// mods.toml with a TOML parser, but here a second mod declared in the same file is
			// never loaded.
			Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			if (!m.find())
				throw new IllegalStateException("No modId in " + toml);
			modId = m.group(1);
		}
		ModFileScanData scan = new ModFileScanData();
		for (String name : classNames(toml))
			scanClass(name, scan);
		ModList.of(Map.of(modId, new ModFileInfo(new ModFile(scan))));
		EventBus modBus = new EventBus(IModBusEvent.class);
		new FMLJavaModLoadingContext(modId, modBus);

		Object mod = null;
		for (Class<?> c : annotated(scan, Mod.class, ElementType.TYPE))
			if (c.getAnnotation(Mod.class).value().equals(modId))
				mod = c.getDeclaredConstructor().newInstance();
		if (mod == null)
			throw new IllegalStateException("No @Mod(\"" + modId + "\") class");
		for (Class<?> c : annotated(scan, Mod.EventBusSubscriber.class, ElementType.TYPE)) {
			Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
			// Only the dist is checked here, whereas Forge also skips a subscriber whose modid
			// does not name the mod being loaded.
			if (Arrays.asList(s.value()).contains(FMLEnvironment.dist))
				s.bus().bus().get().register(c);
		}

		for (IForgeRegistry registry : ForgeRegistries.ALL)
			modBus.post(new RegistryEvent.Register(registry));
		for (ModFileScanData.AnnotationData a : scan.getAnnotations())
			if (a.getTargetType() == ElementType.FIELD && a.getAnnotationType().getClassName().equals(ObjectHolder.class.getName())) {
				Field f = Class.forName(a.getClassType().getClassName(), true, LOADER).getDeclaredField(a.getMemberName());
				ResourceLocation name = new ResourceLocation(f.getAnnotation(ObjectHolder.class).value());
				for (IForgeRegistry<?> registry : ForgeRegistries.ALL)
					if (registry.getRegistrySuperType().isAssignableFrom(f.getType())) {
						setStatic(f, registry.getValue(name));
						break;
					}
			}

		modBus.post(new FMLCommonSetupEvent());
		if (FMLEnvironment.dist == Dist.CLIENT) {
			modBus.post(new FMLClientSetupEvent());
			modBus.post(new ModelRegistryEvent());
		} else {
			modBus.post(new FMLDedicatedServerSetupEvent());
		}
		DeferredWorkQueue.runStandIn();
		if (FMLEnvironment.dist == Dist.CLIENT)
			for (ResourceLocation particle : ForgeRegistries.PARTICLE_TYPES.getKeys())
				readParticleDescription(particle);
		return mod;
	}

	/** As a client's resource load: reads the particle type's assets/<namespace>/particles/<path>.json; a missing or malformed one stops the start. */
	private static void readParticleDescription(ResourceLocation id) {
		String path = "assets/" + id.func_110624_b() + "/particles/" + id.func_110623_a() + ".json";
		try (InputStream in = LOADER.getResourceAsStream(path)) {
			if (in == null)
				throw new FileNotFoundException(path);
			new Gson().getAdapter(JsonObject.class).read(new JsonReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
		} catch (IOException e) {
			throw new IllegalStateException("Failed to load description for particle " + id, e);
		}
	}

	/** Sets a static field, final or not (as Forge does for @ObjectHolder), after initialising its class. */
	public static void setStatic(Field f, Object value) throws ReflectiveOperationException {
		Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
		Class.forName(f.getDeclaringClass().getName(), true, f.getDeclaringClass().getClassLoader());
		unsafe.putObjectVolatile(unsafe.staticFieldBase(f), unsafe.staticFieldOffset(f), value);
	}

	/** The paths of the files beside mods.toml: in the same classes folder or jar. */
	static Stream<String> files(URL toml) throws Exception {
		Stream<String> paths;
		if (toml.getProtocol().equals("jar")) {
			paths = ((JarURLConnection) toml.openConnection()).getJarFile().stream().map(e -> e.getName());
		} else {
			Path root = Path.of(toml.toURI()).getParent().getParent();
			try (Stream<Path> walk = Files.walk(root)) {
				paths = walk.map(p -> root.relativize(p).toString().replace('\\', '/')).toList().stream();
			}
		}
		return paths;
	}

	/** The classes beside mods.toml. */
	private static List<String> classNames(URL toml) throws Exception {
		return files(toml).filter(p -> p.endsWith(".class") && !p.endsWith("module-info.class") && !p.endsWith("package-info.class"))
				.map(p -> p.substring(0, p.length() - 6).replace('/', '.')).toList();
	}

	/** Records the class's and its fields' runtime annotations; a class that cannot be loaded is skipped. */
	private static void scanClass(String name, ModFileScanData scan) {
		try {
			// Forge reads class files with ASM without loading them, but each class is loaded
			// here, and one that fails to load is silently left out of the scan.
			Class<?> c = Class.forName(name, false, LOADER);
			Type type = Type.getType(c);
			for (Annotation a : c.getDeclaredAnnotations())
				scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(a.annotationType()), ElementType.TYPE, type, name));
			for (Field f : c.getDeclaredFields())
				for (Annotation a : f.getDeclaredAnnotations())
					scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(a.annotationType()), ElementType.FIELD, type, f.getName()));
		} catch (ClassNotFoundException | LinkageError e) {
		}
	}

	private static List<Class<?>> annotated(ModFileScanData scan, Class<? extends Annotation> annotation, ElementType target) throws ClassNotFoundException {
		List<Class<?>> classes = new ArrayList<>();
		for (ModFileScanData.AnnotationData a : scan.getAnnotations())
			if (a.getTargetType() == target && a.getAnnotationType().getClassName().equals(annotation.getName()))
				classes.add(Class.forName(a.getClassType().getClassName(), true, LOADER));
		return classes;
	}
}
