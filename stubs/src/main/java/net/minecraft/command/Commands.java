// Stand-in for Minecraft 1.16.5: the command manager; it runs "tp @s", "title @s actionbar" and "attribute @s ... base set" for the source entity and records any other command.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Commands {
	/** Stand-in record of the commands this manager does not run. */
	public final List<String> ranCommands = new ArrayList<>();

	/** handleCommand: 1 when the command ran. */
	public int func_197059_a(CommandSource source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		String[] args = line.split(" ");
		Entity entity = source.func_197022_f();
		if (entity != null && args.length > 2 && args[1].equals("@s")) {
			if (args[0].equals("tp") && args.length == 5) {
				entity.func_70634_a(coordinate(args[2], entity.func_226277_ct_()), coordinate(args[3], entity.func_226278_cu_()),
						coordinate(args[4], entity.func_226281_cx_()));
				return 1;
			}
			if (args[0].equals("title") && args[2].equals("actionbar") && entity instanceof ServerPlayerEntity
					&& ((ServerPlayerEntity) entity).field_71135_a != null) {
				((ServerPlayerEntity) entity).field_71135_a.titles.add(line.substring("title @s actionbar ".length()));
				return 1;
			}
			if (args[0].equals("attribute") && args.length == 6 && args[3].equals("base") && args[4].equals("set") && entity instanceof LivingEntity) {
				Attribute attribute = ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation(args[2]));
				ModifiableAttributeInstance instance = attribute == null ? null : ((LivingEntity) entity).func_110148_a(attribute);
				if (instance != null) {
					instance.func_111128_a(Double.parseDouble(args[5]));
					return 1;
				}
			}
		}
		ranCommands.add(command);
		return 0;
	}

	/** A coordinate argument: "~" and "~N" are relative to the current value. */
	private static double coordinate(String arg, double current) {
		if (!arg.startsWith("~"))
			return Double.parseDouble(arg);
		return arg.length() == 1 ? current : current + Double.parseDouble(arg.substring(1));
	}
}
