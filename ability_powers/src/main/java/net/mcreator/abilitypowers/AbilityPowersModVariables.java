/*
 * Gives every player ten boolean flags through a Forge capability, saves them to NBT, carries them
 * over when the player entity is replaced and sends them to that player's client. The constructor
 * registers the sync packet and a common-setup listener, and that listener registers the
 * capability together with its storage. Once this object is on the Forge event bus, it attaches a
 * provider to each player, copies the flags on clone and sends a sync message on login and
 * respawn. The storage, copy and both halves of the sync message each list the same ten fields, so
 * adding a flag means changing all of them.
 */
package net.mcreator.abilitypowers;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class AbilityPowersModVariables {
	public AbilityPowersModVariables(AbilityPowersModElements elements) {
		// Registers the message with the three method references the channel uses to encode,
		// decode and handle it. This runs inside the elements constructor, before any element
		// class is scanned.
		elements.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
		// init is added as a mod-bus listener because the capability is registered during common
		// setup. The object itself is placed on the Forge bus by the elements constructor.
		FMLJavaModLoadingContext.get().getModEventBus().addListener(EventPriority.NORMAL, false, FMLCommonSetupEvent.class, this::init);
	}

	public void init(FMLCommonSetupEvent event) {
		// The provider below calls this storage to save and load, and PlayerVariables::new
		// supplies default instances.
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new Capability.IStorage<PlayerVariables>() {
			@Override
			public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
				CompoundNBT nbt = new CompoundNBT();
				// Each flag is written under a key equal to its field name. readNBT reads the same
				// ten keys back, so changing a key on only one side loses that flag on load.
				nbt.func_74757_a("AP_Haven", instance.AP_Haven);
				nbt.func_74757_a("AP_Haven_Spectacular", instance.AP_Haven_Spectacular);
				nbt.func_74757_a("AP_Spectral", instance.AP_Spectral);
				nbt.func_74757_a("AP_Spectral_Spectacular", instance.AP_Spectral_Spectacular);
				nbt.func_74757_a("AP_Master", instance.AP_Master);
				nbt.func_74757_a("AP_Master_Spectacular", instance.AP_Master_Spectacular);
				nbt.func_74757_a("AP_The_Swarm", instance.AP_The_Swarm);
				nbt.func_74757_a("AP_The_Swarm_Spectacular", instance.AP_The_Swarm_Spectacular);
				nbt.func_74757_a("AP_Time_Keeper", instance.AP_Time_Keeper);
				nbt.func_74757_a("AP_Time_Keeper_Spectacular", instance.AP_Time_Keeper_Spectacular);
				return nbt;
			}

			@Override
			public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
				// The cast expects the compound tag that writeNBT produced; any other tag type
				// throws ClassCastException.
				CompoundNBT nbt = (CompoundNBT) inbt;
				instance.AP_Haven = nbt.func_74767_n("AP_Haven");
				instance.AP_Haven_Spectacular = nbt.func_74767_n("AP_Haven_Spectacular");
				instance.AP_Spectral = nbt.func_74767_n("AP_Spectral");
				instance.AP_Spectral_Spectacular = nbt.func_74767_n("AP_Spectral_Spectacular");
				instance.AP_Master = nbt.func_74767_n("AP_Master");
				instance.AP_Master_Spectacular = nbt.func_74767_n("AP_Master_Spectacular");
				instance.AP_The_Swarm = nbt.func_74767_n("AP_The_Swarm");
				instance.AP_The_Swarm_Spectacular = nbt.func_74767_n("AP_The_Swarm_Spectacular");
				instance.AP_Time_Keeper = nbt.func_74767_n("AP_Time_Keeper");
				instance.AP_Time_Keeper_Spectacular = nbt.func_74767_n("AP_Time_Keeper_Spectacular");
			}
		}, PlayerVariables::new);
	}

	/**
	 * Forge fills this field once the capability is registered in init, and it is null until then.
	 * The provider's comparison and NBT calls all read it.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only player entities get the provider, attached under the key
		// ability_powers:player_variables, so other entities carry no flags.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("ability_powers", "player_variables"), new PlayerVariablesProvider());
	}

	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		// Clone passes both the old and the new player entity, and the flags are copied from old
		// to new so they outlast the replacement. If either side lacks the capability, a fresh
		// default instance takes its place.
		PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		PlayerVariables clone = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		copy(original, clone);
	}

	/**
	 * Copies field by field, so the two objects stay separate and later changes to one do not
	 * appear in the other.
	 */
	private static void copy(PlayerVariables from, PlayerVariables to) {
		to.AP_Haven = from.AP_Haven;
		to.AP_Haven_Spectacular = from.AP_Haven_Spectacular;
		to.AP_Spectral = from.AP_Spectral;
		to.AP_Spectral_Spectacular = from.AP_Spectral_Spectacular;
		to.AP_Master = from.AP_Master;
		to.AP_Master_Spectacular = from.AP_Master_Spectacular;
		to.AP_The_Swarm = from.AP_The_Swarm;
		to.AP_The_Swarm_Spectacular = from.AP_The_Swarm_Spectacular;
		to.AP_Time_Keeper = from.AP_Time_Keeper;
		to.AP_Time_Keeper_Spectacular = from.AP_Time_Keeper_Spectacular;
	}

	@SubscribeEvent
	public void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		// Sends the server's copy of the flags to the player right after login, so the client
		// starts with the saved values.
		event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getPlayer());
	}

	@SubscribeEvent
	public void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
		// The respawned player is a new entity, so the flags are sent again to refresh the
		// client's copy.
		event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getPlayer());
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * Each provider owns one PlayerVariables, and the lazy optional always yields that same
		 * object. Every capability lookup on a player therefore reads and changes it directly.
		 */
		private final PlayerVariables data = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> data);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Only the flags capability gets an answer; any other capability receives an empty
			// optional. The side argument is ignored.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			// Both saving and loading go through the storage registered in init, with a null side,
			// so the NBT layout is defined in one place.
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, data, null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, data, null, nbt);
		}
	}

	public static class PlayerVariables {
		public boolean AP_Haven = false;
		public boolean AP_Haven_Spectacular = false;
		public boolean AP_Spectral = false;
		public boolean AP_Spectral_Spectacular = false;
		public boolean AP_Master = false;
		public boolean AP_Master_Spectacular = false;
		public boolean AP_The_Swarm = false;
		public boolean AP_The_Swarm_Spectacular = false;
		public boolean AP_Time_Keeper = false;
		public boolean AP_Time_Keeper_Spectacular = false;

		public void syncPlayerVariables(Entity entity) {
			// Sends only when given a server player, and only to that player. For any other
			// entity, including a client-side player, nothing is sent.
			if (entity instanceof ServerPlayerEntity)
				AbilityPowersMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			// Reads ten ints in the order buffer() writes them, and any non-zero int counts as
			// true. A buffer holding fewer than ten ints throws when read.
			data.AP_Haven = buffer.readInt() != 0;
			data.AP_Haven_Spectacular = buffer.readInt() != 0;
			data.AP_Spectral = buffer.readInt() != 0;
			data.AP_Spectral_Spectacular = buffer.readInt() != 0;
			data.AP_Master = buffer.readInt() != 0;
			data.AP_Master_Spectacular = buffer.readInt() != 0;
			data.AP_The_Swarm = buffer.readInt() != 0;
			data.AP_The_Swarm_Spectacular = buffer.readInt() != 0;
			data.AP_Time_Keeper = buffer.readInt() != 0;
			data.AP_Time_Keeper_Spectacular = buffer.readInt() != 0;
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			PlayerVariables d = message.data;
			// Each flag becomes a whole int, 1 or 0, in a fixed order, so every message carries 10
			// × 4 = 40 bytes. Reordering this array without reordering the decoding constructor
			// swaps flags.
			for (boolean value : new boolean[]{d.AP_Haven, d.AP_Haven_Spectacular, d.AP_Spectral, d.AP_Spectral_Spectacular, d.AP_Master,
					d.AP_Master_Spectacular, d.AP_The_Swarm, d.AP_The_Swarm_Spectacular, d.AP_Time_Keeper, d.AP_Time_Keeper_Spectacular})
				buffer.writeInt(value ? 1 : 0);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The copy is queued onto the game thread instead of running on the network thread.
			// setPacketHandled marks the message as consumed at once, without waiting for the
			// queued copy to run.
			context.enqueueWork(() -> {
				// Copies the received flags into the capability of the player reached through the
				// Minecraft class. If that player lacks the capability, the copy lands in a
				// throwaway default instance.
				copy(message.data, Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			});
			context.setPacketHandled(true);
		}
	}
}
