/*
 * Using the Sig item in the air removes all of the user's abilities. One item is taken from the
 * main-hand stack. Then every USER ability flag in persistent data is set to false and the
 * USER_Souls_Souls count is set to 0. Several of these flags gate other procedures:
 * USER_The_Escape gates the escape dash, USER_Chewy_Adhesive gates gum blob use, and
 * USER_Natures_Grasp gives immunity to roots.
 */
package net.mcreator.abilitypowers.procedures;

import java.util.Map;

import net.mcreator.abilitypowers.AbilityPowersMod;
import net.mcreator.abilitypowers.AbilityPowersModElements;
import net.mcreator.abilitypowers.item.SigItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

@AbilityPowersModElements.ModElement.Tag
public class SigRightClickedInAirProcedure extends AbilityPowersModElements.ModElement {
	public SigRightClickedInAirProcedure(AbilityPowersModElements instance) {
		super(instance, 70);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency entity for procedure SigRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity) {
			// The main hand is replaced by a new Sig stack whose count is one less than the held
			// count, so holding 1 leaves a zero-count stack. The replacement is always a Sig
			// stack, whatever was held, and any tag data on the held stack is not carried over.
			ItemStack _setstack = new ItemStack(SigItem.block, 1);
			_setstack.func_190920_e((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_190916_E() - 1);
			((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
			// For a player, the inventory is marked as changed after the hand is replaced
			// directly.
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		// The resets run for any entity, living or not, even when the hand replacement was
		// skipped.
		entity.getPersistentData().func_74757_a("USER", (false));
		entity.getPersistentData().func_74780_a("USER_Souls_Souls", 0);
		entity.getPersistentData().func_74757_a("USER_Souls", (false));
		entity.getPersistentData().func_74757_a("USER_The_Bomb", (false));
		entity.getPersistentData().func_74757_a("USER_Time", (false));
		entity.getPersistentData().func_74757_a("USER_Fake", (false));
		entity.getPersistentData().func_74757_a("USER_Puppet_Master", (false));
		entity.getPersistentData().func_74757_a("USER_God", (false));
		entity.getPersistentData().func_74757_a("USER_Swarm", (false));
		entity.getPersistentData().func_74757_a("USER_Armor_Spikes", (false));
		entity.getPersistentData().func_74757_a("USER_Chewy_Adhesive", (false));
		entity.getPersistentData().func_74757_a("USER_Tower_Of_Fire", (false));
		entity.getPersistentData().func_74757_a("USER_Splash", (false));
		entity.getPersistentData().func_74757_a("USER_Natures_Grasp", (false));
		entity.getPersistentData().func_74757_a("USER_Ultimate_Wind_Whool", (false));
		entity.getPersistentData().func_74757_a("USER_The_Escape", (false));
	}
}
