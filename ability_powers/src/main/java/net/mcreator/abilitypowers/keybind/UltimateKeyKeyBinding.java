/*
 * Lets a player trigger UltimateKeyOnKeyPressedProcedure on the server with a rebindable key, R by
 * default. On client setup the binding is created and registered, and this element starts
 * receiving key input. A press with no field_71462_r open sends a payload-free message, and the
 * server handler queues pressAction, which passes the sender's position and field_70170_p.
 */
package net.mcreator.abilitypowers.keybind;

import org.lwjgl.glfw.GLFW;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.abilitypowers.AbilityPowersMod;
import net.mcreator.abilitypowers.AbilityPowersModElements;
import net.mcreator.abilitypowers.procedures.UltimateKeyOnKeyPressedProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.network.NetworkEvent;

@AbilityPowersModElements.ModElement.Tag
public class UltimateKeyKeyBinding extends AbilityPowersModElements.ModElement {
	@OnlyIn(Dist.CLIENT)
	private KeyBinding keys;

	public UltimateKeyKeyBinding(AbilityPowersModElements instance) {
		super(instance, 8);
		// Encoder and decoder carry nothing, so every instance of this message is identical.
		elements.addNetworkMessage(KeyBindingPressedMessage.class, (message, buffer) -> {
		}, buffer -> new KeyBindingPressedMessage(), KeyBindingPressedMessage::handler);
		// The client-setup hook is attached only on the client distribution, so no client-only
		// code runs on a server.
		if (FMLEnvironment.dist == Dist.CLIENT)
			FMLJavaModLoadingContext.get().getModEventBus().addListener(EventPriority.NORMAL, false, FMLClientSetupEvent.class, this::clientLoad);
	}

	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		keys = new KeyBinding("key.ability_powers.ultimate_key", GLFW.GLFW_KEY_R, "key.categories.misc");
		ClientRegistry.registerKeyBinding(keys);
		// This subscription follows the assignment of keys because onKeyInput reads it.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		if (Minecraft.func_71410_x().field_71462_r == null) {
			// Nothing is sent while field_71462_r is non-null, and holding the key sends only
			// once, because repeats do not match GLFW_PRESS.
			if (event.getKey() == keys.getKey().func_197937_c() && event.getAction() == GLFW.GLFW_PRESS)
				AbilityPowersMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage());
		}
	}

	public static class KeyBindingPressedMessage {
		public static void handler(KeyBindingPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The sender is read when the work is queued, and pressAction runs on the main thread.
			context.enqueueWork(() -> pressAction(context.getSender()));
			context.setPacketHandled(true);
		}
	}

	private static void pressAction(PlayerEntity entity) {
		Map<String, Object> $_dependencies = new HashMap<>();
		$_dependencies.put("entity", entity);
		// Position is sampled when the queued work runs, not when the key was pressed: x, y and z
		// come from func_226277_ct_, func_226278_cu_ and func_226281_cx_.
		$_dependencies.put("x", entity.func_226277_ct_());
		$_dependencies.put("y", entity.func_226278_cu_());
		$_dependencies.put("z", entity.func_226281_cx_());
		$_dependencies.put("world", entity.field_70170_p);
		UltimateKeyOnKeyPressedProcedure.executeProcedure($_dependencies);
	}
}
