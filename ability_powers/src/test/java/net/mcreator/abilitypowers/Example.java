package net.mcreator.abilitypowers;

import java.nio.file.Files;

import net.mcreator.abilitypowers.item.GumItem;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import standin.Host;

/** The example: a client with the mod in a temporary game folder; a player eats gum and earns Chewy Adhesive. */
public class Example {
	public static void main(String[] args) throws Exception {
		Host host = Host.client(Files.createTempDirectory("ability_powers"));
		ServerPlayerEntity player = host.addPlayer(0, 64, 0);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(GumItem.block));
		host.useItem(player, Hand.MAIN_HAND);
		System.out.println("Gum left in hand: " + player.func_184614_ca().func_190916_E());
		System.out.println("USER_Chewy_Adhesive: " + player.getPersistentData().func_74767_n("USER_Chewy_Adhesive"));
	}
}
